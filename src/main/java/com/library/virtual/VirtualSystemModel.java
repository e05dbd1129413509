/*
 * Keeps the virtual betting slip and the system bet built from it, as one lazily created instance.
 * Each add or remove of a bet rebuilds a map of events from the full list of games and groups each
 * game's outcome under its market. It then clears the chosen systems and stakes and builds a new
 * VirtualSystemBet whose cardinality list is empty. createVirtualSystemBet later sizes that list
 * to one cardinality per event. Stakes set through updateSystemStake are also kept in a second
 * list that prepareForBet sends on. checkStatus stores a state code and the cardinalities with win
 * errors, which getErrorMessage then reads.
 */
package com.library.virtual;

import android.content.Context;
import android.widget.Toast;

import com.library.virtual.dto.SystemVirtualEvent;
import com.library.virtual.dto.VirtualGame;
import com.library.virtual.ui.fragment.LoginHandler;
import com.library.virtual.util.SystemUtil;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemEvent;

import java.util.ArrayList;
import java.util.HashMap;

public class VirtualSystemModel {

    //SYSTEM
    public static final int NO_SYSTEMS_SELECTED_ERROR       = 100;
    /**
     * Starting value of internalState, so getErrorMessage called before any checkStatus passes -1
     * rather than an error code.
     */
    public static final int STATE_VERIFIED                  = -1;
    public static final int MIN_SYSTEM_EVENTS               = 1;
    public static final int MIN_IMPORTO_SISTEMA             = 101;
    public static final int SYSTEM_AS_SINGLE_BET_ERROR      = 102;


    //caso in cui la view deve essere riusata senza modificare l'array
    //dei sistemi con warning.
    public boolean reuseView = false;

    //restituisce l'indice del sistema con l'ultimo stake cambiato a livello UI
    public int lastCardinalityModified = -1;

    /**
     * Result of the last checkStatus call, read back by getErrorMessage.
     */
    private int internalState = STATE_VERIFIED;

    /**
     * One entry per match key; each sync clears and refills it, so it mirrors the last list of
     * games given rather than adding to it.
     */
    private HashMap<String, SystemVirtualEvent> virtualEventHashMap = new HashMap<>();

    /**
     * Replaced as a whole by refreshSystemBet; its cardinality list is sized only when
     * createVirtualSystemBet runs.
     */
    private VirtualSystemBet systembet;
    private GeneratoreSviluppi.SviluppoSystemBet sviluppoSystemBet;
    /**
     * Only the cardinalities whose stake went through updateSystemStake, stored as the same
     * objects found in the systembet list; this is the list prepareForBet sends.
     */
    private ArrayList<SystemCardinality> systemCardinality = new ArrayList<>();
    /**
     * Cardinality numbers the user picked; addSystemToBet keeps it free of duplicates.
     */
    private ArrayList<Integer> selectedSystems = new ArrayList<>();
    /**
     * Filled by SystemUtil during checkStatus and emptied again, entry by entry, when
     * createVirtualSystemBet resets those stakes.
     */
    private ArrayList<Integer> selectedSystemsWithWinError;
    private BonusSystemInfo bonusInfo;

    private static VirtualSystemModel instance;

    /**
     * Starts with empty lists and a default bonus info, so the getters return objects instead of
     * null before the first sync.
     */
    private VirtualSystemModel() {
        systembet = new VirtualSystemBet();
        systembet.setCardinalityList(new ArrayList<SystemCardinality>());
        systembet.setEventList(new ArrayList<VirtualSystemEvent>());
        selectedSystemsWithWinError = new ArrayList<>();
        bonusInfo = new BonusSystemInfo();
    }

    /**
     * Package-private, so only code in com.library.virtual reaches the model through this
     * accessor.
     */
    static VirtualSystemModel getInstance() {
        if(instance == null) {
            instance = new VirtualSystemModel();
        }

        return instance;
    }

    public void addBet(ArrayList<VirtualGame> virtualGames, VirtualGame game) {
        // All state is rebuilt from the complete virtualGames list passed in.
        syncRemoteState(virtualGames);
    }

    public void removeBet(ArrayList<VirtualGame> virtualGames, VirtualGame game) {
        // The null or empty check keeps syncRemoteState from looping over null; in that case only
        // the events are cleared, while systembet and the chosen systems stay as they were.
        if (virtualGames == null || virtualGames.size() == 0) {
            virtualEventHashMap.clear();
        } else {
            syncRemoteState(virtualGames);
        }
    }

