/*
 * Holds the virtual betslip's stake, works out multiple-bet winnings with bonus, manages
 * system-bet cardinalities and their stakes, and sends bets through RxJava pipelines. The
 * selections themselves live in the shared VirtualNativeModel singleton. This class reads them,
 * derives totals and reports progress, states, one-shot messages and bet responses to the UI
 * through LiveData fields. A CountDownTimer tracks the nearest event start. When it finishes, or
 * when an EventExpiration arrives on NYBus, expired events are removed and REFRESH_BETSLIP is
 * posted. System bets are computed on a computation thread by calculateSviluppoSystemBet before
 * checkSystemStatus, getVirtualBet in each-way mode, or prepareSystemForBet read the result.
 */
package com.library.virtual.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.library.virtual.R;
import com.library.virtual.VirtualConstants;
import com.library.virtual.VirtualFootballModel;
import com.library.virtual.VirtualMultiplaModel;
import com.library.virtual.VirtualSystemModel;
import com.library.virtual.dto.EventExpiration;
import com.library.virtual.dto.MatchVirtualOdd;
import com.library.virtual.dto.RaceVirtualOdd;
import com.library.virtual.repository.RemoteVirtual;
import com.library.virtual.repository.VirtualRepository;
import com.library.virtual.ui.fragment.LoginHandler;
import com.library.virtual.util.SchedinaVincitaBean;
import com.library.virtual.util.ScommesseNumber;
import com.library.virtual.util.SingleLiveEvent;
import com.library.virtual.util.StakeUtil;
import com.library.virtual.util.SystemUtil;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.mindorks.nybus.NYBus;
import com.mindorks.nybus.annotation.Subscribe;
import com.mindorks.nybus.thread.NYThread;
import com.melletor.mgp.bpt.dto.bet.BonusBandedRange;
import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi.SviluppoSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemEvent;
import com.melletor.mgp.bpt.dto.bet.virtual.RequestVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGame;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;
import com.melletor.nef.number.NumberConverter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.apache.commons.lang.SerializationUtils;

/**
 * Each instance registers itself on NYBus in the constructor and only unregisters in onCleared, so
 * it must go through the normal ViewModel lifecycle.
 */
public class VirtualBetslipViewModel extends AndroidViewModel {

    /**
     * Set to true when the odd-combination request is subscribed and back to false on its success
     * or error.
     */
    private MutableLiveData<Boolean> progress = new MutableLiveData<>();
    /**
     * Collects every Rx subscription started here so that onCleared can dispose all of them in one
     * call.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Carries the steps of the betslip flow; the SYSTEM_ELABORATION and SEND_BET pairs bracket the
     * background work.
     */
    private MutableLiveData<STATE> stateLiveData = new MutableLiveData<>();
    /**
     * SingleLiveEvent is used so each message string is delivered to the observer once, not
     * replayed on resubscription.
     */
    private SingleLiveEvent<String> messageLiveData = new SingleLiveEvent<>();

    /**
     * Delivers the server response of a sent bet once, from the onNext of doBet.
     */
    private SingleLiveEvent<AbstractResponseBet> betLiveData = new SingleLiveEvent<>();


    /**
     * Supplies bonus info and is passed to the remote bet calls; it must be set before
     * refreshBonusInfo or any send, and it is nulled in onCleared.
     */
    private LoginHandler loginHandler;

    /**
     * Stake given to every newly created cardinality; zero means that cardinality is not played.
     */
    public static final long CARDINALITY_DEFAULT_AMOUNT = 0;

    /**
     * When true, refreshVirtualSystemBetCardinalities keeps the stakes of cardinalities that
     * failed the win check instead of zeroing them.
     */
    public boolean reuseView = false;

    /**
     * Last result of checkSystemStatus, read later by getSystemErrorMessage to build the matching
     * text.
     */
    private int internalState = VirtualSystemModel.STATE_VERIFIED;

    /**
     * Both stay null until refreshBonusInfo runs; calcolaVincitaMultipla then computes no bonus at
     * all.
     */
    private BonusMultipleInfo bonusMultipleInfo;
    private BonusSystemInfo bonusSystemInfo;

    public enum STATE {
        REFRESH_BETSLIP,
        COMBINATION_CALL_ERROR,
        SYSTEM_ELABORATION,
        SYSTEM_ELABORATION_ENDED,
        SEND_BET,
        SEND_BET_ENDED,
        EACH_WAY_EVENT,

    }

    /**
     * Shared selection store: every betslip change made here goes to this singleton, not to state
     * owned by the view model.
     */
    VirtualNativeModel virtualNativeModel = VirtualNativeModel.getInstance();
    private NumberConverter converter = NumberConverter.getInstance();

    public void setLoginHandler(LoginHandler loginHandler) {
        this.loginHandler = loginHandler;
    }

    public SingleLiveEvent<AbstractResponseBet> getBetLiveData() {
        return betLiveData;
    }

    public MutableLiveData<STATE> getStateLiveData() {
        return stateLiveData;
    }

