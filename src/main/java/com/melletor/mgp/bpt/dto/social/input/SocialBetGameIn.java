/*
 * Holds one game chosen on an event: its game code, the chosen sub-game codes, the selected
 * outcomes and a back link to the owning SocialEvent; outcomesSelected reduces the outcomes to
 * their codes.
 */
package com.melletor.mgp.bpt.dto.social.input;

import java.util.ArrayList;
import java.util.List;

/**	
 * Class to manage sport bet's game representation.
 * It has a representation of outcome selected and some information on sub-game.
 * 
 */
public class SocialBetGameIn {

	private int gameCode;
	private ArrayList<Integer> subGameCodeList;
    private ArrayList<SocialOutcome> socialOutcomesSelectedList;
	/**
	 * Back link to the event; toString leaves it out, since SocialEvent.toString prints this
	 * object's list, and printing the event here would recurse without end when the two point at
	 * each other.
	 */
	private SocialEvent socialEvent;
	
	public int getGameCode() {
		return gameCode;
	}
	
	public void setGameCode(int gameCode) {
		this.gameCode = gameCode;
	}
	
	public ArrayList<SocialOutcome> getSocialOutcomesSelectedList() {
		return socialOutcomesSelectedList;
	}
	
	public void setSocialOutcomesSelectedList(ArrayList<SocialOutcome> socialOutcomesSelectedList) {
		this.socialOutcomesSelectedList = socialOutcomesSelectedList;
	}

	public ArrayList<Integer> getSubGameCodeList() {
		return subGameCodeList;
	}
	
	public void setSubGameCodeList(ArrayList<Integer> subGameCodeList) {
		this.subGameCodeList = subGameCodeList;
	}
	
	public SocialEvent getSocialEvent() {
		return socialEvent;
	}
	
	public void setSocialEvent(SocialEvent socialEvent) {
		this.socialEvent = socialEvent;
	}
	
	/**
	 * Returns null when no outcomes are set, else a new list of each outcome's code in the same
	 * order: outcomes with codes 1, 3, 3 give [1, 3, 3], duplicates kept; an empty list gives an
	 * empty list.
	 */
	public List<Integer> outcomesSelected(){
		
		if(this.socialOutcomesSelectedList==null){
			return null;
		}
		
		List<Integer> outcomesCodes = new ArrayList<Integer>(this.socialOutcomesSelectedList.size());
		
		for(SocialOutcome outcome : this.socialOutcomesSelectedList){
			outcomesCodes.add(Integer.valueOf(outcome.getOutcomeCode()));
		}
		
		return outcomesCodes;

	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SocialBetGameOut{gameCode=");
		builder.append(this.gameCode);
		builder.append(", subGameCodeList=");
		builder.append(this.subGameCodeList);
		builder.append(", socialOutcomesSelectedList=");
		builder.append(this.socialOutcomesSelectedList);
		builder.append('}');
		return builder.toString();
	}
	
}
