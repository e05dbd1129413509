/*
 * Adds the user's list of ResponsePromo entries to the shared Response reply type.
 */
package com.melletor.mgp.bpt.dto.response.adapter;

import com.melletor.mgp.util.Response;
import java.util.ArrayList;

/**
 * Reply to a promotion opt-in: the result code and the user's promotions.
 */
public class ResponsePromoUser extends Response {

	private static final long serialVersionUID = -2847643169196780579L;
	/**
	 * Null until setPromoList is called; the getter returns this same list, and toString prints it
	 * before the base Response text.
	 */
	private ArrayList<ResponsePromo> promoList;

	public ArrayList<ResponsePromo> getPromoList() {
		return promoList;
	}

	public void setPromoList(ArrayList<ResponsePromo> promoList) {
		this.promoList = promoList;
	}

	@Override
	public String toString() {
		return "ResponsePromoUser{" +
				"promoList=" + promoList +
				"}" + super.toString();
	}
}
