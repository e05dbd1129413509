/*
 * Holds one shared betslip state that sits in front of two helpers: a multiple-bet bean and a
 * system-bet bean. Most queries and stake changes go only to the multiple bean. Adding, removing,
 * saving and restoring selections touch both beans, so their contents stay matched. Alongside this
 * it keeps flags that callers read and reset: whether the slip needs redrawing, whether odds
 * changed, and whether a loaded reservation has been edited. getCurrentBet reads those reservation
 * flags when it builds the bet.
 */
package com.melletor.mobile.bos.eurobet.betslip.manager;

import android.content.Context;

import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.betslip.dto.SchedinaVincitaBean;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.bet.Bet;
import com.melletor.mgp.bpt.dto.bet.BetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosUtil;

import java.beans.PropertyChangeListener;
import java.util.List;

public class SchedinaSupportBean {

    /**
     * Codes returned by verifyEventType: 0 when all selections are live, 1 when all are prematch
     * or the slip is empty, and 2 when both kinds are present.
     */
    public static int EVENTS_PREMATCH = 1;
    public static int EVENTS_LIVE = 0;
    public static int EVENTS_lIVE_PREMATCH = 2;

    public enum BET_CONTEXT {
        MULTIPLA, SISTEMA
    }

    /**
     * Created lazily by the first getInstance call; every later call returns the same object.
     */
    private static SchedinaSupportBean instance;

    /**
     * Picks which bean calcolaVincita uses. A MULTIPLA slip that the multiple bean reports as
     * forced to system gets zero winnings instead.
     */
    public BET_CONTEXT gamingContext = BET_CONTEXT.MULTIPLA;
    /**
     * Passed to the tracking call when a selection is added, then cleared. If the tracking call
     * throws, the reset is skipped and the value stays.
     */
    public boolean shareBetContext = false;

    private MultiplaSupportBean multiplaSupportBean = null;
    private SistemiSupportBean sistemiSupportBean = null;
    /**
     * A numeric string that getCurrentBet parses as the reservation id. Null or "" means no
     * reservation is loaded.
     */
    private String reservationBetReference;
    /**
     * Set to true whenever the slip's content changes after a reservation is loaded. getCurrentBet
     * copies it into the bet's reserved flag.
     */
    private boolean reservationChanged;
    private boolean invalidateSchedina;
    private boolean oddsVariation;
    private boolean recreateSocialContext;
    private int socialBetType;
    private int reservationBetType;
    private boolean reservationViewed;

    /**
     * Takes the helper singletons once here. The setters further down can swap them out later.
     */
    private SchedinaSupportBean() {
        multiplaSupportBean = MultiplaSupportBean.getInstance();
        sistemiSupportBean = SistemiSupportBean.getInstance();
    }

    public String getReservationBetReference() {
        return reservationBetReference;
    }

    /**
     * Clears the change flag before storing the reference, so a freshly loaded reservation starts
     * out unchanged.
     */
    public void setReservationBetReference(String refCode) {
        setReservationChanged(false);
        reservationBetReference = refCode;
    }

    public boolean isReservationChanged() {
        return reservationChanged;
    }

    public void setReservationChanged(boolean newReservationChanged) {
        reservationChanged = newReservationChanged;
    }

    /**
     * Uses "" rather than null. getCurrentBet treats both as meaning no reservation.
     */
    private void resetBetReferenceTracking() {
        setReservationBetReference("");
        setReservationChanged(false);
    }

    public boolean isInvalidateSchedina() {
        return invalidateSchedina;
    }

    public void setInvalidateSchedina(boolean invalidateSchedina) {
        this.invalidateSchedina = invalidateSchedina;
    }

    public void setOddVariation(boolean odds) {
        oddsVariation = odds;
    }

    public boolean isOddsVariation() {
        return oddsVariation;
    }

    public void updateBonusInfo() {
        multiplaSupportBean.updateBonusInfo();
    }

    public void setStakeDefault(int stake) {
        multiplaSupportBean.setStakeDefault(stake);
    }

    public void setAlarmId(String id) {
        multiplaSupportBean.setAlarmId(id);
    }

