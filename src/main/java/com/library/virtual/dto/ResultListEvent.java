/*
 * Carries a channel id, supplier id and layout type set in the constructor, readable through
 * getters with no setters.
 */
package com.library.virtual.dto;

public class ResultListEvent {

    private String channelId;
    private int supplierId, layoutType;

    public ResultListEvent(String channelId, int supplierId, int layoutType) {
        this.channelId = channelId;
        this.supplierId = supplierId;
        this.layoutType = layoutType;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public int getLayoutType() {
        return layoutType;
    }
}
