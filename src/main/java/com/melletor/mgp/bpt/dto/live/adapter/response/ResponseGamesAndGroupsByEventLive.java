/*
 * Extends the live event games response with grouping data: a map from Integer keys to GameList, a
 * Category list and a selected category id. All three are plain fields set by callers, and the
 * games, streaming and event parts come from the parent.
 */
package com.melletor.mgp.bpt.dto.live.adapter.response;

import com.melletor.mgp.bpt.dto.GameList;
import com.melletor.mgp.bpt.dto.program.Category;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ResponseGamesAndGroupsByEventLive extends ResponseGamesByEventLive implements Serializable {
	
	public static int PRE_VERSIONING_VERSION = 1;
	
	private static final long serialVersionUID = -1626442221004879442L;
	
	private Map<Integer, GameList> categoryGameMap;
	
	private int categoryIdSelected;
	
	private List<Category> categoryList;

	public Map<Integer, GameList> getCategoryGameMap() {
		return categoryGameMap;
	}

	public void setCategoryGameMap(Map<Integer, GameList> categoryGameMap) {
		this.categoryGameMap = categoryGameMap;
	}
	
	public int getCategoryIdSelected() {
		return categoryIdSelected;
	}

	public void setCategoryIdSelected(int categoryIdSelected) {
		this.categoryIdSelected = categoryIdSelected;
	}

	public List<Category> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(List<Category> categoryList) {
		this.categoryList = categoryList;
	}

	@Override
	public String toString() {
		// Shows only the selected id and the category list; the map and every inherited field are
		// left out.
		return "ResponseGamesAndGroupsByEventLive{"
				+ "categoryIdSelected=" + categoryIdSelected
				+ ", categoryList=" + categoryList
				+ "}";
	}
}
