/*
 * Response payload that pairs a Conf with a ResponseBaseDataGameData. The game data can be
 * replaced through its setter, while the Conf has only a getter and is never assigned here.
 */
package com.melletor.mobile.bos.eurobet.casino.dto;

import com.melletor.mgp.util.Response;

import java.io.Serializable;

@SuppressWarnings("unused")
public class ResponseBaseData extends Response implements Serializable {

    private Conf conf;

    /**
     * The getter and setter names repeat "get" because they are built from this field's name.
     */
    private ResponseBaseDataGameData getGamesData;

    public Conf getConf() {
        return conf;
    }

    public ResponseBaseDataGameData getGetGamesData() {
        return getGamesData;
    }

    public void setGetGamesData(final ResponseBaseDataGameData getGamesData) {
        this.getGamesData = getGamesData;
    }
}
