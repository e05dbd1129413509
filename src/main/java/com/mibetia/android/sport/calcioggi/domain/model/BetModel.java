/*
 * Read-only list row that holds one GamePsqf. It also holds that game's index among the GamePsqf
 * entries built from one Game, and whether it is the final entry.
 */
package com.mibetia.android.sport.calcioggi.domain.model;

import com.mibetia.android.sport.core.psqf.GamePsqf;

/**
 * Modello per le scommesse in Calcio Oggi
 */
public class BetModel implements LayoutModel {
    private GamePsqf game;
    private int position;
    private boolean isLast;

    public BetModel(GamePsqf gamePsqf, int position, boolean isLast) {
        this.game = gamePsqf;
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
}
