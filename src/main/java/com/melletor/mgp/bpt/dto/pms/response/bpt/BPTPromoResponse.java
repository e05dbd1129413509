/*
 * Carries the detail of one promotion as a Response subtype: text, links, images, opt-in state,
 * counters, parsed events, rankings, tags, prizes and steps, each set and read through plain
 * accessors with no checks or conversion. Primitive fields read as 0 or false until set, while
 * wrapper and reference fields stay null. So a reader can tell an unset expiryDate or idCampagna
 * from a set one, but cannot do the same for promoId or optinCounter. List setters keep the
 * caller's list itself rather than a copy.
 */
package com.melletor.mgp.bpt.dto.pms.response.bpt;

import com.melletor.mgp.bpt.dto.pms.promodetail.bpt.ParsedPromoEvent;
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.NpsPrizes;
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.NpsSteps;
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Ranking;
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Tag;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;
import java.util.List;

public class BPTPromoResponse extends Response {

    private static final long serialVersionUID = 1L;

    private String promoDescription;

    /**
     * Long rather than long, so null means no expiry value was ever set.
     */
    private Long expiryDate;

    private String scarcityField;

    /**
     * Primitive int, so an unset id reads as 0, which callers cannot tell apart from a real id of
     * 0.
     */
    private int promoId;

    private String title;

    private int optinCounter;

    private String aliasUrl;

    private String summary;

    private String segmentationType;

    private String promoTermsAndConditionUrl;

    private ArrayList<ParsedPromoEvent> parsedPromoEventList;

    private String imageUrl;

    /**
     * Exposed by both getOptIn and isOptIn, which return this same field, so either accessor
     * naming convention finds it.
     */
    private boolean optIn;

    private List<Ranking> rankingList;

    private ArrayList<Tag> tags;

    private boolean freeBetFlag;

    private String promoImageUrlSmall;

    /**
     * Long wrapper, so it stays null until setIdCampagna is called, unlike the int promoId.
     */
    private Long idCampagna;

    private String buttonType;

    /**
     * Prizes and steps stay null until their setters run, so readers must handle null as well as
     * an empty list.
     */
    private List<NpsPrizes> prizes;

    private List<NpsSteps> steps;

    public String getButtonType() {
		return buttonType;
	}

	public void setButtonType(String buttonType) {
		this.buttonType = buttonType;
	}

	public String getPromoDescription() {
        return promoDescription;
    }
    
    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }
    
    public Long getExpiryDate() {
        return expiryDate;
    }
    
    public void setExpiryDate(Long expiryDate) {
        this.expiryDate = expiryDate;
    }
    
    public String getScarcityField() {
        return scarcityField;
    }
    
    public void setScarcityField(String scarcityField) {
        this.scarcityField = scarcityField;
    }
    
    public int getPromoId() {
        return promoId;
    }
    
    public void setPromoId(int promoId) {
        this.promoId = promoId;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    public int getOptinCounter() {
        return optinCounter;
    }

    public void setOptinCounter(int optinCounter) {
        this.optinCounter = optinCounter;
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
    
    /**
     * Being static, it reads the class constant without an instance and is not a per-instance
     * value of the response.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
    
    public String getSegmentationType() {
        return segmentationType;
    }
    
    public void setSegmentationType(String segmentationType) {
        this.segmentationType = segmentationType;
    }
    
    public String getPromoTermsAndConditionUrl() {
        return promoTermsAndConditionUrl;
    }
    
    public void setPromoTermsAndConditionUrl(String promoTermsAndConditionUrl) {
        this.promoTermsAndConditionUrl = promoTermsAndConditionUrl;
    }
    
    public ArrayList<ParsedPromoEvent> getParsedPromoEventList() {
        return parsedPromoEventList;
    }
    
    /**
     * Stores the caller's list itself, so later edits to it show through getParsedPromoEventList.
     * The other list setters here behave the same way.
     */
    public void setParsedPromoEventList(ArrayList<ParsedPromoEvent> parsedPromoEventList) {
        this.parsedPromoEventList = parsedPromoEventList;
    }
    
    public String getImageUrl() {
        return imageUrl;
    }
    
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    public boolean getOptIn() {
        return optIn;
    }
    
    public void setOptIn(boolean optIn) {
        this.optIn = optIn;
    }
    
    public List<Ranking> getRankingList() {
        return rankingList;
    }
    
    public void setRankingList(List<Ranking> rankingList) {
        this.rankingList = rankingList;
    }
    
    public ArrayList<Tag> getTags() {
        return tags;
    }
    
    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }
    
    public boolean isOptIn() {
        return optIn;
    }
    
    /**
     * Reads freeBetFlag with the is-prefix. Unlike optIn, it has no get-prefixed twin.
     */
    public boolean isFreeBetFlag() {
        return freeBetFlag;
    }
    
    public void setFreeBetFlag(boolean freeBetFlag) {
        this.freeBetFlag = freeBetFlag;
    }
    
    public String getPromoImageUrlSmall() {
        return promoImageUrlSmall;
    }
    
    public void setPromoImageUrlSmall(String promoImageUrlSmall) {
        this.promoImageUrlSmall = promoImageUrlSmall;
    }
    
    public Long getIdCampagna() {
        return idCampagna;
    }

    public void setIdCampagna(Long idCampagna) {
        this.idCampagna = idCampagna;
    }

    public List<NpsPrizes> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<NpsPrizes> prizes) {
        this.prizes = prizes;
    }

    public List<NpsSteps> getSteps() {
        return steps;
    }

    public void setSteps(List<NpsSteps> steps) {
        this.steps = steps;
    }
    
}
