/*
 * Declares card-game operations: login, placebet with mac, stake, func, ip and value strings, then
 * per-hand actions (askcard, stand, split, doubleDown, insurance), plus status, portfolio, close,
 * rebuy and bonus info. Fields are implicitly public static final constants.
 */
package com.melletor.mgp.service;

import com.melletor.mgp.blackjack.response.ResponseAskCard;
import com.melletor.mgp.blackjack.response.ResponseBlackJackLogin;
import com.melletor.mgp.blackjack.response.ResponseDoubleDown;
import com.melletor.mgp.blackjack.response.ResponseInsurance;
import com.melletor.mgp.blackjack.response.ResponsePlacebet;
import com.melletor.mgp.blackjack.response.ResponsePortfolio;
import com.melletor.mgp.blackjack.response.ResponseSplit;
import com.melletor.mgp.blackjack.response.ResponseStand;
import com.melletor.mgp.games.response.ResponseGamesBonusCloseInfo;
import com.melletor.mgp.games.response.ResponseGamesRebuy;
import com.melletor.mgp.games.response.ResponseGamesStatus;
import com.melletor.mgp.roulette.response.ResponseClosePortfolio;

public interface IBJosService {

    /**
     * The game id is a string, unlike the int constants that follow.
     */
    public String BLACK_JACK_GAME_ID = "605";
    /**
     * Same values as the constants of the same names in IRouletteService.
     */
    public int CAUSALE_VERSAMENTO = 2;
    public int CAUSALE_PRELIEVO = 1;

    ResponsePlacebet placebet(String mac, String stake, String func, String ip, String value, int gameMode);

    ResponseBlackJackLogin loginBlackJack(int realMoney);

    ResponseGamesStatus status();

    ResponseClosePortfolio closePortfolio();

    /**
     * The int argument of portfolio, split, askcard, doubleDown and stand has no more telling name
     * than i.
     */
    ResponsePortfolio portfolio(int i);

    ResponseSplit split(int i);

    /**
     * Takes five separate boxed Boolean flags instead of a single choice, so any of them may also
     * be null.
     */
    ResponseInsurance insurance(Boolean yes, Boolean yesSecond, Boolean no, Boolean noSecond, Boolean yesThird);

    ResponseGamesRebuy rebuy(int gameMode);

    ResponseAskCard askcard(int i);

    ResponseDoubleDown doubleDown(int i);

    ResponseStand stand(int i);

    ResponseGamesBonusCloseInfo getBonusCloseInfo();

}