    public void renewPreferencesValue(int prematchViewLevel) {
        multiplaSupportBean.renewPreferencesValue(prematchViewLevel);
    }

    public boolean isPropostaDiGioco() {
        return multiplaSupportBean.isPropostaDiGioco();
    }

    public void setPropostaDiGioco(boolean propostaDiGioco) {
        multiplaSupportBean.setPropostaDiGioco(propostaDiGioco);
    }

    public static SchedinaSupportBean getInstance() {
        if (instance == null) {
            instance = new SchedinaSupportBean();
        }

        return instance;
    }

    public boolean areOddsChangedStillInBetslip() {
        return multiplaSupportBean.areOddsChangedStillInBetslip();
    }

    public Integer getPuntataCent() {
        return multiplaSupportBean.getPuntataCent();
    }

    public void setPuntataCent(Integer puntataCent) {
        multiplaSupportBean.setPuntataCent(puntataCent);
    }

    public SchedinaItem getSchedinaItem(int index) {
        return multiplaSupportBean.getSchedinaItem(index);
    }

    public String getEventiIncompatibiliDescription(Event eventToCheck) {
        return multiplaSupportBean.getEventiIncompatibiliDescription(eventToCheck);
    }

    /**
     * Passes the list to the shared utility; neither bean is called here.
     */
    public void updateQuotaVariate(List<BetGame> betGameList) {
        BosUtil.gestisciQuoteVariate(betGameList);
    }

    public void updateQuotaSchedinaItemInSystem(SchedinaItem schedinaItem) {
        sistemiSupportBean.updateQuotaSchedinaItem(schedinaItem);
    }

    /**
     * The system bean decides whether the item is accepted. Only when it is accepted does the
     * multiple bean get the item, tracking fire and the reservation count as changed. The redraw
     * flag is set either way.
     */
    public void addSchedinaItem(SchedinaItem schedinaItem) {
        if (sistemiSupportBean.addSystemEvent(schedinaItem)) {
            multiplaSupportBean.addSchedinaItem(schedinaItem);

            trackAdobeBetEvent(schedinaItem);
            setReservationChanged(true);
        }
        invalidateSchedina = true;
    }

    /**
     * Any exception from tracking is swallowed, so a tracking failure never stops an add.
     */
    private void trackAdobeBetEvent(SchedinaItem schedinaItem) {
        try {
            // This runs after the multiple bean has taken the item, so it is true only when the
            // new item is the slip's sole outcome. The event type it sends comes from
            // verifyEventType.
            if (isSingleOutcome()) {
                Adobe.getInstance().betInitTracking(Adobe.getBetType(verifyEventType()), schedinaItem.getGame().getEvent().getLeagueDescription(), schedinaItem.getGame().getEvent().getSportCode(), shareBetContext);
            }
            shareBetContext = false;
        } catch (Exception e) {
        }
    }

    public boolean isThereABetFromWidget() {
        return multiplaSupportBean.isThereAbetFromWidget();
    }

    /**
     * The count is read before anything is removed. A count of 1 means this removal empties the
     * slip, so reservation tracking is reset; otherwise the reservation is marked as changed. Only
     * the multiple bean's result is returned.
     */
    public boolean removeSchedinaItem(SchedinaItem schedinaItem, boolean isSuspended) {
        if (getNumeroScommesseSelezionate() == 1) {
            resetBetReferenceTracking();
        } else {
            setReservationChanged(true);
        }

        invalidateSchedina = true;

        sistemiSupportBean.removeSchedinaItem(schedinaItem, isSuspended);
        return multiplaSupportBean.removeSchedinaItem(schedinaItem, isSuspended);
    }

    public boolean removeSchedinaItem(SchedinaItem schedinaItem) {
        return removeSchedinaItem(schedinaItem, false);
    }

    /**
     * Resets the reservation reference and flag but leaves the redraw flag alone, unlike the
     * single-item removals.
     */
    public void removeAllSchedinaItem() {
        multiplaSupportBean.removeAllSchedinaItem();

        sistemiSupportBean.removeAllSystemEvents();

        resetBetReferenceTracking();
    }

