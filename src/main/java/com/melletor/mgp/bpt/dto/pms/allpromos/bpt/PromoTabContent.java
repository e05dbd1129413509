/*
 * One tab of a PromoMenu, with an id, a label, a carousel flag and an ordered list of MobilePromo
 * entries. The list stays null until it is set.
 */
package com.melletor.mgp.bpt.dto.pms.allpromos.bpt;

import java.io.Serializable;
import java.util.ArrayList;

public class PromoTabContent implements Serializable {

	private int promoTabContentId;
	private String label;
	private boolean carousel;
	private ArrayList<MobilePromo> promoList;
	
	public int getPromoTabContentId() {
		return promoTabContentId;
	}
	public void setPromoTabContentId(int promoTabContentId) {
		this.promoTabContentId = promoTabContentId;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	/**
	 * Jackson's bean naming maps isCarousel to the property "carousel". A missing value leaves it
	 * false.
	 */
	public boolean isCarousel() {
		return carousel;
	}
	public void setCarousel(boolean carousel) {
		this.carousel = carousel;
	}
	public ArrayList<MobilePromo> getPromoList() {
		return promoList;
	}
	public void setPromoList(ArrayList<MobilePromo> promoList) {
		this.promoList = promoList;
	}
}
