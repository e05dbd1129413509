/*
 * Serializable value holding an icon's integer position and a visibility flag, read and written
 * through plain accessors, with a toString that prints both.
 */
package com.melletor.mgp.bpt.dto.promo;

import java.io.Serializable;

public class CasinoIcon implements Serializable {
	
	/**
	 * The fixed version id keeps Java serialization of this class stable across rebuilds; changing
	 * it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2244289361299625036L;
	
	private int casinoIconPosition;
	
	private boolean casinoIconVisible;


	public int getCasinoIconPosition() {
		return casinoIconPosition;
	}

	public void setCasinoIconPosition(int casinoIconPosition) {
		this.casinoIconPosition = casinoIconPosition;
	}

	public boolean isCasinoIconVisible() {
		return casinoIconVisible;
	}

	public void setCasinoIconVisible(boolean casinoIconVisible) {
		this.casinoIconVisible = casinoIconVisible;
	}

	@Override
	public String toString() {
		return "CasinoIcon{" +
				"casinoIconPosition=" + casinoIconPosition +
				", casinoIconVisible=" + casinoIconVisible +
				'}';
	}
}
