/*
 * Holds a bet as a list of system cardinalities and a list of events, each event carrying its own
 * games; getSocialBetGameInList joins the games of every event into one flat list.
 */
package com.melletor.mgp.bpt.dto.social.input;

import java.util.ArrayList;

/**
 * Class to manage polibet representation.
 * It has a list of system cardinality and a list of event with related sub-game and selected outcome.
 * 
 */
public class PoliBet {
	
	private ArrayList<SocialSystem> socialSystemCardinalityNList;
    private ArrayList<SocialEvent> socialEventList;

	public ArrayList<SocialSystem> getSocialSystemCardinalityNList() {
		return socialSystemCardinalityNList;
	}

	public void setSocialSystemCardinalityNList(ArrayList<SocialSystem> socialSystemCardinalityNList) {
		this.socialSystemCardinalityNList = socialSystemCardinalityNList;
	}

    public ArrayList<SocialEvent> getSocialEventList() {
        return socialEventList;
    }

    public void setSocialEventList(ArrayList<SocialEvent> socialEventList) {
        this.socialEventList = socialEventList;
    }
	
	/**
	 * Returns null when no event list is set, otherwise a new list; events whose game list is null
	 * are skipped. For events holding 2 games, none, and 3 games, the result has 5 entries in
	 * event order, sharing the same objects.
	 */
	public ArrayList<SocialBetGameIn> getSocialBetGameInList(){
		if(this.socialEventList == null){
			return null;
		}
		
		ArrayList<SocialBetGameIn> outcomesList = new ArrayList<SocialBetGameIn>();
		
		for(SocialEvent socialEvent : this.socialEventList){
			if(socialEvent.getSocialBetGameInList() != null){
				outcomesList.addAll(socialEvent.getSocialBetGameInList());
			}
		}
		
		return outcomesList;
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("PoliBet{");
		sb.append("socialSystemCardinalityNList=").append(socialSystemCardinalityNList);
		sb.append(", socialEventList=").append(socialEventList);
		sb.append('}');
		return sb.toString();
	}

}
