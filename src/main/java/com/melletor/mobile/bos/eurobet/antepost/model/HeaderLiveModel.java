/*
 * Layout model that wraps one Game, set at construction and returned unchanged by getGame.
 */
package com.melletor.mobile.bos.eurobet.antepost.model;

import com.mibetia.android.sport.core.prematch.model.LayoutModel;
import com.melletor.mgp.bpt.dto.Game;

public class HeaderLiveModel implements LayoutModel {

    private Game game;

    public HeaderLiveModel(Game game) {
        this.game = game;
    }

    public Game getGame() {
        return this.game;
    }
}
