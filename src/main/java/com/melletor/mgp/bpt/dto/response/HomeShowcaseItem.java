/*
 * Serializable bean for one home showcase entry: an icon URL, a label, optional sport, league,
 * program and event codes, a temporal filter and a deep link. The codes are boxed Integers, so an
 * absent value stays null rather than 0. The class annotation makes Jackson skip unknown JSON
 * properties instead of failing on them. HomeShowcaseResponse filters lists of these items on
 * temporalFilter and deepLink.
 */
package com.melletor.mgp.bpt.dto.response;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeShowcaseItem implements Serializable {

    private String iconUrl;
    private Integer sportCode;
    private Integer leagueCode;
    private Integer programCode;
    private Integer eventCode;
    private String itemLabel;
    /**
     * A value above zero makes getApi1homeShowcaseItems drop the item, while null, zero or a
     * negative value keeps it.
     */
    private Integer temporalFilter;

    /**
     * A non-empty string makes getApi2homeShowcaseItems drop the item, while null or "" keeps it.
     */
    private String deepLink;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Integer getSportCode() {
        return sportCode;
    }

    public void setSportCode(Integer sportCode) {
        this.sportCode = sportCode;
    }

    public Integer getLeagueCode() {
        return leagueCode;
    }

    public void setLeagueCode(Integer leagueCode) {
        this.leagueCode = leagueCode;
    }

    public Integer getProgramCode() {
        return programCode;
    }

    public void setProgramCode(Integer programCode) {
        this.programCode = programCode;
    }

    public Integer getEventCode() {
        return eventCode;
    }

    public void setEventCode(Integer eventCode) {
        this.eventCode = eventCode;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }

    public Integer getTemporalFilter() {
        return temporalFilter;
    }

    public void setTemporalFilter(Integer temporalFilter) {
        this.temporalFilter = temporalFilter;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public String toString() {
        return "HomeShowcaseItem{" +
                "iconUrl='" + iconUrl + '\'' +
                ", sportCode=" + sportCode +
                ", leagueCode=" + leagueCode +
                ", programCode=" + programCode +
                ", eventCode=" + eventCode +
                ", deepLink=" + deepLink +
                '}';
    }
}
