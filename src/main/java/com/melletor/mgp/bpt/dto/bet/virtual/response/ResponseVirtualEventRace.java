/*
 * Builds the client view of one virtual race event from the supplier's bet groups. organizeData
 * runs a fixed pipeline over the shared betGroupList and eventInfo. Odds are normalized and
 * supplier bet codes are rewritten to logic codes. Racers then get their win odd and configured
 * name, and catch zones are derived from bet group 12. Game groups are created, then filled by
 * popping bet groups out of betGroupList. Every later step matches groups by logic code, so the
 * rewrite must come first, and groups placed in a game group are gone from betGroupList
 * afterwards.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.Catchzone;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetItem;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualEventDetailRace;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualGameGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOddGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;
import com.melletor.mgp.bpt.dto.bet.virtual.conf.VirtualBetCodeConf;
import com.melletor.mgp.bpt.dto.bet.virtual.conf.VirtualChannelConfigs;
import com.melletor.mgp.bpt.dto.bet.virtual.conf.VirtualConf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.springframework.util.CollectionUtils;

/**
 * Jackson skips betGroupList, so bet groups reach the JSON through the racers and game groups that
 * organizeData fills.
 */
@JsonIgnoreProperties({"betGroupList"})
public class ResponseVirtualEventRace extends ResponseVirtualEvent {

    // Holds the racers and the supplier and channel ids; getSupplierId and getChannelId read them
    // and fall back to an empty string when this is null.
    private VirtualEventDetailRace eventInfo;
    // Working list of supplier bet groups: organizeData rewrites its codes and initGroups removes
    // the groups it places, so it must be a modifiable list.
    private List<VirtualBetGroup> betGroupList;
    /*
     * Virtual Game Groups
     * */
    private List<VirtualGameGroup> virtualGameGroups;
    /**
     * @return the eventInfo
     */
    public VirtualEventDetailRace getEventInfo() {
        return eventInfo;
    }

    /**
     * @param eventInfo the eventInfo to set
     */
    public void setEventInfo(VirtualEventDetailRace eventInfo) {
        this.eventInfo = eventInfo;
    }

    /**
     * @return the betGroupList
     */
    public List<VirtualBetGroup> getBetGroupList() {
        return betGroupList;
    }

    /**
     * @param betGroupList the betGroupList to set
     */
    public void setBetGroupList(List<VirtualBetGroup> betGroupList) {
        this.betGroupList = betGroupList;
    }

    public List<VirtualGameGroup> getVirtualGameGroups() {
        return virtualGameGroups;
    }

    public void setVirtualGameGroups(List<VirtualGameGroup> virtualGameGroups) {
        this.virtualGameGroups = virtualGameGroups;
    }

    // Expects eventInfo and betGroupList to be set already. initRacers must attach win odds before
    // initCatchZones divides by them, and createGroups must build the groups that initGroups then
    // fills.
    public void organizeData(VirtualBetCodeConf betCodeConf, VirtualConf virtualConf, String supplierId) {
        /* foreach bet groups */
        normalizeOdds();

        // Must precede every lookup by code below: codes 1, 12, 5, 9, 6 and the rest are logic
        // codes, not supplier codes.
        encodeToLogicBetCodes(betCodeConf);

        /* initialize racers */
        initRacers(virtualConf, supplierId);
        // Runs after initRacers on purpose: zone multipliers divide by each racer's win odd, and
        // without it every multiplier would be 0.
        initCatchZones();
        /* foreach Game Groups */
        createGroups();

        /* initialize Game Groups */
        initGroups(betCodeConf);
    }

    // Calls normalize on each odd; a null bet-group list or a null odd-group list is skipped.
    private void normalizeOdds() {
        if(betGroupList == null) {
            return;
        }
        for (VirtualBetGroup betGroup : betGroupList) {
            List<VirtualOddGroup> oddGroupList = betGroup.getOddGroupList();

            if(oddGroupList == null) {
                continue;
            }

            for(VirtualOddGroup oddGroup : oddGroupList) {
                for(VirtualOdd odd : oddGroup.getOddList()) {
                    odd.normalize();
                }
            }
        }
    }

