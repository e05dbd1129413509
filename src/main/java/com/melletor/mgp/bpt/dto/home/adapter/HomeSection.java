package com.melletor.mgp.bpt.dto.home.adapter;

import java.io.Serializable;

public class HomeSection implements Serializable {

    /**
     * Default cap applied to every new section until setMaxItemsToShow overrides it.
     */
    private static final int MAX_DEFAULT = 20;

    /** code events type for advanced promotions */
    public static final int CODE_ADVANCED_PROMO = 1;

    /** code events type for livescore events */
    public static final int CODE_LIVE = 2;

    /** code events type for best seller events*/
    public static final int CODE_BEST_SELLER = 3;

    /** code events type for last minute events (starting now) */
    public static final int CODE_LAST_MINUTE = 4;

    protected String homeDescription;

    protected int type;

    protected int maxItemsToShow= MAX_DEFAULT;

    public int getMaxItemsToShow() {
        return maxItemsToShow;
    }

    public void setMaxItemsToShow(int maxItemsToShow) {
        this.maxItemsToShow = maxItemsToShow;
    }

    public String getHomeDescription() {
		return homeDescription;
	}

	public void setHomeDescription(String homeDescription) {
		this.homeDescription = homeDescription;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return super.toString() + "::HomeSection{" +
				"description='" + homeDescription + '\'' +
				", type=" + type +
				'}';
	}

	/**
	 * No-op here; only the live section subclass filters, so calling it on other sections is
	 * harmless.
	 */
	public void filterLiveEvents(){}

}
