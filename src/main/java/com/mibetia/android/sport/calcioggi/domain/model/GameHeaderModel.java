/*
 * Read-only list row holding a game description and a cashable flag. Both are fixed at
 * construction and have no setters, so a change needs a new instance.
 */
package com.mibetia.android.sport.calcioggi.domain.model;

public class GameHeaderModel implements LayoutModel {

    private String gameDescription;
    private boolean isCashable;

    public GameHeaderModel(String gameDescription, boolean isCashable) {
        this.gameDescription = gameDescription;
        this.isCashable = isCashable;
    }

    public String getGameDescription() {
        return gameDescription;
    }

    public boolean isCashable() {
        return isCashable;
    }
}