    // Keeps only the groups whose code is among the configured logic bet codes, in their original
    // order; removals go to a LinkedList copy so the loop over the original list is not disturbed.
    private void removeUnknownBetGroups(VirtualBetCodeConf betCodeConf) {
        if (betGroupList == null) {
            return;
        }
        List<VirtualBetGroup> verifyBetGroupList = new LinkedList<>(betGroupList);
        for (VirtualBetGroup betGroup : betGroupList) {
            if (betCodeConf.getLogicBetCodes().contains(betGroup.getBetCode())) {
                continue;
            }
            verifyBetGroupList.remove(betGroup);
        }
        this.betGroupList = verifyBetGroupList;
    }

    // Gives each racer the odd from bet group 1 whose result code equals the racer id, and the
    // racer name configured for this channel, supplier and racer. Group 1 is read without removal
    // so initGroups can still place it. virtualConf must not be null once racers exist.
    private void initRacers(VirtualConf virtualConf, String supplierId) {
        if (this.eventInfo == null || this.eventInfo.getRacers() == null) {
            return;
        }

        VirtualBetGroup betGroup = getBetGroup(1);
        // Keyed by eventInfo's channel id; a missing channel leaves names as they are, but odds
        // are still attached.
        VirtualChannelConfigs channelConfigs = virtualConf.getChannelConfigsMap().get(getChannelId());

        // Without bet group 1, racers get neither odds nor configured names.
        if(betGroup == null) {
            return;
        }

        for (VirtualRacer racer : this.eventInfo.getRacers()) {

            String racerDescription = racer.getRacerDescription();

            VirtualOdd virtualOdd = betGroup.getOddByResultCode(racer.getRacerId());

            if (virtualOdd != null) {
                racer.setVirtualOdd(virtualOdd);
            }

            if (channelConfigs == null) {
                continue;
            }

            VirtualRacer racerConf = channelConfigs.getVirtualRacer(supplierId, racer.getRacerId());
            if (racerConf != null) {
                racer.setRacerName(racerConf.getRacerName());
            }
        }
    }

    // Reads bet group 12 without removing it, because initGroups later moves that group into the
    // layout 8 game group.
    private void initCatchZones() {
        VirtualBetGroup betGroup = getBetGroup(12);
        if(betGroup == null || this.eventInfo == null) {
            return;
        }
        List<VirtualOddGroup> oddGroupList = betGroup.getOddGroupList();

        List<Catchzone> catchzoneList = generateCatchzones(oddGroupList);
        this.eventInfo.setCatchzones(catchzoneList);
    }

    // Turns each odd of the catch-zone groups into a zone id and multiplier, skipping odds with no
    // zone token. LinkedHashSet keeps first-seen order and stores entries equal under Catchzone's
    // equals only once. Returns null, not an empty list, when there are no odd groups.
    private List<Catchzone> generateCatchzones(List<VirtualOddGroup> oddGroupList) {
        if(oddGroupList == null) {
            return null;
        }

        String zoneId;
        Integer multiplier;
        Set<Catchzone> catchzones = new LinkedHashSet<>();

        for(VirtualOddGroup oddGroup : oddGroupList) {
            for(VirtualOdd odd : oddGroup.getOddList()) {
                zoneId = getZoneDescription(odd);
                multiplier = getZoneMultiplier(odd);

                if(zoneId == null) {
                    continue;
                }

                catchzones.add(new Catchzone(zoneId, multiplier));
            }
        }

        return new ArrayList<>(catchzones);
    }

    /**
     * the zone is the second "-" separated token of the description
     * */
    private String getZoneDescription(VirtualOdd odd) {
        if(odd == null || odd.getOddDescription() == null) {
            return null;
        }

        // Example: "x-B-y" gives "B"; "x" and "x-" both give null, since split drops trailing
        // empty tokens and leaves one token.
        String[] tokens = odd.getOddDescription().split("-");
        if(tokens.length < 2) {
            return null;
        }

        return tokens[1];
    }

    // Expresses this odd as a percentage of the racer's win odd, rounded to the nearest integer:
    // odd 450 against win odd 300 gives round(1.5 * 100) = 150. The racer is found by the odd's
    // racer id.
    private Integer getZoneMultiplier(VirtualOdd odd) {
        if(odd == null) {
            return null;
        }

        Integer racerId = odd.getRacerId();

        if(this.eventInfo != null) {
            VirtualRacer racer = this.eventInfo.getRacerById(racerId);
            if(racer != null) {
                VirtualOdd virtualOdd = racer.getVirtualOdd();
                if(virtualOdd != null) {
                    Integer oddValue = odd.getOddValue();
                    Integer racerOddValue = virtualOdd.getOddValue();
                    // The double cast avoids integer division: 250 / 300 would truncate to 0,
                    // while in floating point it gives 83.33, which rounds to 83.
                    return (int)Math.round(((double)oddValue) / racerOddValue * 100);
                }
            }
        }

        // If value can't be computed the multiplier is set to 0
        return 0;
    }

