/*
 * Abstract base for league-and-group program responses. It holds the selected category and group
 * ids, the category list, a promo section and the league. Subclasses supply the games and events
 * from their own date-grouped data through getGameList and events. The constructor gives
 * categoryList an empty list, which subclass constructors replace with another empty list.
 */
package com.melletor.mgp.bpt.dto.program.response.adapter;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mgp.promo.PromoCommercialSection;
import com.melletor.mgp.util.Response;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;

public abstract class ResponseGamesByLeagueAndGroupBase extends Response {

	@JsonIgnore
	public static final int API_VERSION_2 = 2;
	public static final int API_VERSION_3 = 3;
	
	/**
	 * Defaults to 0 until set, because it is a primitive int.
	 */
	private int categoryIdSelected;
	/**
	 * Stays null until set; BigInteger holds any size of id.
	 */
	private BigInteger groupIdSelected;
	private ArrayList<Category> categoryList;
	private PromoCommercialSection promoCommercialSection;
	private League league;
	
	/**
	 * Keeps categoryList non-null from the start; setCategoryList can still replace it with null.
	 */
	public ResponseGamesByLeagueAndGroupBase(){
		categoryList = new ArrayList<Category>();
	}

	/**
	 * @return the categoryIdSelected
	 */
	public int getCategoryIdSelected() {
		return categoryIdSelected;
	}

	/**
	 * @param categoryIdSelected the categoryIdSelected to set
	 */
	public void setCategoryIdSelected(int categoryIdSelected) {
		this.categoryIdSelected = categoryIdSelected;
	}

	/**
	 * @return the groupIdSelected
	 */
	public BigInteger getGroupIdSelected() {
		return groupIdSelected;
	}

	/**
	 * @param groupIdSelected the groupIdSelected to set
	 */
	public void setGroupIdSelected(BigInteger groupIdSelected) {
		this.groupIdSelected = groupIdSelected;
	}

	/**
	 * @return the categoryList
	 */
	public ArrayList<Category> getCategoryList() {
		return categoryList;
	}

	/**
	 * @param categoryList the categoryList to set
	 */
	public void setCategoryList(ArrayList<Category> categoryList) {
		this.categoryList = categoryList;
	}

	/**
	 * @return the promoCommercialSection
	 */
	public PromoCommercialSection getPromoCommercialSection() {
		return promoCommercialSection;
	}

	/**
	 * @param promoCommercialSection the promoCommercialSection to set
	 */
	public void setPromoCommercialSection(PromoCommercialSection promoCommercialSection) {
		this.promoCommercialSection = promoCommercialSection;
	}

	/**
	 * @return the league
	 */
	public League getLeague() {
		return league;
	}

	/**
	 * @param league the league to set
	 */
	public void setLeague(League league) {
		this.league = league;
	}

	/**
	 * Implementations in this package return null when their date-grouped source list is null, so
	 * callers must check for null.
	 */
	public abstract List<Game> getGameList();

	/**
	 * Implementations in this package return an empty list rather than null when the source list
	 * is null.
	 */
	public abstract List<Event> events();

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Lists this class's fields and then appends Response's own string form.
		return "ResponseGamesByLeagueAndGroupBase{" +
				"categoryIdSelected=" + categoryIdSelected +
				", groupIdSelected=" + groupIdSelected +
				", categoryList=" + categoryList +
				", promoCommercialSection=" + promoCommercialSection +
				", league=" + league +
				"} " + super.toString();
	}
	
}
