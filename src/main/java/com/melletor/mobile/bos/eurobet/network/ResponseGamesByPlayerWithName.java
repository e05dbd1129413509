package com.melletor.mobile.bos.eurobet.network;

import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByPlayer;

/**
 * The games of a player (scorer markets) with the player's name, as getGamesByPlayer answers; the
 * name, event and programme codes let the screen retry the same request.
 */
public class ResponseGamesByPlayerWithName extends ResponseGamesByPlayer {

    private String playerName;
    private int eventCode;
    private int programCode;

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getProgramCode() {
        return programCode;
    }

    public void setProgramCode(int programCode) {
        this.programCode = programCode;
    }
}
