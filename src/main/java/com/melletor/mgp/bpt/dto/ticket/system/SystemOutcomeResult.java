/*
 * Adds a readable description to a system outcome and defines numeric status codes. Codes 5 to 8
 * repeat codes 1 to 4 with the FISSA suffix. This class does not read the constants itself, and
 * toString adds the parent's output after the description.
 */
package com.melletor.mgp.bpt.dto.ticket.system;

import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;

public class SystemOutcomeResult extends SystemOutcome {

	private String outcomeDescription;

	public static final int STATUS_ID_APERTA = 1;
	public static final int STATUS_ID_VINCENTE = 2;
	public static final int STATUS_ID_PERDENTE = 3;
	public static final int STATUS_ID_RIMBORSATA = 4;
	public static final int STATUS_ID_APERTA_FISSA = 5;
	public static final int STATUS_ID_VINCENTE_FISSA = 6;
	public static final int STATUS_ID_PERDENTE_FISSA = 7;
	public static final int STATUS_ID_RIMBORSATA_FISSA = 8;

	public SystemOutcomeResult() {
	}

	public String getOutcomeDescription() {
		return outcomeDescription;
	}

	public void setOutcomeDescription(String description) {
		this.outcomeDescription = description;
	}

	@Override
	public String toString() {
		return "SystemOutcomeResult{" + "outcomeDescription='" + outcomeDescription + '\'' + "} "
				+ super.toString();
	}
}
