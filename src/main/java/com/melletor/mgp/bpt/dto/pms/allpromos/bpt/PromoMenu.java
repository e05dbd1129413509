/*
 * A menu entry with a numeric id, a label and an ordered list of PromoTabContent tabs. Each tab
 * holds MobilePromo items, and the tab list stays null until it is set.
 */
package com.melletor.mgp.bpt.dto.pms.allpromos.bpt;

import java.io.Serializable;
import java.util.ArrayList;

public class PromoMenu implements Serializable {

	private int promoMenuId;
	private String label;
	private ArrayList<PromoTabContent> promoTabContents;
	
	public int getPromoMenuId() {
		return promoMenuId;
	}
	public void setPromoMenuId(int promoMenuId) {
		this.promoMenuId = promoMenuId;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public ArrayList<PromoTabContent> getPromoTabContents() {
		return promoTabContents;
	}
	public void setPromoTabContents(ArrayList<PromoTabContent> promoTabContents) {
		this.promoTabContents = promoTabContents;
	}
}
