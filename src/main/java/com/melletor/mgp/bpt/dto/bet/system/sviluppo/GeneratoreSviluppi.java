/*
 * Expands a system bet into its individual combinations, one cardinality at a time, and totals
 * stake, win amounts, bonus and a validity code for each cardinality and for the whole system. The
 * four-argument computeSystem runs one pass over the bet's cardinality list, and each cardinality
 * is built by the SviluppoSingolaCardinalita constructor from its own deep copy of the events. The
 * three-argument computeSystem runs a standard pass and, when any cardinality is each-way, a
 * second each-way pass, then merges the each-way figures into the standard ones. Results are
 * written back onto the bet by setSystemInfo. The amount limits set by configure and the timing
 * fields are static, so every call in the process shares them.
 */
package com.melletor.mgp.bpt.dto.bet.system.sviluppo;

import com.melletor.mgp.bpt.dto.bet.AbstractBet;
import com.melletor.mgp.bpt.dto.bet.BonusBandedInfo;
import com.melletor.mgp.bpt.dto.bet.BonusInfo;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mgp.bpt.dto.bet.system.ComputableBet;
import com.melletor.mgp.bpt.dto.bet.system.ComputableEvent;
import com.melletor.mgp.bpt.dto.bet.system.ComputableGame;
import com.melletor.mgp.bpt.dto.bet.system.ComputableOutcome;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetConstants;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.ticket.system.SystemTicketComplete;
import com.melletor.mgp.bpt.dto.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.SerializationUtils;

/**
 * Static entry points plus the nested result types; nothing here keeps per-instance state.
 */
public class GeneratoreSviluppi {

  /**
   * All six type codes are listed in TIPOLOGIA_SISTEMI_SUPPORTATI_SET, so isSupported currently
   * returns true for 0 through 5. As a result, the integral-unsupported branch in the
   * SviluppoSingolaCardinalita constructor cannot be reached until a code is removed from that
   * set.
   */
  protected static final int SEMPLICE = 0; // DA NON CANCELLARE!!! 
  protected static final int A_CORREZIONE_D_ERRORE = 1; // DA NON CANCELLARE!!! 
  protected static final int A_CORREZIONE_D_ERRORE_RIDOTTO = 2; // DA NON CANCELLARE!!! 
  protected static final int INTEGRALE = 3; // DA NON CANCELLARE!!! 
  protected static final int INTEGRALE_A_CORREZIONE_D_ERRORE = 4; // DA NON CANCELLARE!!! 
  protected static final int INTEGRALE_A_CORREZIONE_D_ERRORE_RIDOTTO = 5; // DA NON CANCELLARE!!! 

  /**
   * The three amount limits are read while combinations are built and can be replaced at any time
   * by configure. The defaults are 5 (per-combination minimum and zero-stake substitute), 1000000
   * (per-combination win cap) and 5000000 (system win cap).
   */
  private static long min_importo_aams_per_singolo_sviluppo = 5;
  private static long max_importo_vincita_singolo_sviluppo = 1000000;
  private static long max_importo_vincita_per_giocata_sistemistica = 5000000;

  protected static final int[] TIPOLOGIA_SISTEMI_SUPPORTATI_SET = { SEMPLICE, A_CORREZIONE_D_ERRORE, A_CORREZIONE_D_ERRORE_RIDOTTO, INTEGRALE, INTEGRALE_A_CORREZIONE_D_ERRORE, INTEGRALE_A_CORREZIONE_D_ERRORE_RIDOTTO };
  protected static final int TO_STRING_NORMAL = 0;
  protected static final int TO_STRING_LIGHT = 1;
  /**
   * Because the mode is NORMAL, SviluppoSingolaCardinalita.toString() prints the full combination
   * list.
   */
  protected static final int TO_STRING_MODE = TO_STRING_NORMAL;
  /**
   * Read only by computeAllSystems, which returns null for more than 30 events.
   */
  protected static final int MAX_EVENTS_NUMBER = 30;
  /**
   * The timing stamps are static, so they hold the start and end of the most recent pass, and
   * printTimeElapsed reports them only in debug mode.
   */
  protected static long before = 0L;
  protected static long after = 0L;
  protected static boolean debug = false;

  /**
   * Linear scan of the supported-type array; any code not listed returns false.
   */
  public static boolean isSupported(int systemType) {    
    for (int type : TIPOLOGIA_SISTEMI_SUPPORTATI_SET) {
      if (type == systemType) {
        return true;
      }
    }
    return false;
  }

  /**
   * Calcola gli importi totali:
   * 1) del sistema complessivo (importo totale)
   * 2) di ogni cardinalita
   * 3) di ogni combinazione
   * 
   * @param bet
   */
  public static SviluppoSystemBet computeSystem(ComputableBet bet, BonusInfo bonusInfo) {
    return computeSystem(bet, bonusInfo, null);
  }