    /**
     * Cancella le informazioni riguardanti i sistemi all'interno della virtual
     */
    public void clearSystemsInfo() {
        selectedSystems.clear();
        systemCardinality.clear();
        lastCardinalityModified = -1;
        selectedSystemsWithWinError.clear();
        // Emptying this list makes the next createVirtualSystemBet rebuild cardinalities 1..n with
        // default stakes.
        systembet.getSystemCardinalityNList().clear();
    }

    /**
     * Games that share a match key become one event, and each game adds one outcome under its
     * market; for example three games, two on match A and one on B, give two events, so
     * getBetsNumber returns 2.
     */
    private void syncRemoteState(ArrayList<VirtualGame> remoteVirtualGames) {
        // Clearing first means games missing from the new list disappear from the slip.
        virtualEventHashMap.clear();

        for (VirtualGame game : remoteVirtualGames) {
            SystemVirtualEvent event = virtualEventHashMap.get(game.generateMatchIdKey());
            //controllo che non abbia già un evento creato
            if (event == null) {
                event = generateSystemVirtualEvent(game);
                // The lookup above finds this entry again only if the event's generateMatchIdKey
                // and the game's produce the same key for the same match.
                virtualEventHashMap.put(event.generateMatchIdKey(), event);
            }

            SystemVirtualEvent.Outcome outcome = new SystemVirtualEvent.Outcome(game.getBetOutcomeId(),
                    game.getOutcomeName(), game.getOdds(), game.getSelectionKey());

            event.addOutcome(new SystemVirtualEvent.Game(game.getXmlBetId(), game.getXmlTypeId(), game.getXmlSubtypeId(), game.getMarketName()), outcome);
        }

        // Once the map is complete, the system bet is rebuilt, which drops the chosen systems and
        // any stakes already set.
        refreshSystemBet();
    }

    /**
     * Rigenera il systembet della virtual.
     */
    public void refreshSystemBet() {
        clearSystemsInfo();
        // The new bet comes from createVirtualBet with an empty cardinality list, so
        // createVirtualSystemBet has to run before any stake can match.
        systembet = createVirtualBet();
    }

    public void updateSystemStake(int cardinality, long stakeCents) {
        // Set even when no cardinality matches, for example when the list is still empty, and then
        // nothing else changes.
        lastCardinalityModified = cardinality;

        for (SystemCardinality thisCardinality : systembet.getSystemCardinalityNList()) {
            if (thisCardinality.getCardinality() == cardinality) {
                thisCardinality.setStake(stakeCents);

                //controllo se si tratta di una modifica o se è la prima volta che si aggiorna lo stake
                if (systemCardinality.contains(thisCardinality)) {
                    systemCardinality.get(systemCardinality.indexOf(thisCardinality)).setStake(stakeCents);
                } else {
                    systemCardinality.add(thisCardinality);
                }

                break;
            }
        }
    }

    public void removeSystemToBet(Integer systemNumber) {
        // Taking an Integer makes this List.remove(Object), which removes the value; with an int,
        // remove(3) would remove the element at index 3.
        selectedSystems.remove(systemNumber);
    }

    /**
     * Aggiunge un sistema alla giocata.
     */
    public void addSystemToBet(int systemNumber) {
        if (!selectedSystems.contains(systemNumber)) {
            selectedSystems.add(systemNumber);
        }
    }

    public ArrayList<Integer> getSelectedSystemsWithWinError() {
        return selectedSystemsWithWinError;
    }

    /**
     * False for an empty map; stops at the first event that reports more than one outcome.
     */
    public boolean hasMoreOutcomes() {
        boolean result = false;

        for(String key : virtualEventHashMap.keySet()) {
            SystemVirtualEvent event = virtualEventHashMap.get(key);

            if (event.hasMoreOutcome()) {
                result = true;
                break;
            }
        }

        return result;
    }

    public HashMap<String, SystemVirtualEvent> getVirtualEventHashMap() {
        // Returns a copy of the map, so callers can't add or remove entries; the event objects are
        // still shared.
        return new HashMap<>(virtualEventHashMap);
    }

    public BonusSystemInfo getBonusInfo() {
        return bonusInfo;
    }

    public void setBonusInfo(BonusSystemInfo bonusInfo) {
        // A null argument is ignored and the previous bonus info is kept.
        if (bonusInfo != null) {
            this.bonusInfo = bonusInfo;
        }
    }

