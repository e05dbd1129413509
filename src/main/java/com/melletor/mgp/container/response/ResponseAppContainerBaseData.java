/*
 * Status response that bundles base data for an app container: promo lists, header and search
 * image URLs, a customer service number, the priority widget, push info and a list of
 * search-available games. Its status fields come from AbstractStatusResponse, and this class adds
 * only accessors. The promo field is named gamePromoExtList, but its accessors are
 * getGamePromoList and setGamePromoList. Bean-based mappers therefore see the property as
 * gamePromoList, while toString prints it as gamePromoExtList.
 */
package com.melletor.mgp.container.response;

import com.melletor.mgp.container.dto.PriorityWidget;
import com.melletor.mgp.games.dto.promo.GamePromo;
import com.melletor.mgp.games.response.AbstractStatusResponse;
import com.melletor.mgp.promo.PromoCommercial;
import com.melletor.mgp.push.PushInfo;

import java.util.ArrayList;

public class ResponseAppContainerBaseData extends AbstractStatusResponse {

	private static final long serialVersionUID = 7633112784523666735L;
	/**
	 * Typed for the base GamePromo, so it can also hold GamePromoExt instances. It is reached only
	 * through the gamePromoList accessors.
	 */
	private ArrayList<GamePromo> gamePromoExtList;
	private String casinoHeaderImageUrl;
	private String accountHeaderImageUrl;
	private String ticketSearchImageUrl;
	private String customerServiceNumber;
	/**
	 * Created eagerly, so getPriorityWidget returns an empty, disabled widget instead of null
	 * until it is replaced. setPriorityWidget can still store null here.
	 */
	private PriorityWidget priorityWidget = new PriorityWidget();
	private PushInfo pushInfo;
    private ArrayList<String> searchGameAvailableList;
    private ArrayList<PromoCommercial> promoCommercialList;

    public ArrayList<String> getSearchGameAvailableList() {
        return searchGameAvailableList;
    }

    public void setSearchGameAvailableList(ArrayList<String> searchGameAvailableList) {
        this.searchGameAvailableList = searchGameAvailableList;
    }

    public PriorityWidget getPriorityWidget() {
		return priorityWidget;
	}

	public void setPriorityWidget(PriorityWidget priorityWidget) {
		this.priorityWidget = priorityWidget;
	}

	public String getCustomerServiceNumber() {
		return customerServiceNumber;
	}

	public void setCustomerServiceNumber(String customerServiceNumber) {
		this.customerServiceNumber = customerServiceNumber;
	}

	public String getTicketSearchImageUrl() {
		return ticketSearchImageUrl;
	}

	public void setTicketSearchImageUrl(String ticketSearchImageUrl) {
		this.ticketSearchImageUrl = ticketSearchImageUrl;
	}

	public String getAccountHeaderImageUrl() {
		return accountHeaderImageUrl;
	}

	public void setAccountHeaderImageUrl(String accountHeaderImageUrl) {
		this.accountHeaderImageUrl = accountHeaderImageUrl;
	}

	public String getCasinoHeaderImageUrl() {
		return casinoHeaderImageUrl;
	}

	public void setCasinoHeaderImageUrl(String casinoHeaderImageUrl) {
		this.casinoHeaderImageUrl = casinoHeaderImageUrl;
	}

	public ArrayList<GamePromo> getGamePromoList() {
		return gamePromoExtList;
	}

	public void setGamePromoList(ArrayList<GamePromo> gamePromoList) {
		this.gamePromoExtList = gamePromoList;
	}

	public PushInfo getPushInfo() {
		return pushInfo;
	}

	public void setPushInfo(PushInfo pushInfo) {
		this.pushInfo = pushInfo;
	}

	public ArrayList<PromoCommercial > getPromoCommercialList()
	{
        return promoCommercialList;
    }

    public void setPromoCommercialList(ArrayList<PromoCommercial> promoCommercialList)
    {
        this.promoCommercialList = promoCommercialList;
    }

	/**
	 * Lists every field declared here and relies on each list's and the widget's own toString. The
	 * parent's status fields are not included.
	 */
	@Override
	public String toString() {
		return "ResponseAppContainerBaseData{" +
				"gamePromoExtList=" + gamePromoExtList +
				", casinoHeaderImageUrl='" + casinoHeaderImageUrl + '\'' +
				", accountHeaderImageUrl='" + accountHeaderImageUrl + '\'' +
				", ticketSearchImageUrl='" + ticketSearchImageUrl + '\'' +
				", customerServiceNumber='" + customerServiceNumber + '\'' +
				", priorityWidget=" + priorityWidget +
				", pushInfo=" + pushInfo +
				", searchGameAvailableList=" + searchGameAvailableList +
                ", promoCommercialList=" + promoCommercialList +
				'}';
	}
}
