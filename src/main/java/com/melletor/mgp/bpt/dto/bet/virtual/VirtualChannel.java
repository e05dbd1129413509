/*
 * Describes one virtual channel: its id and description, the supplier feeding it, whether it shows
 * races or other virtual events, its layout type, event duration and streaming address. It
 * implements ILayoutType, so layout handling can read and set the layout type and event duration
 * through that interface. It defines no equals or hashCode, so two channels are equal only when
 * they are the same object.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import com.melletor.mgp.bpt.dto.bet.virtual.layout.ILayoutType;

import java.io.Serializable;

public class VirtualChannel implements ILayoutType, Serializable{

    /**
     * Supplier codes; the same 1 and 39 appear in the note on AbstractBet's supplierId.
     */
    public static final int VIRTUAL_CHANNEL_SUPPLIER_INSPIRED = 1;
    public static final int VIRTUAL_CHANNEL_SUPPLIER_BETRADAR_FOOTBALL = 39;

    private int layoutType;
    private int eventDuration;
    /*
     * true: corsa virtuale
     * false: evento virtuale
     * */
    private Boolean race;
    private String channelId;
    private String channelDescription;
    private int supplierId;
    private String streamingUrl;

    /**
     * Autoboxes race, so channels built here never have a null race flag. layoutType and
     * eventDuration start at 0 and streamingUrl at null until set.
     */
    public VirtualChannel(String channelId, String channelDescription,boolean race, int supplierId) {
        this.channelId = channelId;
        this.channelDescription = channelDescription;
        this.race = race;
        this.supplierId = supplierId;
    }

    public VirtualChannel(){

    }
    @Override
    public int getLayoutType() {
        return layoutType;
    }

    @Override
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Returns null for a channel built with the no-argument constructor until setRace is called,
     * so unboxing the result needs a null check.
     */
    public Boolean getRace() {
        return race;
    }

    public void setRace(Boolean race) {
        this.race = race;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getStreamingUrl() {
        return streamingUrl;
    }

    public void setStreamingUrl(String streamingUrl) {
        this.streamingUrl = streamingUrl;
    }

    @Override
    public int getEventDuration() {
        return eventDuration;
    }

    @Override
    public void setEventDuration(int eventDuration) {
        this.eventDuration = eventDuration;
    }

    @Override
    public String toString() {
        return "VirtualChannel{" +
                "channelId='" + channelId + '\'' +
                ", channelDescription='" + channelDescription + '\'' +
                ", supplierId=" + supplierId +
                ", race=" + race +
                ", layoutType=" + layoutType +
                ", eventDuration=" + eventDuration +
                ", streamingUrl='" + streamingUrl + '\'' +
                '}';
    }
}
