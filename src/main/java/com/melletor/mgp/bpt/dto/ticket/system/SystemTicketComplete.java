/*
 * Extends Ticket with a system bet's cardinality results, its per-event results and an each-way
 * flag. The getter and setter for the cardinality list are named systemResultList, not after the
 * field. Getter-based serializers therefore expose systemResultList, while Gson, which reads
 * fields, uses systemResultCardinalityNList.
 */
package com.melletor.mgp.bpt.dto.ticket.system;

import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.ticket.Ticket;

import java.util.ArrayList;

public class SystemTicketComplete extends Ticket {

	private ArrayList<SystemCardinality.SystemResult> systemResultCardinalityNList;
	private ArrayList<SystemEventResult> systemEventResultList;
	/**
	 * Not included in toString.
	 */
	private boolean eachWay;

	public SystemTicketComplete() {
	}

	/**
	 * The property name differs from the field name, so rename both sides together or mappings
	 * between them break.
	 */
	public ArrayList<SystemCardinality.SystemResult> getSystemResultList() {
		return systemResultCardinalityNList;
	}

	public void setSystemResultList(ArrayList<SystemCardinality.SystemResult> systemResultCardinalityNList) {
		this.systemResultCardinalityNList = systemResultCardinalityNList;
	}

	public ArrayList<SystemEventResult> getSystemEventResultList() {
		return systemEventResultList;
	}

	public void setSystemEventResultList(ArrayList<SystemEventResult> systemEventResultList) {
		this.systemEventResultList = systemEventResultList;
	}

	public boolean isEachWay() {
		return eachWay;
	}

	public void setEachWay(boolean eachWay) {
		this.eachWay = eachWay;
	}

	@Override
	public String toString() {
		return super.toString() + "::TicketComplete{" + "systemResultCardinalityNList=" + systemResultCardinalityNList + "{systemEventResultList="
			+ systemEventResultList + "}";
	}
}
