/*
 * Extends VirtualTimeTable with supplier and channel ids, a fixed flag, a discipline code and
 * description, program and event codes, and match and race flags, all exposed through plain
 * accessors. The primitive fields (fixed, programCode, eventCode) read as false or 0 when never
 * set. The boxed ones stay null, so an unset match or race flag can be told apart from false. A
 * main method reads and writes the class with the Jackson 1 ObjectMapper.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualTimeTable;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class VirtualEventDetail extends VirtualTimeTable {
    private String supplierId;
    private String channelId;
    private boolean fixed;
    private Integer disciplineCode;
    private String disciplineDescription;
    /**
     * Held as a long so codes beyond the int range fit, such as 2202400006, which is larger than
     * Integer.MAX_VALUE (2147483647).
     */
    private long programCode;
    private long eventCode;
    /**
     * Boxed Boolean, so these flags can be null, and Jackson writes null for them when they are
     * unset.
     */
    private Boolean match,race;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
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

    public Boolean getMatch() {
        return match;
    }

    public void setMatch(Boolean match) {
        this.match = match;
    }

    public Boolean getRace() {
        return race;
    }

    public void setRace(Boolean race) {
        this.race = race;
    }


    @Override
    public String toString() {
        // The subclass fields are printed first, then a newline, then the VirtualTimeTable text
        // from super.toString().
        return "VirtualEventDetail{" +
                "match=" + match +
                ", channelId=" + channelId +
                ", supplierId=" + supplierId +
                ", race=" + race +
                ", disciplineCode=" + disciplineCode +
                ", disciplineDescription='" + disciplineDescription + '\'' +
                ", programCode=" + programCode +
                ", eventCode=" + eventCode +
                '}' + '\n' + super.toString();
    }

    /**
     * Parses a JSON object containing only programCode and prints its serialized form. It then
     * sets programCode to 123 and prints it again. Jackson reports malformed input as an
     * IOException.
     */
    public static void main(String[] args) throws IOException {
        final ObjectMapper objectMapper = new ObjectMapper();
        // Because the literal exceeds the int range, the JSON number has to bind to the long
        // programCode field.
        final VirtualEventDetail virtualEventDetail = objectMapper.readValue("{\n" +
                "                \"programCode\": 2202400006 }", VirtualEventDetail.class);

        virtualEventDetail.getProgramCode();
        final String s = objectMapper.writeValueAsString(virtualEventDetail);
        System.out.println(s);

        // The second output shows the value set here replacing the parsed 2202400006.
        virtualEventDetail.setProgramCode(123);
        final String s1 = objectMapper.writeValueAsString(virtualEventDetail);
        System.out.println(s1);

    }
}
