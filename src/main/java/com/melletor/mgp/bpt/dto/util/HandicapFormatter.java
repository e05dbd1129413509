/*
 * Turns an integer handicap, stored as the only sub-game code of a handicap-type sub-game, into
 * readable text. That text is written into the sub-game descriptions of successful ticket
 * responses, both simple and system. The raw value goes through NumberConverter.getAsDecimal, and
 * its sign decides which side of the "a - b" text carries the handicap.
 */
package com.melletor.mgp.bpt.dto.util;

import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.ticket.GameResult;
import com.melletor.mgp.bpt.dto.ticket.TicketComplete;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemEventResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete;
import com.melletor.mgp.util.Response;
import com.melletor.nef.number.NumberConverter;

import java.util.List;

public class HandicapFormatter {

	public static final NumberConverter NUMBER_CONVERTER = new NumberConverter();
	

	/**	
	 * Converts the handicap to its decimal value; a positive handicap is shown on the second side,
	 * a negative one on the first side.
	 */
	private static String formatHandicap(int handicap) {
		// A zero handicap gives an empty string rather than null, so the callers still write it
		// and clear the description.
		if (handicap == 0) {
			return "";
		}
		Double dh = NUMBER_CONVERTER.getAsDecimal(handicap);
		int i = dh.intValue();
		// Only whether the decimal value is whole matters here. If getAsDecimal yields -1.5 for a
		// negative handicap, i is -1 because intValue truncates toward zero, decimal is 0.5 and
		// the text is "handicap: 1.5 - 0". A whole 2.0 for a positive handicap gives "handicap: 0
		// - 2" without ".0".
		float decimal = i - dh.floatValue();
		if (handicap > 0) {
			return decimal == 0 ? "handicap: 0 - " + i : "handicap: 0 - " + dh;
		} else {
			return decimal == 0 ? "handicap: " + (-i) + " - 0" : "handicap: " + (-dh) + " - 0";
		}
	}

	public static String getHandicap(SubGameBase base) {
		if (base == null) {
			return null;
		}
		// Applies only to sub-games of type INFO_AGGIUNTIVA_TYPE_HANDICAP_INTERO whose code list
		// holds exactly one value, the raw handicap; anything else yields null and leaves the
		// description alone.
		if (base.getSubGameType() == SubGameBase.INFO_AGGIUNTIVA_TYPE_HANDICAP_INTERO && base.getSubGameCodeList() != null && base.getSubGameCodeList().size() == 1) {
			return formatHandicap(base.getSubGameCodeList().get(0));
		}
		return null;
	}

	/**
	 * resp must not be null, and responses without the success code are left unchanged. The
	 * sub-game is not null wherever a handicap text comes back, since getHandicap returns null for
	 * a null sub-game.
	 */
	public static void setHandicapDescription(ResponseTicketComplete resp) {
		if (resp.getCode() == Response.CODE_SUCCESS) {
			TicketComplete tc = resp.getTicketComplete();
			if (tc != null) {
				List<GameResult> gameResultList = tc.getGameResultList();
				if (gameResultList != null) {
					for (GameResult gr : gameResultList) {
						String handicap = getHandicap(gr.getSubGame());
						if (handicap != null) {
							gr.getSubGame().setSubGameDescription(handicap);
						}
					}
				}
			}
		}
	}

	/**
	 * Same as the simple-ticket overload, walking every bet game result of every event and
	 * skipping events whose result list is null.
	 */
	public static void setHandicapDescription(ResponseSystemTicketComplete resp) {
		if (resp.getCode() == Response.CODE_SUCCESS) {
			SystemTicketComplete tc = resp.getTicketComplete();
			if (tc != null) {
				List<SystemEventResult> systemEventResultList = tc.getSystemEventResultList();
				if (systemEventResultList != null) {
					List<SystemBetGameResult> systemBetGameResultList;
					for (SystemEventResult ser : systemEventResultList) {
						systemBetGameResultList = ser.getSystemBetGameResultList();
						if (systemBetGameResultList != null) {
							for (SystemBetGameResult sbgr : systemBetGameResultList) {
								String handicap = getHandicap(sbgr.getSubGame());
								if (handicap != null) {
									sbgr.getSubGame().setSubGameDescription(handicap);
								}
							}
						}
					}
				}
			}
		}
	}
}
