/*
 * Layout model holding a game description and a cashable flag, both set at construction and
 * afterwards only read through its two getters.
 */
package com.melletor.mobile.bos.eurobet.antepost.model;

import com.mibetia.android.sport.core.prematch.model.LayoutModel;

public class GameHeaderModel implements LayoutModel {
    private String gameDescription;
    private boolean isCashable;

    public GameHeaderModel(String gameDescription, boolean isCashable) {
        this.gameDescription = gameDescription;
        this.isCashable = isCashable;
    }

    public String getGameDescription() {
        return this.gameDescription;
    }

    public boolean isCashable() {
        return isCashable;
    }

}
