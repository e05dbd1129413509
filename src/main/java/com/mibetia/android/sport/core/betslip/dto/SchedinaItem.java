/*
 * Holds one betslip entry for a single event, identified by its programme and event codes. It
 * stores the chosen games keyed by game code and, for each game code, the list of picked outcomes.
 * Outcomes come in through the constructor, setLiveOutcome or setOutcomeToList. They are removed
 * by code, which also drops their odds-change status stored under QuotaStatus keys. Total odds are
 * built by multiplying outcome odds given in hundredths, and the combinability, minimum-odds and
 * locked-outcome checks all walk the same outcome map.
 */
package com.mibetia.android.sport.core.betslip.dto;

import com.mibetia.android.sport.core.betslip.ScommesseNumber;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class SchedinaItem
{

  public static final int SCOMMESSA_ANTEPOST = 0;
  public static final int SCOMMESSA_LIVE = 1;

  private int codicePalinsesto;
  private int codiceAvvenimento;

  // Codice gioco
  private HashMap<Integer, GamePsqf> gameMapping;


  /**
   * Created only when the constructor receives a non-null outcome; otherwise it stays null, and
   * only getOutcome checks for that before reading it.
   */
  private HashMap<Integer, ArrayList<Outcome>> esitiMapping;
  /**
   * Keyed by QuotaStatus.getVariazioneQuoteKey hashes of game, outcome and sub-game codes; callers
   * fill it through getVariazioneQuoteMap.
   */
  private HashMap<Integer, QuotaStatus> variazioneQuoteMap;
  private int tipoScommessa;
  private boolean fixedEvent;
  private boolean isFromWidget;

  public SchedinaItem(GamePsqf game, Outcome outcome)
  {
    //inserimento esito
    if (outcome != null)
    {
      esitiMapping = new HashMap<>();
      ArrayList<Outcome> outcomeList = new ArrayList<>();
      outcomeList.add(outcome);
      esitiMapping.put(game.getGameCode(), outcomeList);

    }

    // aggiunta avvenimento
    this.codicePalinsesto = game.getEvent().getProgramCode();
    this.codiceAvvenimento = game.getEvent().getEventCode();


    //mapping gioco esito
    gameMapping = new HashMap<>();
    gameMapping.put(game.getGameCode(), game);



    variazioneQuoteMap = new HashMap<>();


    // The bet type is fixed here from the constructor game's live flag and is not updated when
    // more games are added.
    this.tipoScommessa = game.isLive() ? SCOMMESSA_LIVE : SCOMMESSA_ANTEPOST;
  }

  /**
   * Restituisce la variazione quota associata al game
   * @param gameCode
   * @return una QuotaStatus con indicata la quota dell'oddVariation
   */
  public QuotaStatus getQuotaStatus(int gameCode){
      QuotaStatus qt = variazioneQuoteMap.get(gameCode);
      // A missing entry yields a new unchanged status with old odd 0, so callers never receive
      // null.
      if (qt == null) {
          qt = new QuotaStatus(0, QuotaStatus.ODD_VARIATION.QUOTA_INVARIATA);
      }
    return qt;
  }


  public GamePsqf getGame()
  {
    // The constructor always adds one game, so next() never fails; with several games the one
    // returned is whichever key HashMap iterates first.
    Iterator<Integer> iterator = gameMapping.keySet().iterator();
    return gameMapping.get(iterator.next());
  }

  public Outcome getOutcome()
  {
    if (esitiMapping != null)
    {
      List<Outcome> list = esitiMapping.get(getGame().getGameCode());
      // Returns the first outcome listed under getGame's code; if removeOutcome has emptied that
      // list, get(0) throws.
      return list.get(0);
    }
    return null;
  }

  /**
   * @return il totale quota dell'avvenimento in centesimi
   */
  public long getQuotaCent(){
    // Starts at 1 and multiplies by each odd divided by 100: odds 150 and 200 give 1 × 1.5 × 2.0 =
    // 3.0, returned as 300 through getCentsRoundUp.
    ScommesseNumber quotaTot = new ScommesseNumber(1);

    for (Integer integer : esitiMapping.keySet())
    {
      for (Outcome outcome : esitiMapping.get(integer))
      {
        quotaTot.multiplyCents(outcome.getOutcomeOdds());
      }
    }

    return quotaTot.getCentsRoundUp();
  }

  /**
   * Multiplies into the caller's number rather than a fresh one, so calling it on several items
   * with one running value starting at 1 gives the product over all of them.
   */
  public void calculateTotalOdd(ScommesseNumber quotaTot)
  {
    for (Integer integer : esitiMapping.keySet())
    {
      for (Outcome outcome : esitiMapping.get(integer))
      {
        quotaTot.multiplyCents(outcome.getOutcomeOdds());
      }
    }
  }

  public boolean isLive()
  {
    return this.tipoScommessa == SCOMMESSA_LIVE;
  }

  public int getCodicePalinsesto()
  {
    return codicePalinsesto;
  }

  public int getCodiceAvvenimento()
  {
    return codiceAvvenimento;
  }


  public String getSummaryKey()
  {
    // Programme 12 and event 345 give "12-345".
    return getKey(codicePalinsesto, codiceAvvenimento);
  }

  public static String getKey(int... values)
  {
    StringBuilder stringBuilder = new StringBuilder();
    for (int value : values)
    {
      stringBuilder.append(value);
      stringBuilder.append('-');
    }
    // Drops the trailing '-' added after the last value; with no values the builder is empty and
    // this call throws.
    stringBuilder.deleteCharAt(stringBuilder.length() - 1);

    return stringBuilder.toString();
  }

  public HashMap<Integer, QuotaStatus> getVariazioneQuoteMap()
  {
    return variazioneQuoteMap;

  }

  public void setLiveOutcome(Outcome outcome)
  {
    GamePsqf game = getGame();
    // The existing list for the current game is emptied before the new outcome is added, so a live
    // item keeps exactly one outcome for that game.
    if (esitiMapping.get(game.getGameCode()) != null)
    {
      esitiMapping.get(game.getGameCode()).clear();
      esitiMapping.get(game.getGameCode()).add(outcome);
    }
    else
    {
      ArrayList<Outcome> value = new ArrayList<>();
      value.add(outcome);
      esitiMapping.put(game.getGameCode(), value);
      gameMapping.put(game.getGameCode(), game);
    }
  }

  public void setOutcomeToList(GamePsqf game, Outcome outcome)
  {
    ArrayList<Outcome> outcomes = esitiMapping.get(game.getGameCode());

    // Appends without checking for duplicates; a new game code also registers the game so getGame,
    // unwrapSchedinaItem and the combo check can see it.
    if (outcomes != null)
    {
      outcomes.add(outcome);
    }
    else
    {
      ArrayList<Outcome> value = new ArrayList<>();
      value.add(outcome);
      esitiMapping.put(game.getGameCode(), value);
      gameMapping.put(game.getGameCode(), game);
    }

  }

  public Outcome checkOutocome(int outcomeCode, int gameCode, int subgameCode)
  {
    // A match needs both the outcome code and the sub-game code; an unknown game code or no match
    // returns null.
    if (esitiMapping.get(gameCode) != null)
    {
      for (Outcome outcome : esitiMapping.get(gameCode))
      {
        if (outcome.getOutcomeCode() == outcomeCode && outcome.getSubGame().getSubGameCode() == subgameCode)
          return outcome;
      }
    }
    return null;
  }

  public GamePsqf checkGame(int gameCode)
  {
    return gameMapping.get(gameCode);
  }

  public boolean isMultiplaActivable()
  {

    // With one game, the item can join a multiple if that game's combo flag is 1 or exactly one
    // outcome is picked for it; with several games, the loop below requires every game's flag to
    // be 1.
    boolean openBet = gameMapping.size() == 1
        ? gameMapping.get(gameMapping.keySet().toArray()[0]).getComboAams() == 1
            || esitiMapping.get(gameMapping.get(gameMapping.keySet().toArray()[0]).getGameCode()).size() == 1
        : true;

    if (gameMapping.size() != 1)
    {
      for (Integer code : gameMapping.keySet())
      {
        GamePsqf game = gameMapping.get(code);
        if (game != null && game.getComboAams() != 1)
        {
          openBet = false;
          break;
        }
      }
    }

    // subgame type 6: double chance
    List<Outcome> doubleChanceOutcome = filterOutcomeBySubgameType(getAllEventOutcomes(), 6);
    // Any two double-chance outcomes whose sub-game code lists are equal block combining; break
    // leaves only the inner loop, but once false the flag stays false.
    boolean canBeComposed = true;

    if (doubleChanceOutcome.size() != 0)
    {
      for (int i = 0; i < doubleChanceOutcome.size(); i++)
      {

        Outcome first = doubleChanceOutcome.get(i);

        for (int j = i + 1; j < doubleChanceOutcome.size(); j++)
        {
          Outcome second = doubleChanceOutcome.get(j);
          if (first.getSubGame().getSubGameCodeList().equals(second.getSubGame().getSubGameCodeList()))
          {
            canBeComposed = false;
            break;
          }
        }
      }
    }
    return openBet && canBeComposed;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj instanceof SchedinaItem)
    {
      SchedinaItem item = (SchedinaItem) obj;
      // Only the programme and event codes decide equality, so two entries for the same event are
      // equal whatever outcomes they hold.
      return codicePalinsesto == item.codicePalinsesto && codiceAvvenimento == item.codiceAvvenimento;
    }
    return false;
  }

  public HashMap<Integer, GamePsqf> getGameMapping()
  {
    return gameMapping;
  }

  public HashMap<Integer, ArrayList<Outcome>> getEsitiMapping()
  {
    return esitiMapping;
  }

  public boolean isFixedEvent()
  {
    return fixedEvent;
  }

  public void setFixedEvent(boolean fixedEvent)
  {
    this.fixedEvent = fixedEvent;
  }

  private List<Outcome> getOutcomeListBySubGame(Game game, SubGame subgame)
  {
    List<Outcome> outcomeList = new ArrayList<>();
    List<Outcome> list = esitiMapping.get(game.getGameCode());
    if (list != null)
    {
      for (Outcome anOutcomeList : list)
      {
        // Compares whole SubGame objects with equals, while the int-based removeOutcome and
        // searchOutcome compare sub-game codes only.
        if (anOutcomeList.getSubGame().equals(subgame))
        {
          outcomeList.add(anOutcomeList);
        }
      }
    }

    return outcomeList;
  }

  private List<Outcome> filterOutcomeBySubgameType(List<Outcome> outcomeList, int type)
  {
    List<Outcome> filteredList = new ArrayList<>();
    for (Outcome outcome : outcomeList)
    {
      if (outcome.getSubGame().getSubGameType() == type)
        filteredList.add(outcome);
    }

    return filteredList;
  }

  private List<Outcome> getAllEventOutcomes()
  {
    List<Outcome> allOutcome = new ArrayList<>();
    for (int key : esitiMapping.keySet())
    {
      List<Outcome> partial = esitiMapping.get(key);
      if (partial != null)
      {
        allOutcome.addAll(partial);
      }
    }
    return allOutcome;
  }

  public int getOutcomesCount()
  {
    int sizeTot = 0;
    for (int key : esitiMapping.keySet())
    {
      List<Outcome> partial = esitiMapping.get(key);
      // Sums the outcome list sizes across all games: two games with 2 and 1 outcomes give 3.
      sizeTot += partial.size();
    }
    return sizeTot;
  }

  public int checkMinOddForBonus(int minOdd)
  {
    List<Outcome> allOutcome = getAllEventOutcomes();

    for (Outcome outcome : allOutcome)
    {
      // With minOdd 125, odds 130 and 150 return 2, while 130 and 120 return 0; an item with no
      // outcomes also returns 0.
      if (outcome.getOutcomeOdds() < minOdd)
      {
        return 0;
      }
    }
    return allOutcome.size();
  }

  public int getOutcomeSizeBySubGame(Game game, SubGame subgame)
  {
    return getOutcomeListBySubGame(game, subgame).size();
  }

  public void removeOutcome(Game game, Outcome outcome)
  {
    List<Outcome> outcomes = esitiMapping.get(game.getGameCode());

    Iterator<Outcome> iterator = outcomes.iterator();

    while(iterator.hasNext())
    {
      Outcome next = iterator.next();

      if(next.getSubGame().equals(outcome.getSubGame()) && next.getOutcomeCode() == outcome.getOutcomeCode())
      {
        // The status entry is removed together with the outcome so the odds-change map keeps no
        // key for a removed outcome; only the first match is removed.
        variazioneQuoteMap.remove(QuotaStatus.getVariazioneQuoteKey(game.getGameCode(), next.getOutcomeCode(), next.getSubGame().getSubGameCode()));
        iterator.remove();
        break;
      }
    }
  }

  public void removeOutcome(int gameCode, int outcodeCode, int subgameCode)
  {
    List<Outcome> outcomes = esitiMapping.get(gameCode);

    Iterator<Outcome> iterator = outcomes.iterator();

    while(iterator.hasNext())
    {
      Outcome next = iterator.next();

      // Same removal, but matching the sub-game by code; the game code must be present in the map
      // or outcomes is null.
      if(next.getSubGame().getSubGameCode() == subgameCode && next.getOutcomeCode() == outcodeCode)
      {
        variazioneQuoteMap.remove(QuotaStatus.getVariazioneQuoteKey(gameCode, next.getOutcomeCode(), next.getSubGame().getSubGameCode()));
        iterator.remove();
        break;
      }
    }
  }

  public Outcome searchOutcome(int gameCode, int subGameCode, int outcomeCode)
  {
    // Unlike checkOutocome, this assumes the game code is in the map and throws when it is not.
    for(Outcome outcome: esitiMapping.get(gameCode))
    {
      if(outcome.getSubGame().getSubGameCode() == subGameCode && outcome.getOutcomeCode() == outcomeCode){
        return outcome;
      }
    }
    return null;
  }

  public boolean isFromWidget()
  {
    return isFromWidget;
  }

  public void setFromWidget(boolean fromWidget)
  {
    this.isFromWidget = fromWidget;
  }

  public List<MultiplaSingleBet> unwrapSchedinaItem()
  {
    List<MultiplaSingleBet> singleBetList = new ArrayList<>();

    for (Integer gameCode : gameMapping.keySet())
    {
      GamePsqf g = gameMapping.get(gameCode);

      for (Outcome o : esitiMapping.get(gameCode))
      {
        // Reads the status under the same key that MultiplaSingleBet.generateSchedinaItem writes;
        // a missing entry passes null, which MultiplaSingleBet.getOutcomeStatus turns into an
        // unchanged status.
        MultiplaSingleBet msb = new MultiplaSingleBet(g, o, variazioneQuoteMap.get(QuotaStatus.getVariazioneQuoteKey(g.getGameCode(), o.getOutcomeCode(), o.getSubGame().getSubGameCode())));
        singleBetList.add(msb);
      }
    }

    return singleBetList;
  }

  /**
   *
   * @return un valore booleano se tutti gli outcome.getOutcomeOdds di un evento
   * hanno un valore maggiore o uguale a 100 (validi senza variazioni di quote).
   */
  public boolean areAllOutcomesValid(){

    for (Integer ic : esitiMapping.keySet()){
      for (Outcome outcome : esitiMapping.get(ic)){
        int odd = outcome.getOutcomeOdds();
        // Odds below 100 count as not valid here, and searchForLockedOutcome treats the same odds
        // as locked.
        if (odd < 100){
          return false;
        }
      }
    }
    return true;


  }

  /***
   * Controlla se dall'oggetto this sono presenti esito bloccati
   * @return un ArrayList di <SchedinaItem> costituito da psqf ed outcome bloccati.
   * Se la lista e' vuota non vi sono esiti bloccati all'interno
   */
  public ArrayList<SchedinaItem> searchForLockedOutcome(){

    ArrayList<SchedinaItem> al = new ArrayList<>();

    for (Integer ic : esitiMapping.keySet()){
      for (Outcome outcome : esitiMapping.get(ic)){
        int odd = outcome.getOutcomeOdds();

        if (odd < 100){
          GamePsqf game = gameMapping.get(ic);
          // Each locked outcome gets its own new item built with its game, so the list length
          // equals the number of locked outcomes.
          SchedinaItem schedinaItem = new SchedinaItem(game, outcome);

          al.add(schedinaItem);

        }
      }
    }
    return al;
  }

  public boolean areOddsChangedForEvent(){
    // Any stored entry counts, whatever variation it records, including the statuses put in by
    // generateSchedinaItem.
    if (variazioneQuoteMap.size() != 0){
      return true;
    }
    return false;
  }

}
