/*
 * List item for one game, with its position and a last-entry flag. Only the flag can change after
 * construction, through setLast.
 */
package com.mibetia.android.sport.core.prematch.model;

import com.mibetia.android.sport.core.psqf.GamePsqf;

public class BetModel  implements LayoutModel{

	private GamePsqf game;
	private int position;
	private boolean isLast;

	public BetModel(GamePsqf game, int position, boolean isLast) {
		super();
		this.game = game;
		this.position = position;
		this.isLast = isLast;
	}

	public GamePsqf getGame() {
		return game;
	}

	public int getPosition() {
		return position;
	}

	public boolean isLast() {
		return isLast;
	}

	public void setLast(boolean last) {
		this.isLast = last;
	}



}
