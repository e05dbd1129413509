/*
 * List row wrapping one Game, fixed at construction and returned unchanged by getGame.
 */
package com.mibetia.android.sport.calcioggi.domain.model;

import com.melletor.mgp.bpt.dto.Game;

public class HeaderLiveModel implements LayoutModel {

    private Game game;

    public HeaderLiveModel(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return game;
    }
}
