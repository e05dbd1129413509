/*
 * Specialises VirtualEventDetail for matches by adding home and away team descriptions. The class
 * ignores unknown JSON properties when deserializing, so extra input fields are dropped instead of
 * making Jackson fail.
 */
package com.melletor.mgp.bpt.dto.bet.virtual.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualEventDetailMatch extends VirtualEventDetail {

    private String teamHomeDescription;
    private String teamAwayDescription;

    public String getTeamHomeDescription() {
        return teamHomeDescription;
    }
    public void setTeamHomeDescription(String teamHomeDescription) {
        this.teamHomeDescription = teamHomeDescription;
    }
    public String getTeamAwayDescription() {
        return teamAwayDescription;
    }
    public void setTeamAwayDescription(String teamAwayDescription) {
        this.teamAwayDescription = teamAwayDescription;
    }

    @Override
    public String toString() {
        // Prints only the two team fields and does not call super.toString(), so inherited event
        // and timetable data do not appear here.
        return "VirtualEventDetailMatch{" +
                "teamHomeDescription='" + teamHomeDescription + '\'' +
                ", teamAwayDescription='" + teamAwayDescription + '\'' +
                '}';
    }
}
