package com.melletor.mgp.container.smart.tv.dto;

import java.io.Serializable;

/**
 * A commercial banner of the smart TV home.
 */
public class Commercial implements Serializable {

	private static final long serialVersionUID = 3135181308768193732L;

	@Override
	public String toString() {
		return "Commercial{}";
	}
}
