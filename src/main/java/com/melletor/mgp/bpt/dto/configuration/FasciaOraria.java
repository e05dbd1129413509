package com.melletor.mgp.bpt.dto.configuration;

import java.io.Serializable;

/**
 * A time band in which bets are accepted.
 */
public class FasciaOraria implements Serializable {

	private static final long serialVersionUID = -3693366139383287518L;

	@Override
	public String toString() {
		return "FasciaOraria{}";
	}
}
