package com.melletor.mgp.service;

import com.melletor.mgp.roulette.Selection;
import com.melletor.mgp.roulette.response.ResponsePlacebet;
import com.melletor.mgp.roulette.response.ResponseRouletteLogin;
import com.melletor.mgp.roulette.response.ResponseTableLimit;

public interface IRouletteRealService {

    /**
     * final fixes only the array reference, so any caller can still reassign its elements.
     */
    public final static Integer[] TABLE_IDS = {1, 2, 3, 4, 5};

    /**
     * Same name as in IRouletteService but a different value, so which one applies depends on the
     * qualifying interface.
     */
    public String ROULETTE_CLASSICA_GAME_ID = "roulettereal";

    public static final int MODE_DEMO = 1;
    public static final int MODE_FOR_FUN = 2;
    public static final int MODE_REAL_MONEY = 3;

    public static final int CAUSALE_VERSAMENTO = 2;
    public static final int CAUSALE_PRELIEVO = 1;

    public ResponseRouletteLogin loginRoulette(int mode);

    // The method signature take a Selection object as input; the Selection object contains
    // the set of bets in input for the placing.
    public ResponsePlacebet placebet(Selection selection);

    // The method signature take the table Id as input.
    public ResponseTableLimit tableLimit(int tableId);
}