  /**
   * A cardinality that appears twice in the list keeps the each-way flag of its last entry,
   * because later puts overwrite earlier ones.
   */
  public static SviluppoSystemBet computeSystem(ComputableBet bet, BonusInfo bonusInfo, SystemTicketComplete systemTicketComplete) {    
    
    Map<Integer, Boolean> eachWayMap = new HashMap<>();
    for (SystemCardinality systemCardinality: bet.getSystemCardinalityNList()) {
    	eachWayMap.put(systemCardinality.getCardinality(), systemCardinality.isEachWay());
    }
    
    SviluppoSystemBet sviluppoSystemBetStandard = computeSystem(bet, bonusInfo, systemTicketComplete, false);
    SviluppoSystemBet sviluppoSystemBetEachWay = new SviluppoSystemBet();
    // The second pass runs only if at least one cardinality is each-way; otherwise the empty
    // placeholder is never read, because the merge loop below only looks at each-way
    // cardinalities.
    if (eachWayMap.containsValue(true)){
    	sviluppoSystemBetEachWay = computeSystem(bet, bonusInfo, systemTicketComplete, true);
    }
    
    // Both passes compute every cardinality, but only each-way ones are merged. Counts, stake
    // totals, bonus and summed wins are added, the minimum win takes the lower value and the
    // maximum win takes the higher value.
    for (Integer key: sviluppoSystemBetStandard.getSviluppiPerCardinalitaMap().keySet()) {
    	SviluppoSystemBet.SviluppoSingolaCardinalita sviluppoSingolaCardinalita = sviluppoSystemBetStandard.getSviluppiPerCardinalitaMap().get(key);
    	// Keys in the standard result come from the same cardinality list that filled eachWayMap,
    	// so the unboxing lookup always finds a value.
    	if (eachWayMap.get(sviluppoSingolaCardinalita.getCardinality())){
    		SviluppoSystemBet.SviluppoSingolaCardinalita sviluppoSingolaCardinalitaStandard = sviluppoSystemBetStandard.getSviluppiPerCardinalitaMap().get(sviluppoSingolaCardinalita.getCardinality());
    		SviluppoSystemBet.SviluppoSingolaCardinalita sviluppoSingolaCardinalitaEachWay = sviluppoSystemBetEachWay.getSviluppiPerCardinalitaMap().get(sviluppoSingolaCardinalita.getCardinality());
    		
    		sviluppoSingolaCardinalitaStandard.getSingoloCombinazioneList().addAll(sviluppoSingolaCardinalitaEachWay.getSingoloCombinazioneList());
    		sviluppoSingolaCardinalitaStandard.setImportoTotale(sviluppoSingolaCardinalitaStandard.getImportoTotale()+sviluppoSingolaCardinalitaEachWay.getImportoTotale());
    		sviluppoSingolaCardinalitaStandard.setMinWinAmount(Math.min(sviluppoSingolaCardinalitaStandard.getMinWinAmount(), sviluppoSingolaCardinalitaEachWay.getMinWinAmount()));
    		sviluppoSingolaCardinalitaStandard.setMaxWinAmount(Math.max(sviluppoSingolaCardinalitaStandard.getMaxWinAmount(), sviluppoSingolaCardinalitaEachWay.getMaxWinAmount()));
    		sviluppoSingolaCardinalitaStandard.setBonus(sviluppoSingolaCardinalitaStandard.getBonus()+sviluppoSingolaCardinalitaEachWay.getBonus());
    		sviluppoSingolaCardinalitaStandard.setMaxTotalWinAmount(sviluppoSingolaCardinalitaStandard.getMaxTotalWinAmount()+sviluppoSingolaCardinalitaEachWay.getMaxTotalWinAmount());
    		sviluppoSingolaCardinalitaStandard.setNumeroSviluppi(sviluppoSingolaCardinalitaStandard.getNumeroSviluppi()+sviluppoSingolaCardinalitaEachWay.getNumeroSviluppi());
    		// An each-way error replaces the standard code only while the standard side is still
    		// valid; an earlier standard error is kept.
    		if (sviluppoSingolaCardinalitaStandard.isValido()){
    			sviluppoSingolaCardinalitaStandard.setValidityCode(sviluppoSingolaCardinalitaEachWay.getValidityCode());
    		}
    	}
    }
    
    // Each inner pass already called setSystemInfo, and the each-way pass ran last, so the bet
    // currently holds each-way-only figures. Calling setSystemInfo again writes the merged totals
    // back.
    if (eachWayMap.containsValue(true)){
    	setSystemInfo(bet, sviluppoSystemBetStandard, bonusInfo);
    }
    
    return sviluppoSystemBetStandard;
  }

  /**
   * A single pass in one mode, either standard or each-way. It produces a fresh result object,
   * shares one AuxOutcomeStatus across all cardinalities and updates the bet in place.
   */
  public static SviluppoSystemBet computeSystem(ComputableBet bet, BonusInfo bonusInfo, SystemTicketComplete systemTicketComplete, boolean eachWay) {
    
	  // CombinationGenerator is reinitialised at the start of every pass, before any grid is
	  // requested.
	  CombinationGenerator.init();
    
	  bet.setCircularReference();
    
	  before = System.currentTimeMillis();
    Date date = new Date();
    
    // With a ticket, a legacy bonus type cannot be combined with a BonusSystemInfo and throws
    // RuntimeException. The ticket date then replaces the current time as the reference for the
    // bonus-days limit.
    if (systemTicketComplete != null) {
      if (systemTicketComplete.getBonusType() == BonusInfo.BONUS_TYPE_LEGACY) {
        if (bonusInfo instanceof BonusSystemInfo) {
          throw new RuntimeException("Bonus applicato erroneamente");
        }
      }
      date = systemTicketComplete.getDate();
    }
    
    SviluppoSystemBet sviluppoSystemBet = new SviluppoSystemBet();
    AuxOutcomeStatus auxOutcomeStatusMap = new AuxOutcomeStatus(bet, systemTicketComplete);
    
    // Cardinalities are processed in list order, and the LinkedHashMap in the result keeps that
    // order for later iteration.
    for (SystemCardinality systemCardinality : bet.getSystemCardinalityNList()) {
      computeSystemByCardinality(bet, sviluppoSystemBet, systemCardinality, bonusInfo, auxOutcomeStatusMap, date, eachWay);
    }
    
    sviluppoSystemBet.setOutcomeStatusMap(auxOutcomeStatusMap);
    
    setSystemInfo(bet, sviluppoSystemBet, bonusInfo);
    
    after = System.currentTimeMillis();

    printTimeElapsed();
    return sviluppoSystemBet;
  }

