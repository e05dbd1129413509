/*
 * Tracks one container of game groups. Its id and position are fixed at construction. It also
 * holds a start position for adding game groups, initially 0, and a show-all flag that starts
 * false.
 */
package com.mibetia.android.sport.core.prematch.model;

public class GameGroupContainer {

    private int id;
    int position;

    private boolean allGameGroupsVisible=false;

    private int gameGroupAddStartPos=0;

    public GameGroupContainer(int position, int id){
        this.position=position;
        this.id=id;
    }

    public int getId() { return id; }

    public int getPosition() {
        return position;
    }

    public int getGameGroupAddStartPos() {
        return gameGroupAddStartPos;
    }

    public void setGameGroupAddStartPos(int gameGroupAddStartPos) {
        this.gameGroupAddStartPos = gameGroupAddStartPos;
    }

    public boolean isAllGameGroupsVisible() {
        return allGameGroupsVisible;
    }

    /**
     * Flips the flag, so two calls restore the previous state.
     */
    public void switchAllGameGroupVisible(){
        allGameGroupsVisible = !allGameGroupsVisible;
    }
}