    /**
     * Removes by event, bet and special value ids in both beans. The reservation flags are not
     * touched here.
     */
    public void removeBetForEvent(int eventId, int betId, int specialBetValue) {
        invalidateSchedina = true;

        multiplaSupportBean.removeBetForEvent(eventId, betId, specialBetValue);

        sistemiSupportBean.removeBetForEvent(eventId, betId, specialBetValue);
    }

    public void removeOutcomeForEvent(int eventId, int betId, int outcomeId, int baseOutcomeId, int specialBetValue) {
        invalidateSchedina = true;

        multiplaSupportBean.removeOutcomeForEvent(eventId, betId, outcomeId, baseOutcomeId, specialBetValue);

        sistemiSupportBean.removeOutcomeForEvent(eventId, betId, outcomeId, baseOutcomeId, specialBetValue);
    }

    public Double getQuotaTotale() {
        return multiplaSupportBean.getQuotaTotale();
    }


    /**
     * Multiple bean for MULTIPLA, system bean for SISTEMA.
     */
    public SchedinaVincitaBean calcolaVincita() {
        // A multiple betslip forced to system has no win to show
        boolean isForcedToSystem = isBetslipForcedToSystem();

        if (gamingContext == BET_CONTEXT.MULTIPLA && isForcedToSystem) {
            SchedinaVincitaBean bean = new SchedinaVincitaBean();
            bean.setVincitaConBonus(0);
            bean.setAmmontareBonus(0);
            bean.setVincitaSenzaBonus(0);

            return bean;
        }

        switch (gamingContext) {
            case MULTIPLA:
                return multiplaSupportBean.calcolaVincita();

            case SISTEMA:
                return sistemiSupportBean.calcolaVincita();

            default:
                return sistemiSupportBean.calcolaVincita();

        }
    }

    /**
     * Stake limits in cents: 100 is 1.00 and 1000000 is 10,000.00.
     */
    public Integer getPuntataMinimaCent() {
        return 100;
    }

    public Integer getPuntataMassimaCent() {
        return 1000000;
    }

    public int getNumeroScommesseSelezionate() {
        return multiplaSupportBean.getNumeroScommesseSelezionate();
    }

    public boolean isSingleOutcome() {
        return multiplaSupportBean.hasOnlyOneOutcome();
    }

    public boolean containsEsito(int eventId, int betId, int specialBetValue, int outcomeId, int baseOutcomeId) {
        return multiplaSupportBean.containsEsito(eventId, betId, specialBetValue, outcomeId, baseOutcomeId);
    }

    public SchedinaItem getSchedinaItem(int eventId, int betId) {
        return multiplaSupportBean.getSchedinaItem(eventId, betId);
    }

    public void aumentaPuntata(int numeroCent) {
        multiplaSupportBean.aumentaPuntata(numeroCent);
    }

    public void diminuisciPuntata(int numeroCent) {
        multiplaSupportBean.diminuisciPuntata(numeroCent);
    }

    /**
     * When a reference is set it must parse as a long: "12345" gives reservation id 12345, while a
     * non-numeric value throws NumberFormatException. reserved copies reservationChanged, so an
     * unedited reservation is sent with reserved false.
     */
    public Bet getCurrentBet() {
        Bet currBet = multiplaSupportBean.getCurrentBet();

        if (reservationBetReference != null && !reservationBetReference.isEmpty()) {
            currBet.setReservationId(Long.parseLong(reservationBetReference));
            currBet.setReserved(reservationChanged);
        }
        return currBet;
    }

    public void setPropertyChangeListener(PropertyChangeListener listener) {
        multiplaSupportBean.setPropertyChangeListener(listener);
    }

    public void clearObserver() {
        multiplaSupportBean.clearObserver();
    }

    /**
     * Saves the multiple bean first, then the system bean; restoreLastSchedina follows the same
     * order.
     */
    public void saveLastSchedina() {
        multiplaSupportBean.saveLastSchedina();

        sistemiSupportBean.saveLastSchedina();
    }

