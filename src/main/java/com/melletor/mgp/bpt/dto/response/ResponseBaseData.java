/*
 * Holds the base data a client receives in one response: feature flags, endpoint and share URLs,
 * promo and quick-bet sections, polling settings and a live-event count, on top of the fields
 * inherited from AdapterResponseBaseData. Apart from plain accessors, the class has two pieces of
 * logic. getLiveEventsNumber returns an explicitly stored count or, when none is stored, sums the
 * event counts of the inherited live sport list. clone builds a fresh ResponseBaseData by copying
 * bean properties from a shallow clone, then gives the copy its own live sport list. Subclasses
 * override the live accessors and read the protected liveEventsNumber field directly to change how
 * the count is reported.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.configuration.QrCodeConf;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;
import com.melletor.mgp.bpt.dto.promo.CasinoIcon;
import com.melletor.mgp.bpt.dto.quickbet.QuickBetSection;
import com.melletor.mgp.bpt.dto.response.adapter.AdapterResponseBaseData;
import com.melletor.mgp.games.response.StatusResponse;
import com.melletor.mgp.promo.PromoCommercialSection;
import com.melletor.mgp.push.PushInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.springframework.beans.BeanUtils;

/**
 * Jackson 1 leaves the priorityLiveSportList and campaignList properties out when serializing this
 * object and ignores them when deserializing JSON.
 */
@JsonIgnoreProperties({"priorityLiveSportList","campaignList"})
public class ResponseBaseData extends AdapterResponseBaseData implements Cloneable, Serializable{

	// Fixed serialization id; changing it makes previously serialized instances fail to
	// deserialize with an InvalidClassException.
	private static final long serialVersionUID = 841499865861635118L;
	
	// Starts as a new empty PriorityWidget, so the getter returns a non-null object unless a
	// caller explicitly sets null.
	@Deprecated
	private PriorityWidget priorityWidget = new PriorityWidget();
	private int shopTicketRefreshInMs;
	private CasinoIcon casinoIcon;
	// The accessors are named isGiocoChiuso and setGiocoChiuso, so bean tools and Jackson see the
	// property as giocoChiuso rather than under the field name.
	private boolean isGiocoChiuso;
	private String giocoChiusoMessage;
	private boolean useTraditionalUpdateMethod;
	private String virtualBetEndpoint;
	private String socialBetEndpoint;
	private QuickBetSection quickBetSection;
	private PushInfo pushInfo;
	private StatusResponse statusResponse;
	private ArrayList<String> searchGameAvailableList;
	private String customerServiceNumber;
	private String aperturaContoUrl;
	private List<Integer> backgroundBlackList;
	private String cookiePolicyVersion;
	private ArrayList<PromoCommercialSection> promoCommercialSections;
	private PollingConfiguration pollingConfiguration;
	private String bookingShareUrl;
	private String betShareUrl;
	private HomeShowcaseResponse homeShowcase;
	private boolean gdprEnabled;

	private boolean virtualBetEnabled;

	// Protected so the light subclasses can return the stored value directly instead of the
	// computed total.
	protected int liveEventsNumber;
	private String betradarStatsUrl;
	private String betradarResultsUrl;
	private boolean seonDisabled;
	private boolean refreshBetEnabled;
	private QrCodeConf qrCodeConf;

    public String getBetShareUrl() {
        return betShareUrl;
    }

    public void setBetShareUrl(String betShareUrl) { this.betShareUrl = betShareUrl; }

    public String getBookingShareUrl() {
        return bookingShareUrl;
    }

    public void setBookingShareUrl(String bookingShareUrl) {
        this.bookingShareUrl = bookingShareUrl;
    }

	public HomeShowcaseResponse getHomeShowcase() {
		return homeShowcase;
	}

	public void setHomeShowcase(HomeShowcaseResponse homeShowcase) {
		this.homeShowcase = homeShowcase;
	}

	public boolean isGdprEnabled() {
		return gdprEnabled;
	}

	public void setGdprEnabled(boolean gdprEnabled) {
		this.gdprEnabled = gdprEnabled;
	}

	// A value of 0 or below does not pin the count: getLiveEventsNumber treats it as unset and
	// sums the live sport list instead.
	public void setLiveEventsNumber(int liveEventsNumber) {
        this.liveEventsNumber = liveEventsNumber;
    }

