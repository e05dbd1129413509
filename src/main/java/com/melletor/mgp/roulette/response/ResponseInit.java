/*
 * AbstractGamesResponse subtype gathering initial roulette data: a list of BetRoulette entries, a
 * list of Table settings, the game and gid strings, and two int values, idleTimeout and
 * timeNowage. Each field is set and read through plain accessors, with no defaults beyond null and
 * 0. ResponseRouletteLogin holds one instance of this class as a nested object and prints it
 * inside its own toString.
 */
package com.melletor.mgp.roulette.response;

import com.melletor.mgp.games.response.AbstractGamesResponse;
import com.melletor.mgp.roulette.BetRoulette;
import com.melletor.mgp.roulette.Table;

import java.util.ArrayList;

public class ResponseInit extends AbstractGamesResponse {

	private static final long serialVersionUID = -7171114935163141161L;
	private ArrayList<BetRoulette> betList;
    private String game;
    private String gid;
    private int idleTimeout;
    private int timeNowage;

    private ArrayList<Table> tableList;


    public ArrayList<BetRoulette> getBetList() {
        return betList;
    }

    public void setBetList(ArrayList<BetRoulette> betList) {
        this.betList = betList;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public int getIdleTimeout() {
        return idleTimeout;
    }

    public void setIdleTimeout(int idleTimeout) {
        this.idleTimeout = idleTimeout;
    }

    public int getTimeNowage() {
        return timeNowage;
    }

    public void setTimeNowage(int timeNowage) {
        this.timeNowage = timeNowage;
    }

    public ArrayList<Table> getTableList() {
        return tableList;
    }

    public void setTableList(ArrayList<Table> tableList) {
        this.tableList = tableList;
    }

    @Override
    public String toString() {
        // Wraps the two int fields in single quotes like the strings, so an idleTimeout of 30
        // prints as idleTimeout='30'; both lists print through their elements' own toString.
        return super.toString() + "::ResponseBlackJackLogin{" +
                "betList=" + betList +
                ", game='" + game + '\'' +
                ", gid='" + gid + '\'' +
                ", idleTimeout='" + idleTimeout + '\'' +
                ", timeNowage='" + timeNowage + '\'' +
                ", tableList=" + tableList +
                '}';
    }
}
