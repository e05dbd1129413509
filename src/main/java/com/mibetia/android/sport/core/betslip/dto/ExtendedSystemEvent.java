/*
 * Extends SystemEvent with lookup tables for the games, sub-games and outcomes chosen for one
 * event, keyed by game code or by strings built from game, sub-game and outcome codes. Callers add
 * a game, then its sub-games and outcomes, and read them back with the same codes. A separate map
 * records odds changes by outcome code, and checkOddsVariation never returns null for it.
 */
package com.mibetia.android.sport.core.betslip.dto;

import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;

import java.util.HashMap;

/**
 * Estensione di {@link SystemEvent} contenente l'aggiunta delle {@link GamePsqf} e {@link SubGame}
 *
 */
public class ExtendedSystemEvent extends SystemEvent
{
    private HashMap<Integer, GamePsqf> gameMapping = new HashMap<>();
    private HashMap<String, SubGame> subGameMapping = new HashMap<>();
    private HashMap<String, Outcome> outcomeMapping = new HashMap<>();
    private boolean isLive;

    /**
     * Marked transient, so serialization that honours the modifier leaves these odds changes out;
     * clearAll does not empty it, only clearQuoteVariate does.
     */
    private transient HashMap<Integer, QuotaStatus> variazioneQuoteMap = new HashMap<>();

    public void addGame(GamePsqf game)
    {
        gameMapping.put(game.getGameCode(), game);
        // The live flag follows the most recently added game, so after adding a live game and then
        // a non-live one, isLive reports false.
        this.isLive = game.isLive();
    }

    public void addSubGame(int gameCode, SubGame subGame)
    {
        subGameMapping.put(getSubGameKey(gameCode, subGame.getSubGameCode()), subGame);
    }

    public GamePsqf getGame(int gameCode)
    {
        return gameMapping.get(gameCode);
    }

    public void addOutcome(int gameCode, Outcome outcome, int subgameCode)
    {
        outcomeMapping.put(getKey(gameCode, outcome.getOutcomeCode(), subgameCode), outcome);
    }

    public Outcome getOutcome(int gameCode, int outcomeCode, int subgameCode)
    {
        return outcomeMapping.get(getKey(gameCode, outcomeCode, subgameCode));
    }

    private String getKey(int gameCode, int outcomeCode, int subgameCode)
    {
        // The order is game, sub-game, outcome joined by '_': game 12, sub-game 5, outcome 3 gives
        // "12_5_3", and getOutcome and removeOutcome must build the same string.
        return Integer.toString(gameCode) + "_" + Integer.toString(subgameCode) + "_" + Integer.toString(outcomeCode);
    }

    private String getSubGameKey(int gameCode, int subgameCode)
    {
        return Integer.toString(gameCode) + "_" + Integer.toString(subgameCode);
    }

    public void removeGame(int gameCode)
    {
        gameMapping.remove(gameCode);
    }

    public void removeOutcome(int gameCode, int outcomeCode, int subgameCode)
    {
        outcomeMapping.remove(getKey(gameCode, outcomeCode, subgameCode));
    }

    public SubGame getSubGame(int gameCode, int subGameCode)
    {
        return subGameMapping.get(getSubGameKey(gameCode, subGameCode));
    }

    @Override
    public Boolean isLive()
    {
        return isLive;
    }

    public void setLive(boolean isLive)
    {
        this.isLive = isLive;
    }


    public boolean checkOutcomeEventLimit()
    {
        // Counts distinct outcome keys, so it stays true up to nine outcomes and turns false once
        // a tenth distinct one is added.
        return outcomeMapping.keySet().size() < 10;
    }

    public void clearAll()
    {
        gameMapping.clear();
        subGameMapping.clear();
        outcomeMapping.clear();
    }

    public Event getEvent()
    {
        // HashMap key order is unspecified, so with several games the event comes from whichever
        // key iterates first; with no games the result is null.
        if (gameMapping.size() != 0){
            return gameMapping.get(gameMapping.keySet().toArray()[0]).getEvent();
        }else return null;
    }

    public void addQuotaVariata(int outcomeCode, QuotaStatus quota)
    {
        variazioneQuoteMap.put(outcomeCode, quota);
    }

    public QuotaStatus checkOddsVariation(int key)
    {
       // Codes with no recorded change get a new unchanged status with old odd 0 instead of null.
       if( variazioneQuoteMap.get(key) != null)
           return variazioneQuoteMap.get(key);
       else
           return new QuotaStatus(0, QuotaStatus.ODD_VARIATION.QUOTA_INVARIATA);
    }

    public void clearQuoteVariate()
    {
        variazioneQuoteMap.clear();
    }
}
