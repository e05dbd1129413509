/*
 * Carries one event of a virtual search result for JSON: channel, discipline, program, event and
 * meeting data, the final result, winning racer ids and odd groups. It also holds the layout type
 * that ILayoutType requires. Callers can prune odd groups whose result spans several entries, and
 * ask each group to add racer names to its result descriptions. The ILayoutType event duration is
 * not stored: it reads as 0 and setting it has no effect. A main method shows with Jackson how the
 * program code is written.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;
import com.melletor.mgp.bpt.dto.bet.virtual.layout.ILayoutType;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class ResponseVirtualEventSearch implements Serializable, ILayoutType {

    /**
     * Reads a JSON object holding only a program code, then prints the instance serialized three
     * times: as read, after setting the code to 123, and after clearing it to null.
     */
    public static void main(String[] args) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        // The JSON number for programCode is bound by Jackson to the Long field; every other field
        // stays at its default.
        ResponseVirtualEventSearch s = objectMapper.readValue("" +
                        "{\n" +
                        "                \"programCode\": 2202400006 " +
                        "}",
                ResponseVirtualEventSearch.class);
        s.getProgramCode();
        String s2 = objectMapper.writeValueAsString(s);
        System.out.println(s2);
        s.setProgramCode(123L);
        s2 = objectMapper.writeValueAsString(s);
        System.out.println(s2);
        s.setProgramCode(null);
        s2 = objectMapper.writeValueAsString(s);
        System.out.println(s2);
    }
    //**********************************************
    //	FIELDS
    //**********************************************
    /**
     * Channel identifier
     */
    private String channelId;
    /**
     * Discipline identifier
     */
    private Integer disciplineCode;
    /**
     * Discipline description
     */
    private String disciplineDescription;
    /**
     * Program identifier
     */
    private Long programCode;
    /**
     * Event identifier
     */
    private Long eventCode;
    /**
     * Event description
     */
    private String eventDescription;
    /**
     * Meeting description
     */
    private String meetingDescription;
    /**
     * Event date and time
     */
    private Long eventData;
    /**
     * Result of event
     */
    private String finalResult;
    /**
     * List of winning racer identifiers
     */
    private List<Integer> winningRacers;
    /**
     * Group odds list
     */
    private List<ResponseSearchOddGroup> oddGroup;
    /**
     * Layout type
     */
    private int layoutType;
    //**********************************************
    //	GETTER/SETTER
    //**********************************************

    @Override
    public int getLayoutType() {
        return layoutType;
    }

    @Override
    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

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

    public Long getProgramCode() {
        return programCode;
    }

    public void setProgramCode(Long programCode) {
        this.programCode = programCode;
    }

    public Long getEventCode() {
        return eventCode;
    }

    public void setEventCode(Long eventCode) {
        this.eventCode = eventCode;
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

    public Long getEventData() {
        return eventData;
    }

    public void setEventData(Long eventData) {
        this.eventData = eventData;
    }

    public List<Integer> getWinningRacers() {
        return winningRacers;
    }

    public void setWinningRacers(List<Integer> winningRacers) {
        this.winningRacers = winningRacers;
    }

    public List<ResponseSearchOddGroup> getOddGroup() {
        return oddGroup;
    }

    public void setOddGroup(List<ResponseSearchOddGroup> oddGroup) {
        this.oddGroup = oddGroup;
    }

    public String getFinalResult() {
        return finalResult;
    }

    public void setFinalResult(String finalResult) {
        this.finalResult = finalResult;
    }

    //**********************************************
    //	toString()
    //**********************************************

    @Override
    public String toString() {
        // layoutType is left out of this text.
        return "ResponseVirtualEventSearch{" +
                "channelId='" + channelId + '\'' +
                ", disciplineCode=" + disciplineCode +
                ", disciplineDescription='" + disciplineDescription + '\'' +
                ", programCode=" + programCode +
                ", eventCode=" + eventCode +
                ", eventDescription='" + eventDescription + '\'' +
                ", meetingDescription='" + meetingDescription + '\'' +
                ", eventData=" + eventData +
                ", finalResult='" + finalResult + '\'' +
                ", winningRacers=" + winningRacers +
                ", oddGroup=" + oddGroup +
                '}';
    }

    //**********************************************
    //	UTILITY
    //**********************************************
    public void filterUnmanagedOddGroups() {
        // Keeps only odd groups whose result descriptions are null or hold exactly one entry, in
        // order: ["1"] stays, while ["1","2"] and an empty list are dropped. A null oddGroup stays
        // null; otherwise the field is replaced by a new list.
        List<ResponseSearchOddGroup> collected = null;

        if(oddGroup != null) {
            collected = new ArrayList<>(oddGroup.size());
            for(ResponseSearchOddGroup group : oddGroup) {
                if(group.getResultDescriptions() == null || group.getResultDescriptions().size() == 1) {
                    collected.add(group);
                }
            }
        }

        oddGroup = collected;
    }

    /**
     * A null racer list changes nothing; otherwise every odd group gets the same list and does its
     * own matching.
     */
    public void addMarbleNamesInResultDescription(List<VirtualRacer> racers) {
        if(racers == null) {
            return;
        }

        if(this.oddGroup != null) {
            for(ResponseSearchOddGroup group : this.oddGroup) {
                group.addMarbleNamesInResultDescription(racers);
            }
        }
    }

    /**
     * Always 0, since this class keeps no duration.
     */
    @Override
    public int getEventDuration() {
        return 0;
    }

    /**
     * Ignores the value, so getEventDuration still returns 0.
     */
    @Override
    public void setEventDuration(int eventDuration) {

    }
}
