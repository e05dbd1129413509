/*
 * Keeps one shared betslip that maps each virtual event to the odds picked on it, and routes every
 * new pick through virtualOddSelected. Most picks toggle straight into the betslip. Others are
 * built over several clicks in a Session that fills two or three result slots and adds the odd
 * only once every slot is filled. Inserts are limited by checkPreInsertConstraints, which shows a
 * message and returns a rejection code. Other methods refresh odd values from a server response,
 * drop expired or removed events, raise the invalidate flag, signal observers through
 * betslipChangedStatus, and turn the map into a VirtualSystemBet.
 */
package com.library.virtual.viewmodel;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.library.virtual.R;
import com.library.virtual.VirtualConstants;
import com.library.virtual.VirtualFootballModel;
import com.library.virtual.dto.MatchVirtualOdd;
import com.library.virtual.dto.RaceVirtualOdd;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemEvent;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class VirtualNativeModel {

  /**
   * Return codes of checkPreInsertConstraints; NO_ERROR is -1 so it cannot clash with the two
   * rejection codes, which travel as strings in the ERROR status data.
   */
  private static final int NO_ERROR = -1;
  private static final int MAX_EVENT_REACHED = 0;
  private static final int MAX_ODDS_REACHED = 1;

  private static VirtualNativeModel mInstance;
  /**
   * Outer key is the event, looked up through VirtualEventDetail equality. Inner key comes from
   * createVirtualOddKey, so the same bet code and result list on one event is a single entry. An
   * event is removed once its inner map is empty.
   */
  private HashMap<VirtualEventDetail, HashMap<String, VirtualOdd>> betslip;
  /**
   * Set to true on selection, bet removal, expiry of an event and fixed-flag changes; read through
   * isInvalidateBetslip.
   */
  private boolean invalidateBetslip;
  /**
   * Holds the in-progress multi-click pick; null until the first such odd, and null again after
   * resetSession or reset.
   */
  private Session oddSession;

  /**
   * Carries no data: setValue(null) only tells observers that the betslip changed, and LiveData
   * requires setValue on the main thread.
   */
  private MutableLiveData<Void> betslipChangedStatus = new MutableLiveData<>();
  /**
   * Taken from the last selected odd; back to -1 after reset.
   */
  private int supplierId = -1;
  /**
   * Marks an empty slot in a session's result list; any slot equal to it counts as unfilled.
   */
  public static final int NO_VALUE = Integer.MIN_VALUE;

  private VirtualNativeModel() {

    betslip = new HashMap<>();
  }

  /**
   * Creates the instance on first call; every later call returns the same object and so the same
   * betslip.
   */
  public static VirtualNativeModel getInstance() {

    if (null == mInstance)
      mInstance = new VirtualNativeModel();
    return mInstance;
  }

  /**
   * setData writes to the shared enum constant, so ERROR keeps the last rejection code until it is
   * overwritten; read getData right after the call that returned it.
   */
  enum INSERT_STATUS {
    REFRESH_VIEW,
    SESSION_COMPLETED,
    ERROR;
    String data;

    public INSERT_STATUS setData(String data) {
      this.data = data;
      return this;
    }

    public String getData() {
      return data;
    }
  }

  /**
   * Non-static inner class so that a completed session can add its odd through the outer model's
   * addVirtualoddToBetslip.
   */
  class Session {

    private int betCode;
    private String aliasUrl;
    private ArrayList<Integer> resultCodeList;

    private void init(Integer betCode, String aliasUrl) {

      this.betCode = betCode;
      this.aliasUrl = aliasUrl;
      createSessionList();
    }

    /**
     * Starts fresh slots when none exist or when bet code or event alias differ from the current
     * session, so switching bet type or event drops a partial pick.
     */
    INSERT_STATUS compute(VirtualOdd odd) {

      if (resultCodeList == null || !(this.betCode == odd.getBetCode() && aliasUrl.equals(odd.getAliasUrl())))
        init(odd.getBetCode(), odd.getAliasUrl());

      return refreshOddSelected(odd);
    }

    private INSERT_STATUS refreshOddSelected(VirtualOdd odd) {

      // For these codes order does not count: the odd's first result code fills the first empty
      // slot unless it is already present, and is ignored when no slot is empty. Example: [4,
      // empty, empty], click 7 gives [4, 7, empty]; clicking 4 again changes nothing.
      if (isDisorderedVirtualOdd(this.betCode)) {
        int code = odd.getResultCodeList().get(0);
        if (!resultCodeList.contains(code)) {
          for (int i = 0; i < resultCodeList.size(); ++i) {
            if (resultCodeList.get(i) == NO_VALUE) {
              resultCodeList.set(i, odd.getResultCodeList().get(0));
              break;
            }
          }
        }

      } else {
        // Ordered case: the odd holds its code at the clicked position and NO_VALUE elsewhere. The
        // first real value is placed at its index after clearing the same code from any other
        // slot, so one racer holds one position. Example: [3, empty, empty] with odd [empty, 3,
        // empty] becomes [empty, 3, empty].
        for (int i = 0; i < odd.getResultCodeList().size(); ++i) {
          int value = odd.getResultCodeList().get(i);
          if (value != NO_VALUE) {
            resetRacerHistory(value);
            resultCodeList.set(i, value);
            break;
          }
        }
      }

      return checkSelectionComplete(odd);
    }

    /**
     * Clears only the first slot holding resultCode.
     */
    private void resetRacerHistory(int resultCode) {

      for (int i = 0; i < resultCodeList.size(); ++i) {
        if (resultCodeList.get(i) == resultCode) {
          resultCodeList.set(i, NO_VALUE);
          break;
        }
      }
    }

    /**
     * The pick is complete only when no slot still holds NO_VALUE.
     */
    private INSERT_STATUS checkSelectionComplete(VirtualOdd odd) {

      boolean complete = true;
      for (int i = 0; i < resultCodeList.size(); ++i) {
        if (resultCodeList.get(i) == NO_VALUE) {
          complete = false;
          break;
        }
      }

      if (complete) {
        //riorganizza l'ordine dell'oddsession se serve
        if (isDisorderedVirtualOdd(this.betCode))
          Collections.sort(resultCodeList);
        // The odd gets a copy, so later changes to the session slots do not alter the stored odd's
        // list.
        odd.setResultCodeList(new ArrayList<Integer>(resultCodeList));
        // Goes through the normal toggle, so completing a pick already in the betslip removes it.
        // The toggle's own result is not passed on; this method returns SESSION_COMPLETED either
        // way.
        addVirtualoddToBetslip(odd);
        return INSERT_STATUS.SESSION_COMPLETED;
      }

      return INSERT_STATUS.REFRESH_VIEW;
    }

    private void createSessionList() {

      // Two slots for the codes in isAccoppiataVirtualOdd, three for any other code; every slot
      // starts as NO_VALUE.
      int size = isAccoppiataVirtualOdd(betCode) ? 2 : 3;
      resultCodeList = new ArrayList<>(size);

      for (int i = 0; i < size; ++i)
        resultCodeList.add(i, NO_VALUE);
    }

    /**
     * For unordered codes a match in any slot counts whatever the position; otherwise the value
     * must sit at that position. An out-of-range position or a null list reaches the catch and
     * gives false.
     */
    boolean isVirtualOddSelected(int betCode, int selectedValue, int position) {

      try {
        if (this.betCode == betCode && isDisorderedVirtualOdd(betCode)) {
          for (Integer resultCode : resultCodeList) {
            if (resultCode == selectedValue)
              return true;
          }
          return false;

        } else {
          return this.betCode == betCode && (resultCodeList.get(position) == selectedValue);
        }
      } catch (Exception e) {
        return false;
      }
    }

    private boolean isDisorderedVirtualOdd(int betCode) {

      return (betCode == 9
              || betCode == 7
              || betCode == 8);
    }

  }

  /**
   * Before routing, marks the betslip invalidated and records the supplier. Match odds, codes from
   * isVincentePiazzatoVirtualOdd, already-formed ordered race odds and code 12 toggle straight
   * into the betslip; every other odd goes through the session.
   */
  INSERT_STATUS virtualOddSelected(VirtualOdd selectedOdd) {

    setInvalidateBetslip(true);
    supplierId = selectedOdd.getSupplierId();

    // The match test comes first, so the cast to RaceVirtualOdd in isOrderedFormedBet runs only
    // for odds that are not MatchVirtualOdd.
    if (isSoccerVirtualOdd(selectedOdd)
            || isVincentePiazzatoVirtualOdd(selectedOdd.getBetCode())
            || isOrderedFormedBet(selectedOdd)
            || isVincenteCathzonoVirtualOdd(selectedOdd))
      return addVirtualoddToBetslip(selectedOdd);

    return addAccoppiataTrioVirtualOdd(selectedOdd);
  }

  private boolean isVincenteCathzonoVirtualOdd(VirtualOdd selectedOdd) {
    return selectedOdd.getBetCode() == 12;
  }

  private boolean isSoccerVirtualOdd(VirtualOdd selectedOdd) {
    return selectedOdd instanceof MatchVirtualOdd;
  }

  MutableLiveData<Void> getBetslipChangedStatus() {

    return betslipChangedStatus;
  }

  private boolean isOrderedFormedBet(VirtualOdd odd) {

    RaceVirtualOdd rodd = (RaceVirtualOdd) odd;
    return rodd.isOrderedAlreadyFormed();
  }

  private INSERT_STATUS addAccoppiataTrioVirtualOdd(VirtualOdd odd) {

    // The session is created on the first multi-click pick and then reused until reset.
    if (null == oddSession)
      oddSession = new Session();
    return oddSession.compute(odd);
  }

  /**
   * Toggles the odd. A new event gets a new inner map holding it. An odd already present is
   * removed, along with its event if nothing else remains. Otherwise the odd is added if
   * checkPreInsertConstraints allows, else ERROR is returned carrying the rejection code.
   */
  private INSERT_STATUS addVirtualoddToBetslip(VirtualOdd odd) {

    INSERT_STATUS retval = INSERT_STATUS.REFRESH_VIEW;

    VirtualEventDetail eventDetail = getVirtualOddEvent(odd);

    if (betslip.get(eventDetail) == null) {
      HashMap<String, VirtualOdd> randomOdd = new HashMap<>();
      String key = createVirtualOddKey(odd);
      randomOdd.put(key, odd);
      betslip.put(eventDetail, randomOdd);
    } else if (isVirtualOddSelected(odd)) {
      betslip.get(eventDetail).remove(createVirtualOddKey(odd));

      if (betslip.get(eventDetail).isEmpty())
        betslip.remove(eventDetail);
    } else {
      int constraintRejection = checkPreInsertConstraints(eventDetail);
      if (constraintRejection == NO_ERROR)
        betslip.get(eventDetail).put(createVirtualOddKey(odd), odd);
      else
        retval = INSERT_STATUS.ERROR.setData(Integer.toString(constraintRejection));
    }

    return retval;
  }

  /**
   * The first rule applies only to an event not yet in the betslip: with a limit of 5 and 5 events
   * held, 5 < 6 rejects a sixth. The second caps the odds on an existing event. Both show a
   * message built from the context in VirtualConfiguration.
   */
  public int checkPreInsertConstraints(VirtualEventDetail eventDetail) {

    if (betslip.get(eventDetail) == null
            && VirtualFootballModel.MAX_NUMERO_SCOMMESSE_MULTIPLA
            < (betslip.keySet().size() + 1)) {
      Toast.makeText(VirtualConfiguration.getContext(),
              VirtualConfiguration.getContext().getResources().getString(R.string.virtual_msg_scommessa_ko_max_multipla,
                      VirtualFootballModel.MAX_NUMERO_SCOMMESSE_MULTIPLA), Toast.LENGTH_SHORT).show();
      return MAX_EVENT_REACHED;
    }

    if (null != betslip.get(eventDetail) && betslip.get(eventDetail).size() >= VirtualConstants.MAX_OUTCOME_NUMBER_FOR_GAME) {
      VirtualUtils.showToast(VirtualConfiguration.getContext().getResources().getString(R.string.virtual_msg_scommessa_ko_max_esiti_sistema,
              VirtualConstants.MAX_OUTCOME_NUMBER_FOR_GAME), VirtualConfiguration.getContext());
      return MAX_ODDS_REACHED;
    }

    return NO_ERROR;
  }

  /**
   * The bet code leads the key, so equal result lists under different bet codes stay separate
   * entries.
   */
  private String createVirtualOddKey(VirtualOdd odd) {

    return odd.getBetCode() + "_" + odd.getFormattedResultCodeList();
  }

  /**
   * Counts odds summed over every event, not events.
   */
  public int getBetsNumber() {

    int number = 0;
    for (VirtualEventDetail eventDetail : betslip.keySet())
      number += betslip.get(eventDetail).size();

    return number;
  }

  boolean isInvalidateBetslip() {

    return invalidateBetslip;
  }

  void setInvalidateBetslip(boolean invalidateBetslip) {

    this.invalidateBetslip = invalidateBetslip;
  }

  boolean isVirtualOddSelected(VirtualOdd selectedOdd) {

    VirtualEventDetail eventDetail = getVirtualOddEvent(selectedOdd);
    // True only when the event is present and holds an odd under this odd's key.
    return betslip.get(eventDetail) != null
            && betslip.get(eventDetail).get(createVirtualOddKey(selectedOdd)) != null;
  }

  /**
   * Race odds carry their event detail; every other odd is cast to MatchVirtualOdd, so any other
   * subtype throws ClassCastException.
   */
  private VirtualEventDetail getVirtualOddEvent(VirtualOdd selectedOdd) {

    return selectedOdd instanceof RaceVirtualOdd ? ((RaceVirtualOdd) selectedOdd).getVirtualEventDetail() : ((MatchVirtualOdd) selectedOdd).getEventInfo();
  }

  boolean isSessionOddSeelcted(int betCode, int selectedValue, int position) {

    if (oddSession == null)
      return false;
    return oddSession.isVirtualOddSelected(betCode, selectedValue, position);
  }

  /**
   * Clears betslip, session and supplier, but neither notifies observers nor sets the invalidate
   * flag; removeAllEvent adds the notification.
   */
  public void reset() {

    betslip.clear();
    resetSession();
    supplierId = -1;
  }

  void removeAllEvent() {

    reset();
    betslipChangedStatus.setValue(null);
  }

  /**
   * Removes only the first event whose alias matches, with all its odds, and notifies observers
   * even when nothing matched.
   */
  void removeEventBets(String aliasUrl) {

    for (Iterator<VirtualEventDetail> iterator = betslip.keySet().iterator(); iterator.hasNext(); ) {
      VirtualEventDetail event = iterator.next();
      if (event.getAliasUrl().equals(aliasUrl)) {
        iterator.remove();
        break;
      }
    }
    setInvalidateBetslip(true);
    betslipChangedStatus.setValue(null);
  }

  /**
   * Logs each event and its odds at verbose level and returns an empty string, so printing the
   * model directly shows nothing.
   */
  @Override
  public String toString() {

    for (VirtualEventDetail eventDetail : betslip.keySet()) {

      Log.v("BETSLIP", "---------------------- " + eventDetail.getEventDescription() + " ------------------------------");
      for (String key : betslip.get(eventDetail).keySet())
        Log.v("BETSLIP", "VirtualOdd --------->BetCode: " + betslip.get(eventDetail).get(key).toString());
    }
    return "";
  }

  void resetSession() {

    oddSession = null;
  }

  /**
   * Flattens the odds of every event, in HashMap iteration order, which follows no fixed order.
   */
  public List<VirtualOdd> getVirtualOddList() {

    List<VirtualOdd> virtualOddList = new ArrayList<>();

    for (VirtualEventDetail eventDetail : betslip.keySet()) {
      HashMap<String, VirtualOdd> virtualAliasMap = betslip.get(eventDetail);
      for (String key : virtualAliasMap.keySet())
        virtualOddList.add(virtualAliasMap.get(key));
    }

    return virtualOddList;
  }

  public List<VirtualOdd> filterVirtualOddByEventAndBetCode(String aliasUrl, int betCode) {

    List<VirtualOdd> filteredList = new ArrayList<>();

    for (VirtualEventDetail eventDetail : betslip.keySet()) {

      if (eventDetail.getAliasUrl().equals(aliasUrl)) {
        HashMap<String, VirtualOdd> innerMap = betslip.get(eventDetail);
        for (String key : innerMap.keySet()) {
          VirtualOdd odd = innerMap.get(key);
          if (odd.getBetCode() == betCode)
            filteredList.add(odd);
        }
      }
    }

    return filteredList;
  }

  /**
   * Only the outer map is new; inner maps and odds are shared with the betslip.
   */
  public HashMap<VirtualEventDetail, HashMap<String, VirtualOdd>> getDataSystemStrutcture() {

    return new HashMap<>(betslip);
  }

  /**
   * True as soon as any event holds more than one odd.
   */
  boolean moreOutcomeForMatch() {

    for (VirtualEventDetail event : betslip.keySet()) {
      if (betslip.get(event).size() > 1)
        return true;
    }

    return false;
  }

  public List<VirtualEventDetail> getEvents() {

    return new ArrayList<>(betslip.keySet());
  }

  void removeExpiredEvent() {

    for (Iterator<VirtualEventDetail> iterator = betslip.keySet().iterator(); iterator.hasNext(); ) {
      VirtualEventDetail event = iterator.next();
      // An event is kept only if its time is at least 5000 ms ahead: an event due at now + 4000 ms
      // is removed. The flag is set only on removal, but observers are notified on every call.
      boolean isValid = (System.currentTimeMillis() + 5000L) <= event.getEventData();
      if (!isValid) {
        iterator.remove();
        setInvalidateBetslip(true);
      }
    }
    betslipChangedStatus.setValue(null);
  }

  List<VirtualOdd> setVirtualOddOutcome(ResponseVirtualCombination response) {

    List<VirtualOdd> virtualOddsToRemove = new ArrayList<>();
    List<VirtualOdd> incomingOddList;
    HashMap<String, VirtualOdd> currentOddList;
    VirtualOdd incomingOdd;
    VirtualOdd currentOdd = null;
    String key;

    if (response != null && response.getVirtualOdds() != null) {
      incomingOddList = response.getVirtualOdds();

      for (int j = 0; j < incomingOddList.size(); ++j) {
        incomingOdd = incomingOddList.get(j);
        // This key has only the alias set, so it finds a stored event only as far as
        // VirtualEventDetail equality and hashing rest on the alias.
        VirtualEventDetail eventDetail = new VirtualEventDetail();
        eventDetail.setAliasUrl(incomingOdd.getAliasUrl());
        currentOddList = betslip.get(eventDetail);
        if (null != currentOddList) {
          key = createVirtualOddKey(incomingOdd);
          currentOdd = currentOddList.get(key);

          if (null != currentOdd) {

            // A null value, or one whose integer part is 0, removes the stored odd, drops its
            // event when empty, and reports the odd to the caller.
            if (null == incomingOdd.getOddValue() || (incomingOdd.getOddValue().intValue() == 0)) {

              currentOddList.remove(key);
              virtualOddsToRemove.add(currentOdd);
              if (currentOddList.size() == 0)
                betslip.remove(eventDetail);
              continue;
            }

            // Otherwise the stored odd takes the new value; incoming odds not in the betslip are
            // skipped.
            currentOdd.setOddValue(incomingOdd.getOddValue());
          }
        }
      }
    }

    return virtualOddsToRemove;
  }

  /**
   * Sets the flag on the stored key object equal to the given one, since that stored object is
   * what createVirtualSystemBet reads.
   */
  public void setFixedEvent(VirtualEventDetail eventDetail, boolean isFixed) {

    setInvalidateBetslip(true);
    for (VirtualEventDetail vevent : betslip.keySet()) {
      if (vevent.equals(eventDetail)) {
        vevent.setFixed(isFixed);
        break;
      }
    }
  }

  int getEventNumber() {

    return betslip.keySet().size();
  }

  /**
   * Builds one system event per betslip event, with one game per odd plus a second game for a race
   * odd's each-way companion; the cardinality list is left empty.
   */
  VirtualSystemBet createVirtualSystemBet() {

    VirtualSystemBet virtualSystemBet = new VirtualSystemBet();
    ArrayList<VirtualSystemEvent> systemEvents = new ArrayList<>();

    for (VirtualEventDetail eventDetail : betslip.keySet()) {
      HashMap<String, VirtualOdd> oddMap = betslip.get(eventDetail);
      VirtualSystemEvent systemEvent = new VirtualSystemEvent();
      systemEvent.setFixed(eventDetail.isFixed());
      systemEvent.setProgramCode(eventDetail.getProgramCode());
      systemEvent.setEventCode(eventDetail.getEventCode());

      ArrayList<VirtualSystemBetGame> systemBetGames = new ArrayList<>();
      for (String key : oddMap.keySet()) {
        VirtualOdd odd = oddMap.get(key);
        systemBetGames.add(createVirtualSystemBetGame(odd));
        if (odd instanceof RaceVirtualOdd) {
          RaceVirtualOdd raceoOdd = (RaceVirtualOdd) odd;
          if (null != raceoOdd.getEachWayVirtualOdd())
            systemBetGames.add(createVirtualSystemBetGame(raceoOdd.getEachWayVirtualOdd()));
        }
      }

      systemEvent.setSystemBetGameList(systemBetGames);
      systemEvents.add(systemEvent);
    }

    virtualSystemBet.setCardinalityList(new ArrayList<>());
    virtualSystemBet.setEventList(systemEvents);
    return virtualSystemBet;
  }

  private VirtualSystemBetGame createVirtualSystemBetGame(VirtualOdd odd) {

    VirtualSystemBetGame virtualSystemBetGame = new VirtualSystemBetGame();

    virtualSystemBetGame.setBetCode(odd.getBetCode());
    virtualSystemBetGame.setOddValue(odd.getOddValue());

    ArrayList<String> systemResults = new ArrayList<>();
    for (Integer result : odd.getResultCodeList())
      systemResults.add(String.valueOf(result));

    virtualSystemBetGame.setResultCodeList(systemResults);

    // The each-way value is copied only when the odd has one.
    if (odd.getEachWayOddValue() != null)
      virtualSystemBetGame.setEachWayOddValue(odd.getEachWayOddValue());

    return virtualSystemBetGame;
  }

  int getSupplierId() {

    return supplierId;
  }

  /**
   * True when any stored race odd has an each-way companion; the break leaves only the inner loop,
   * and later events cannot reset the result.
   */
  public boolean isEWAvailable() {

    boolean available = false;
    for (VirtualEventDetail eventDetail : betslip.keySet()) {
      HashMap<String, VirtualOdd> oddHashMap = betslip.get(eventDetail);
      for (String key : oddHashMap.keySet()) {
        VirtualOdd odd = oddHashMap.get(key);
        if (odd instanceof RaceVirtualOdd && ((RaceVirtualOdd) odd).getEachWayVirtualOdd() != null) {
          available = true;
          break;
        }
      }
    }

    return available;
  }

  /**
   * True when any stored odd is not a race odd or its event's discipline code equals
   * VirtualConstants.SPEED_WAY_DISCIPLINE_CODE.
   */
  public boolean isIncompatibleEwDiscipline() {

    for (VirtualEventDetail eventDetail : betslip.keySet()) {
      HashMap<String, VirtualOdd> oddHashMap = betslip.get(eventDetail);
      for (String key : oddHashMap.keySet()) {
        VirtualOdd odd = oddHashMap.get(key);
        if (!(odd instanceof RaceVirtualOdd) || ((RaceVirtualOdd) odd).getVirtualEventDetail().getDisciplineCode().intValue() == VirtualConstants.SPEED_WAY_DISCIPLINE_CODE)
          return true;
      }
    }

    return false;
  }

  /**
   * Decides whether a session has two slots rather than three.
   */
  private boolean isAccoppiataVirtualOdd(int betCode) {

    return (betCode == 9
            || betCode == 5
            || betCode == 7);
  }

  /**
   * Static so callers can test a bet code without the model instance.
   */
  public static boolean isVincentePiazzatoVirtualOdd(int betCode) {

    return (betCode == 1
            || betCode == 2
            || betCode == 3
            || betCode == 4);
  }
}
