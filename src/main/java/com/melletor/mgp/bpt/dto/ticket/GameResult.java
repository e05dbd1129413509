/*
 * Carries one forecast on a game within an event, together with the outcome actually recorded,
 * descriptions, odds and a status, and is serialized both by Java serialization and by Jackson. As
 * a PlayableEvent it turns itself into a GameIn list through gameInList, carrying the game code,
 * any sub-game codes and the forecast outcome. Status is not only stored: getStatusId derives won
 * or lost from the stored open status whenever a positive result code has been set, so JSON output
 * and toString can show different status values.
 */
package com.melletor.mgp.bpt.dto.ticket;

import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.playable.in.GameIn;
import com.melletor.mgp.bpt.dto.playable.in.OutcomeIn;
import com.melletor.mgp.bpt.dto.playable.in.PlayableEvent;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopGameResult;
import com.melletor.mgp.util.JsonTimeZoneDateSerializer;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

public class GameResult implements PlayableEvent, Serializable {
	protected int programCode;
	protected int eventCode;
	protected int gameCode;
	private SubGameBase subGame;
	private int outcomeForecastedCode;
	protected String eventDescription;
	protected String gameDescription;
	private String outcomeForecastedDescription;
	protected Date eventDate;
	private Integer statusId;
	private Boolean live;
	private int outcomeForecastedOdds;
	/**
	 * Zero, the int default, means no result yet for getStatusId; any positive value is compared
	 * with outcomeForecastedCode to decide won or lost.
	 */
	private int outcomeResultCode;
	private String outcomeResultDescription;

	// status
	public static final int STATUS_ID_APERTA    = 1;
	/**
	 * Status values held in statusId; only STATUS_ID_APERTA is ever replaced by getStatusId, the
	 * other three are returned as stored.
	 */
	public static final int STATUS_ID_VINCENTE  = 2;
	public static final int STATUS_ID_PERDENTE  = 3;
	public static final int STATUS_ID_RIMBORSATA= 4;

	public int getProgramCode() {
		return programCode;
	}

	public void setProgramCode(int programCode) {
		this.programCode = programCode;
	}

	public int getEventCode() {
		return eventCode;
	}

	/**
	 * Always returns a one-element list: a GameIn built from gameCode, with the sub-game code list
	 * copied only when subGame is set, so a null subGame leaves the GameIn's own default.
	 */
	@Override
	public List<GameIn> gameInList() {
		List<GameIn> gameInList = new ArrayList<GameIn>();
		GameIn gameIn = new GameIn(getGameCode());
		if (getSubGame() != null) {
			gameIn.setSubGameCodeList(getSubGame().getSubGameCodeList());
		}
		// The forecast outcome is appended only if the GameIn already exposes a non-null selection
		// list, since none is created here; otherwise the GameIn goes out with no outcome.
		if (gameIn.getOutcomesSelected() != null) {
			OutcomeIn outcomeIn = new OutcomeIn();
			outcomeIn.setOutcomeCode(getOutcomeForecastedCode());
			gameIn.getOutcomesSelected().add(outcomeIn);
		}
		gameInList.add(gameIn);
		return gameInList;
	}

	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}

	public int getGameCode() {
		return gameCode;
	}

	public void setGameCode(int gameCode) {
		this.gameCode = gameCode;
	}

	public SubGameBase getSubGame() {
		return subGame;
	}

	public void setSubGame(SubGameBase subGame) {
		this.subGame = subGame;
	}

	public int getOutcomeForecastedCode() {
		return outcomeForecastedCode;
	}


	public void setOutcomeForecastedCode(int outcomeForecastedCode) {
		this.outcomeForecastedCode = outcomeForecastedCode;
	}


	public String getEventDescription() {
		return eventDescription;
	}


	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}


	public String getGameDescription() {
		return gameDescription;
	}


	public void setGameDescription(String gameDescription) {
		this.gameDescription = gameDescription;
	}

	public String getOutcomeForecastedDescription() {
		return outcomeForecastedDescription;
	}

	public void setOutcomeForecastedDescription(String outcomeForecastedDescription) {
		this.outcomeForecastedDescription = outcomeForecastedDescription;
	}

	@JsonSerialize(using=JsonTimeZoneDateSerializer.class)
	public Date getEventDate() {
		return eventDate;
	}


	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	/**
	 * Derives the status without writing it back. Only a stored open status is rewritten, and only
	 * when outcomeResultCode is positive. Forecast 5 with result 5 gives VINCENTE, result 7 gives
	 * PERDENTE, and result 0 stays APERTA. A null status is returned as null, and the null check
	 * comes before the comparison so that unboxing never sees null.
	 */
	@JsonSerialize
	public Integer getStatusId() {
		Integer statusId = this.statusId;
		if (statusId != null && STATUS_ID_APERTA==statusId){
			if (outcomeResultCode > 0){
				if (outcomeForecastedCode==outcomeResultCode){
					statusId=STATUS_ID_VINCENTE;
				} else {
					statusId=STATUS_ID_PERDENTE;
				}
			}
		}
		return statusId;
	}


	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}


	/**
	 * Returns the Boolean wrapper, so callers get null when live was never set and must not unbox
	 * it blindly.
	 */
	public Boolean isLive() {
		return live;
	}


	public void setLive(Boolean live) {
		this.live = live;
	}

	public int getOutcomeResultCode() {
		return outcomeResultCode;
	}

	public void setOutcomeResultCode(int outcomeResultCode) {
		this.outcomeResultCode = outcomeResultCode;
	}

	public String getOutcomeResultDescription() {
		return outcomeResultDescription;
	}

	public void setOutcomeResultDescription(String outcomeResultDescription) {
		this.outcomeResultDescription = outcomeResultDescription;
	}

	public int getOutcomeForecastedOdds() {
		return outcomeForecastedOdds;
	}

	public void setOutcomeForecastedOdds(int outcomeForecastedOdds) {
		this.outcomeForecastedOdds = outcomeForecastedOdds;
	}

	/**
	 * Builds an open ShopGameResult whose forecast and result codes are both 1 and prints its
	 * Jackson JSON. Jackson reads statusId through the getter, so the output shows the derived
	 * status rather than the stored one.
	 */
	public static void main(String[] args) throws IOException {
		ShopGameResult g=new ShopGameResult();
		g.setStatusId(STATUS_ID_APERTA);
		g.setOutcomeResultCode(1);
		g.setOutcomeForecastedCode(1);

		ObjectMapper objectMapper = new ObjectMapper();
		String s=objectMapper.writeValueAsString(g);
		System.out.println(s);
	}

	/**
	 * Prints the raw statusId field, so an open result that getStatusId would report as won or
	 * lost still shows the stored open status here.
	 */
	@Override
	public String toString() {
		return "GameResult{" +
				"programCode=" + programCode +
				", eventCode=" + eventCode +
				", gameCode=" + gameCode +
				", subGame=" + subGame +
				", outcomeForecastedCode=" + outcomeForecastedCode +
				", eventDescription='" + eventDescription + '\'' +
				", gameDescription='" + gameDescription + '\'' +
				", outcomeForecastedDescription='" + outcomeForecastedDescription + '\'' +
				", eventDate=" + eventDate +
				", statusId=" + statusId +
				", live=" + live +
				", outcomeForecastedOdds=" + outcomeForecastedOdds +
				", outcomeResultCode=" + outcomeResultCode +
				", outcomeResultDescription='" + outcomeResultDescription + '\'' +
				'}';
	}
}