  /**
   * Replaces the process-wide limits; every later computation in any thread uses the new values.
   */
  public static void configure(long min_importo_aams_per_singolo_sviluppo, long max_importo_vincita_singolo_sviluppo, long max_importo_vincita_per_giocata_sistemistica) {
    GeneratoreSviluppi.min_importo_aams_per_singolo_sviluppo = min_importo_aams_per_singolo_sviluppo;
    GeneratoreSviluppi.max_importo_vincita_singolo_sviluppo = max_importo_vincita_singolo_sviluppo;
    GeneratoreSviluppi.max_importo_vincita_per_giocata_sistemistica = max_importo_vincita_per_giocata_sistemistica;
  }



  public static long getMin_importo_aams_per_singolo_sviluppo() {
    return min_importo_aams_per_singolo_sviluppo;
  }

  public static long getMax_importo_vincita_singolo_sviluppo() {
    return max_importo_vincita_singolo_sviluppo;
  }

  public static long getMax_importo_vincita_per_giocata_sistemistica() {
    return max_importo_vincita_per_giocata_sistemistica;
  }
  
  
  /**
   * Calcola il sistema con tutte le cardinalità dalla 2 alla n
   * Per fare questo crea il SystemCardinality mancanti e li setta a zero.
   * @param bet
   */
  public static SviluppoSystemBet computeAllSystems(SystemBet bet, BonusInfo bonusInfo){
    int maxCardinality = bet.getEventList().size();
    // Returns before touching the bet, so an oversized bet keeps its original cardinality list.
    if (maxCardinality  > MAX_EVENTS_NUMBER) {
      return null;
    }
    ArrayList<SystemCardinality> systemCardinalityNList = new ArrayList<SystemCardinality>(maxCardinality);
    for (int k=2; k<=maxCardinality; k++){
      SystemCardinality systemCardinalityN = bet.getSystemCardinalityN(k);
      if (systemCardinalityN == null){
        SystemCardinality newSystemCardinalityN = new SystemCardinality();
        newSystemCardinalityN.setStake(0L);
        newSystemCardinalityN.setCardinality(k);
        systemCardinalityNList.add(newSystemCardinalityN);
      }else{
        systemCardinalityNList.add(systemCardinalityN);
      }
    }
    bet.setSystemCardinalityNList(systemCardinalityNList);

    return computeSystem(bet, bonusInfo);
  }

  protected static void printTimeElapsed() {
    if (debug) {
      System.out.println("\n----- Total time Elapsed: " + (after - before) + " ms");
    }
  }

  /**
   * Fills each cardinality's multi-bet count from the computed result, then writes system type,
   * total stake and total gain to the bet. Outcome bonus flags are set only when the summed bonus
   * is positive.
   */
  public static void setSystemInfo(ComputableBet bet, SviluppoSystemBet sviluppoSystemBet, BonusInfo bonusInfo) {    
    for (SystemCardinality systemCardinalityN : bet.getSystemCardinalityNList()) {
      systemCardinalityN.setMultiBetNumber(sviluppoSystemBet.getNumeroMultipleByCardinalita(systemCardinalityN.getCardinality()));
    }
    bet.setBetType(sviluppoSystemBet.getSystemType());
    bet.setStake(sviluppoSystemBet.getTotalStake());
    bet.setGain(sviluppoSystemBet.getTotalGain());
    setBonusInfo(bet, bonusInfo, (sviluppoSystemBet.getBonus() > 0));
  }

  /**
   * Without a date, the constructor uses the current time for the bonus-days limit. With eachWay
   * false, the outright game filter is always used.
   */
  protected static void computeSystemByCardinality(SystemBet bet, SviluppoSystemBet sviluppoSystemBet, SystemCardinality systemCardinalityN, BonusInfo bonusInfo,
      AuxOutcomeStatus auxOutcomeStatusMap) {
    computeSystemByCardinality(bet, sviluppoSystemBet, systemCardinalityN, bonusInfo, auxOutcomeStatusMap, null, false);
  }

  protected static void computeSystemByCardinality(ComputableBet bet, SviluppoSystemBet sviluppoSystemBet, SystemCardinality systemCardinalityN, BonusInfo bonusInfo,
      AuxOutcomeStatus auxOutcomeStatusMap, Date eventDate, boolean eachWay) {
    Date before = new Date();
    // Game keys kept on the cloned events: the outright list applies by default, the each-way list
    // only as chosen below.
    List<Integer> outrightGameKeyFilterList = new ArrayList<Integer>();
    outrightGameKeyFilterList.add(43);
    List<Integer> eachWayFilterList = new ArrayList<Integer>();
    eachWayFilterList.add(1);

    SviluppoSystemBet.SviluppoSingolaCardinalita sviluppoSingolaCardinalita;
    if (debug) {
      System.out.println("Computing System By Cardinality " + systemCardinalityN.getCardinality());
    }
    int cardinalita = systemCardinalityN.getCardinality();
    long stake = systemCardinalityN.getStake();
    // SerializationUtils.clone makes a deep serialized copy, so filtering games does not alter the
    // bet's own events. Every cardinality works on its own copy, which requires the events and
    // everything they reference to be Serializable.
    ArrayList<ComputableEvent> eventList = (ArrayList<ComputableEvent>) SerializationUtils.clone(new ArrayList<ComputableEvent>(bet.getEvents()));
    
    List<Integer> gameKeyFilterList = outrightGameKeyFilterList;
    // Both conditions are needed: in the each-way pass a non-each-way cardinality still uses the
    // outright filter, and its result is discarded by the merge.
    if (systemCardinalityN.isEachWay() && eachWay){
    	gameKeyFilterList = eachWayFilterList;
    }
    
    // Applichiamo il filtro sui game degli eventi clonati
    for (ComputableEvent ce : eventList) {
      ce.filterGames(gameKeyFilterList, 2);
    }

    sviluppoSingolaCardinalita = new SviluppoSystemBet.SviluppoSingolaCardinalita(cardinalita, 
        stake, eventList, bonusInfo, auxOutcomeStatusMap, eventDate);

    // Once any cardinality is integral the whole system is marked integral; nothing sets it back
    // to plain.
    if (sviluppoSingolaCardinalita.isIntegral()) {
      sviluppoSystemBet.setSystemType(AbstractBet.SISTEMA_INTEGRALE);
    }
    
    
    Date after = new Date();
    long calculationTime = after.getTime() - before.getTime();

    // Keyed by cardinality, so computing the same cardinality twice in one pass keeps only the
    // later result.
    sviluppoSystemBet.addSviluppoByCardinalita(sviluppoSingolaCardinalita);
    if (debug) {
      int numeroMultipleCalcolate = sviluppoSystemBet.getNumeroMultipleByCardinalita(systemCardinalityN.getCardinality());
      if ((numeroMultipleCalcolate > 0) && (numeroMultipleCalcolate <= SystemBetConstants.NUM_MAX_NULTIPLE)) {
        if (debug) {
          System.out.println("Card. " + systemCardinalityN.getCardinality() + ", multiple calcolate: " + numeroMultipleCalcolate + " in " + calculationTime + " ms");
        }
      }
    }
  }

