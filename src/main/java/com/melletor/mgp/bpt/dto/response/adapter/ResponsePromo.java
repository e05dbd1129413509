/*
 * Per-promotion record holding an id, an opt-in flag and a priority, ordered by priority through
 * Comparable. The main method builds four promos with priorities 2, 3, 1 and null, sorts a copy
 * and prints it, which shows the order that compareTo produces.
 */
package com.melletor.mgp.bpt.dto.response.adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResponsePromo implements Serializable, Comparable<ResponsePromo> {

	private Integer promoId;
	/**
	 * Primitive boolean, false when never set.
	 */
	private boolean optin;
	private Integer priority;

	public Integer getPromoId() {
		return promoId;
	}
	public void setPromoId(Integer promoId) {
		this.promoId = promoId;
	}
	
	
	public boolean isOptin() {
		return optin;
	}
	public void setOptin(boolean optin) {
		this.optin = optin;
	}
	public Integer getPriority() {
		return priority;
	}
	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	@Override
	public String toString() {
		return "ResponsePromo{" +
				"promoId=" + promoId +
				", optin=" + optin +
				", priority=" + priority +
				'}';
	}
	@Override
	public int compareTo(ResponsePromo other) {
		if (priority != null && other.priority != null){
			return priority.compareTo(other.priority);
		}
		if (priority == null) {
			return other.priority == null ? 0 : 1;
		}
		return -1;
	
	}
	
	public static void main(String[] args) {
		List<ResponsePromo> responsePromoList = new ArrayList<ResponsePromo>();
	
	
		ResponsePromo responsePromo = new ResponsePromo();
		responsePromo.setPriority(2);
		responsePromoList.add(responsePromo);
		
		ResponsePromo responsePromo2 = new ResponsePromo();
		responsePromo2.setPriority(3);
		responsePromoList.add(responsePromo2);
		
		ResponsePromo responsePromo3 = new ResponsePromo();
		responsePromo3.setPriority(1);
		responsePromoList.add(responsePromo3);
		
        ResponsePromo responsePromo4 = new ResponsePromo();
        responsePromo4.setPriority(null);
        responsePromoList.add(responsePromo4);
		
		// Sorting a copy keeps responsePromoList in insertion order; the printed copy comes out as
		// priorities 1, 2, 3, then null.
		List<ResponsePromo> responsePromoListClone = new ArrayList<ResponsePromo>(responsePromoList);
		Collections.sort(responsePromoListClone);
		System.out.println(responsePromoListClone);
		
		
	}
	
	
	
}
