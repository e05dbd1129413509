package com.mibetia.android.sport.core.betslip.dto;

import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.Outcome;

/**
 * Classe helper utilizzata per raccogliere i dati in merito a singola
 * scommessa che fa parte di una {@link SystemEvent}. Utilizzata per
 * la transizione dall'altra classe finale {@link SchedinaItem}
 *
 */
public class MultiplaSingleBet
{
  private GamePsqf game;
  private Outcome outcome;
  private QuotaStatus outcomeStatus;


  public MultiplaSingleBet(GamePsqf game, Outcome outcome, QuotaStatus qt)
  {
    this.game = game;
    this.outcome = outcome;
    this.outcomeStatus = qt;
  }

  public GamePsqf getGame()
  {
    return game;
  }

  public Outcome getOutcome()
  {
    return outcome;
  }

  public QuotaStatus getOutcomeStatus()
  {
    // A null status is replaced once by an unchanged status with old odd 0, and that default is
    // then kept.
    if (outcomeStatus == null)
    {
      outcomeStatus = new QuotaStatus(0, QuotaStatus.ODD_VARIATION.QUOTA_INVARIATA);
    }
    return outcomeStatus;
  }

  /**
   * Both codes require a game whose event is set.
   */
  public int getProgramCode()
  {
    return game.getEvent().getProgramCode();
  }

  public int getEventCode()
  {
    return game.getEvent().getEventCode();
  }


  public SchedinaItem generateSchedinaItem()
  {

    SchedinaItem schedinaItem = new SchedinaItem(game, outcome);
    // Stores the status under the variation key of game, outcome and sub-game codes, the key that
    // unwrapSchedinaItem and removeOutcome read; a bet without an outcome has no such key.
    if (outcome != null)
    {
      schedinaItem.getVariazioneQuoteMap().put(QuotaStatus.getVariazioneQuoteKey(game.getGameCode(), outcome.getOutcomeCode(), outcome.getSubGame().getSubGameCode()), outcomeStatus);
    }

    return schedinaItem;
  }
}
