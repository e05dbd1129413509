/*
 * Holds one entry of a virtual event timetable: a long eventData value, event and meeting
 * descriptions and an alias URL. Fields can be set with plain setters or with the chained with*
 * methods, which change this instance and return it rather than a copy. Equality uses aliasUrl
 * alone. Two entries with the same alias but different eventData therefore compare equal and
 * collapse into one in a HashSet.
 */
package com.melletor.mgp.bpt.dto.bet.virtual;

import java.util.Objects;

public class VirtualTimeTable {
    private long eventData;
    private String eventDescription;
    private String meetingDescription;
    private String aliasUrl;


    public long getEventData() {
        return eventData;
    }

    public void setEventData(long eventData) {
        this.eventData = eventData;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getMeetingDescription() {
        return meetingDescription;
    }

    public void setMeetingDescription(String meetingDescription) {
        this.meetingDescription = meetingDescription;
    }

    public String getAliasUrl() {
        return aliasUrl;
    }

    public void setAliasUrl(String aliasUrl) {
        this.aliasUrl = aliasUrl;
    }

    /**
     * Returns this, so new VirtualTimeTable().withEventData(t).withAliasUrl(a) builds an entry in
     * one expression.
     */
    public VirtualTimeTable withEventData(long eventData) {
        this.eventData = eventData;
        return this;
    }

    public VirtualTimeTable withEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
        return this;
    }

    public VirtualTimeTable withMeetingDescription(String meetingDescription) {
        this.meetingDescription = meetingDescription;
        return this;
    }

    public VirtualTimeTable withAliasUrl(String aliasUrl) {
        this.aliasUrl = aliasUrl;
        return this;
    }

    @Override
    public String toString() {
        // The output labels eventData as eventDate.
        return "VirtualTimeTable{" +
                "eventDate=" + eventData +
                ", eventDescription='" + eventDescription + '\'' +
                ", meetingDescription='" + meetingDescription + '\'' +
                ", aliasUrl='" + aliasUrl + '\'' +
                '}';
    }

    /**
     * Only aliasUrl is compared, and two null aliases count as equal under Objects.equals. The
     * instanceof check lets a subclass instance equal a base instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VirtualTimeTable)) return false;
        VirtualTimeTable that = (VirtualTimeTable) o;
        return Objects.equals(aliasUrl, that.aliasUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(aliasUrl);
    }
}
