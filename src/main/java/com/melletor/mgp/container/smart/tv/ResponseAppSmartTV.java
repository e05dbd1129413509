/*
 * Games response for the smart-TV app that adds three lists (bottom apps, commercials and smart-TV
 * game promos) to the fields inherited from AbstractGamesResponse. Each list is stored and
 * returned by reference through plain accessors and is null until set.
 */
package com.melletor.mgp.container.smart.tv;

import com.melletor.mgp.container.smart.tv.dto.Commercial;
import com.melletor.mgp.container.smart.tv.dto.GamePromoSmartTV;
import com.melletor.mgp.games.dto.promo.GamePromoBasic;
import com.melletor.mgp.games.response.AbstractGamesResponse;

import java.util.ArrayList;

public class ResponseAppSmartTV extends AbstractGamesResponse {

	private static final long serialVersionUID = 8448837813734057157L;

	private ArrayList<GamePromoBasic> bottomAppList;
	private ArrayList<Commercial> commercialList;
	private ArrayList<GamePromoSmartTV> gamePromoList;

	public ArrayList<GamePromoBasic> getBottomAppList() {
		return bottomAppList;
	}

	public void setBottomAppList(ArrayList<GamePromoBasic> bottomAppList) {
		this.bottomAppList = bottomAppList;
	}

	public ArrayList<Commercial> getCommercialList() {
		return commercialList;
	}

	public void setCommercialList(ArrayList<Commercial> commercialList) {
		this.commercialList = commercialList;
	}

	public ArrayList<GamePromoSmartTV> getGamePromoList() {
		return gamePromoList;
	}

	public void setGamePromoList(ArrayList<GamePromoSmartTV> gamePromoList) {
		this.gamePromoList = gamePromoList;
	}

	/**
	 * Prints the three lists, then appends the parent's toString after the closing brace.
	 */
	@Override
	public String toString() {
		return "ResponseAppSmartTV{" +
				"bottomAppList=" + bottomAppList +
				", commercialList=" + commercialList +
				", gamePromoList=" + gamePromoList +
				"} " + super.toString();
	}
}