    // Replaces the supplier bet code of each group and each odd with the logic code configured for
    // this event's supplier; without eventInfo the supplier id is the empty string. Null odd-group
    // or odd lists are skipped.
    private void encodeToLogicBetCodes(VirtualBetCodeConf betCodeConf) {
        if(this.betGroupList == null) {
            return;
        }

        String supplierId = getSupplierId();

        for(VirtualBetGroup betGroup : this.betGroupList) {
            betGroup.setBetCode(betCodeConf.getLogicBetCode(supplierId, betGroup.getBetCode()));

            if(betGroup.getOddGroupList() == null) {
                continue;
            }

            for(VirtualOddGroup oddGroup : betGroup.getOddGroupList()) {
                if(oddGroup.getOddList() == null) {
                    continue;
                }

                for(VirtualOdd odd : oddGroup.getOddList()) {
                    odd.setBetCode(betCodeConf.getLogicBetCode(supplierId, odd.getBetCode()));
                }
            }
        }
    }


    // Builds at most five game groups, one each for bet codes 1, 12, 5, 9 and 6, always in that
    // order whatever the order of betGroupList. If a code appears twice, the later group's
    // description wins. An already set virtualGameGroups is kept, and an empty betGroupList yields
    // an empty list rather than null.
    private void createGroups() {
        // check if the group is already initialized
        if(virtualGameGroups != null){
            return;
        }

        VirtualGameGroup[] sortedGroups = new VirtualGameGroup[5];
        /* foreach betcode */
        if (!CollectionUtils.isEmpty(betGroupList)) {
            for (VirtualBetGroup bg : betGroupList) {
                int code = bg.getBetCode();
                switch(code){
                    case 1:
                        sortedGroups[0] = new VirtualGameGroup(VirtualGameGroup.LAYOUT_TYPE_VINCENTE, bg.getBetDescription());
                        break;
                    case 12:
                        sortedGroups[1] = new VirtualGameGroup(VirtualGameGroup.LAYOUT_TYPE_VINCENTE_CATCHZONE, bg.getBetDescription());
                        break;
                    case 5:
                        sortedGroups[2] = new VirtualGameGroup(VirtualGameGroup.LAYOUT_TYPE_ACCOPPIATA, bg.getBetDescription());
                        break;
                    case 9:
                        sortedGroups[3] = new VirtualGameGroup(VirtualGameGroup.LAYOUT_TYPE_ACCOPPIATA_PIAZZATA, bg.getBetDescription());
                        break;
                    case 6:
                        sortedGroups[4] = new VirtualGameGroup(VirtualGameGroup.LAYOUT_TYPE_TRIO, bg.getBetDescription());
                        break;
                    default: break;
                }
            }
        }

        // Slots for codes that never appeared stay null and are stripped here; the ArrayList copy
        // is needed because a list from Arrays.asList cannot shrink.
        virtualGameGroups = new ArrayList<>(Arrays.asList(sortedGroups));
        virtualGameGroups.removeAll(Collections.singleton(null));
    }

    // Codes of all bet groups in list order; empty when there are none.
    private List<Integer> getBetcodes(){
        List<Integer> betcodes = new ArrayList<>();
        /* foreach betcode */
        if (!CollectionUtils.isEmpty(betGroupList)) {
            for (VirtualBetGroup bg : betGroupList) {
                betcodes.add(bg.getBetCode().intValue());
            }
        }
        return betcodes;
    }