  /**
   * Acts on the bet's original events, not the per-cardinality clones. When the system earns a
   * bonus, each outcome is flagged if its odds are at least the minimum; otherwise every outcome
   * is unflagged.
   */
  private static void setBonusInfo(ComputableBet bet, BonusInfo bonusInfo, boolean isBonus) {    
    int minOdds = bonusInfo.getMinimumOdds();
    
    for (ComputableEvent ce : bet.getEvents()) {
      if (isBonus) {
        for (ComputableGame cg : ce.getGames()) {
          for (ComputableOutcome outcome : cg.getOutcomes()) {
            boolean bonus = ((outcome.getOutcomeOdds() >= minOdds) ? true : false);
            outcome.setBonus(bonus);
          }
        }
      } else {
        for (ComputableGame cg : ce.getGames()) {
          for (ComputableOutcome outcome : cg.getOutcomes()) {
            outcome.setBonus(false);
          }
        }
      }
    }    
  }

  public static void setDebug(boolean debug) {
    GeneratoreSviluppi.debug = debug;
  }
    
  /**
   * Per-cardinality results of one pass, with system-wide totals derived by summing over them. The
   * sync lock guards adding entries and the stake, count and lookup methods.
   */
  public static class SviluppoSystemBet {
    private final Object sync = new Object();
    /**
     * getSviluppiPerCardinalitaMap exposes this live map, and computeSystem mutates its entries
     * directly during the each-way merge.
     */
    private LinkedHashMap<Integer, SviluppoSingolaCardinalita> sviluppiPerCardinalitaMap = new LinkedHashMap<Integer, SviluppoSingolaCardinalita>();
    /**
     * Filled only from the first cardinality added, so it holds that cardinality's cloned outcome
     * objects.
     */
    private List<ComputableOutcome> outcomeList;
    private AuxOutcomeStatus outcomeStatusMap;

    /**
     * setta tipo sistema semplice
     */
    private int systemType = AbstractBet.SISTEMA;

    /**
     * Delegates to the status map, which is only attached after all cardinalities are computed;
     * calling this earlier dereferences null.
     */
    public int getOutcomeStatus(int eventKey, int gameKey, int outcomeKey, int eventType, int outcomeStatusId) {
      return outcomeStatusMap.getOutcomeStatusById(eventKey, gameKey, outcomeKey, eventType, outcomeStatusId);
    }

    private void addSviluppoByCardinalita(SviluppoSingolaCardinalita sviluppoSingolaCardinalita) {
      synchronized (sync) {
        if (sviluppiPerCardinalitaMap == null) {
          sviluppiPerCardinalitaMap = new LinkedHashMap<Integer, SviluppoSingolaCardinalita>();
        }

        sviluppiPerCardinalitaMap.put(sviluppoSingolaCardinalita.getCardinality(), sviluppoSingolaCardinalita);

        if (outcomeList == null) {
          outcomeList = new ArrayList<ComputableOutcome>();
          outcomeList.addAll(sviluppoSingolaCardinalita.getOutcomeList());
        }
      }
    }

    /**
     * Sums the total stake of every cardinality, including zero-stake ones whose totals were
     * cleared.
     */
    public int getTotalStake() {
      synchronized (sync) {
        Iterator<SviluppoSingolaCardinalita> it = sviluppiPerCardinalitaMap.values().iterator();
        int net = 0;
        while (it.hasNext()) {
          net += it.next().getImportoTotale();
        }
        return net;
      }
    }

    public List<ComputableOutcome> getOutcomeList() {
      return outcomeList;
    }

    public void setSystemType(int systemType) {
      this.systemType = systemType;
    }

    @Override
    public String toString() {
      return "SviluppoSystemBet{" +
             "\ntotalStake=" + getTotalStake() + 
             ", \ngain=" + getTotalGain() + 
             ", \nbonus=" + getBonus() + 
             ", \nsviluppiPerCardinalitaMap=" + sviluppiPerCardinalitaMap + 
             '}';
    }

    public int getSystemType() {
      return systemType;
    }

    public HashMap<Integer, SviluppoSingolaCardinalita> getSviluppiPerCardinalitaMap() {
      return sviluppiPerCardinalitaMap;
    }

