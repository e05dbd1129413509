/*
 * Carries discipline, event and meeting descriptions, program and event codes, an event data value
 * and an alias URL for one virtual event, with plain accessors and a toString listing every field.
 * The three long fields read as 0 when never set, while disciplineCode, an Integer, stays null. A
 * caller can therefore tell an unset discipline from code 0, but cannot do the same for the
 * program or event code.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

public class VirtualPalimpsestInfo {

    private Integer disciplineCode;
    private String disciplineDescription;
    private String eventDescription;
    private String meetingDescription;
    /**
     * long rather than int, so program and event codes beyond the int range are kept intact.
     */
    private long programCode;
    private long eventCode;
    /**
     * Held as a raw long rather than a Date, so toString and serialization show the bare number.
     */
    private long eventData;
    private String aliasUrl;


    public Integer getDisciplineCode() {
        return disciplineCode;
    }

    public void setDisciplineCode(Integer disciplineCode) {
        this.disciplineCode = disciplineCode;
    }

    public String getDisciplineDescription() {
        return disciplineDescription;
    }

    public void setDisciplineDescription(String disciplineDescription) {
        this.disciplineDescription = disciplineDescription;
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

    public long getProgramCode() {
        return programCode;
    }

    public void setProgramCode(long programCode) {
        this.programCode = programCode;
    }

    public long getEventCode() {
        return eventCode;
    }

    public void setEventCode(long eventCode) {
        this.eventCode = eventCode;
    }

    public long getEventData() {
        return eventData;
    }

    public void setEventData(long eventData) {
        this.eventData = eventData;
    }

    public String getAliasUrl() {
        return aliasUrl;
    }

    public void setAliasUrl(String aliasUrl) {
        this.aliasUrl = aliasUrl;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, so a null description
        // prints as 'null' inside quotes, while an unset disciplineCode prints as bare null.
        return "VirtualPalimpsestInfo{" +
                "disciplineCode=" + disciplineCode +
                ", disciplineDescription='" + disciplineDescription + '\'' +
                ", eventDescription='" + eventDescription + '\'' +
                ", meetingDescription='" + meetingDescription + '\'' +
                ", programCode=" + programCode +
                ", eventCode=" + eventCode +
                ", eventData=" + eventData +
                ", aliasUrl='" + aliasUrl + '\'' +
                '}';
    }
}
