/*
 * Carries one promotion as read from JSON through Jackson 1.x annotations: unknown properties are
 * skipped, the two promotion dates go through JsonGMTDateDeserializer and several display texts
 * through HtmlDismissDeserializer. Besides plain fields it nests other types of its package, such
 * as categories, rankings, parsed event references and full related Promotion objects, so one
 * instance can form a tree. PromoPriorityComparator reads its priority string to sort promotions.
 * Every accessor stores or returns the reference as given, without copying or validation.
 */
package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import com.melletor.mgp.bpt.dto.response.util.HtmlDismissDeserializer;
import com.melletor.mgp.bpt.dto.util.JsonGMTDateDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonDeserialize;

/**
 * ignoreUnknown lets the JSON carry properties with no matching field or setter here without
 * failing deserialization. Result and Ranking do not declare it, so their unknown properties fall
 * to the mapper's own setting.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Promotion implements Serializable {
    
    
    private String promoBasePath;
    private String promoID;
    /**
     * Kept as text, but it must hold a decimal long whenever promotions are sorted with
     * PromoPriorityComparator, which parses it on each comparison.
     */
    private String priority;
    /**
     * promoCategory is a single string, while promoCategories lists PromotionCategory objects with
     * title and alias URL. The two are set independently and are not kept in sync.
     */
    private String promoCategory;
    private ArrayList<PromotionCategory> promoCategories;
    private String promoType;    
    private String promoFormat;
    /**
     * Stored as a String, while PROMO_SEGMENTATION_TYPE_VIP is an int, so comparing them needs a
     * parse first.
     */
    private String segmentationType;
    private String promoIDRanking;
    private String promoIDBonus;
    /**
     * Both dates are built by JsonGMTDateDeserializer instead of Jackson's default date handling;
     * a missing property leaves the field null.
     */
    @JsonDeserialize(using = JsonGMTDateDeserializer.class)
    private Date promoStartDate;
    @JsonDeserialize(using = JsonGMTDateDeserializer.class)
    private Date promoEndDate;
    /**
     * Boxed, so null means the flag was never set, which is distinct from false.
     */
    private Boolean expired;
    /**
     * These string lists are handed out by reference, so changes made through a getter's result
     * alter this promotion.
     */
    private ArrayList<String> promoIncompatible;
    private ArrayList<String> customerList;
    private ArrayList<String> blackList;
    /**
     * relatedPromos holds id strings and relatedPromoList holds full Promotion objects, which
     * makes the type recursive. Nothing here keeps the two lists in step.
     */
    private ArrayList<String> relatedPromos;
    private ArrayList<Promotion> relatedPromoList;
    /**
     * Both titles, the summary, the description and scarcityField pass through
     * HtmlDismissDeserializer on read; the other strings are stored as received.
     */
    @JsonDeserialize(using = HtmlDismissDeserializer.class)
    private String mobilePromoTitle;
    @JsonDeserialize(using = HtmlDismissDeserializer.class)
    private String desktopPromoTitle;
    @JsonDeserialize(using = HtmlDismissDeserializer.class)
    private String promoSummary;
    @JsonDeserialize(using = HtmlDismissDeserializer.class)
    private String promoDescription;
    /**
     * Not run through HtmlDismissDeserializer, unlike the texts above, so it keeps whatever markup
     * arrives.
     */
    private String promoTermsAndConditions;
    private ArrayList<Tag> tags;
    private String metaTitle;
    private String metaDescription;
    private String metaKeys;
    private String metaLink;
    private String aliasUrl;
    private String promoImageUrlBig;
    private String promoImageUrlSmall;
    @JsonDeserialize(using = HtmlDismissDeserializer.class)
    private String scarcityField;
    private String countDown;
    private String countDownType;
    /**
     * counterNumber and optinCount are primitive ints, so a value that is never set stays 0 rather
     * than null.
     */
    private int counterNumber;
    private String counterOptin;
    private int optinCount;
    private String optin;
    private String optinMessage;
    /**
     * Kept as a string, not a boolean, so any value arriving in JSON is stored as is.
     */
    private String freeBetFlag;    
    private String bonusType;
    private String betUrl;
    private String playUrl;
    private String depositeUrl;
    private String buttonType;
    /**
     * A separate list of the same type also lives on Result; setting one does not fill the other.
     */
    private List<ParsedPromoEventList> parsedPromoEventList;
    private String teaser;
    private String teaserTitle;
    private String teaserCountDown;
    private String teaserCountType;
    private String teaserLabel;
    /**
     * Ranking entries, each with its own int idPromo and string dates.
     */
    private ArrayList<Ranking> rankingList;
    /**
     * Primitive, so it defaults to false; its bean getter is isCarousel rather than a get
     * accessor.
     */
    private boolean carousel;
    /**
     * Boxed Long, so it is null when never set.
     */
    private Long idCampagna;
    /**
     * steps and prizes are lists of NpsSteps and NpsPrizes, read and written like the other lists,
     * without copying.
     */
    private List<NpsSteps> steps;
    private List<NpsPrizes> prizes;

    /**
     * An int constant beside a String segmentationType; nothing in this class reads it.
     */
    public static final int PROMO_SEGMENTATION_TYPE_VIP = 5;
    

	public String getPromoBasePath() {
		return promoBasePath;
	}

	public void setPromoBasePath(String promoBasePath) {
		this.promoBasePath = promoBasePath;
	}

	public List<ParsedPromoEventList> getParsedPromoEventList() {
		return parsedPromoEventList;
	}

	public void setParsedPromoEventList(
			List<ParsedPromoEventList> parsedPromoEventList) {
		this.parsedPromoEventList = parsedPromoEventList;
	}

	public boolean isCarousel() {
		return carousel;
	}

	public void setCarousel(boolean carousel) {
		this.carousel = carousel;
	}

	public String getAliasUrl() {
        return aliasUrl;
    }

    public void setAliasUrl(String aliasUrl) {
        this.aliasUrl = aliasUrl;
    }

    public String getBetUrl() {
        return betUrl;
    }

    public void setBetUrl(String betUrl) {
        this.betUrl = betUrl;
    }

    public ArrayList<String> getBlackList() {
        return blackList;
    }

    public void setBlackList(ArrayList<String> blackList) {
        this.blackList = blackList;
    }

    public String getBonusType() {
        return bonusType;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public String getCountDownType() {
        return countDownType;
    }

    public void setCountDownType(String countDownType) {
        this.countDownType = countDownType;
    }

    public int getCounterNumber() {
        return counterNumber;
    }

    public void setCounterNumber(int counterNumber) {
        this.counterNumber = counterNumber;
    }

    public String getCounterOptin() {
        return counterOptin;
    }

    public void setCounterOptin(String counterOptin) {
        this.counterOptin = counterOptin;
    }

    public ArrayList<String> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(ArrayList<String> customerList) {
        this.customerList = customerList;
    }

    public String getDepositeUrl() {
        return depositeUrl;
    }

    public void setDepositeUrl(String depositeUrl) {
        this.depositeUrl = depositeUrl;
    }

    public String getDesktopPromoTitle() {
        return desktopPromoTitle;
    }

    public void setDesktopPromoTitle(String desktopPromoTitle) {
        this.desktopPromoTitle = desktopPromoTitle;
    }

    /**
     * May return null; auto-unboxing it in a condition throws NullPointerException.
     */
    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public String getFreeBetFlag() {
        return freeBetFlag;
    }

    public void setFreeBetFlag(String freeBetFlag) {
        this.freeBetFlag = freeBetFlag;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public String getMetaKeys() {
        return metaKeys;
    }

    public void setMetaKeys(String metaKeys) {
        this.metaKeys = metaKeys;
    }

    public String getMetaLink() {
        return metaLink;
    }

    public void setMetaLink(String metaLink) {
        this.metaLink = metaLink;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public String getMobilePromoTitle() {
        return mobilePromoTitle;
    }

    public void setMobilePromoTitle(String mobilePromoTitle) {
        this.mobilePromoTitle = mobilePromoTitle;
    }

    public String getOptin() {
        return optin;
    }

    public void setOptin(String optin) {
        this.optin = optin;
    }

    public String getOptinMessage() {
        return optinMessage;
    }

    public void setOptinMessage(String optinMessage) {
        this.optinMessage = optinMessage;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * Returns the raw text; PromoPriorityComparator parses it with Long.parseLong every time two
     * promotions are compared.
     */
    public String getPriority() {
        return priority;
    }

    /**
     * Accepts any string; a non-numeric value fails only later, when PromoPriorityComparator
     * sorts.
     */
    public void setPriority(String priority) {
        this.priority = priority;
    }

    public ArrayList<PromotionCategory> getPromoCategories() {
        return promoCategories;
    }

    public void setPromoCategories(ArrayList<PromotionCategory> promoCategories) {
        this.promoCategories = promoCategories;
    }

    public String getPromoCategory() {
        return promoCategory;
    }

    public void setPromoCategory(String promoCategory) {
        this.promoCategory = promoCategory;
    }

    public String getPromoDescription() {
        return promoDescription;
    }

    public void setPromoDescription(String promoDescription) {
        this.promoDescription = promoDescription;
    }

    public String getPromoFormat() {
        return promoFormat;
    }

    public void setPromoFormat(String promoFormat) {
        this.promoFormat = promoFormat;
    }

    public String getPromoID() {
        return promoID;
    }

    public void setPromoID(String promoID) {
        this.promoID = promoID;
    }

    public String getPromoIDBonus() {
        return promoIDBonus;
    }

    public void setPromoIDBonus(String promoIDBonus) {
        this.promoIDBonus = promoIDBonus;
    }

    public String getPromoIDRanking() {
        return promoIDRanking;
    }

    public void setPromoIDRanking(String promoIDRanking) {
        this.promoIDRanking = promoIDRanking;
    }

    public String getPromoImageUrlBig() {
        return promoImageUrlBig;
    }

    public void setPromoImageUrlBig(String promoImageUrlBig) {
        this.promoImageUrlBig = promoImageUrlBig;
    }

    public String getPromoImageUrlSmall() {
        return promoImageUrlSmall;
    }

    public void setPromoImageUrlSmall(String promoImageUrlSmall) {
        this.promoImageUrlSmall = promoImageUrlSmall;
    }

    public ArrayList<String> getPromoIncompatible() {
        return promoIncompatible;
    }

    public void setPromoIncompatible(ArrayList<String> promoIncompatible) {
        this.promoIncompatible = promoIncompatible;
    }

    public String getPromoSummary() {
        return promoSummary;
    }

    public void setPromoSummary(String promoSummary) {
        this.promoSummary = promoSummary;
    }

    public String getPromoTermsAndConditions() {
        return promoTermsAndConditions;
    }

    public void setPromoTermsAndConditions(String promoTermsAndConditions) {
        this.promoTermsAndConditions = promoTermsAndConditions;
    }

    public ArrayList<Ranking> getRankingList() {
        return rankingList;
    }

    public void setRankingList(ArrayList<Ranking> rankingList) {
        this.rankingList = rankingList;
    }

    /**
     * Returns the live list; each element may itself carry further related promotions.
     */
    public ArrayList<Promotion> getRelatedPromoList() {
        return relatedPromoList;
    }

    public void setRelatedPromoList(ArrayList<Promotion> relatedPromoList) {
        this.relatedPromoList = relatedPromoList;
    }

    public ArrayList<String> getRelatedPromos() {
        return relatedPromos;
    }

    public void setRelatedPromos(ArrayList<String> relatedPromos) {
        this.relatedPromos = relatedPromos;
    }

    public String getScarcityField() {
        return scarcityField;
    }

    public void setScarcityField(String scarcityField) {
        this.scarcityField = scarcityField;
    }

    public String getSegmentationType() {
        return segmentationType;
    }

    /**
     * Any text is accepted; nothing here checks it against PROMO_SEGMENTATION_TYPE_VIP.
     */
    public void setSegmentationType(String segmentationType) {
        this.segmentationType = segmentationType;
    }

    public ArrayList<Tag> getTags() {
        return tags;
    }

    public void setTags(ArrayList<Tag> tags) {
        this.tags = tags;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getTeaserCountDown() {
        return teaserCountDown;
    }

    public void setTeaserCountDown(String teaserCountDown) {
        this.teaserCountDown = teaserCountDown;
    }

    public String getTeaserCountType() {
        return teaserCountType;
    }

    public void setTeaserCountType(String teaserCountType) {
        this.teaserCountType = teaserCountType;
    }

    public String getTeaserLabel() {
        return teaserLabel;
    }

    public void setTeaserLabel(String teaserLabel) {
        this.teaserLabel = teaserLabel;
    }

    public String getTeaserTitle() {
        return teaserTitle;
    }

    public void setTeaserTitle(String teaserTitle) {
        this.teaserTitle = teaserTitle;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this promotion.
     */
    public Date getPromoEndDate() {
        return promoEndDate;
    }

    public void setPromoEndDate(Date promoEndDate) {
        this.promoEndDate = promoEndDate;
    }

    public Date getPromoStartDate() {
        return promoStartDate;
    }

    public void setPromoStartDate(Date promoStartDate) {
        this.promoStartDate = promoStartDate;
    }
    
    public int getOptinCount() {
        return optinCount;
    }

    public void setOptinCount(int optinCount) {
        this.optinCount = optinCount;
    }

	public String getPromoType() {
		return promoType;
	}

	public void setPromoType(String promoType) {
		this.promoType = promoType;
	}

	/**
	 * Returns null when no campaign id was set; unboxing it to long without a check throws.
	 */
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
