package com.melletor.mgp.games.dto;

import java.io.Serializable;

/**
 * A regulator (AAMS/ADM) link shown with a game.
 */
public class AAMSUrl implements Serializable {

	private static final long serialVersionUID = 207290236640595229L;

	@Override
	public String toString() {
		return "AAMSUrl{}";
	}
}
