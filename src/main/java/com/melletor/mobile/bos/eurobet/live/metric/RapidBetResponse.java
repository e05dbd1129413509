/*
 * Response subclass that carries the RapidBetGame list. RapidBetAdapter shows one row per entry
 * and treats a null list as empty.
 */
package com.melletor.mobile.bos.eurobet.live.metric;

import com.melletor.mgp.util.Response;

import java.util.ArrayList;

public class RapidBetResponse extends Response {
    private ArrayList<RapidBetGame> rapidBetGames;

    public ArrayList<RapidBetGame> getRapidBetGames() {
        return rapidBetGames;
    }

    public void setRapidBetGames(ArrayList<RapidBetGame> rapidBetGames) {
        this.rapidBetGames = rapidBetGames;
    }
}