    /**
     * Copies only match-level fields from the first game seen for a key; outcomes are added by the
     * caller.
     */
    private SystemVirtualEvent generateSystemVirtualEvent(VirtualGame game) {
        SystemVirtualEvent event = new SystemVirtualEvent();
        event.setSport(game.getSport());
        event.setTournamentId(game.getTournamentId());
        event.setTournamentName(game.getTournamentName());
        event.setTournamentNumber(game.getTournamentNumber());
        event.setRoundNumber(game.getRoundNumber());
        event.setMatchId(game.getMatchId());
        event.setValidity(game.getValidity());
        event.setFixture(game.getFixture());
        event.setXmlSpecialOddsValue(game.getXmlSpecialOddsValue());
        event.setOutrightMarket(game.getOutrightMarket());
        event.setMatchStartTime(game.getMatchStartTime());
        event.setMarketName(game.getMarketName());
        event.setMeta(game.getMeta());
        event.setXmlBetId(game.getXmlBetId());
        event.setXmlSubtypeId(game.getXmlSubtypeId());
        event.setXmlTypeId(game.getXmlTypeId());

        return event;
    }

    public SystemVirtualEvent getVirtualSystemEvent(int index) {
        // The index follows HashMap iteration order, not the order bets were added; it must be
        // between 0 and size-1, or toArray indexing throws.
        return virtualEventHashMap.get(virtualEventHashMap.keySet().toArray()[index]);
    }

    public int getBetsNumber() {
        return virtualEventHashMap.size();
    }

    public void removeAllBets() {
        // Only the events are dropped; systembet, the chosen systems and the stakes are left
        // untouched.
        virtualEventHashMap.clear();
    }

    public int getTotalOutcomesNumberForEvent(VirtualGame game) {
        SystemVirtualEvent event = virtualEventHashMap.get(game.generateMatchIdKey());

        if (event != null) {
            return event.countTotalOutcomes();
        }

        // Returns 0 when the game's match is not on the slip.
        return 0;
    }

    public void clearAllSystemInBet() {
        // Unlike clearSystemsInfo, this keeps the systembet cardinalities, the win-error list and
        // lastCardinalityModified.
        selectedSystems.clear();
        systemCardinality.clear();
    }

    public GeneratoreSviluppi.SviluppoSystemBet getSviluppoSystemBet() {
        return sviluppoSystemBet;
    }

    public void setSviluppoSystemBet(GeneratoreSviluppi.SviluppoSystemBet sviluppoSystemBet) {
        this.sviluppoSystemBet = sviluppoSystemBet;
    }

    public VirtualSystemBet createVirtualSystemBet() {

        // When the view is not reused, each cardinality flagged with a win error goes back to the
        // default stake and loses its flag.
        if (!reuseView) {
            //rimuovo gli errori di cardinality impostando default imp.
            for (SystemCardinality cardinality : systembet.getSystemCardinalityNList()) {
                if (selectedSystemsWithWinError.contains(cardinality.getCardinality())) {
                    cardinality.setStake(VirtualConstants.VIRTUAL_SYSTEM_CARDINALITY_DEFAULT_AMOUNT);
                    // Integer.valueOf forces removal by value; a plain int would remove by
                    // position.
                    selectedSystemsWithWinError.remove(Integer.valueOf(cardinality.getCardinality()));
                }
            }
        }

        //controllo che sia stata creato il systembet con tutte le cardinalita
        //in ascending order
        int minValueSComb = systembet.getEventList().size();

        // Sizes the list to the event count: with 3 events and only cardinality 1 present, it
        // appends 2 and 3 with default stakes and keeps stake 1; with 2 events and 4 entries, it
        // drops 4 and then 3.
        if (systembet.getSystemCardinalityNList().size() != minValueSComb) {
            //crea la lista Systemcardinality
            if (systembet.getSystemCardinalityNList().size() == 0) {
                for (int i = 1; i <= minValueSComb; i++) {
                    SystemCardinality systemCardinality = new SystemCardinality();
                    systemCardinality.setCardinality(i);
                    systemCardinality.setStake(VirtualConstants.VIRTUAL_SYSTEM_CARDINALITY_DEFAULT_AMOUNT);
                    systembet.getSystemCardinalityNList().add(systemCardinality);
                } //aggiungo quello mancando in modo da non sovrascrivere l'array se ho già gli stake
            } else if (systembet.getSystemCardinalityNList().size() < minValueSComb) {
                // Numbering from size+1 assumes the entries already present are cardinalities
                // 1..size in order.
                for (int i = systembet.getSystemCardinalityNList().size() + 1; i <= minValueSComb; i++) {
                    SystemCardinality systemCardinality = new SystemCardinality();
                    systemCardinality.setCardinality(i);
                    systemCardinality.setStake(VirtualConstants.VIRTUAL_SYSTEM_CARDINALITY_DEFAULT_AMOUNT);
                    systembet.getSystemCardinalityNList().add(systemCardinality);
                }
            } else {
                //rimuovo quelli in più
                while (systembet.getSystemCardinalityNList().size() > minValueSComb) {
                    systembet.getSystemCardinalityNList().remove(systembet.getSystemCardinalityNList().size() - 1);
                }
            }
        }

        return systembet;
    }

