/*
 * A Jackson-mapped input that pairs a SystemBet with a SystemTicketComplete. The two fields are
 * set on their own with no checks, so either may stay null, and unknown JSON properties are
 * ignored.
 */
package com.melletor.mgp.bpt.dto.bet.system.account.ticket;

import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.ticket.system.SystemTicketComplete;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InputSystemTicketRemoteComputing {

	private SystemBet systemBet;
	private SystemTicketComplete systemTicketComplete;

	public SystemBet getSystemBet() {
		return systemBet;
	}

	public void setSystemBet(SystemBet systemBet) {
		this.systemBet = systemBet;
	}

	public SystemTicketComplete getSystemTicketComplete() {
		return systemTicketComplete;
	}

	public void setSystemTicketComplete(
			SystemTicketComplete systemTicketComplete) {
		this.systemTicketComplete = systemTicketComplete;
	}

	@Override
	public String toString() {
		// Each field is printed through its own toString, so a null field appears as "null".
		return "InputSystemTicketRemoteComputing{" +
				"systemBet=" + systemBet +
				", systemTicketComplete=" + systemTicketComplete +
				'}';
	}
}
