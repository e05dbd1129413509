/*
 * Serializable holder for a single HomeShowcaseResponse, set and read through one accessor pair;
 * toString nests the response's own string form, and the class holds no other logic.
 */
package com.melletor.mgp.bpt.dto.home.adapter;

import com.melletor.mgp.bpt.dto.response.HomeShowcaseResponse;

import java.io.Serializable;

public class AemHomeShowcase implements Serializable {

	private HomeShowcaseResponse homeShowcase;

	public HomeShowcaseResponse getHomeShowcase() {
		return homeShowcase;
	}

	public void setHomeShowcase(HomeShowcaseResponse homeShowcase) {
		this.homeShowcase = homeShowcase;
	}

	@Override
	public String toString() {
		return "AemHomeShowcase{" +
				"homeShowcase=" + homeShowcase +
				'}';
	}
}
