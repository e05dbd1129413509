/*
 * Plain promotion record mapped from JSON by Jackson, with unknown keys ignored. Its fields mirror
 * ResponseSportivePromo, but it has no base type and does not implement Serializable, so it
 * carries no inherited Response fields. Every field is a boxed number, a string or a list, so
 * anything missing from the input stays null. toString quotes the string fields, the terms URL
 * included.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.response.adapter.PromoEventList;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SportivePromo {
    private Integer promoId;
    private String title;
    private String aliasUrl;
    private String summary;
    private Integer segmentationType;
    /**
     * Integer ids; null when absent from the input, and an empty list when present but empty.
     */
    private List<Integer> sectionChannelLists;
    /**
     * Jackson reads and writes this list under the JSON key parsedPromoEventList; each element is
     * a PromoEventList.
     */
    @JsonProperty("parsedPromoEventList")
    private List<PromoEventList> promoEventList;
    /**
     * Boxed count, so it stays null rather than 0 when the input omits it.
     */
    private Integer optinCounter;
    private String promoTermsAndConditionUrl;


    public Integer getPromoId() {
        return promoId;
    }

    public void setPromoId(Integer promoId) {
        this.promoId = promoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAliasUrl() {
        return aliasUrl;
    }

    public void setAliasUrl(String aliasUrl) {
        this.aliasUrl = aliasUrl;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getSegmentationType() {
        return segmentationType;
    }

    public void setSegmentationType(Integer segmentationType) {
        this.segmentationType = segmentationType;
    }

    /**
     * Returns the held list itself, so changes made through it change this object.
     */
    public List<Integer> getSectionChannelLists() {
        return sectionChannelLists;
    }

    public void setSectionChannelLists(List<Integer> sectionChannelLists) {
        this.sectionChannelLists = sectionChannelLists;
    }

    /**
     * Returns the held list itself, so callers adding or removing entries alter this promo.
     */
    public List<PromoEventList> getPromoEventList() {
        return promoEventList;
    }

    public void setPromoEventList(List<PromoEventList> promoEventList) {
        this.promoEventList = promoEventList;
    }

    public String getPromoTermsAndConditionUrl() {
        return promoTermsAndConditionUrl;
    }

    public void setPromoTermsAndConditionUrl(String promoTermsAndConditionUrl) {
        this.promoTermsAndConditionUrl = promoTermsAndConditionUrl;
    }

    public Integer getOptinCounter() {
        return optinCounter;
    }

    public void setOptinCounter(Integer optinCounter) {
        this.optinCounter = optinCounter;
    }

    /**
     * Prints all nine fields; nested PromoEventList entries are shown through their own toString.
     */
    @Override
    public String toString() {
        return "SportivePromo{" +
                "promoId=" + promoId +
                ", title='" + title + '\'' +
                ", aliasUrl='" + aliasUrl + '\'' +
                ", summary='" + summary + '\'' +
                ", segmentationType=" + segmentationType +
                ", sectionChannelLists=" + sectionChannelLists +
                ", promoEventList=" + promoEventList +
                ", optinCounter=" + optinCounter +
                ", promoTermsAndConditionUrl='" + promoTermsAndConditionUrl + '\'' +
                '}';
    }
}