    /**
     * Ritorna il numero di multiple per una certa cardinalita
     * 
     * @param cardinalita
     * @return
     */
    public int getNumeroMultipleByCardinalita(int cardinalita) {
      synchronized (sync) {
        if (sviluppiPerCardinalitaMap != null) {
          Iterator<SviluppoSingolaCardinalita> it = sviluppiPerCardinalitaMap.values().iterator();
          while (it.hasNext()) {
            SviluppoSingolaCardinalita s = it.next();
            if (s.getCardinality() == cardinalita && s.getSingoloCombinazioneList() != null) {
              return s.getNumeroSviluppi();
            }
          }
        }
        return 0;
      }
    }

    public SviluppoSingolaCardinalita getSviluppoSingolaCardinalita(int cardinalita) {
      synchronized (sync) {
        if (sviluppiPerCardinalitaMap != null) {
          Iterator<SviluppoSingolaCardinalita> it = sviluppiPerCardinalitaMap.values().iterator();
          while (it.hasNext()) {
            SviluppoSingolaCardinalita s = it.next();
            if (s.getCardinality() == cardinalita) {
              return s;
            }
          }
        }
        return null;
      }
    }

    /**
     * Adds each cardinality's summed win amount, not its single largest win. For example, two
     * cardinalities summing 300 and 500 give 800.
     */
    public long getTotalGain() {
      long gain = 0;
      for (Integer key : sviluppiPerCardinalitaMap.keySet()) {
        gain += sviluppiPerCardinalitaMap.get(key).getMaxGain();
      }
      return gain;
    }

    public long getBonus() {
      long gain = 0;
      for (Integer key : sviluppiPerCardinalitaMap.keySet()) {
        gain += sviluppiPerCardinalitaMap.get(key).getBonus();
      }
      return gain;
    }

    public void setOutcomeStatusMap(AuxOutcomeStatus outcomeStatusMap) {
      this.outcomeStatusMap = outcomeStatusMap;
    }

    /**
     * The constructor does the whole computation for one cardinality: it classifies events, checks
     * the cardinality, expands the combinations, totals them and sets validityCode. The setters
     * are used only to merge each-way figures afterwards.
     */
    public static class SviluppoSingolaCardinalita {
      private int cardinality;
      private long stake;
      /**
       * Lowest and highest single-combination win among playable combinations; they stay
       * Long.MAX_VALUE and 0 when none were playable, unless cleared.
       */
      private long minWinAmount;
      private long maxWinAmount;
      private long bonus;
      private boolean isIntegral;
      /**
       * Per-combination stake times the number of playable combinations; 0 for a zero stake or an
       * invalid result.
       */
      private long importoTotale;
      private int numeroSviluppi;
      private ArrayList<SingoloSviluppo> singoloCombinazioneList = new ArrayList<>();
      private int validityCode = SystemBetConstants.ESITO_SVILUPPO_OK;
      private int fixedEventsNumber;
      /**
       * Cleared when any event falls on or after the bonus cutoff date; passed to every
       * SingoloSviluppo.
       */
      private boolean isValidDate;
      /**
       * Sum of all playable combination wins, checked against the system cap as it grows.
       */
      private long maxTotalWinAmount;

      private ArrayList<ComputableOutcome> outcomeList;
      private int outcomesNumber;

