/*
 * Runs two repository calls for the ticket detail screen and publishes their results through
 * LiveData: one cashes out a cashable ticket, the other loads a complete ticket by ticket id and
 * date. Each call starts in viewModelScope, posts PROGRESS_MODEON to its own progress LiveData,
 * does the repository work on Dispatchers.IO, posts PROGRESS_MODEOFF, and then sets its result
 * LiveData. Repository errors become response objects built by ResponseFactory, with
 * NotAuthenticated kept apart from all other network errors. Observers therefore get a response
 * object for both success and error, not an exception.
 */
package com.mibetia.android.sport.tickets.presentation.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mibetia.android.sport.core.network.Resource
import com.mibetia.android.sport.core.network.ResponseFactory
import com.mibetia.android.sport.core.network.getErrorMessage
import com.mibetia.android.sport.tickets.data.repo.TicketRepository
import com.mibetia.android.sport.tickets.domain.dto.CustomResponseCashout
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.melletor.mgp.bpt.dto.bet.RequestCashOut
import com.melletor.mgp.bpt.dto.bet.response.ResponseCashOut
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete
import com.melletor.mgp.platform.account.CashableTicket

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected application context is used to build localized error messages and to pass resources
 * to the cashout result.
 */
class DettaglioMultiplaViewModel @Inject constructor(
    private val repo: TicketRepository,
    @ApplicationContext val context: Context
): ViewModel(){

    private val responseLiveDataCashOutTicket : MutableLiveData<CustomResponseCashout> = MutableLiveData()
    /**
     * Returns the mutable instance itself, so any caller holding it can also write to it.
     */
    fun getResponseLiveDataCashOutTicket() : MutableLiveData<CustomResponseCashout> = responseLiveDataCashOutTicket

    private val responseLiveDataGetTicketComplete : MutableLiveData<ResponseTicketComplete> = MutableLiveData()
    fun getResponseLiveDataGetTicketComplete() : MutableLiveData<ResponseTicketComplete> = responseLiveDataGetTicketComplete

    /**
     * Starts at PROGRESS_MODEOFF and holds PROGRESS_MODEON only while a cashout call is in flight.
     */
    var progressbarCashOutTicket: MutableLiveData<Int> = MutableLiveData(PROGRESS_MODEOFF)
    var progressbarGetTicket: MutableLiveData<Int> = MutableLiveData(PROGRESS_MODEOFF)

    /**
     * The ticket is stored on the wrapped result, so an observer can tell which ticket a cashout
     * outcome belongs to, even when the call failed.
     */
    fun cashOutTicketNCall(t : CashableTicket){
        val requestCashOut = RequestCashOut().apply {
            cashableTicket = t
        }
        viewModelScope.launch {
            // postValue delivers later on the main thread, while the result is set with value at
            // once. Result observers are notified before the OFF progress value arrives.
            progressbarCashOutTicket.postValue(PROGRESS_MODEON)
            val res = withContext(Dispatchers.IO) {
                // wrap the repository result together with the ticket it refers to
                repo.cashout(requestCashOut).let {
                    CustomResponseCashout().apply {
                        this.ticket = t
                        when (it) {
                            is Resource.Success ->
                                this.res = it.result
                            is Resource.Error -> {
                                // Error messages are resolved with the application context, so
                                // they do not depend on any activity.
                                this.res = when (it.error){
                                    is NetworkError.NotAuthenticated ->{
                                        ResponseFactory<ResponseCashOut>().getResponseNotAuthenticated(ResponseCashOut::class.java, getErrorMessage(it.error, context))
                                    }
                                    else ->{
                                        ResponseFactory<ResponseCashOut>().getResponseGenericError(ResponseCashOut::class.java, getErrorMessage(it.error, context))
                                    }
                                }
                            }
                            // Loading never comes back from the repository call
                            else -> {}
                        }
                        // Runs for success and error alike, on the IO thread, after res has been
                        // filled in.
                        this.adaptCashoutNegotiation(context.resources)
                    }
                }
            }
            progressbarCashOutTicket.postValue(PROGRESS_MODEOFF)
            // The coroutine is back on the main dispatcher of viewModelScope here, which is why a
            // direct value assignment is allowed.
            responseLiveDataCashOutTicket.value = res
        }
    }

    fun getTicketCompleteCall(ticket: String, selectedGame: String, date: String){
        viewModelScope.launch {
            progressbarGetTicket.postValue(PROGRESS_MODEON)
            val result = withContext(Dispatchers.IO) {
                // Only ticket and date are passed to the repository.
                repo.getTicketComplete(ticket, date)
            }
            progressbarGetTicket.postValue(PROGRESS_MODEOFF)
            // A Success unwraps its result. An Error becomes a factory-built response. Any other
            // Resource yields null, so observers of this LiveData must accept null.
            val responseTicketComplete = when (result) {
                is Resource.Success ->
                    result.result
                is Resource.Error ->
                    when (result.error){
                        is NetworkError.NotAuthenticated ->{
                            ResponseFactory<ResponseTicketComplete>().getResponseNotAuthenticated(ResponseTicketComplete::class.java, getErrorMessage(result.error, context))
                        }
                        else ->{
                            ResponseFactory<ResponseTicketComplete>().getResponseGenericError(ResponseTicketComplete::class.java, getErrorMessage(result.error, context))
                        }
                    }
                else -> null
            }
            responseLiveDataGetTicketComplete.value = responseTicketComplete
        }
    }
}
