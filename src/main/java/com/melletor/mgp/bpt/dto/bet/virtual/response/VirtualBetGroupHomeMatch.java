/*
 * Holds one bet group for a virtual match view: an integer bet code, a layout type, a description
 * and a list of EventInfoAndOddList entries. Each field can be filled either through the chained
 * with* methods or through plain getters and setters. toString prints all four fields.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import java.util.List;

public class VirtualBetGroupHomeMatch {

    private Integer betCode;
    private Integer layoutType;
    private String betDescription;
    private List<EventInfoAndOddList> eventList;

    /**
     * Each with* method sets its field on this same instance and returns it, so
     * withBetCode(1).withLayoutType(2) configures one object rather than building copies.
     */
    public VirtualBetGroupHomeMatch withBetCode(Integer betCode) {
        this.betCode = betCode;
        return this;
    }

    public VirtualBetGroupHomeMatch withLayoutType(Integer layoutType) {
        this.layoutType = layoutType;
        return this;
    }

    public VirtualBetGroupHomeMatch withBetDescription(String betDescription) {
        this.betDescription = betDescription;
        return this;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list are
     * visible here; null is accepted.
     */
    public VirtualBetGroupHomeMatch withEventList(List<EventInfoAndOddList> eventList) {
        this.eventList = eventList;
        return this;
    }


    public Integer getBetCode() {
        return betCode;
    }

    public void setBetCode(Integer betCode) {
        this.betCode = betCode;
    }

    public Integer getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(Integer layoutType) {
        this.layoutType = layoutType;
    }

    public String getBetDescription() {
        return betDescription;
    }

    public void setBetDescription(String betDescription) {
        this.betDescription = betDescription;
    }

    public List<EventInfoAndOddList> getEventList() {
        return eventList;
    }

    public void setEventList(List<EventInfoAndOddList> eventList) {
        this.eventList = eventList;
    }

    @Override
    public String toString() {
        // eventList is rendered through the list's own toString, so the output also depends on
        // EventInfoAndOddList's toString.
        return "VirtualBetGroupHomeMatch{" +
                "betCode=" + betCode +
                ", layoutType=" + layoutType +
                ", betDescription='" + betDescription + '\'' +
                ", eventList=" + eventList +
                '}';
    }
}