    public MutableLiveData<Boolean> getProgress() {
        return progress;
    }

    /**
     * At most one timer exists, because resetTimer cancels the previous one before a new one is
     * built.
     */
    private CountDownTimer timer;
    /**
     * Milliseconds until the nearest event; Integer.MAX_VALUE is the sentinel for "no event",
     * which disables the timer.
     */
    private long closestEventExpirationTime;
    /**
     * Milliseconds until the furthest event, as last computed by recalculateTimeForBet.
     */
    private long lastTimeForBet;

    public enum GIOCATA_CONTEXT {
        MULTIPLA,
        SISTEMA
    }


    /**
     * The shown methods only store and return this value; none of the calculations here read it.
     */
    public GIOCATA_CONTEXT gamingContext = GIOCATA_CONTEXT.MULTIPLA;

    /**
     * Multiple-bet stake in cents, starting from StakeUtil's default and kept within the limits by
     * the increase and decrease methods.
     */
    private Integer puntataMultiplaCent;
    /**
     * Cardinalities the user ticked; addSystemCardinality keeps them free of duplicates.
     */
    private ArrayList<Integer> selectedSystems;
    /**
     * Cardinalities whose stake was set through updateSystemStake; the entries are the same
     * objects held in systemBet's cardinality list.
     */
    private ArrayList<SystemCardinality> systemCardinality;
    private VirtualSystemBet systemBet;
    /**
     * Result of the latest system computation; it stays null until the first
     * calculateSviluppoSystemBet delivers a value.
     */
    private GeneratoreSviluppi.SviluppoSystemBet sviluppoSystemBet;

    /**
     * Filled by SystemUtil.checkSystemStatus with the cardinalities that broke a win limit;
     * emptied again before each check.
     */
    private ArrayList<Integer> selectedSystemsWithWinError;

    /**
     * Indica se l'utente è entrato in modalita' Each Way
     */
    private boolean isEachwayActivated;


    /**
     * The system bet starts with empty cardinality and event lists, so the methods that iterate
     * them can run before refreshSystemBet.
     */
    public VirtualBetslipViewModel(Application application) {
        super(application);
        puntataMultiplaCent = StakeUtil.getDefaultStake(application);
        // Registration is needed for openRacerDetailPanel to receive EventExpiration events.
        NYBus.get().register(this);
        selectedSystems = new ArrayList<>();
        systemCardinality = new ArrayList<>();
        systemBet = new VirtualSystemBet();
        systemBet.setCardinalityList(new ArrayList<>());
        systemBet.setEventList(new ArrayList<>());
        selectedSystemsWithWinError = new ArrayList<>();
        isEachwayActivated = false;

    }

    public void setSection(GIOCATA_CONTEXT section) {
        gamingContext = section;

    }

    public GIOCATA_CONTEXT getSection() {
        return gamingContext;

    }

    public int getBetsNumber() {
        return virtualNativeModel.getBetsNumber();
    }

    public int getEventNumber() {
        return virtualNativeModel.getEventNumber();
    }

    public boolean isBetslipEmpty() {
        return getBetsNumber() == 0;
    }

    public void removeAll() {
        virtualNativeModel.removeAllEvent();
    }

    public void removeBet(String matchKey) {
        virtualNativeModel.removeEventBets(matchKey);
    }

    /**
     * Multiplies the decimal odds of all selections, so an empty betslip returns 1.
     */
    public Double getQuotaTotaleMultipla() {
        List<VirtualOdd> virtualOdds = virtualNativeModel.getVirtualOddList();

        Double ret = 1d;
        for (VirtualOdd virtualOdd : virtualOdds) {
            ret *= converter.getAsDecimal(virtualOdd.getOddValue());
        }
        return ret;
    }

    public boolean moreOutcomeForMatch() {
        return virtualNativeModel.moreOutcomeForMatch();
    }

    public long getPuntataMultiplaCent() {
        return puntataMultiplaCent;
    }

    public void setPuntataCent(Integer puntataMultiplaCent) {
        this.puntataMultiplaCent = puntataMultiplaCent;
    }