	public String getVirtualBetEndpoint() {
		return virtualBetEndpoint;
	}


	public void setVirtualBetEndpoint(String virtualBetEndpoint) {
		this.virtualBetEndpoint = virtualBetEndpoint;
	}


	public boolean isVirtualBetEnabled() {
		return virtualBetEnabled;
	}


	public void setVirtualBetEnabled(boolean virtualBetEnabled) {
		this.virtualBetEnabled = virtualBetEnabled;
	}




	public boolean isUseTraditionalUpdateMethod() {
		return useTraditionalUpdateMethod;
	}

	public void setUseTraditionalUpdateMethod(boolean useTraditionalUpdateMethod) {
		this.useTraditionalUpdateMethod = useTraditionalUpdateMethod;
	}

	public ArrayList<String> getSearchGameAvailableList() {
		return searchGameAvailableList;
	}

	public void setSearchGameAvailableList(ArrayList<String> searchGameAvailableList) {
		this.searchGameAvailableList = searchGameAvailableList;
	}
	
	public String getCustomerServiceNumber() {
        return customerServiceNumber;
    }

    public void setCustomerServiceNumber(String customerServiceNumber) {
        this.customerServiceNumber = customerServiceNumber;
    }
    
    

    public String getAperturaContoUrl() {
        return aperturaContoUrl;
    }

    public void setAperturaContoUrl(String aperturaContoUrl) {
        this.aperturaContoUrl = aperturaContoUrl;
    }




    public QuickBetSection getQuickBetSection() {
		return quickBetSection;
	}


	public void setQuickBetSection(QuickBetSection quickBetSection) {
		this.quickBetSection = quickBetSection;
	}


	public StatusResponse getStatusResponse() {
		return statusResponse;
	}


	public void setStatusResponse(StatusResponse statusResponse) {
		this.statusResponse = statusResponse;
	}


    public String getSocialBetEndpoint() {
        return socialBetEndpoint;
    }


    public void setSocialBetEndpoint(String socialBetEndpoint) {
        this.socialBetEndpoint = socialBetEndpoint;
    }


    public PushInfo getPushInfo() {
        return pushInfo;
    }


    public void setPushInfo(PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }

    public List<Integer> getBackgroundBlackList() {
		return backgroundBlackList;
	}

	public void setBackgroundBlackList(List<Integer> backgroundBlackList) {
		this.backgroundBlackList = backgroundBlackList;
	}
	
