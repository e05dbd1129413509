/*
 * Runs the ticket search, ticket-detail and cashout requests against TicketRepository on the IO
 * dispatcher and publishes each outcome through LiveData. Every public method follows the same
 * path: post progress on, call the repository, post progress off, then turn the returned Resource
 * into a response object. Errors become factory-built responses that carry a message built from
 * the Context. Each operation has its own progress stream and result stream, and no other state is
 * shared between the calls.
 */
package com.mibetia.android.sport.tickets.presentation.viewmodel

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.sport.core.extensions.livedata.SingleLiveEvent
import com.mibetia.android.sport.core.network.Resource
import com.mibetia.android.sport.core.network.ResponseFactory
import com.mibetia.android.sport.core.network.getErrorMessage
import com.mibetia.android.sport.tickets.data.repo.TicketRepository
import com.mibetia.android.sport.tickets.domain.dto.CustomResponseCashout
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.melletor.mgp.bpt.dto.bet.RequestCashOut
import com.melletor.mgp.bpt.dto.bet.response.ResponseCashOut
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete
import com.melletor.mgp.platform.account.CashableTicket
import com.melletor.mgp.platform.account.ResponsePolyTicket
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RicercaBigliettiViewModel @Inject constructor(
    private val repo: TicketRepository,
    @ApplicationContext val context: Context
) : ViewModel() {

    //region -------- LiveData --------
    val responseLiveDataPolyTickets = SingleLiveEvent<ResponsePolyTicket>()
    /**
     * There is one result stream per request type. Each is assigned on the main thread once its
     * coroutine finishes, and it receives null when the Resource is neither Success nor Error.
     */
    val responseLiveDataGetTicketComplete = SingleLiveEvent<ResponseTicketComplete>()
    val responseLiveDataGetSystemTicketComplete = SingleLiveEvent<ResponseSystemTicketComplete>()
    val responseLiveDataCashOutTicket = SingleLiveEvent<CustomResponseCashout>()
    /**
     * No method of this class assigns this field, because failures are delivered inside the
     * response objects instead.
     */
    val errorMessage = MutableLiveData<String>()

    //region -------- progress bar --------
    var progressbarObservable: MutableLiveData<Int> = SingleLiveEvent()
    /**
     * Each operation toggles only its own indicator, so a cashout that runs while a ticket detail
     * is loading does not switch off the detail's progress.
     */
    var progressbarGetTicket: MutableLiveData<Int> = SingleLiveEvent()
    var progressbargetSystemTicket: MutableLiveData<Int> = SingleLiveEvent()
    var progressbarCashOutTicket: MutableLiveData<Int> = SingleLiveEvent()
    //endregion

    fun makeCall(paramRequestTicketsFrom: String, paramRequestTicketsTo: String, selectedGame: String) {
        // Launching a new coroutine to load the data in a non-blocking way
        viewModelScope.launch {
            // postValue queues the change for the main thread, while the later .value assignment
            // dispatches at once, so the result observer can fire before the progress-off
            // observer.
            progressbarObservable.postValue(PROGRESS_MODE_ON)
            val res = withContext(Dispatchers.IO) {
                // A fixed 300 ms wait runs before every search inside the IO block, so the
                // indicator stays on for at least that long plus the request time.
                delay(300)
                repo.getTickets(paramRequestTicketsFrom, paramRequestTicketsTo, selectedGame)
            }

            progressbarObservable.postValue(PROGRESS_MODE_OFF)
            // Success passes its result through and Error becomes a ResponsePolyTicket built by
            // the factory, so observers handle failures as ordinary responses rather than through
            // a separate channel.
            val response =  when (res) {
                is Resource.Success -> res.result
                is Resource.Error -> {
                    // NotAuthenticated gets its own factory method so the screen can tell a
                    // session problem from any other failure. Both branches carry the message that
                    // getErrorMessage builds from the Context.
                    when (res.error) {
                        is NetworkError.NotAuthenticated -> {
                            ResponseFactory<ResponsePolyTicket>()
                                .getResponseNotAuthenticated(ResponsePolyTicket::class.java,
                                    res.error.getErrorMessage(context)
                                )
                        }
                        else -> {
                            ResponseFactory<ResponsePolyTicket>()
                                .getResponseGenericError(ResponsePolyTicket::class.java,
                                    res.error.getErrorMessage(context)
                                )
                        }
                    }
                }
                else -> null
            }
            // The assignment runs on the main thread after withContext returns, because
            // viewModelScope launches on Dispatchers.Main.
            responseLiveDataPolyTickets.value = response
        }
    }

    /**
     * Loads one ticket's full detail by ticketAams and date, with the same Resource mapping as
     * makeCall but without the delay.
     */
    fun getTicketComplete(ticketAams: String, selectedGame: String, date: String) {
        // Launching a new coroutine to load the data in a non-blocking way
        viewModelScope.launch {
            progressbarGetTicket.postValue(PROGRESS_MODE_ON)

            val res = withContext(Dispatchers.IO) {
                repo.getTicketComplete(ticketAams, date)
            }
            progressbarGetTicket.postValue(PROGRESS_MODE_OFF)

            val response = when (res) {
                is Resource.Success -> res.result
                is Resource.Error -> {
                    when (res.error) {
                        is NetworkError.NotAuthenticated -> {
                            ResponseFactory<ResponseTicketComplete>()
                                .getResponseNotAuthenticated(ResponseTicketComplete::class.java,
                                    res.error.getErrorMessage(context)
                                )
                        }
                        else -> {
                            ResponseFactory<ResponseTicketComplete>()
                                .getResponseGenericError(ResponseTicketComplete::class.java,
                                    res.error.getErrorMessage(context)
                                )
                        }
                    }
                }
                else -> null
            }
            responseLiveDataGetTicketComplete.value = response
        }
    }

    /**
     * Works like getTicketComplete but for system tickets. It uses its own progress and result
     * streams, so the two requests can overlap without overwriting each other.
     */
    fun getSystemTicketComplete(ticketAams: String, selectedGame: String, date: String) {
        // Launching a new coroutine to load the data in a non-blocking way
        viewModelScope.launch {
            progressbargetSystemTicket.postValue(PROGRESS_MODE_ON)

            val res = withContext(Dispatchers.IO) {
                repo.getSystemTicketComplete(ticketAams, date)
            }
            progressbargetSystemTicket.postValue(PROGRESS_MODE_OFF)

            val response = when (res) {
                is Resource.Success -> res.result
                is Resource.Error -> {
                    when (res.error) {
                        is NetworkError.NotAuthenticated -> {
                            ResponseFactory<ResponseSystemTicketComplete>()
                                .getResponseNotAuthenticated(ResponseSystemTicketComplete::class.java,
                                    res.error.getErrorMessage(context)
                                )
                        }
                        else -> {
                            ResponseFactory<ResponseSystemTicketComplete>()
                                .getResponseGenericError(ResponseSystemTicketComplete::class.java,
                                    res.error.getErrorMessage(context)
                                )
                        }
                    }
                }
                else -> null
            }
            responseLiveDataGetSystemTicketComplete.value = response

        }
    }

    /**
     * The ticket is wrapped in a RequestCashOut before the launch. The outcome is then paired with
     * the original ticket in a CustomResponseCashout, so the observer knows which ticket a result
     * belongs to even when several cashouts overlap.
     */
    fun cashOutTicketCall(t: CashableTicket) {
        //region -------- REQUEST --------
        val rco = RequestCashOut()
        rco.cashableTicket = t
        //endregion

        viewModelScope.launch {
            progressbarCashOutTicket.postValue(PROGRESS_MODE_ON)
            // Unlike the other methods, the Resource mapping and the construction of the wrapper
            // also run on the IO dispatcher, and the block returns the finished object.
            val res = withContext(Dispatchers.IO) {
                val data = repo.cashout(rco)

                val custom = CustomResponseCashout()
                custom.ticket = t
                val response = when (data) {
                    is Resource.Success -> data.result
                    is Resource.Error -> {
                        when (data.error) {
                            is NetworkError.NotAuthenticated -> {
                                ResponseFactory<ResponseCashOut>()
                                    .getResponseNotAuthenticated(ResponseCashOut::class.java,
                                        data.error.getErrorMessage(context)
                                    )
                            }
                            else -> {
                                ResponseFactory<ResponseCashOut>()
                                    .getResponseGenericError(ResponseCashOut::class.java,
                                        data.error.getErrorMessage(context)
                                    )
                            }
                        }
                    }
                    else -> null
                }
                // res is assigned even when the mapping yields null, so adaptCashoutNegotiation
                // can run on a wrapper whose response is null.
                custom.res = response

                val resources: Resources = context.resources
                // adaptCashoutNegotiation runs before the object leaves the IO block, so observers
                // receive it already adapted.
                custom.adaptCashoutNegotiation(resources)
                custom
            }
            progressbarCashOutTicket.postValue(PROGRESS_MODE_OFF)
            // The progress-off post is queued before this assignment, but as in the other methods
            // the result observer may run first.
            responseLiveDataCashOutTicket.value = res
        }
    }
}