    public void restoreLastSchedina() {
        multiplaSupportBean.restoreLastSchedina();

        sistemiSupportBean.restoreLastSchedina();
    }

    public boolean checkAndAlertScommesseConstraintSatisfied(SchedinaItem schedinaItem, final Context context) {
        return multiplaSupportBean.checkAndAlertScommesseConstraintSatisfied(schedinaItem, context);
    }

    public boolean checkAndAlertControlliPreGiocata(final Context context) {
        return multiplaSupportBean.checkAndAlertControlliPreGiocata(context);
    }

    public boolean lastBetExists() {
        return multiplaSupportBean.lastBetExists();
    }

    public SystemBet prepareSystemElaboration() {
        return sistemiSupportBean.prepareSystemElaboration();
    }

    /**
     * Resets unchanged odds in both beans, so the multiple and system views agree.
     */
    public void restoreQuotaInvariata() {
        multiplaSupportBean.restoreQuotaInvariata();
        sistemiSupportBean.restoreQuotaInvariata();
    }

    public boolean isBetslipForcedToSystem() {
        return multiplaSupportBean.isBetslipForcedToSystem();
    }

    public boolean moreOutcomeForEvent() {
        return multiplaSupportBean.moreOutcomeForEvent();
    }

    public MultiplaSupportBean getMultiplaSupportBean() {
        return multiplaSupportBean;
    }

    public void setMultiplaSupportBean(MultiplaSupportBean multiplaSupportBean) {
        this.multiplaSupportBean = multiplaSupportBean;
    }

    public SistemiSupportBean getSistemiSupportBean() {
        return sistemiSupportBean;
    }

    public void setSistemiSupportBean(SistemiSupportBean sistemiSupportBean) {
        this.sistemiSupportBean = sistemiSupportBean;
    }

    public boolean isRecreateSocialContext() {
        return recreateSocialContext;
    }

    public void setRecreateSocialContext(boolean recreateSocialContext) {
        this.recreateSocialContext = recreateSocialContext;
    }

    public int getSocialBetType() {
        return socialBetType;
    }

    public void setSocialBetType(int socialBetType) {
        this.socialBetType = socialBetType;
    }

    public int getReservationBetType() {
        return reservationBetType;
    }

    public void setReservationBetType(int reservationBetType) {
        this.reservationBetType = reservationBetType;
    }

    public boolean isReservationViewed() {
        return reservationViewed;
    }

    public void setReservationViewed(boolean reservationViewed) {
        this.reservationViewed = reservationViewed;
    }

    public boolean areAllOutcomesAvailableForBet() {
        return multiplaSupportBean.checkOutcomesValidity();
    }

    /**
     * Each locked item goes through removeSchedinaItem, so the reservation flags and both beans
     * update for every item. Odds are restored only if at least one item was removed.
     */
    public void removeLockedOutcomes() {
        List<SchedinaItem> lockedOutcomes = multiplaSupportBean.searchLockedOutcomes();
        for (SchedinaItem schedinaItem : lockedOutcomes) {
            removeSchedinaItem(schedinaItem, false);
        }

        if (lockedOutcomes.size() != 0) {
            restoreQuotaInvariata();
        }
    }

    /**
     * Stops early once both kinds have appeared. For example, [prematch, live] returns 2 at the
     * second item. [live, live] returns 0, and an empty slip returns 1.
     */
    public int verifyEventType() {
        boolean hasPrematch = false;
        boolean hasLive = false;

        List<SchedinaItem> schedinaItemList = multiplaSupportBean.getGiocateInSchedinaList();
        for (SchedinaItem item : schedinaItemList) {
            if (item.isLive()) {
                if (hasPrematch) {
                    return EVENTS_lIVE_PREMATCH;
                }
                hasLive = true;
            } else {
                if (hasLive) {
                    return EVENTS_lIVE_PREMATCH;
                }
                hasPrematch = true;
            }
        }
        if (hasLive) {
            return EVENTS_LIVE;
        } else
            return EVENTS_PREMATCH;

    }

    public void createReservationItem(String localString) {

    }
}