	// Jackson omits cookiePolicyVersion from the output when it is null.
	@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)	
	public String getCookiePolicyVersion() {
		return cookiePolicyVersion;
	}

	public void setCookiePolicyVersion(String cookiePolicyVersion) {
		this.cookiePolicyVersion = cookiePolicyVersion;
	}

	public boolean isGiocoChiuso() {
		return isGiocoChiuso;
	}


	public void setGiocoChiuso(boolean isGiocoChiuso) {
		this.isGiocoChiuso = isGiocoChiuso;
	}


	public String getGiocoChiusoMessage() {
		return giocoChiusoMessage;
	}


	public void setGiocoChiusoMessage(String giocoChiusoMessage) {
		this.giocoChiusoMessage = giocoChiusoMessage;
	}


    public ArrayList<PromoCommercialSection> getPromoCommercialSections() {
        return promoCommercialSections;
    }


    public void setPromoCommercialSections(
            ArrayList<PromoCommercialSection> promoCommercialSections) {
        this.promoCommercialSections = promoCommercialSections;
    }


    public CasinoIcon getCasinoIcon() {
		return casinoIcon;
	}


	public void setCasinoIcon(CasinoIcon casinoIcon) {
		this.casinoIcon = casinoIcon;
	}

	public int getShopTicketRefreshInMs() {
		return shopTicketRefreshInMs;
	}

	public void setShopTicketRefreshInMs(int shopTicketRefreshInMs) {
		this.shopTicketRefreshInMs = shopTicketRefreshInMs;
	}

	public PriorityWidget getPriorityWidget() {
		return priorityWidget;
	}

	public void setPriorityWidget(PriorityWidget priorityWidget) {
		this.priorityWidget = priorityWidget;
	}

	// Example: with liveEventsNumber 0 and a live sport list whose entries report 3 and 5 events,
	// the loop returns 8; with liveEventsNumber 4 the list is not read and 4 is returned.
	public int getLiveEventsNumber() {
		if (liveEventsNumber > 0) {
			// An explicitly set number wins over the computed total
			return liveEventsNumber;

		} else {
			int totalEventsNumber = 0;
			// Reads the list through the getter rather than a field, so a subclass overriding
			// getLiveSportList decides what is summed; a null list yields 0 rather than an
			// exception.
			List<LiveSport> liveSportList = this.getLiveSportList();
			if (liveSportList == null)
				return 0;

			// Each entry must be non-null, since getEventNumber is called on it without a check.
			for (LiveSport liveSport : liveSportList) {
				totalEventsNumber += liveSport.getEventNumber();
			}

			return totalEventsNumber;
		}
	}
	
	public PollingConfiguration getPollingConfiguration() {
		return pollingConfiguration;
	}

	public void setPollingConfiguration(PollingConfiguration pollingConfiguration) {
		this.pollingConfiguration = pollingConfiguration;
	}

	// The result's runtime class is always ResponseBaseData, even when called on a subclass such
	// as ResponseBaseDataV2. It is null if the inherited clone throws CloneNotSupportedException,
	// so callers must check for null before using it.
	@Override
	public Object clone()
    {
    	AdapterResponseBaseData adapterResponseBaseData;
    	ResponseBaseData cloneData = null;

        try{
        	adapterResponseBaseData = (AdapterResponseBaseData)super.clone();
        }catch(CloneNotSupportedException cnse)
        {
        	// The failure is only printed to standard error; no exception reaches the caller.
        	System.err.println("Error in clone!: " + cnse);
            return null;
        }

        cloneData = new ResponseBaseData();

        // Spring copies each property that has a getter on the source and a matching setter on the
        // target, by reference, so nested objects such as sections and configurations stay shared
        // between original and copy.
        BeanUtils.copyProperties(adapterResponseBaseData, cloneData);

        // Copy the live sport list so the clone does not share it with the original
        if (cloneData.getLiveSportList() != null) {
			// Only the list container is new; the LiveSport elements are still the same objects as
			// in the original.
			cloneData.setLiveSportList(new ArrayList<LiveSport>(cloneData.getLiveSportList()));
		}

        return cloneData;
    }


	public String getBetradarStatsUrl() {
		return betradarStatsUrl;
	}

	public void setBetradarStatsUrl(String betradarStatsUrl) {
		this.betradarStatsUrl = betradarStatsUrl;
	}

	public String getBetradarResultsUrl() {
		return betradarResultsUrl;
	}

	public void setBetradarResultsUrl(String betradarResultsUrl) {
		this.betradarResultsUrl = betradarResultsUrl;
	}

	public boolean isSeonDisabled() {
		return seonDisabled;
	}

	public void setSeonDisabled(boolean seonDisabled) {
		this.seonDisabled = seonDisabled;
	}

	public boolean isRefreshBetEnabled() {
		return refreshBetEnabled;
	}

	public void setRefreshBetEnabled(boolean refreshBetEnabled) {
		this.refreshBetEnabled = refreshBetEnabled;
	}

	public QrCodeConf getQrCodeConf() {
		return qrCodeConf;
	}

	public void setQrCodeConf(QrCodeConf qrCodeConf) {
		this.qrCodeConf = qrCodeConf;
	}

	// Prints only some of the fields, then appends the inherited toString; flags such as
	// gdprEnabled and virtualBetEnabled, and the betradar URLs, are not included.
	@Override
	public String toString() {
		return "ResponseBaseData{" +

				", customerServiceNumber='" + customerServiceNumber + '\'' +
				", aperturaContoUrl='" + aperturaContoUrl + '\'' +
				", searchGameAvailableList=" + searchGameAvailableList +
				", quickBetSection=" + quickBetSection +
				", statusResponse=" + statusResponse +
				", socialBetEndpoint='" + socialBetEndpoint + '\'' +
				", pushInfo=" + pushInfo +
				", useTraditionalUpdateMethod=" + useTraditionalUpdateMethod +
				", casinoIcon=" + casinoIcon +
				", shopTicketRefreshInMs=" + shopTicketRefreshInMs +
				", promoCommercialSections=" + promoCommercialSections +
				", bookingShareUrl=" + bookingShareUrl +
				", betShareUrl=" + betShareUrl +
				"} " + super.toString();
	}
}
