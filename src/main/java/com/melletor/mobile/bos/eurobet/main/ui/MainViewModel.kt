/*
 * Rebuilds the user's betslip from bets fetched from the backend, either a shared bet by reference
 * or a stored shop ticket by its id. Each request sets its LiveData to Loading, runs the network
 * call on the IO dispatcher inside viewModelScope, and then fills the SchedinaSupportBean
 * singleton before posting Success. When the response code is not success, it posts Error with a
 * localized message instead. Because items are added before postValue, observers that receive
 * Success find the singleton already populated.
 */
package com.melletor.mobile.bos.eurobet.main.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem
import com.mibetia.android.sport.core.psqf.PsqfBosUtil
import com.melletor.mgp.bpt.dto.Outcome
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTicketComplete
import com.melletor.mgp.bpt.dto.ticket.shop.system.ResponseSystemShopTicketComplete
import com.melletor.mgp.bpt.dto.ticket.shop.system.SystemShopEventResult
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult
import com.melletor.mgp.bpt.dto.ticket.system.SystemOutcomeResult
import com.melletor.mgp.util.Response
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean
import com.melletor.mobile.bos.eurobet.main.external.reservation.ResponseResult
import com.melletor.mobile.bos.eurobet.network.ApiServices
import com.melletor.mobile.bos.eurobet.network.ReadyBetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(val app: Application) : AndroidViewModel(app) {

    private val TAG = "MainViewModel"

    private val _readyBetLD = MutableLiveData<ResponseResult<ReadyBetResponse>>()
    val readyBetLD: LiveData<ResponseResult<ReadyBetResponse>> = _readyBetLD

    /**
     * Starts as NONE; this class only holds the value and never reads or changes it.
     */
    var destination: DESTINATION_AFTER_REGISTRATION = DESTINATION_AFTER_REGISTRATION.NONE

    private val _restoreBetslipLD = MutableLiveData<ResponseResult<Response>>()
    val restoreBetslipLD: LiveData<ResponseResult<Response>> = _restoreBetslipLD

    enum class DESTINATION_AFTER_REGISTRATION {
        homepage,
        deposit,
        NONE,
    }

    /**
     * Adds to whatever items the singleton already holds; unlike restoreBetslip it does not clear
     * them first.
     */
    fun readyBetRequest(betReference: String) {
        // Set synchronously so observers see Loading at once; the results below use postValue.
        _readyBetLD.value = ResponseResult.Loading
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                ApiServices.getInstance().getReadyBet(betReference)
            }
            when (response.code) {
                Response.CODE_SUCCESS -> {
                    // A null stake leaves the previously stored puntataCent unchanged.
                    response.result.stake?.let {
                        SchedinaSupportBean.getInstance().puntataCent = it
                    }
                    response.result.eventList.forEach { event ->
                        val currentEvent = createEvent(event)
                        // One game is built per odd group and shared by all of that group's odds.
                        event.oddGroupList.forEach { oddGroup ->
                            val game = createGame(event.betDescription, oddGroup.oddList).apply {
                                this.event = currentEvent
                            }
                            oddGroup.oddList.forEach { odd ->
                                val outcome = Outcome()
                                val subGame = createSubgame(odd, outcome, oddGroup.oddGroupDescription)
                                // gameCode is overwritten and subgames accumulate on each pass.
                                // For a group with odds A and B, A's item is built while the game
                                // holds subgame A and code A, and B's item is built while it holds
                                // subgames A and B and code B.
                                game.gameCode = odd.betCode
                                game.addSubGame(subGame)
                                val item = SchedinaItem(
                                    PsqfBosUtil.createGamePsqfFromGame(game, subGame), outcome
                                )
                                SchedinaSupportBean.getInstance().addSchedinaItem(item)
                            }
                        }
                    }
                    // The reference is stored only on success, after every item has been added.
                    SchedinaSupportBean.getInstance().reservationBetReference = betReference
                    _readyBetLD.postValue(ResponseResult.Success(response))
                }
                else -> {
                    _readyBetLD.postValue(ResponseResult.Error(Exception(app.getString(R.string.bet_sharing_error))))
                }
            }
        }
    }

    /**
     * Uses idAams to pick the ticket and betType to choose which service fetches it.
     */
    fun restoreBetslip(idAams: String, betType: String) {
        _restoreBetslipLD.value = ResponseResult.Loading
        viewModelScope.launch {
            // betType "1" selects the system ticket service
            val response = withContext(Dispatchers.IO) {
                // Both services are called with null as their second argument.
                if(betType == "1") ApiServices.getInstance().getShopSystemTicketComplete(idAams, null) else ApiServices.getInstance().getShopTicketComplete(idAams, null)
            }
            // If the code is success but the response is neither ticket type, nothing is posted
            // and the LiveData stays at Loading.
            when (response.code) {
                Response.CODE_SUCCESS -> {
                    if(response is ResponseShopTicketComplete) {
                        // Only results with statusId 1 are restored. If none qualify, the current
                        // betslip is kept but Success is still posted.
                        response.shopTicketComplete?.shopGameResultList?.filter { it.statusId == 1 }?.let { resultList ->
                            if(resultList.isNotEmpty()) {
                                // Clearing happens only once there is at least one qualifying
                                // result, so an empty ticket does not wipe the betslip.
                                SchedinaSupportBean.getInstance().removeAllSchedinaItem()
                                resultList.forEach { bet ->
                                    bet.game?.let {
                                        bet.game.subGameList.forEach { subGame ->
                                            subGame.outcomeList.findLast {
                                                it.outcomeCode == bet.outcomeForecastedCode
                                            }?.let { outcome ->
                                                SchedinaSupportBean.getInstance().shareBetContext = true
                                                SchedinaSupportBean.getInstance()
                                                    .addSchedinaItem(SchedinaItem(PsqfBosUtil.createGamePsqfFromGame(bet.game, subGame), outcome))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        _restoreBetslipLD.postValue(ResponseResult.Success(response))
                    }
                    else if(response is ResponseSystemShopTicketComplete) {
                        val resultList = arrayListOf<SystemBetGameResult>()
                        // Collects results with betGameStatus 1 from every event into one flat
                        // list.
                        response.systemShopTicketComplete?.systemShopEventResultList?.forEach { shopEventResult: SystemShopEventResult ->
                            shopEventResult?.systemBetGameResultList?.filter { it.betGameStatus == 1 }?.let { resultList.addAll(it) }
                        }
                        if(resultList.isNotEmpty()) {
                            SchedinaSupportBean.getInstance().removeAllSchedinaItem()

                            resultList.forEach { bet ->
                                bet.outcomesForecastedList.forEach { outcomesForecastedList: SystemOutcomeResult ->
                                    bet.game?.let {
                                        bet.game.subGameList.forEach { subGame->
                                            subGame.outcomeList.findLast {
                                                it.outcomeCode == outcomesForecastedList.outcomeCode
                                            }?.let { outcome ->
                                                SchedinaSupportBean.getInstance().shareBetContext = true
                                                SchedinaSupportBean.getInstance()
                                                    .addSchedinaItem(
                                                        SchedinaItem(PsqfBosUtil.createGamePsqfFromGame(bet.game, subGame), outcome)
                                                    )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Posted whether or not any items were restored.
                        _restoreBetslipLD.postValue(ResponseResult.Success(response))
                    }
                }
                else -> {
                    // Any non-success code from either service ends with this same error message.
                    _restoreBetslipLD.postValue(ResponseResult.Error(Exception(app.getString(R.string.restoreBetslipErrorMessage))))
                }
            }
        }
    }
}