    /**
     * Multiplies all odds into a total, applies the stake, then optionally a bonus. The result
     * holds the win without bonus, the win with bonus and their difference, all in cents.
     */
    public SchedinaVincitaBean calcolaVincitaMultipla() {
        SchedinaVincitaBean vincita = new SchedinaVincitaBean();

        // Without bonus info the minimum odd is Integer.MAX_VALUE and the minimum event count is
        // too, so evaluateBonus stays false.
        int bonusType = bonusMultipleInfo != null ? bonusMultipleInfo.getBonusType() : -1;
        int minimumBonusQuote = bonusMultipleInfo != null ? bonusMultipleInfo.getMinimumOdds() : Integer.MAX_VALUE;

        ScommesseNumber quotaTotale = new ScommesseNumber(1);
        boolean isEveryOdd = true;
        int successOddNumber = 0;
        // For bonus type 1, a single odd below the minimum cancels the bonus. For other types,
        // such odds are only left out of the count.
        for (VirtualOdd virtualOdd : virtualNativeModel.getVirtualOddList()) {
            quotaTotale.multiplyCents(virtualOdd.getOddValue());
            if (virtualOdd.getOddValue() >= minimumBonusQuote) {
                successOddNumber++;
            } else if (bonusType == 1) {
                isEveryOdd = false;
            }
        }

        int minimumBonusEvents = bonusMultipleInfo != null ? bonusMultipleInfo.getMinimumEventsNumber() : Integer.MAX_VALUE;
        boolean evaluateBonus = isEveryOdd && (successOddNumber >= minimumBonusEvents);
        // The bonus result starts as a copy of the plain win, so it is unchanged and the bonus
        // amount stays 0 when no bonus applies.
        ScommesseNumber vincitaSenzaBonus = new ScommesseNumber(quotaTotale);
        vincitaSenzaBonus.multiplyCents(puntataMultiplaCent);
        vincita.setVincitaSenzaBonus(vincitaSenzaBonus.getCents());

        // Vincita Con Bonus
        ScommesseNumber vincitaConBonus = new ScommesseNumber(vincitaSenzaBonus);
        int vincitaBonus = 0;
        if (evaluateBonus) {
            double bonusMultiplicator = 1.0;
            // Banded bonus: the labelled break leaves the if block at the first range containing
            // the count; if no range matches, the multiplier stays 1.0.
            label:
            if (bonusType != 1 && bonusType != 0) {
                // bonus a fasce: si applica la percentuale della fascia che contiene il numero di quote valide
                if (bonusMultipleInfo.getRanges() != null)
                    for (BonusBandedRange range : bonusMultipleInfo.getRanges()) {
                        if (successOddNumber >= range.getFrom() && successOddNumber <= range.getTo()) {
                            // Percentages are in hundredths of a percent; for example, 1000 in a
                            // range 4..6 with 5 valid odds gives a multiplier of 1.10.
                            bonusMultiplicator = bonusMultiplicator + ((range.getPercentageBonus().doubleValue() / 10000));
                            break label;
                        }
                    }
            } else {
                // Progressive bonus for types 0 and 1: with a minimum of 3 events, 5 valid odds, a
                // limit of 10 and a percentage of 500, eventsOnBonus is 3 and the multiplier is
                // 1.05^3 ≈ 1.1576.
                int eventsOnBonus = successOddNumber - bonusMultipleInfo.getMinimumEventsNumber() + 1;
                // configuro anche qua la limitazione del bonus
                eventsOnBonus = Math.min(eventsOnBonus, bonusMultipleInfo.getLimitBonus());
                bonusMultiplicator = Math.pow(1 + ((double) bonusMultipleInfo.getPercentageBonus() / 10000), eventsOnBonus);
            }
            vincitaConBonus.multiply(bonusMultiplicator);
            // The bonus amount is the cent difference between the two wins, so it reflects any
            // rounding done inside ScommesseNumber.
            vincitaBonus = vincitaConBonus.getCents() - vincitaSenzaBonus.getCents();

        }
        vincita.setVincitaConBonus(vincitaConBonus.getCents());
        vincita.setAmmontareBonus(vincitaBonus);

        return vincita;
    }

    /**
     * Must run after setLoginHandler, since it dereferences the handler; call it again whenever
     * the user's bonus terms may have changed.
     */
    public void refreshBonusInfo() {
        bonusMultipleInfo = loginHandler.getMultiplaInfoBonus();
        bonusSystemInfo = loginHandler.getSystemInfoBonus();
    }

