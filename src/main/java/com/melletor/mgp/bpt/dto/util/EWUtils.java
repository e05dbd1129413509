/*
 * Marks a finished ticket as each-way when any of its game results carries game code 43. Simple
 * tickets are checked through their game result list, and system tickets through each event's bet
 * game results. The flag is only ever set to true, never cleared, and tickets of any other type
 * are left as they are.
 */
package com.melletor.mgp.bpt.dto.util;

import com.melletor.mgp.bpt.dto.ticket.GameResult;
import com.melletor.mgp.bpt.dto.ticket.Ticket;
import com.melletor.mgp.bpt.dto.ticket.TicketComplete;
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemEventResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemTicketComplete;

import org.springframework.util.CollectionUtils;

public class EWUtils {

	/**
	 * The casts give the arguments static types, so these calls resolve to the private overloads
	 * rather than back to this method. A null ticket matches neither instanceof check and is
	 * ignored.
	 */
	public static void setEachWayFlag(Ticket ticketComplete) {
		if (ticketComplete instanceof TicketComplete) {
			TicketComplete simple = (TicketComplete) ticketComplete;
			setEachWayFlag(simple);
		} else if (ticketComplete instanceof SystemTicketComplete) {
			SystemTicketComplete system = (SystemTicketComplete) ticketComplete;
			setEachWayFlag(system);
		}
	}

	// game code 43 marks an each-way game
	private static void setEachWayFlag(SystemTicketComplete systemTicketComplete) {
		// Stops at the first bet game result with code 43; events whose result list is null are
		// skipped.
		if (!CollectionUtils.isEmpty(systemTicketComplete.getSystemEventResultList())) {
			for (SystemEventResult sysEvResult : systemTicketComplete.getSystemEventResultList()) {
				if (sysEvResult.getSystemBetGameResultList() == null) {
					continue;
				}
				for (SystemBetGameResult res : sysEvResult.getSystemBetGameResultList()) {
					if (res.getGameCode() == 43) {
						systemTicketComplete.setEachWay(true);
						return;
					}
				}
			}
		}
	}

	private static void setEachWayFlag(TicketComplete simpleTicketComplete) {
		if (!CollectionUtils.isEmpty(simpleTicketComplete.getGameResultList())) {
			for (GameResult gameResult : simpleTicketComplete.getGameResultList()) {
				if (gameResult.getGameCode() == 43) {
					simpleTicketComplete.setEachWay(true);
					return;
				}
			}
		}
	}
}
