/*
 * ViewModel for the betslip screen that keeps none of the betslip state itself: nearly every
 * method reads or writes the SchedinaSupportBean obtained from getInstance(), or the sistemi and
 * multipla beans inside it. Three coroutine flows do the asynchronous work: odds refresh, system
 * elaboration and bet reservation. Each one reports through its own SingleLiveEvent, exposed as
 * read-only LiveData. The odds refresh is ordered after any running system elaboration, so changed
 * odds are applied only once the elaboration has stored its result.
 */
package com.melletor.mobile.bos.eurobet.betslip.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.mibetia.android.sport.booking.domain.usecase.MultipleReservationUseCase
import com.mibetia.android.sport.booking.domain.usecase.SystemReservationUseCase
import com.mibetia.android.sport.core.betslip.dto.SchedinaVincitaBean
import com.mibetia.android.sport.core.betslip.dto.SystemElaboration
import com.library.virtual.util.SingleLiveEvent
import com.melletor.mgp.bpt.dto.bet.BetGame
import com.melletor.mgp.bpt.dto.bet.system.SystemBet
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservation
import com.melletor.mgp.util.Response
import com.melletor.mobile.bos.eurobet.AppSession
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean
import com.melletor.mobile.bos.eurobet.main.external.reservation.ResponseResult
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory
import com.melletor.mobile.bos.eurobet.util.Util
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BetslipViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Shared betslip state that the getters and setters below forward to; reserveBet reads the
     * same accessor directly instead of this field.
     */
    val supportBean: SchedinaSupportBean = SchedinaSupportBean.getInstance()
    /**
     * Holds only the most recent odds refresh, so abortOddSync can cancel it.
     */
    private var oddsJob: Job? = null
    /**
     * Kept so an odds refresh can wait for an elaboration that is still running.
     */
    private var systemJob: Job? = null

    /* Odds live data */
    private val _refreshOddsLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    val oddsLivevData: LiveData<Boolean>
        get() = _refreshOddsLiveData

    /* multibet operations live data */
    private val _betLiveData: SingleLiveEvent<Response> = SingleLiveEvent<Response>()
    val betLivevData: LiveData<Response>
        get() = _betLiveData

    /* systembet operations live data */
    private val _systemBetLiveData: SingleLiveEvent<Response> = SingleLiveEvent<Response>()
    val systemBetLivevData: LiveData<Response>
        get() = _systemBetLiveData

    /* system elaboration live data */
    private val _systemElaborationLiveData: SingleLiveEvent<SystemElaboration> = SingleLiveEvent<SystemElaboration>()
    val getSystemElaborationLiveData: LiveData<SystemElaboration>
        get() = _systemElaborationLiveData

    /* reservation live data */
    private val _responseReservationLiveData: SingleLiveEvent<ResponseResult<ResponseReservation>> = SingleLiveEvent<ResponseResult<ResponseReservation>>()
    val responseReservationLiveData: LiveData<ResponseResult<ResponseReservation>>
        get() = _responseReservationLiveData

    /* Synchronize current event odds */
    fun synchronizaOdds() {

        // prima del refresh check se c'e' qualche scommessa selezionata e il refresh e' abilitato
        if (supportBean.getNumeroScommesseSelezionate() != 0 && AppSession.getBetslipRefreshBetEnabled()) {
            // Each call replaces oddsJob, so abortOddSync reaches only the latest refresh. When no
            // selection exists or refresh is disabled, nothing is launched and observers get no
            // value at all.
            oddsJob = viewModelScope.launch(Dispatchers.Main) {
                // The network call runs on IO against the bet as it is at this moment; the rest of
                // the coroutine resumes on Main.
                val bet = withContext(Dispatchers.IO) {
                    DelegateFactory.getDelegate().refreshBet(supportBean.getCurrentBet())
                }
                // join returns at once when no elaboration was started or it has already finished.
                // Otherwise the changed odds are applied only after initSystemElaboration has
                // assigned sviluppoSystemBet.
                systemJob?.apply { if (isActive) join() }

                // All three conditions must hold to post true. An empty changedBetGameList still
                // counts as success. A failure code, a null list or a job that is no longer active
                // posts false.
                if (isActive && bet.code == Response.CODE_SUCCESS && bet.changedBetGameList != null) {
                    val betGames : MutableList<BetGame> = bet.changedBetGameList
                    updateQuoteVariate(betGames)
                    _refreshOddsLiveData.value = true // success
                }
                else {
                    _refreshOddsLiveData.value = false // error
                }
            }
        }
    }

    fun initSystemElaboration() {
        // Runs on Main, and observers see Loading first, then Completed. Only computeSystem runs
        // on the Default dispatcher.
        systemJob = viewModelScope.launch(Dispatchers.Main) {
            _systemElaborationLiveData.value = SystemElaboration.Loading

            // prepare (the elaboration of) system betslip
            val bet = supportBean.prepareSystemElaboration()
            val sviluppo = withContext(Dispatchers.Default) {
                GeneratoreSviluppi.computeSystem(bet, AppSession.getBonusSystemInfo())
            }
            // Stored back on Main after computeSystem returns. This is the assignment an odds
            // refresh waits for in synchronizaOdds.
            supportBean.getSistemiSupportBean().sviluppoSystemBet = sviluppo

            _systemElaborationLiveData.value = SystemElaboration.Completed
        }
    }

    /**
     * Also called by synchronizaOdds with the changed games returned by refreshBet.
     */
    fun updateQuoteVariate(bets: List<BetGame>) {
        supportBean.updateQuotaVariate(bets)
    }

    fun refreshDefaultBetslipStake() {
        // The default stake comes from Util using the application context.
        supportBean.renewPreferencesValue(Util.getStakeDefault(getApplication()))
    }

    /**
     * Same effect as refreshBetslip, which calls the same setter.
     */
    fun invalidateSchedina(refresh: Boolean) {
        supportBean.setInvalidateSchedina(refresh)
    }

    /**
     * Ferma il job di aggiornamento quote
     */
    fun abortOddSync() {
        // Safe to call when no refresh was ever started. A cancelled refresh stops at its next
        // suspension point or fails the isActive check, so it never posts true.
        oddsJob?.cancel("")
    }

    fun reuseSystemView(reuse: Boolean) {
        supportBean.getSistemiSupportBean().reuseView = reuse
    }

    fun lastModifiedCardinality(cardinality: Int) {
        supportBean.getSistemiSupportBean().lastCardinalityModified = cardinality
    }

    /**
     * Same call as invalidateSchedina. shouldRefreshBetslip reads the flag back.
     */
    fun refreshBetslip(refresh: Boolean) {
        supportBean.setInvalidateSchedina(refresh)
    }

    fun shouldRefreshBetslip(): Boolean {
        return supportBean.isInvalidateSchedina
    }

    fun isForcedToSystem(): Boolean {
        return supportBean.isBetslipForcedToSystem
    }

    fun getBetsNumber() : Int {
        return supportBean.getNumeroScommesseSelezionate()
    }

    fun isSingleOutcome() : Boolean {
        return supportBean.isSingleOutcome
    }

    fun getBetSelectedType(): SchedinaSupportBean.BET_CONTEXT {
        return supportBean.gamingContext
    }

    fun hasMoreOutcomesForEvent() : Boolean {
        return supportBean.moreOutcomeForEvent()
    }

    fun clearAllSystemBet() {
        supportBean.getSistemiSupportBean().clearAllSystemInBet()
    }

    fun getMultipleTotalOdds(): Double {
        return supportBean.quotaTotale
    }

    fun getSectionTotalWinAmount(): SchedinaVincitaBean {
        // The !! makes a null from calcolaVincita throw a NullPointerException here, not in the
        // caller.
        return supportBean.calcolaVincita()!!
    }

    fun getMultiplePuntataCents(): Int {
        return supportBean.puntataCent
    }

    fun increaseMultipleStakeAmount() {
        // The step size comes from Util, so increase and decrease always move the stake by the
        // same delta.
        supportBean.aumentaPuntata(Util.getDeltaStake(getApplication()))
    }

    fun decreaseMultipleStakeAmount() {
        supportBean.diminuisciPuntata(Util.getDeltaStake(getApplication()))
    }

    fun setPropostaDiGioco(proposta: Boolean) {
        supportBean.setPropostaDiGioco(proposta)
    }

    fun checkAndAlertControlliPreGiocata(): Boolean {
        return supportBean.checkAndAlertControlliPreGiocata(getApplication())
    }

    fun checkAlertControlliPreGiocataSistema(): Boolean {
        return supportBean.multiplaSupportBean.checkAlertControlliPreGiocataSistema(getApplication())
    }

    fun checkSystemStatus(): Int {
        return supportBean.getSistemiSupportBean().checkStatus()
    }

    fun getSystemErrorStatusMessage(): String {
        return supportBean.getSistemiSupportBean().getErrorMessage()
    }

    fun prepareSystemForBet() {
        supportBean.getSistemiSupportBean().prepareForBet()
    }

    fun setRecreateSystemsAfterBet(recreateSystemsAfterBet: Boolean) {
        supportBean.getSistemiSupportBean().recreateSystemsAfterBet = recreateSystemsAfterBet
    }

    /**
     * Reservation data is copied onto the bet only when a non-blank reference exists. For example,
     * "12345" gives reservationId 12345 and isReserved set from isReservationChanged. A null or
     * all-space reference leaves both fields as they were. A non-numeric reference makes toLong
     * throw NumberFormatException.
     */
    fun getSystemBet(): SystemBet {
        val systembet: SystemBet = supportBean.getSistemiSupportBean().systembet
        val reservationBetReference: String? = supportBean.reservationBetReference
        if ((reservationBetReference != null) && !reservationBetReference.isBlank()) {
            systembet.reservationId = reservationBetReference.toLong()
            systembet.isReserved = supportBean.isReservationChanged
        }
        return systembet
    }

    /**
     * May return null, whereas clearSelectedSystems uses selectedSystems directly.
     */
    fun getSelectedSystems(): ArrayList<Int>? {
        return supportBean.getSistemiSupportBean().getSelectedSystems()
    }

    fun isRecreateSocialContext(): Boolean {
        return supportBean.isRecreateSocialContext
    }

    fun restoreUnSelectedSystems() {
        supportBean.getSistemiSupportBean().restoreUnSelectedSystems()
    }

    fun calculateSystemTotalCost(): Long {
        return supportBean.getSistemiSupportBean().calculateSystemTotalCost()
    }

    fun shouldReuseSystemView() : Boolean {
        return supportBean.getSistemiSupportBean().reuseView
    }

    fun checkMultiplaStatus(): Int {
        return supportBean.multiplaSupportBean.checkStatus()
    }

    fun removeAllSchedinaItem() {
        supportBean.removeAllSchedinaItem()
    }

    fun resetMultiplePuntata() {
        // Resets the stake to the same default that refreshDefaultBetslipStake passes to
        // renewPreferencesValue.
        supportBean.setPuntataCent(Util.getStakeDefault(getApplication()))
    }

    fun setReservationViewed(b: Boolean) {
        supportBean.setReservationViewed(b)
    }

    fun setRecreateSocialContext(b: Boolean) {
        supportBean.setRecreateSocialContext(b)
    }

    fun setGameContext(section: SchedinaSupportBean.BET_CONTEXT) {
        supportBean.gamingContext = section
    }

    fun isThereABetFromWidget(): Boolean {
        return supportBean.isThereABetFromWidget
    }

    fun getSviluppoSystemBet(): GeneratoreSviluppi.SviluppoSystemBet? {
        return supportBean.getSistemiSupportBean().sviluppoSystemBet
    }

    /**
     * @return stake minimo multibet o sistema
     */
    fun getPuntataMinimaCent(): Int {
        return supportBean.puntataMinimaCent
    }

    /**
     * @return stake max multibet o sistema
     */
    fun getPuntataMassimaCent(): Int {
        return supportBean.puntataMassimaCent
    }

    /**
     * imposta lo stake selezionato multibet o sistema
     */
    fun setPuntataCent(puntata: Int) {
        supportBean.setPuntataCent(puntata)
    }

    fun clearSelectedSystem() {
        // Calls clear() on the bean's own selectedSystems list directly.
        supportBean.getSistemiSupportBean().selectedSystems.clear()
    }

    fun getSocialBetType(): Int {
        return supportBean.getSocialBetType()
    }

    /**
     * Controlla se la scommessa può essere inviata.
     */
    fun areAllOutcomesAvailableForBet(): Boolean {
        return supportBean.areAllOutcomesAvailableForBet()
    }

    /**
     * Controlla se le odds sono variate
     * @return boolean
     */
    fun isOddsChanged(): Boolean {
        // The flag stays set until setOddsUnchaged clears it.
        return supportBean.isOddsVariation
    }

    fun setOddsUnchaged() {
        // Only the flag is reset. Stored odds are untouched, and restoreQuotaInvariata deals with
        // those.
        supportBean.setOddVariation(false)
    }

    fun areOddsChangedStillInBetslip(): Boolean {
        return supportBean.areOddsChangedStillInBetslip()
    }

    fun removeDisabledOutcomes() {
        supportBean.removeLockedOutcomes()
    }

    fun restoreQuotaInvariata() {
        supportBean.restoreQuotaInvariata()
    }

    fun checkEventType(): Int {
        return supportBean.verifyEventType()
    }

    fun reserveBet() {
        // Launched on viewModelScope with no explicit dispatcher, so the LiveData assignments
        // happen on Main.
        viewModelScope.launch {
            _responseReservationLiveData.value = ResponseResult.Loading
            val reservation: ResponseReservation
            // Every context other than MULTIPLA takes the system path.
            if (SchedinaSupportBean.getInstance().gamingContext != SchedinaSupportBean.BET_CONTEXT.MULTIPLA) {
                val sruc = SystemReservationUseCase()
                val reservationSistemaRequest = Util.createSystemReservationRequest()
                // The !! throws if reservationSystemBet is null. The coroutine then fails and
                // Loading stays the last posted value.
                reservation = sruc.invoke(getApplication(), SchedinaSupportBean.getInstance().sistemiSupportBean.reservationSystemBet!!, reservationSistemaRequest)
            } else {
                val mruc = MultipleReservationUseCase();
                val reservationRequest = Util.createMultiplaReservationRequest()
                // Same rule on the multiple path: a null currentReserveBet throws before any
                // result is posted.
                reservation = mruc.invoke(getApplication(), SchedinaSupportBean.getInstance().multiplaSupportBean.currentReserveBet!!, reservationRequest)
            }
            // Success wraps whatever the use case returned, so any outcome check must be done on
            // the ResponseReservation by the observer.
            _responseReservationLiveData.value = ResponseResult.Success(reservation)
        }
    }
}
