/*
 * Maps a virtual-race channel and a racer position to a drawable resource id, and a channel to its
 * result-section banner. The single instance is built lazily on the first getInstance call. Its
 * constructor resolves every racer drawable by name once, so VirtualConfiguration.init must
 * already have set a context. Both lookups ask VirtualChannelConfiguration which discipline a
 * channel belongs to, checking the disciplines in a fixed order where the first match wins. Any
 * unmatched channel or out-of-range position falls back to a transparent resource.
 */
package com.library.virtual.util;

import com.library.virtual.R;
import com.library.virtual.VirtualChannelConfiguration;

public class RaceImageUtils {
    private static RaceImageUtils instance;
    /**
     * Each array length is the number of racer drawables for that discipline; the constructor
     * fills exactly that many slots.
     */
    private   int[] racerLevrieriImages = new int[8];
    private   int[] racerGaloppoImages = new int[16];
    private   int[] racerCyclingImages = new int[8];
    private   int[] racerMotoracingImages = new int[12];
    private   int[] racerSpeedwayImages = new int[4];
    private   int[] racerPallineImages = new int[10];

    /**
     * Each loop runs i from 1 to the array length and stores the id for the name ending in i at
     * index i-1, so index 0 holds the "_1" drawable. getIdentifier yields 0 for a name with no
     * matching drawable, and that 0 is stored as is.
     */
    private RaceImageUtils() {

        for(int i = 1; i <=racerLevrieriImages.length; i++){
            racerLevrieriImages[i-1] = VirtualConfiguration.getContext().getResources().getIdentifier("ic_pet_levrieri_"+i, "drawable", VirtualConfiguration.getContext().getPackageName());
        }
        for(int i = 1; i <=racerGaloppoImages.length; i++){
            racerGaloppoImages[i-1] = VirtualConfiguration.getContext().getResources().getIdentifier("ic_galoppo_result_"+i, "drawable", VirtualConfiguration.getContext().getPackageName());
        }
        for(int i = 1; i <=racerCyclingImages.length; i++){
            racerCyclingImages[i-1] = VirtualConfiguration.getContext().getResources().getIdentifier("ic_cycling_"+i, "drawable", VirtualConfiguration.getContext().getPackageName());
        }
        for(int i = 1; i <=racerMotoracingImages.length; i++){
            racerMotoracingImages[i-1] = VirtualConfiguration.getContext().getResources().getIdentifier("ic_motoracing_"+i, "drawable", VirtualConfiguration.getContext().getPackageName());
        }
        for(int i = 1; i <=racerSpeedwayImages.length; i++){
            racerSpeedwayImages[i-1] = VirtualConfiguration.getContext().getResources().getIdentifier("ic_speedway_"+i, "drawable", VirtualConfiguration.getContext().getPackageName());
        }
        for(int i = 1; i <=racerPallineImages.length; i++){
            racerPallineImages[i-1] = VirtualConfiguration.getContext().getResources().getIdentifier("ic_palline_"+i, "drawable", VirtualConfiguration.getContext().getPackageName());
        }
    }

    /**
     * Created on first use and then reused, so the ids are resolved only once against the context
     * present at that moment.
     */
    public static RaceImageUtils getInstance() {
        if (instance == null)
            instance = new RaceImageUtils();
        return instance;
    }

    /**
     * resourceId is a zero-based slot, so 0 returns the "_1" image. With a greyhound channel, 7
     * returns "ic_pet_levrieri_8" and 8 is past the 8-entry array, so it returns transparent.
     */
    public int getRaceImage(int channelID, int resourceId){
        if(isLevrieriSection(channelID)){
            return resourceId<racerLevrieriImages.length?racerLevrieriImages[resourceId]:android.R.color.transparent;
        }else if(isGaloppoSection(channelID)){
            return resourceId<racerGaloppoImages.length?racerGaloppoImages[resourceId]:android.R.color.transparent;
        }else if (isMotoRacingSection(channelID)){
            return  resourceId<racerMotoracingImages.length?racerMotoracingImages[resourceId]:android.R.color.transparent;
        }else if(isSpeedwaySection(channelID)){
            return resourceId<racerSpeedwayImages.length?racerSpeedwayImages[resourceId]:android.R.color.transparent;
        }else if(isCyclingSection(channelID)){
            return resourceId<racerCyclingImages.length?racerCyclingImages[resourceId]:android.R.color.transparent;
        }else if(isPallineSection(channelID)){
            return resourceId<racerPallineImages.length?racerPallineImages[resourceId]:android.R.color.transparent;
        }
        return android.R.color.transparent;
    }

    private boolean isPallineSection(int channelId) {
        return VirtualChannelConfiguration.INSTANCE.isPallineSection(channelId);
    }

    private boolean isCyclingSection(int channelId) {
        return VirtualChannelConfiguration.INSTANCE.isCyclingSection(channelId);
    }

    /**
     * Trotting channels are grouped with galloping ones, so both use the ic_galoppo_result images
     * and the galoppo banner.
     */
    private boolean isGaloppoSection(int channelId){
        return VirtualChannelConfiguration.INSTANCE.isGaloppoSection(channelId) || VirtualChannelConfiguration.INSTANCE.isTrottoSection(channelId);
    }

    private boolean isLevrieriSection(int channelId){
        return VirtualChannelConfiguration.INSTANCE.isLevrieriSection(channelId);
    }

    private boolean isMotoRacingSection(int channelId){
        return VirtualChannelConfiguration.INSTANCE.isMotoRacingSection(channelId);
    }

    private boolean isSpeedwaySection(int channelId){
        return VirtualChannelConfiguration.INSTANCE.isSpeedwaySection(channelId);
    }

    /**
     * The checks run in a different order from getRaceImage. A channel matching more than one
     * discipline could therefore get a banner and racer images from different disciplines.
     */
    public int getResultSectionImage(int channelId){
        if(isGaloppoSection(channelId)){
            return R.drawable.virtual_galoppo;
        }else if(isLevrieriSection(channelId)){
            return R.drawable.virtual_levrieri;
        }else if(isSpeedwaySection(channelId)){
            return R.drawable.virtual_speedway;
        }else if(isCyclingSection(channelId)){
            return R.drawable.virtual_cycling;
        }else if(isMotoRacingSection(channelId)){
            return R.drawable.virtual_motoracing;
        } else if(isPallineSection(channelId)){
            return R.drawable.virtual_palline;
        }else {
            return R.drawable.transparent;
        }
    }
}