    /**
     * Lowers the stake by the step but never below the minimum. For example, a stake 30 cents
     * above the minimum with a step of 50 lands on the minimum. At or below the minimum, the stake
     * is left alone and only the toast is shown.
     */
    public void decreaseBetStake(int incremento) {

        if (puntataMultiplaCent > VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT) {
            puntataMultiplaCent = puntataMultiplaCent - incremento;
            if (puntataMultiplaCent < VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT) {
                Toast toast = Toast.makeText(VirtualConfiguration.getContext(),
                        VirtualConfiguration.getContext().getResources().getString(
                                R.string.virtual_msg_puntata_non_valida_min,
                                VirtualUtils.formattaLongConVirgola(VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT)),
                        Toast.LENGTH_SHORT);
                toast.show();
                puntataMultiplaCent = VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT;
            }
        } else {
            Toast toast = Toast.makeText(VirtualConfiguration.getContext(),
                    VirtualConfiguration.getContext().getResources().getString(
                            R.string.virtual_msg_puntata_non_valida_min,
                            VirtualUtils.formattaLongConVirgola(VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT)),
                    Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    /**
     * Rejects the step outright when it would pass the maximum stake. Otherwise it applies the
     * step, then checks the resulting bonus win against the maximum win.
     */
    public void increaseBetStake(int incremento) {
        if (puntataMultiplaCent + incremento > VirtualConstants.VIRTUAL_MULTIPLA_MAX_STAKE_CENT) {
            Toast toast = Toast.makeText(VirtualConfiguration.getContext(),
                    VirtualConfiguration.getContext().getResources().getString(
                            R.string.virtual_msg_puntata_non_valida_max,
                            VirtualUtils.formattaLongConVirgola(VirtualConstants.VIRTUAL_MULTIPLA_MAX_STAKE_CENT)),
                    Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // The previous stake is saved because the win check below needs the new value already in
        // the field.
        int chek = puntataMultiplaCent;
        puntataMultiplaCent = puntataMultiplaCent + incremento;
        // calcolaVincitaMultipla reads puntataMultiplaCent, so the new stake is tested first and
        // the saved one is restored if the win limit is exceeded; an empty betslip skips the
        // check.
        if (virtualNativeModel.getBetsNumber() > 0 && calcolaVincitaMultipla().getVincitaConBonus() > VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT) {
            puntataMultiplaCent = chek;
            Toast toast = Toast.makeText(VirtualConfiguration.getContext(),
                    VirtualConfiguration.getContext().getResources().getString(
                            R.string.virtual_msg_puntata_non_valida_vincita_max,
                            VirtualUtils.formattaLongConVirgola(VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT)),
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public SingleLiveEvent<String> getMessageLiveData() {
        return messageLiveData;
    }

    /**
     * Computes, for each event, its start time minus now; it keeps the largest as lastTimeForBet
     * and the smallest for the timer. For example, events 30 s and 90 s ahead give a timer of
     * 30000 ms and a return of 90000. An event already past yields a negative value; with no
     * events, the method returns 0 and arms no timer.
     */
    public long recalculateTimeForBet() {

        List<VirtualEventDetail> eventDetails = virtualNativeModel.getEvents();
        lastTimeForBet = 0;

        closestEventExpirationTime = Integer.MAX_VALUE;
        long timeForBet;
        long actual = System.currentTimeMillis();
        for (VirtualEventDetail eventDetail : eventDetails) {
            timeForBet = eventDetail.getEventData() - actual;
            if (timeForBet > (lastTimeForBet)) {
                lastTimeForBet = timeForBet;
            }
            if (timeForBet < (closestEventExpirationTime)) {
                closestEventExpirationTime = timeForBet;
            }
        }

        refreshTimerForClosestEvents();
        return lastTimeForBet;
    }

    /**
     * Replaces any running timer with one that counts down to the nearest event, ticking every
     * second with an empty onTick.
     */
    public void refreshTimerForClosestEvents() {
        resetTimer();
        if (closestEventExpirationTime != Integer.MAX_VALUE) {
            timer = new CountDownTimer(closestEventExpirationTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    eventExpired();
                }
            }.start();
        }
    }

    /**
     * Clears the sentinel and the timer but does not arm a new one; that happens only on the next
     * recalculateTimeForBet or refreshTimerForClosestEvents call.
     */
    private void eventExpired() {
        virtualNativeModel.removeExpiredEvent();
        closestEventExpirationTime = Integer.MAX_VALUE;
        resetTimer();
        stateLiveData.setValue(STATE.REFRESH_BETSLIP);
    }


    /**
     * Delivered on the main thread because eventExpired calls LiveData.setValue, which must run on
     * the main thread.
     */
    @Subscribe(threadType = NYThread.MAIN)
    public void openRacerDetailPanel(EventExpiration event) {
        eventExpired();
    }

    /**
     * A zero win with bets present is treated like an over-limit win; for example, this happens
     * when the stake is zero.
     */
    public int checkMultiplaStatus() {
        int vincita = calcolaVincitaMultipla().getVincitaConBonus();
        int nBets = getBetsNumber();
        if (nBets == 0) {
            return VirtualFootballModel.NO_EVENTS_ERROR;
        } else if (vincita > VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT || (vincita == 0 && nBets > 0)) {
            return VirtualFootballModel.VINCITA_TOTALE_ERROR;
        } else {

            return VirtualMultiplaModel.STATE_VERIFIED;
        }

    }

    /**
     * Collects only the selections still lacking an odd value. If any exist, it starts an async
     * request and returns true at once; the result arrives later as REFRESH_BETSLIP or
     * COMBINATION_CALL_ERROR.
     */
    public boolean needVirtualOddValue() {

        RequestVirtualCombination combination = new RequestVirtualCombination();
        List<VirtualOdd> virtualOdds = new ArrayList<>();
        for (VirtualOdd odd : this.virtualNativeModel.getVirtualOddList()) {
            if (odd.getOddValue() == null) {
                virtualOdds.add(odd);
            }
        }
        combination.setVirtualCombinations(virtualOdds);

        if (virtualOdds.size() > 0) {
            retrieveOddValueFromServices(combination);
            return true;
        } else {
            return false;
        }
    }

    /**
     * No schedulers are applied here, so the callbacks run on the thread where the repository's
     * Single emits; their setValue calls need that to be the main thread.
     */
    private void retrieveOddValueFromServices(RequestVirtualCombination combination) {
        compositeDisposable.add(
                (VirtualRepository.getInstance().getCombinationodd(combination)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                progress.setValue(true);
                            }
                        })
                        .doAfterSuccess(new Consumer<ResponseVirtualCombination>() {
                            @Override
                            public void accept(ResponseVirtualCombination o) throws Exception {
                                progress.setValue(false);
                                stateLiveData.setValue(STATE.REFRESH_BETSLIP);
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                progress.setValue(false);
                                stateLiveData.setValue(STATE.COMBINATION_CALL_ERROR);
                            }
                        })
                        .subscribeWith(new DisposableSingleObserver<ResponseVirtualCombination>() {
                            @Override
                            public void onSuccess(ResponseVirtualCombination responseVirtualCombination) {
                                // A non-empty result from setVirtualOddOutcome makes the user see
                                // the removed-odd message.
                                if (virtualNativeModel.setVirtualOddOutcome(responseVirtualCombination).size() != 0) {
                                    messageLiveData.setValue(getApplication().getString(R.string.virtual_virtual_odd_removed));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("", "", e);
                            }
                        })));
    }

    /**
     * Runs the computation on a computation thread and delivers on the main thread.
     * sviluppoSystemBet keeps its old value until onNext, so readers should wait for
     * SYSTEM_ELABORATION_ENDED.
     */
    public void calculateSviluppoSystemBet() {

        Observable<SviluppoSystemBet> sviluppoObservable = Observable.fromCallable(new Callable<SviluppoSystemBet>() {
            @Override
            public SviluppoSystemBet call() throws Exception {
                // This mutates the shared systemBet from the background thread before the
                // generator reads it.
                VirtualSystemBet systemBet = refreshVirtualSystemBetCardinalities();
                // The generator is configured globally before each run with the system win limits.
                GeneratoreSviluppi.configure(5, VirtualConstants.VIRTUAL_SYSTEM_MAX_CARDINALITY_WIN, VirtualConstants.VIRTUAL_SYSTEM_MAX_WIN);
                return GeneratoreSviluppi.computeSystem(systemBet, bonusSystemInfo);
            }
        });

        // doOnSubscribe sits below subscribeOn, so SYSTEM_ELABORATION is posted on the calling
        // thread. doOnTerminate sits below observeOn and fires on both success and error, after
        // onNext has stored the value.
        compositeDisposable.add((sviluppoObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        stateLiveData.setValue(STATE.SYSTEM_ELABORATION);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        stateLiveData.setValue(STATE.SYSTEM_ELABORATION_ENDED);
                    }
                })
                .subscribeWith(new DisposableObserver<SviluppoSystemBet>() {
                    @Override
                    public void onNext(SviluppoSystemBet value) {
                        sviluppoSystemBet = value;
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("", "", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                })));


    }

    /**
     * Makes the cardinality list hold exactly one entry per event, numbered 1 to n. For example,
     * with 4 events, a list of 2 gains cardinalities 3 and 4, and a list of 6 loses 5 and 6. New
     * entries take the current each-way flag, while existing ones keep theirs.
     */
    private VirtualSystemBet refreshVirtualSystemBetCardinalities() {

        // in caso si dovesse rieseguire il calcolo resetto i valori che sono andati in errore
        if (!reuseView) {
            for (SystemCardinality cardinality : systemBet.getSystemCardinalityNList()) {
                if (selectedSystemsWithWinError.contains(cardinality.getCardinality())) {
                    cardinality.setStake(0);
                    // The Integer cast selects List.remove(Object), removing the value; an int
                    // would be taken as an index.
                    selectedSystemsWithWinError.remove((Integer)cardinality.getCardinality());
                }
            }
        }

        int numeroEventiGiocata = systemBet.getEventList().size();
        if (systemBet.getSystemCardinalityNList().size() != numeroEventiGiocata) {

            if (systemBet.getSystemCardinalityNList().size() == 0) {
                for (int i = 1; i <= numeroEventiGiocata; i++) {
                    SystemCardinality cardinality = new SystemCardinality();
                    cardinality.setCardinality(i);
                    cardinality.setStake(CARDINALITY_DEFAULT_AMOUNT);
                    cardinality.setEachWay(isEachwayActivated);
                    systemBet.getSystemCardinalityNList().add(cardinality);
                }
            } else if (systemBet.getSystemCardinalityNList().size() < numeroEventiGiocata) {
                for (int i = systemBet.getSystemCardinalityNList().size() + 1; i <= numeroEventiGiocata; i++) {
                    SystemCardinality cardinality = new SystemCardinality();
                    cardinality.setCardinality(i);
                    cardinality.setStake(CARDINALITY_DEFAULT_AMOUNT);
                    cardinality.setEachWay(isEachwayActivated);
                    systemBet.getSystemCardinalityNList().add(cardinality);
                }
            } else {
                while (systemBet.getSystemCardinalityNList().size() > numeroEventiGiocata) {
                    systemBet.getSystemCardinalityNList().remove(systemBet.getSystemCardinalityNList().size() - 1);
                }
            }
        }
        return systemBet;
    }

    /**
     * The error list is cleared first because SystemUtil adds to it; the result is kept for
     * getSystemErrorMessage.
     */
    public int checkSystemStatus(){
        selectedSystemsWithWinError.clear();
        this.internalState = SystemUtil.checkSystemStatus(selectedSystems, sviluppoSystemBet, systemBet, selectedSystemsWithWinError);
        return this.internalState;
    }

    public String getSystemErrorMessage() {
        return SystemUtil.getErrorMessage(this.internalState, selectedSystemsWithWinError);
    }

    public GeneratoreSviluppi.SviluppoSystemBet getSviluppoSystemBet() {
        return sviluppoSystemBet;
    }

    public VirtualSystemBet getSystembet() {
        return systemBet;
    }

    public ArrayList<Integer> getSelectedSystems() {
        return selectedSystems;
    }

    public void resetSelectedSystem() {
        selectedSystems.clear();
    }

    /**
     * Sets the stake on the cardinality with the matching number and records that same object in
     * systemCardinality. contains and indexOf rely on SystemCardinality's equals, and an unknown
     * number changes nothing.
     */
    public void updateSystemStake(int card, long stake) {
        for (SystemCardinality cardinality : systemBet.getSystemCardinalityNList()) {
            if (cardinality.getCardinality() != card)
                continue;
            cardinality.setStake(stake);
            if (systemCardinality.contains(cardinality)) {
                SystemCardinality element = systemCardinality.get(systemCardinality.indexOf(cardinality));
                element.setStake(stake);
            } else {
                systemCardinality.add(cardinality);
            }
            break;
        }

    }

    /**
     * Changing a fixed event rebuilds the system bet, which drops every system selection and
     * stake.
     */
    public void setFixedEvent(VirtualEventDetail virtualEventDetail, boolean isFixed) {
        virtualNativeModel.setFixedEvent(virtualEventDetail, isFixed);
        refreshSystemBet();
    }

    /**
     * The old bet's cardinality list is cleared before the model builds the replacement bet.
     */
    public void refreshSystemBet() {
        clearSystemsInfo();
        systemBet = virtualNativeModel.createVirtualSystemBet();
    }

    public void clearSystemsInfo() {
        selectedSystems.clear();
        systemCardinality.clear();
        selectedSystemsWithWinError.clear();
        systemBet.getSystemCardinalityNList().clear();
    }

    /**
     * Taking an Integer makes remove delete the value; with an int, ArrayList.remove would treat
     * it as an index.
     */
    public void removeSystemCardinality(Integer num) {
        selectedSystems.remove(num);
    }

    public void addSystemCardinality(int num) {
        if (!selectedSystems.contains(num)) {
            selectedSystems.add(num);
        }
    }

    public boolean isCardinalitySelected(int num) {

        return selectedSystems.contains(num);
    }

    public boolean isCardinalityWithErrorSelected(int num) {

        return selectedSystemsWithWinError.contains(num);
    }


    /**
     * Unlike clearSystemsInfo, this keeps the error list and the stakes stored on systemBet's
     * cardinalities.
     */
    public void clearAllSystemInBet() {
        selectedSystems.clear();
        systemCardinality.clear();
    }

    /**
     * Consumes the model's flag: it returns true once, rebuilds the system bet and resets the
     * flag, so later calls return false until something sets it again.
     */
    public boolean isInvalidateSchedina() {
        boolean ret = virtualNativeModel.isInvalidateBetslip();
        if (ret) {
            refreshSystemBet();
            virtualNativeModel.setInvalidateBetslip(false);
        }
        return ret;
    }

    /**
     * Shows a toast and returns false for an empty betslip; shows a dialog for a zero win or one
     * over the limit.
     */
    public boolean multiplaPreBetCheck() {
        if (getBetsNumber() == 0) {
            Toast toast = Toast.makeText(VirtualConfiguration.getContext(), VirtualConfiguration.getContext().getResources().getString(R.string.virtual_msg_schedina_vuota), Toast.LENGTH_SHORT);
            toast.show();
            return false;
        }

        long vincita = calcolaVincitaMultipla().getVincitaConBonus();

        if (vincita != 0 && vincita <= VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT) {
            return true;
        } else {
            VirtualUtils.showNewBrandInformationDialog(VirtualConfiguration.getContext(),
                    getApplication().getResources().getString(R.string.virtual_attention_label),
                    getApplication().getResources().getString(R.string.virtual_msg_puntata_non_valida_vincita_max,
                            VirtualUtils.formattaDoubleConVirgola(Double.valueOf(VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT / 100))),
                    getApplication().getString(R.string.virtual_ok_uppercase),
                    -1,
                    getApplication().getResources().getColor(R.color.red),
                    null, true, null);
            return false;
        }


    }

    /**
     * Builds one VirtualBetGame per selection, in the model's order. Any selection that is not a
     * RaceVirtualOdd is cast to MatchVirtualOdd, so the model must hold only these two kinds.
     */
    public VirtualBet getVirtualBet() {
        VirtualBet virtualBet = new VirtualBet();
        virtualBet.setBetGameList(new ArrayList<>(getBetsNumber()));
        boolean isEachway = isBetInEWContext();
        for (VirtualOdd virtualOdd : virtualNativeModel.getVirtualOddList()) {
            VirtualBetGame game = new VirtualBetGame();
            game.setResultCodeList(virtualOdd.stringfyResultCodeList());
            game.setOddValue(virtualOdd.getOddValue());
            virtualBet.getBetGameList().add(game);
            VirtualEventDetail event;
            if (virtualOdd instanceof RaceVirtualOdd) {
                RaceVirtualOdd raceVirtualOdd = (RaceVirtualOdd) virtualOdd;
                event = raceVirtualOdd.getVirtualEventDetail();
                // In each-way context, a race selection uses its each-way odd's bet code when one
                // exists and falls back to its own code otherwise.
                if(isEachway && raceVirtualOdd.getEachWayVirtualOdd() != null){
                    game.setBetCode(raceVirtualOdd.getEachWayVirtualOdd().getBetCode());
                }else{
                    game.setBetCode(virtualOdd.getBetCode());
                }
            } else {
                MatchVirtualOdd matchVirtualOdd = (MatchVirtualOdd) virtualOdd;
                event = matchVirtualOdd.getEventInfo();
                game.setBetCode(virtualOdd.getBetCode());
            }
            game.setProgramCode(event.getProgramCode());
            game.setEventCode(event.getEventCode());
        }
        // In each-way context, the stake and gain come from the computed system; otherwise they
        // come from the multiple stake and its bonus win.
        if(isEachway){
            getMaximunCardinalityStake(virtualBet);
        }else{
            int importo = puntataMultiplaCent;
            int vincita = calcolaVincitaMultipla().getVincitaConBonus();

            virtualBet.setStake(importo);
            virtualBet.setGain(vincita);
        }
        virtualBet.setTimestampClient(Long.toString(System.currentTimeMillis()));
        virtualBet.setAppVersion(VirtualUtils.getAppVersion());
        virtualBet.setSupplierId(virtualNativeModel.getSupplierId());

        return virtualBet;
    }

    /**
     * Reads the development for the cardinality equal to the event count, that is, the combination
     * covering every event. It requires sviluppoSystemBet to have been computed; with no entry for
     * that cardinality, stake and gain are both 0.
     */
    private void getMaximunCardinalityStake(VirtualBet virtualBet) {

        int eventNumber = virtualNativeModel.getEventNumber();
        SviluppoSystemBet.SviluppoSingolaCardinalita sviluppoSingolaCardinalita = sviluppoSystemBet.getSviluppoSingolaCardinalita(eventNumber);
        int puntata = 0;
        long vincita = 0;
        if (sviluppoSingolaCardinalita != null) {
            puntata = (int) sviluppoSingolaCardinalita.getImportoTotale();
            vincita = sviluppoSingolaCardinalita.getMaxGain();
        }
        virtualBet.setStake(puntata);
        virtualBet.setGain(vincita);

    }

    /**
     * A system needs at least two bets, except in each-way context, where it is sent as a
     * full-coverage bet.
     */
    public boolean systemPreBetCheck() {
        if(!isBetInEWContext() && virtualNativeModel.getBetsNumber() < 2){
            messageLiveData.setValue(getApplication().getResources().getString(R.string.virtual_error_system_min_events));
            return false;

        }
        return true;
    }

    public VirtualSystemBet prepareSystemForBet() {
        // The local variable shadows the field; SystemUtil builds the bet to send from the field,
        // the staked cardinalities and the computed system.
        VirtualSystemBet systemBet = SystemUtil.prepareSystemForBet(this.systemBet, systemCardinality, sviluppoSystemBet, loginHandler);
        systemBet.setSupplierId(virtualNativeModel.getSupplierId());
        return systemBet;
    }

    /**
     * The remote call sits inside the Callable, so doBet's subscribeOn runs it off the main
     * thread.
     */
    public void sendMultiplaBet(VirtualBet bet) {
        doBet(Observable.fromCallable(new Callable<AbstractResponseBet>() {
            @Override
            public AbstractResponseBet call() {
                return RemoteVirtual.getInstance().virtualBet(bet, loginHandler);
            }

        }));
    }

    public void sendSystemBet(final VirtualSystemBet systemBet) {
        doBet(Observable.fromCallable(new Callable<AbstractResponseBet>() {
            @Override
            public AbstractResponseBet call() throws Exception {
                // The bet is cloned by serialization, so removing or recoding games below leaves
                // the shown system bet untouched.
                VirtualSystemBet clone = (VirtualSystemBet) SerializationUtils.clone(systemBet);
                // The each-way flag is read from the first cardinality of the original bet, so the
                // cardinality list must not be empty.
                boolean single_card_win_each = systemBet.getCardinalityList().get(0).isEachWay();
                for(VirtualSystemEvent event: clone.getEventList()){
                    Iterator<VirtualSystemBetGame> iterator = event.getSystemBetGameList().iterator();
                    while (iterator.hasNext()) {
                        VirtualSystemBetGame game = iterator.next();
                        // Each-way games are dropped. When the first cardinality is each-way,
                        // winner games are recoded to the each-way code, so each event keeps one
                        // each-way game.
                        if (game.getBetCode() == VirtualConstants.ODD_EACHWAY_BET_CODE) {
                            iterator.remove();
                        }else if(single_card_win_each && game.getBetCode() == VirtualConstants.ODD_VINCENTE_BET_CODE){
                            game.setBetCode(VirtualConstants.ODD_EACHWAY_BET_CODE);
                        }
                    }
                }
                return RemoteVirtual.getInstance().virtualSystemBet(clone, loginHandler);
            }
        }));
    }

    /**
     * Uses the same threading as the system computation: work on a computation thread, results on
     * the main thread. Any failure becomes one generic message, and a response reaches betLiveData
     * once.
     */
    private void doBet(Observable<? extends AbstractResponseBet> betObservable) {
        compositeDisposable.add((betObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        stateLiveData.setValue(STATE.SEND_BET);
                    }
                })

                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        stateLiveData.setValue(STATE.SEND_BET_ENDED);

                    }
                })
                .subscribeWith(new DisposableObserver<AbstractResponseBet>() {
                    @Override
                    public void onNext(AbstractResponseBet value) {
                        betLiveData.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        messageLiveData.setValue(getApplication().getString(R.string.virtual_inspired_bet_error));

                    }

                    @Override
                    public void onComplete() {

                    }
                })));
    }

    /**
     * Cancels and drops the timer so that a pending onFinish cannot call eventExpired.
     */
    private void resetTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // The timer is stopped first so it cannot post to LiveData once the view model is cleared;
        // then the subscriptions are disposed and the bus is left.
        resetTimer();
        compositeDisposable.dispose();
        this.loginHandler = null;
        NYBus.get().unregister(this);
    }


    /**
     * Switch the status of {@link #isEachwayActivated}. Mark
     * {@link VirtualNativeModel#setInvalidateBetslip(boolean)} to true and changes the
     * state with {@link STATE#EACH_WAY_EVENT}.
     */
    public void eachWaySwitchMode() {
        isEachwayActivated = !isEachwayActivated;
        // Flagging the model makes the next isInvalidateSchedina call rebuild the system bet for
        // the new mode.
        virtualNativeModel.setInvalidateBetslip(true);
        stateLiveData.setValue(STATE.EACH_WAY_EVENT);
    }

    /**
     * Returns the value of this {@link #isEachwayActivated} property
     * @return true if the user entered in Each way mode
     */
    public boolean isEachwayActivated() {
        return isEachwayActivated;
    }

    /**
     * Check if an error message about the each way and the multidiscipline has to be diplayed
     * @return true if the Alert must shown otherwise return false
     */
    public boolean mustShowMultidisciplineAlert(){
        // Both conditions must hold: each-way is offered, and the betslip mixes disciplines that
        // cannot be combined with it.
        boolean isEachwayAvailable = virtualNativeModel.isEWAvailable();
        boolean isIncompatibleEachWay = virtualNativeModel.isIncompatibleEwDiscipline();
        return isEachwayAvailable && isIncompatibleEachWay;
    }


    /**
     * Check with {@link VirtualNativeModel#isEWAvailable()} if the the betslip is valid
     * for each way. If the check returns true the method just return true otherwise set
     * the {@link #isEachwayActivated} to false and return false.
     * @return true is the betslip is valid for each way false otherwise
     */
    public boolean syncEWActivable(){
        // Also turns each-way mode off when it is no longer offered, so isBetInEWContext stays
        // false afterwards.
        boolean isEachwayAvailable = virtualNativeModel.isEWAvailable();
        if(!isEachwayAvailable){
            isEachwayActivated = false;
        }
        return isEachwayAvailable;
    }

    /**
     * Returns if the bet is processed as a multiple bet also the user has activated
     * the each way mode
     * @return true if each way is active and the only selected system covers all the events
     * with a single outcome per match
     */
    public boolean isBetInEWContext(){
        // For example, with 3 events, one outcome per match and only cardinality 3 selected, the
        // result is true; selecting [2] or [2, 3] gives false. The Integer from get(0) is unboxed
        // for the comparison.
        return isEachwayActivated &&
                selectedSystems.size() == 1 &&  selectedSystems.get(0) == virtualNativeModel.getEventNumber() && !moreOutcomeForMatch();
    }
}
