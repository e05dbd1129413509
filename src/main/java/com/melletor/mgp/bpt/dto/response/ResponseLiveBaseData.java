/*
 * Response holding the live sport list and the live home section, with plain accessors and a
 * toString over both.
 */
package com.melletor.mgp.bpt.dto.response;

import com.melletor.mgp.bpt.dto.home.adapter.HomeSectionByEventLive;
import com.melletor.mgp.bpt.dto.live.adapter.LiveSport;
import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class ResponseLiveBaseData extends Response implements Cloneable {

	private static final long serialVersionUID = -2940859881540502440L;
	
	
	private ArrayList<LiveSport> liveSportList;
	private HomeSectionByEventLive homeSectionLive;
	
    public ArrayList<LiveSport> getLiveSportList() {
        return liveSportList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setLiveSportList(ArrayList<LiveSport> liveSportList) {
        this.liveSportList = liveSportList;
    }

	public HomeSectionByEventLive getHomeSectionLive() {
		return homeSectionLive;
	}

	public void setHomeSectionLive(HomeSectionByEventLive homeSectionLive) {
		this.homeSectionLive = homeSectionLive;
	}

	@Override
	public String toString() {
		return "ResponseLiveBaseData{" +
				"liveSportList=" + liveSportList +
				", homeSectionLive=" + homeSectionLive +
				'}';
	}
}