      public SviluppoSingolaCardinalita(int cardinality, long stake, List<ComputableEvent> eventList, BonusInfo bonusInfo,
          AuxOutcomeStatus auxOutcomeStatusMap, Date date) {
        isIntegral = false;
        isValidDate = true;
        this.outcomeList = new ArrayList<>();
        outcomesNumber = 0;
        fixedEventsNumber = 0;
        ArrayList<ComputableEvent> fixedEventList = new ArrayList<ComputableEvent>();
        ArrayList<ComputableEvent> freeEventList = new ArrayList<ComputableEvent>();

        int minEventNumberForBonus = bonusInfo.getMinimumEventsNumber();
        Integer bonusLimitDays = bonusInfo.getLimitBonusDays();
        Date limitBonusDate = null;
        // A caller-supplied date takes precedence, so ticket recalculations measure the bonus
        // window from the ticket date.
        Date now = (date == null) ? new Date() : date;
        Integer maxBonus = null;
        
        if (bonusLimitDays != null) {
          // Example: limit 3 days gives a cutoff 3 days after the reference date, truncated by
          // DateUtils.truncHours. An event dated at or after it disables the date-based bonus.
          limitBonusDate = DateUtils.truncHours(DateUtils.addDays(now, bonusLimitDays));
        }

        int minBonusOdds = bonusInfo.getMinimumOdds();
        // Only banded bonuses carry a maximum amount; for other types maxBonus stays null.
        if (bonusInfo instanceof BonusBandedInfo) {
          maxBonus = ((BonusBandedInfo) bonusInfo).getMaxBonusAmount();
        }

        int limitBonus = bonusInfo.getLimitBonus();
        
        for (ComputableEvent event : eventList) {
          List<ComputableOutcome> outcomes;
          int size;


          // Fixed events appear in every combination; only free events are chosen by the grid.
          if (event.isFixed()) {
        	  fixedEventsNumber++;
        	  fixedEventList.add(event);
          }else{
        	  freeEventList.add(event);
          }

          // Integral means an event offers more than one game, or a game offers more than one
          // outcome.
          if (event.getGames().size() > 1) {
            isIntegral = true;
          }

          if (event.getEventDate() != null && limitBonusDate != null && event.getEventDate().before(limitBonusDate) == false) {
            isValidDate = false;
          }

          for (ComputableGame game : event.getGames()) {
            outcomes = game.getOutcomes();
            size = outcomes.size();

            outcomesNumber += size;
            // Capiamo che è integrale
            if (size > 1) {
              isIntegral = true;
            }
            // Flat list of every outcome of every event in this cardinality's copy; it is passed
            // to each SingoloSviluppo.
            for (ComputableOutcome outcome : game.getOutcomes()) {
              outcomeList.add(outcome);
            }
          }
        }

        this.stake = stake;
        this.cardinality = cardinality;

        boolean[][] combinazioniGrezzeBooleanArray;

        // 2: cardinalita non valida
        if (cardinality > eventList.size() || fixedEventsNumber > cardinality) {
          validityCode = SystemBetConstants.ESITO_SVILUPPO_ERRORE_NUMERO_SCOMMESSE_INSUFFICIENTE;
        }
        if (validityCode != SystemBetConstants.ESITO_SVILUPPO_OK) {
          return;
        }
        
        int freeEventsSize = freeEventList.size();
        int freeCardinality = cardinality-fixedEventsNumber;
        
        // If fixed events fill every slot, one all-false mask row is used, so each combination
        // holds exactly the fixed events. For example, 5 events, 2 of them fixed, at cardinality 2
        // give one row [false,false,false]. An empty free list can only be reached here with
        // freeCardinality 0, because otherwise the cardinality check above has already failed.
        if (freeCardinality == 0 || freeEventsSize == 0){
        	combinazioniGrezzeBooleanArray = new boolean[1][freeEventsSize];
        	buildSviluppoSistema(cardinality, stake, fixedEventList, freeEventList, combinazioniGrezzeBooleanArray, minBonusOdds, minEventNumberForBonus, bonusInfo, maxBonus, auxOutcomeStatusMap, limitBonus, bonusInfo.getBonusType());
        }else{
        	if (isIntegral() && 
        			(isSupported(INTEGRALE_A_CORREZIONE_D_ERRORE)==false) &&
        			(isSupported(INTEGRALE_A_CORREZIONE_D_ERRORE_RIDOTTO)==false) &&  
        			(cardinality != eventList.size())) {
        		validityCode = SystemBetConstants.TIPOLOGIA_SVILUPPO_NON_SUPPORTATO;
        		if (debug){
        			System.out.println("TIPOLOGIA_SVILUPPO_NON_SUPPORTATO");
        		}
        		return;
        	}
        	// The rows are read as masks over the free events by getLevelsMap. A null result is
        	// reported as exceeding the maximum number of multiples.
        	combinazioniGrezzeBooleanArray = CombinationGenerator.getGrids(freeEventsSize, freeCardinality);
        	buildSviluppoSistema(cardinality, stake, fixedEventList, freeEventList, combinazioniGrezzeBooleanArray, minBonusOdds, minEventNumberForBonus, bonusInfo, maxBonus, auxOutcomeStatusMap, limitBonus, bonusInfo.getBonusType());
        }
        // 1: importo minimo non inserito
        if (stake < min_importo_aams_per_singolo_sviluppo) {
          validityCode = SystemBetConstants.ESITO_SVILUPPO_ERRORE_IMPORTO_SINGOLO_SVILUPPO;
        }
      }

