/*
 * A games response carrying the open-bet status. The state is held in a single OpenBetStatus
 * object, which the caller sets before the response is sent.
 */
package com.melletor.mgp.bpt.dto.ticket.response;

import com.melletor.mgp.account.OpenBetStatus;
import com.melletor.mgp.games.response.AbstractGamesResponse;

public class ResponseOpenBetInfo   extends AbstractGamesResponse{
	/**
	 * A fixed id keeps serialized instances readable across compatible changes to this class.
	 */
	private static final long serialVersionUID = -4408523235736069279L;
	private OpenBetStatus openBetStatus;

	public OpenBetStatus getOpenBetStatus() {
		return openBetStatus;
	}

	public void setOpenBetStatus(OpenBetStatus openBetStatus) {
		this.openBetStatus = openBetStatus;
	}

	@Override
	public String toString() {
		return "ResponseOpenBetInfo{" +
			"openBetStatus=" + openBetStatus +
			"} " + super.toString();
	}
}
