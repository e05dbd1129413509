/*
 * One event of a social bet, identified by program and event code and exposed through
 * PlayableEvent; gameInList turns each of its SocialBetGameIn entries into a GameIn.
 */
package com.melletor.mgp.bpt.dto.social.input;

import com.melletor.mgp.bpt.dto.playable.in.GameIn;
import com.melletor.mgp.bpt.dto.playable.in.PlayableEvent;
import com.melletor.mgp.bpt.dto.util.DtoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to manage event representation.
 * It has the id program and on event representation.
 * 
 */
public class SocialEvent implements PlayableEvent {

	private boolean	fixed;
	private int programCode;
    private int eventCode;
    private ArrayList<SocialBetGameIn> socialBetGameInList;

	public boolean isFixed() {
		return fixed;
	}

	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

	@Override
	public int getProgramCode() {
		return programCode;
	}

	public void setProgramCode(int programCode) {
		this.programCode = programCode;
	}

	@Override
	public int getEventCode() {
		return eventCode;
	}

	@Override
	public List<GameIn> gameInList() {
        if (this.socialBetGameInList == null) {
            return null;
        }
        List<GameIn> gameInList = new ArrayList<>();

        for (SocialBetGameIn betGameOut : this.socialBetGameInList) {
            GameIn gameIn = new GameIn(betGameOut.getGameCode());
            gameIn.setSubGameCodeList(betGameOut.getSubGameCodeList());
            gameIn.setOutcomesSelected(DtoUtils.convert(betGameOut.getSocialOutcomesSelectedList()));
            gameInList.add(gameIn);
        }

        return gameInList;
	}

	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}

	public ArrayList<SocialBetGameIn> getSocialBetGameInList() {
		return socialBetGameInList;
	}

	public void setSocialBetGameInList(ArrayList<SocialBetGameIn> socialBetGameInList) {
		this.socialBetGameInList = socialBetGameInList;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("SocialEvent{");
		sb.append("fixed=").append(fixed);
		sb.append(", programCode=").append(programCode);
		sb.append(", eventCode=").append(eventCode);
		sb.append(", socialBetGameInList=").append(socialBetGameInList);
		sb.append('}');
		return sb.toString();
	}

	@Override
	public Boolean isLive() {
		return null;
	}
}