    // Moves bet groups into game groups by layout type, removing each one from betGroupList as it
    // is placed. When its bet group is missing, the layout 8 or 3 game group is dropped, while
    // layouts 1 and 2 keep null groups. Layout 7 is visited twice: first for its per-racer items,
    // last for codes 10 and 11.
    private void initGroups(VirtualBetCodeConf betCodeConf){
        if(virtualGameGroups == null){
            return;
        }

        VirtualGameGroup gameGroup = getVirtualGameGroupByLayoutType(7);
        if(gameGroup != null && this.eventInfo != null){
            //create items for layout 7
            List<VirtualBetGroup> virtualBetGroups = popBetGroups(VirtualGameGroup.VIRTUAL_VINCENTE_BET_CODES);
            // One item per racer, each holding that racer's odds from the popped groups in group
            // order.
            gameGroup.setVirtualBetItems(createItems(virtualBetGroups, this.eventInfo.getRacers()));
        }
        gameGroup = getVirtualGameGroupByLayoutType(8);
        if(gameGroup != null){
            //create BetCodes for layout 8
            VirtualBetGroup virtualBetGroup = popBetGroup(12);
            if(virtualBetGroup != null){
                gameGroup.getVirtualBetGroupOthers().add(virtualBetGroup);
                // These items carry racers with empty odd lists, since no bet groups are passed;
                // the odds stay in the group added to the others list.
                if(this.eventInfo != null)
                    gameGroup.setVirtualBetItems(createItems(new ArrayList<VirtualBetGroup>(), this.eventInfo.getRacers()));
            } else {
                removeVirtualGameGroup(8);
            }
        }
        getSupplierId();
        gameGroup = getVirtualGameGroupByLayoutType(1);
        if(gameGroup != null){
            //create BetCodes for layout 1
            VirtualBetGroup virtualBetGroup = popBetGroup(5);
            // Either pop may return null, and the game group keeps that null instead of being
            // removed.
            VirtualBetGroup virtualBetGroup2 = popBetGroup(7);
            gameGroup.setVirtualBetGroupOrdered(virtualBetGroup);
            gameGroup.setVirtualBetGroupDisordered(virtualBetGroup2);
        }
        gameGroup = getVirtualGameGroupByLayoutType(3);
        if(gameGroup != null){
            //create BetCode for layout 3
            VirtualBetGroup virtualBetGroup = popBetGroup(9);

            if(virtualBetGroup != null){
                gameGroup.setVirtualBetGroupDisordered(virtualBetGroup);
            } else {
                removeVirtualGameGroup(3);
            }
        }
        gameGroup = getVirtualGameGroupByLayoutType(2);
        if(gameGroup != null){
            //create BetCodes for layout 2
            VirtualBetGroup virtualBetGroup = popBetGroup(6);
            VirtualBetGroup virtualBetGroup2 = popBetGroup(8);

            gameGroup.setVirtualBetGroupOrdered(virtualBetGroup);
            gameGroup.setVirtualBetGroupDisordered(virtualBetGroup2);
        }

        gameGroup = getVirtualGameGroupByLayoutType(7);
        if(gameGroup != null){
            // Runs after the other layouts, so codes 10 and 11 are added only if no earlier pop in
            // this method took them.
            VirtualBetGroup second = popBetGroup(10);
            VirtualBetGroup third = popBetGroup(11);
            if(second != null){
                gameGroup.getVirtualBetGroupOthers().add(second);
            }
            if(third != null){
                gameGroup.getVirtualBetGroupOthers().add(third);
            }
        }
    }

    // Returns the first game group with this layout type, or null; layout 0 is never matched.
    private VirtualGameGroup getVirtualGameGroupByLayoutType(int layoutType){
        if(layoutType == 0 || virtualGameGroups == null){
            return null;
        }
        for(VirtualGameGroup gg : virtualGameGroups){
            if(gg.getLayoutType() == layoutType){
                return gg;
            }
        }
        return null;
    }
    // Returns null if either list is null; otherwise one entry per racer in racer order, where a
    // null racer gives a null entry.
    private static List<VirtualBetItem> createItems(List<VirtualBetGroup> bgs, List<VirtualRacer> racers){
        if (bgs == null || racers == null) {
            return null;
        }
        List<VirtualBetItem> virtualBetItems = new ArrayList<>();
        for(VirtualRacer item : racers){
            virtualBetItems.add(createItem(bgs, item));
        }
        return virtualBetItems;
    }

    private static VirtualBetItem createItem(List<VirtualBetGroup> virtualBetGroups, VirtualRacer virtualRacer){
        if(virtualBetGroups == null || virtualRacer == null) {
            return null;
        }
        VirtualBetItem virtualBetItem = new VirtualBetItem();
        virtualBetItem.setRacer(virtualRacer);
        virtualBetItem.setOddList(getOdds(virtualBetGroups, virtualRacer.getRacerId()));
        return virtualBetItem;
    }