      /**
       * Expands every mask row into concrete combinations and keeps the playable ones, enforcing
       * the win caps and the multiple limit. The early returns for a null grid, a null expansion
       * and an exceeded count leave the totals accumulated so far and skip clearOnError.
       */
      private void buildSviluppoSistema(int cardinality, long stake, ArrayList<ComputableEvent> fixedEventList,
										ArrayList<ComputableEvent> freeEventList,
										boolean[][] combinazioniGrezzeBooleanArray, long minBonusOdds,
										int minEventNumberForBonus, BonusInfo bonusInfo, Integer maxBonus,
										AuxOutcomeStatus auxOutcomeStatusMap, int limitBonus, int bonusType) {
        
    	if (combinazioniGrezzeBooleanArray == null){
    		this.validityCode = SystemBetConstants.ESITO_SVILUPPO_ERRORE_MASSIMO_NUMERO_MULTIPLE_SUPERATO;
    		return;
    	}
    	
        long importoVincita;
        long impTotale0 = stake;

        boolean importoInseritoDiZero = false;
        // A zero stake is priced at the configured minimum so win amounts and counts can be
        // computed. Example: with stake 0 and minimum 5, each combination is evaluated at 5, and
        // the money fields are zeroed after the loop while the count and list remain.
        if (impTotale0 == 0){
          impTotale0 = min_importo_aams_per_singolo_sviluppo;
          importoInseritoDiZero = true;
        }
        numeroSviluppi = 0;
        singoloCombinazioneList = new ArrayList<>(numeroSviluppi);

        long minWinAmountTemp = Long.MAX_VALUE;
        long maxWinAmountTemp = 0;

        for (boolean[] combinazioneGrezzaByte : combinazioniGrezzeBooleanArray) {


        	//Ampliamo le combinazioni considerando gli eventi fissi e quelli liberi selezionati
        	HashMap<Integer, List<ComputableOutcome>> eventLeveledMap = getLevelsMap(fixedEventList, combinazioneGrezzaByte, freeEventList);
        	List<CombinationGenerator.Combinazione> expandedCombinations = CombinationGenerator.ampliaCombinazioni(eventLeveledMap);
        	
        	if (expandedCombinations == null){
        		this.setValidityCode(SystemBetConstants.ESITO_SVILUPPO_ERRORE_MASSIMO_NUMERO_MULTIPLE_SUPERATO);
        		if (debug){
        			System.out.println("ESITO_SVILUPPO_ERRORE_MASSIMO_NUMERO_MULTIPLE_SUPERATO");
        		}
        		return;
        	}
            // Stops the outer loop after an inner break set an error; the check comes after the
            // next row has already been expanded.
            if (validityCode != SystemBetConstants.ESITO_SVILUPPO_OK) {
                // e' stato trovato un errore in una combinazione precedente
                break;
            }

          for (CombinationGenerator.Combinazione combinazione : expandedCombinations) {

            SingoloSviluppo sviluppo = new SingoloSviluppo(combinazione, impTotale0, cardinality,
                this.outcomeList, minBonusOdds, minEventNumberForBonus, bonusInfo, maxBonus, auxOutcomeStatusMap, limitBonus, isValidDate, bonusType);
            // Combinations in any other state are skipped and do not count toward stake, wins or
            // the multiple limit.
            if (sviluppo.getStatoSviluppo() == SingoloSviluppo.SVILUPPO_GIOCABILE) {
              importoVincita = sviluppo.getImportoVincita();
              if (importoVincita > max_importo_vincita_singolo_sviluppo) {
                //Importo di vincita del singolo sviluppo troppo elevato
                validityCode = SystemBetConstants.ESITO_SVILUPPO_ERRORE_IMPORTO_VINCITA_SINGOLO_SVILUPPO;
                break;
              }
              maxWinAmount = importoVincita;
              if (importoVincita > max_importo_vincita_per_giocata_sistemistica) {
                // Importo di vincita della giocata sistemistica troppo elevato
                validityCode = SystemBetConstants.ESITO_SVILUPPO_ERRORE_IMPORTO_VINCITA_SISTEMA;
                break;
              }
              // Each playable combination costs the per-combination stake. For example, stake 10
              // over 6 playable combinations gives 60.
              importoTotale += impTotale0;
              singoloCombinazioneList.add(sviluppo);
              if (importoVincita < minWinAmountTemp) {
                minWinAmountTemp = importoVincita;
              }

              if (importoVincita > maxWinAmountTemp) {
                maxWinAmountTemp = importoVincita;
              }
              
              // Added before the check, so the combination that crosses the cap is already
              // included. With default caps, three wins of 2,000,000 reach 6,000,000, which
              // exceeds 5,000,000 and sets the system-cap error.
              maxTotalWinAmount += importoVincita;
              if (maxTotalWinAmount > max_importo_vincita_per_giocata_sistemistica) {
                // Importo di vincita della giocata sistemistica troppo elevato
                validityCode = SystemBetConstants.ESITO_SVILUPPO_ERRORE_IMPORTO_VINCITA_SISTEMA;
                break;
              }
              
              // Bonus accumulates across combinations but is floored at 0 whenever the running
              // total goes negative.
              bonus += sviluppo.getImportoBonus();
              if (bonus < 0){
              	bonus = 0;
              }
              numeroSviluppi++;
              // Once the count passes NUM_MAX_NULTIPLE the method returns at once, skipping the
              // min/max assignment and clearOnError below.
              if (numeroSviluppi > SystemBetConstants.NUM_MAX_NULTIPLE) {                
                this.setValidityCode(SystemBetConstants.ESITO_SVILUPPO_ERRORE_MASSIMO_NUMERO_MULTIPLE_SUPERATO);
                if (debug){
                	System.out.println("ESITO_SVILUPPO_ERRORE_MASSIMO_NUMERO_MULTIPLE_SUPERATO");
                }
                return;
              }
            }

          }
        }
        // When no combination was playable, the minimum stays Long.MAX_VALUE; the each-way merge
        // uses Math.min, so that value loses to any real minimum.
        minWinAmount = minWinAmountTemp;
        maxWinAmount = maxWinAmountTemp;

        if (importoInseritoDiZero) {
          importoTotale = 0;
          minWinAmount = 0;
          maxWinAmount = 0;
          maxTotalWinAmount = 0;
          bonus = 0;
        }
        // Any error set during the loop wipes totals, count and combination list, so an invalid
        // cardinality reports zero everywhere.
        if (!isValido()) {
          clearOnError();
        }
      }

      
      /**
       * Numbers levels from 0: fixed events first, then free events whose mask entry is true, each
       * in list order. Example: fixed [A], free [B,C,D], mask [true,false,true] gives {0:A, 1:B,
       * 2:D}. The mask must be at least as long as the free list.
       */
      private HashMap<Integer, List<ComputableOutcome>> getLevelsMap(ArrayList<ComputableEvent> fixedEventList, boolean[] combinazioneGrezzaByte, ArrayList<ComputableEvent> freeEventList) {
    	  HashMap<Integer, List<ComputableOutcome>> eventLeveledMap = new HashMap<>();
    	  int pos = 0;
    	  int lev = 0;
    	  for (ComputableEvent computableEvent : fixedEventList) {
    		  eventLeveledMap.put(lev, getAllOutcomesByEvent(computableEvent));
    		  lev++;
    	  }
    	  for (ComputableEvent computableEvent : freeEventList) {
    		  if (combinazioneGrezzaByte[pos++]){
    			  eventLeveledMap.put(lev, getAllOutcomesByEvent(computableEvent));
    			  lev++;
    		  }
    	  }
    	  return eventLeveledMap;
      }

      /**
       * Collects the outcomes of every game left on the event after filtering, game by game.
       */
      private List<ComputableOutcome> getAllOutcomesByEvent(ComputableEvent computableEvent) {
    	  List<ComputableOutcome> outcomeList = new ArrayList<>();
		  for (ComputableGame computableGame : computableEvent.getGames()) {
			for (ComputableOutcome computableOutcome : computableGame.getOutcomes()) {
				outcomeList.add(computableOutcome);
	    	}
    	}
    	return outcomeList;
  	}

	public long getImportoTotale() {
        return importoTotale;
      }

