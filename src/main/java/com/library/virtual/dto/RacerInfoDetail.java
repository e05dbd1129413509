/*
 * Bundles a racer with an integer image value, a channel id and a layout type, all set once in the
 * constructor and exposed through getters with no setters.
 */
package com.library.virtual.dto;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;

public class RacerInfoDetail {

    int racerImage, layoutType;
    String channelid;
    VirtualRacer racer;

    public RacerInfoDetail(VirtualRacer racer, int racerImage,String channelid,int layoutType) {
        this.racer = racer;
        this.racerImage = racerImage;
        this.channelid = channelid;
        this.layoutType = layoutType;
    }

    public VirtualRacer getRacer() {
        return racer;
    }

    public int getRacerImage() {
        return racerImage;
    }

    public String getChannelid() {
        return channelid;
    }

    public int getLayoutType() {
        return layoutType;
    }
}