    // For each bet group in order, takes the odd whose result code is the racer id and sets its
    // description to the group's description; groups without such an odd add nothing.
    private static List<VirtualOdd> getOdds(List<VirtualBetGroup> virtualBetGroups, int racerId) {
        if(virtualBetGroups == null){
            return null;
        }
        List<VirtualOdd> virtualOdds = new ArrayList<>();
        VirtualOdd odd;
        for(VirtualBetGroup vbg : virtualBetGroups){
            if (( odd = vbg.getOddByResultCode(racerId)) != null) {

                odd.setOddDescription(vbg.getBetDescription());
                virtualOdds.add(odd);
            }
        }
        return virtualOdds;
    }

    public VirtualBetGroup popBetGroup(int betCode) {
        return this.getBetGroup(true, betCode);
    }

    public VirtualBetGroup getBetGroup(int betCode) {
        return this.getBetGroup(false, betCode);
    }

    // Finds the first group with this code and, when isRemove is true, deletes it through the
    // iterator, which needs a modifiable list; later groups with the same code are left alone.
    public VirtualBetGroup getBetGroup(boolean isRemove, int betCode) {
        if(betGroupList == null) {
            return null;
        }
        for(Iterator<VirtualBetGroup> it = betGroupList.iterator(); it.hasNext(); ) {
            VirtualBetGroup betGroup = it.next();
            if (betGroup.getBetCode() == betCode) {
                if (isRemove) {
                    it.remove();
                }
                return betGroup;
            }
        }
        return null;
    }

    // Returns the first group whose code is in betCodes; a null betCodes list finds nothing.
    public VirtualBetGroup getBetGroup(List<Integer> betCodes) {
        if(betGroupList == null) {
            return null;
        }
        for(VirtualBetGroup betGroup : betGroupList) {
            if(betCodes == null) {
                continue;
            }
            if (betCodes.contains(betGroup.getBetCode())) {
                return betGroup;
            }
        }

        return null;
    }

    public List<VirtualBetGroup> popBetGroups(Integer...betcodes) {
        return getBetGroups(true, betcodes);
    }

    public List<VirtualBetGroup> getBetGroups(Integer...betcodes) {
        return getBetGroups(false, betcodes);
    }

    // Unlike getBetGroup, returns every matching group in list order and removes each one when
    // remove is true. A null list or null code array gives null; no match gives an empty list.
    public List<VirtualBetGroup> getBetGroups(boolean remove, Integer...betcodes) {
        if(betGroupList == null || betcodes == null) {
            return null;
        }
        List<Integer> codesList = Arrays.asList(betcodes);
        List<VirtualBetGroup> results = new ArrayList<>();
        VirtualBetGroup betGroup;
        Iterator<VirtualBetGroup> iterator = betGroupList.iterator();
        while(iterator.hasNext()) {
            betGroup = iterator.next();
            if(codesList.contains(betGroup.getBetCode())) {
                results.add(betGroup);
                if(remove) {
                    iterator.remove();
                }
            }
        }
        return results;
    }

    // Groups with at least one odd group, in list order; nothing is removed.
    public List<VirtualBetGroup> getBetGroupsWithOdds() {
        if(betGroupList == null) {
            return null;
        }

        List<VirtualBetGroup> betGroups = new ArrayList<>();

        for(VirtualBetGroup betGroup : this.betGroupList) {
            if(betGroup.getOddGroupList() != null && !betGroup.getOddGroupList().isEmpty()) {
                betGroups.add(betGroup);
            }
        }

        return betGroups;
    }

    // Returns an empty string, not null, without eventInfo; encodeToLogicBetCodes uses it to pick
    // the supplier's logic codes.
    public String getSupplierId() {
        if(eventInfo == null) {
            return "";
        }
        return eventInfo.getSupplierId();
    }

    // Key into the channel configs map in initRacers; an empty string without eventInfo.
    public String getChannelId() {
        if(eventInfo == null) {
            return "";
        }
        return eventInfo.getChannelId();
    }

    // Removes every game group with this layout type, not only the first.
    public void removeVirtualGameGroup(int layoutType){
        if(virtualGameGroups == null){
            return;
        }
        Iterator<VirtualGameGroup> it = virtualGameGroups.iterator();
        while (it.hasNext()){
            VirtualGameGroup gn = it.next();
            if(gn.getLayoutType() == layoutType){
                it.remove();
            }
        }
    }
}