      /**
       * Money fields and count go to 0 and the list is replaced, but validityCode is kept so
       * callers still see the reason.
       */
      private void clearOnError() {
        importoTotale = 0;
        minWinAmount = 0;
        maxWinAmount = 0;
        maxTotalWinAmount = 0;
        bonus = 0;
        singoloCombinazioneList = new ArrayList<>(0);
        numeroSviluppi = 0;
      }

      public boolean isValido() {
        return validityCode == SystemBetConstants.ESITO_SVILUPPO_OK;
      }

      /**
       * Playable in two cases. First, a zero stake whose only error is the minimum stake and whose
       * count is between 1 and NUM_MAX_NULTIPLE. Second, a result that is valid or fails only one
       * of the two win caps.
       */
      public boolean isPlayable() {
        boolean playable = false;
        playable = ((getStake() == 0)
                && (getValidityCode() == SystemBetConstants.ESITO_SVILUPPO_ERRORE_IMPORTO_SINGOLO_SVILUPPO)
                && (getNumeroSviluppi() > 0) && (getNumeroSviluppi() <= SystemBetConstants.NUM_MAX_NULTIPLE));
        playable = (playable) ? playable : ((validityCode == SystemBetConstants.ESITO_SVILUPPO_OK)
        		|| (validityCode == SystemBetConstants.ESITO_SVILUPPO_ERRORE_IMPORTO_VINCITA_SINGOLO_SVILUPPO)
        		|| (validityCode == SystemBetConstants.ESITO_SVILUPPO_ERRORE_IMPORTO_VINCITA_SISTEMA));
        return playable;
      }

      public int getValidityCode() {
        return validityCode;
      }

      public void setValidityCode(int validityCode) {
        this.validityCode = validityCode;
      }

      public int getCardinality() {
        return cardinality;
      }

      public void setCardinality(int cardinality) {
        this.cardinality = cardinality;
      }

      public long getStake() {
        return stake;
      }

      public void setStake(long stake) {
        this.stake = stake;
      }

      public long getMinWinAmount() {
        return minWinAmount;
      }

      public void setMinWinAmount(long minWinAmount) {
        this.minWinAmount = minWinAmount;
      }

      public long getMaxWinAmount() {
        return maxWinAmount;
      }

      public void setMaxWinAmount(long maxWinAmount) {
        this.maxWinAmount = maxWinAmount;
      }


      public boolean isIntegral() {
        return isIntegral;
      }

      public void setIntegral(boolean integral) {
        isIntegral = integral;
      }

      public ArrayList<SingoloSviluppo> getSingoloCombinazioneList() {
        return singoloCombinazioneList;
      }

      public void setSingoloCombinazioneList(ArrayList<SingoloSviluppo> singoloCombinazioneList) {
        this.singoloCombinazioneList = singoloCombinazioneList;
      }

      @Override
      public String toString() {
        return toString(TO_STRING_MODE);
      }

      /**
       * NORMAL prints the whole list, LIGHT prints none, and any other level prints only
       * combinations in the playable state.
       */
      public String toString(int detailLevel) {
        String combinazioni = "";

        switch (detailLevel) {
          case TO_STRING_NORMAL :
            combinazioni = ", singoloCombinazioneList=" + singoloCombinazioneList;
            break;
          case TO_STRING_LIGHT :
            break;
          default :
            for (SingoloSviluppo ss : this.singoloCombinazioneList) {
              if (ss.getStatoSviluppo() == SingoloSviluppo.SVILUPPO_GIOCABILE) {
                combinazioni += ss.toString();
              }
            }
            break;
        }

        return "\nSviluppoSingolaCardinalita\n{" +
               "validityCode=" + validityCode +
               ", cardinality=" + cardinality +
               ", fixedEventsNumber=" + fixedEventsNumber +
               ", outcomesNumber=" + outcomesNumber +
               ", stake=" + stake +
               ", importoTotale=" + importoTotale +
               ", minWinAmount=" + minWinAmount +
               ", maxWinAmount=" + maxWinAmount +
               ", maxTotalWinAmount=" + maxTotalWinAmount +
               ", isIntegral=" + isIntegral +
               ", numeroSviluppi=" + numeroSviluppi +
	           combinazioni +
               '}';
      }

      public int getNumeroSviluppi() {
        return numeroSviluppi;
      }

      public ArrayList<ComputableOutcome> getOutcomeList() {
        return this.outcomeList;
      }

      /**
       * Gathers the distinct events reachable through each outcome's game, skipping missing links,
       * so each event's avoidCircularReference runs once even when many outcomes share it.
       */
      public void avoidCircularReference() {
        Set<ComputableEvent> eventList = new HashSet<>();
        for (ComputableOutcome outcome : this.getOutcomeList()) {

          if (outcome.getGame() != null) {
            if (outcome.getGame().getEvent() != null) {
              eventList.add(outcome.getGame().getEvent());
            }
          }
        }
        
        for (ComputableEvent event : eventList) {
          event.avoidCircularReference();
        }
      }

      /**
       * Returns the summed wins of all playable combinations, the same figure that is checked
       * against the system cap.
       */
      public long getMaxGain() {
        return maxTotalWinAmount;
      }
      
      public long getBonus() {  
        return bonus;
      }

      public void setImportoTotale(long importoTotale) {
    	this.importoTotale = importoTotale;
	  }

      public void setBonus(long bonus) {
    	this.bonus = bonus;
      }

      public void setMaxTotalWinAmount(long maxTotalWinAmount) {
    	this.maxTotalWinAmount = maxTotalWinAmount;
      }
      
      public long getMaxTotalWinAmount(){
    	return this.maxTotalWinAmount;
      }

      public void setNumeroSviluppi(int numeroSviluppi){
    	  this.numeroSviluppi = numeroSviluppi;
      }
    }
  }  
}