    public int checkStatus() {
        // Cleared first so that errors from an earlier check don't remain alongside those
        // SystemUtil adds now.
        selectedSystemsWithWinError.clear();
        internalState = SystemUtil.checkSystemStatus(selectedSystems, sviluppoSystemBet, systembet,
                selectedSystemsWithWinError);

        return internalState;
    }

    /**
     * Restituisce il messaggio di informazione riguardo alla validità del sistema. Il messaggio viene
     * letto dallo stato del sistema.
     */
    public String getErrorMessage() {
        return SystemUtil.getErrorMessage(internalState, selectedSystemsWithWinError);
    }

    /**
     * Crea il systembet a partire dagli eventi ricevuti dall'home di Virtual, preparandolo
     * per essere processato e controllato.
     */
    private VirtualSystemBet createVirtualBet() {
        VirtualSystemBet virtualBet = new VirtualSystemBet();
        ArrayList<VirtualSystemEvent> systemEventList = new ArrayList<>();

        for (String key : virtualEventHashMap.keySet()) {
            SystemVirtualEvent virtualEvent = virtualEventHashMap.get(key);
            VirtualSystemEvent systemEvent = new VirtualSystemEvent();

            // getMeta must not be null here, because its codes are read directly.
            systemEvent.setFixed(virtualEvent.isFixed());
            systemEvent.setProgramCode(virtualEvent.getMeta().getProgramCode());
            systemEvent.setEventCode(virtualEvent.getMeta().getEventCode());

            ArrayList<VirtualSystemBetGame> list = new ArrayList<>();

            // Builds one VirtualSystemBetGame per chosen outcome, each with a one-item result code
            // list, so two outcomes picked in the same market give two games for one event.
            for (SystemVirtualEvent.Game game : virtualEvent.getOutcomesMap().keySet()) {
                ArrayList<SystemVirtualEvent.Outcome> gameOutcomes =
                        virtualEvent.getOutcomesMap().get(game);

                for (SystemVirtualEvent.Outcome outcome : gameOutcomes) {
                    VirtualSystemBetGame systemGame = new VirtualSystemBetGame();
                    systemGame.setBetCode(game.getBetId());
                    systemGame.setOddValue(outcome.getOddsCents());
                    systemGame.setBetId(game.getBetId());
                    systemGame.setTypeId(game.getTypeId());
                    systemGame.setSubtypeId(game.getSubtypeId());

                    ArrayList<String> outcomeList = new ArrayList<>(1);
                    outcomeList.add(outcome.getBetOutcomeId());
                    systemGame.setResultCodeList(outcomeList);

                    list.add(systemGame);
                }
            }

            systemEvent.setSystemBetGameList(list);
            systemEventList.add(systemEvent);
        }

        // Left empty here; createVirtualSystemBet fills it later to match the event count.
        virtualBet.setCardinalityList(new ArrayList<SystemCardinality>());
        virtualBet.setEventList(systemEventList);

        return virtualBet;
    }

    public VirtualSystemBet getSystembet() {
        return systembet;
    }

    public ArrayList<Integer> getSelectedSystems() {
        return selectedSystems;
    }

    public boolean checkControlliPreGiocata(Context context) {
        // With no events, shows a short toast from the Context's resources and blocks the bet.
        if (virtualEventHashMap.size() == 0) {
            Toast.makeText(context, context.getResources().getString(R.string.virtual_msg_schedina_vuota), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    public VirtualSystemBet prepareForBet(LoginHandler loginHandler) {
        // Sends only the stakes touched through updateSystemStake, not the full cardinality list
        // of systembet.
        return SystemUtil.prepareSystemForBet(systembet, systemCardinality, sviluppoSystemBet, loginHandler);
    }
}
