/*
 * Loads a sport's events for the day, publishes the raw response, and rebuilds a per-league list
 * that keeps only the games of the selected market. getCalcioOggiEvents fetches on the IO
 * dispatcher and turns errors into a response built by ResponseFactory. It stores the result in
 * responseEventsByDateAndSport and, on a success code, calls filterLeagueEvent, which fills
 * layoutModelLiveData. Setting market re-runs that filter, which reads the lateinit field, so it
 * must follow a completed load. getEventDetail fetches one event's games separately and emits them
 * once through a SingleLiveEvent.
 */
package com.mibetia.android.sport.calcioggi.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.sport.calcioggi.data.repo.CalcioOggiRepository
import com.mibetia.android.sport.calcioggi.domain.model.LeagueGamesByDate
import com.mibetia.android.sport.core.extensions.livedata.SingleLiveEvent
import com.mibetia.android.sport.core.extensions.view.setMaxViewPoolSize
import com.mibetia.android.sport.core.network.Resource
import com.mibetia.android.sport.core.network.ResponseFactory
import com.mibetia.android.sport.core.network.getErrorMessage
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.melletor.mgp.bpt.dto.home.HomeLeagueByDate
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent
import com.melletor.mgp.bpt.dto.response.ResponseEventsByDateAndSport
import com.melletor.mgp.util.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CalcioOggiEventsFragViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val repo: CalcioOggiRepository,
) :
    ViewModel() {

    /**
     * Pool meant to be shared by the fragment's lists; it is sized once in init and emptied in
     * onCleared.
     */
    val viewPool = RecyclerView.RecycledViewPool()
    internal lateinit var responseEventsByDateAndSport: ResponseEventsByDateAndSport
    /**
     * Index into responseEventsByDateAndSport.marketList that filterLeagueEvent uses to choose the
     * game code; 0 selects the first market.
     */
    internal var marketSelected = 0
    private val eventsLiveData = MutableLiveData<ResponseEventsByDateAndSport>()
    private val eventDetailLiveData = SingleLiveEvent<ResponseGamesAndGroupByEvent>()
    /**
     * Read-only view of eventsLiveData; it receives error responses too, so observers should check
     * the code before using the data.
     */
    val eventsLiveData_: LiveData<ResponseEventsByDateAndSport> = eventsLiveData
    val eventDetailLiveData_: SingleLiveEvent<ResponseGamesAndGroupByEvent>
        get() = eventDetailLiveData

    /**
     * One LeagueGamesByDate per league, replaced as a whole list on every filter pass.
     */
    val layoutModelLiveData = MutableLiveData<MutableList<LeagueGamesByDate>>()

    init {
        viewPool.setMaxViewPoolSize(3, 20)
    }

    /**
     * Assigning a position rebuilds layoutModelLiveData for that market right away.
     */
    var market: Int
        get() = marketSelected
        set(pos) {
            marketSelected = pos
            filterLeagueEvent()
        }

    fun getCalcioOggiEvents(sportCode: Long) {
        viewModelScope.launch {
            var g_response: Resource<ResponseEventsByDateAndSport>?
            withContext(Dispatchers.IO) {
                // Waits 300 ms on the IO dispatcher before asking the repository.
                delay(300)
                g_response = repo.getCalcioOggiEvents(sportCode)
            }
            // Success gives its result, and errors become a response carrying the localized error
            // message; any other Resource state gives null.
            val response = when (val responseResource = g_response) {
                is Resource.Success -> {
                    responseResource.result
                }
                is Resource.Error -> {
                    when (responseResource.error) {
                        is NetworkError.NotAuthenticated -> {
                            ResponseFactory<ResponseEventsByDateAndSport>().getResponseNotAuthenticated(
                                ResponseEventsByDateAndSport::class.java,
                                (responseResource.error).getErrorMessage(context)
                            )
                        }
                        else -> {
                            ResponseFactory<ResponseEventsByDateAndSport>().getResponseGenericError(
                                ResponseEventsByDateAndSport::class.java,
                                (responseResource.error).getErrorMessage(context)
                            )
                        }
                    }
                }
                else -> {
                    null
                }
            }
            // The response is stored even when it is an error, so the field always holds the
            // latest load.
            responseEventsByDateAndSport = response as ResponseEventsByDateAndSport
            eventsLiveData.value = responseEventsByDateAndSport

            // Only a success code triggers filtering, so error responses never reach
            // layoutModelLiveData.
            if (responseEventsByDateAndSport.code == Response.CODE_SUCCESS) {
                filterLeagueEvent()
            }
        }
    }

    fun getEventDetail(programCode: Int, eventCode: Int) {
        viewModelScope.launch {
            var g_response: Resource<ResponseGamesAndGroupByEvent>?
            withContext(Dispatchers.IO) {
                // Unlike the events call, the 500 ms wait comes after the fetch, which delays
                // delivery of the result.
                g_response = repo.getCalcioOggiEventDetail(programCode, eventCode)
                delay(500)
            }
            val response = when (val responseResource = g_response) {
                is Resource.Success -> {
                    responseResource.result
                }
                is Resource.Error -> {
                    when (responseResource.error) {
                        is NetworkError.NotAuthenticated -> {
                            ResponseFactory<ResponseGamesAndGroupByEvent>().getResponseNotAuthenticated(
                                ResponseGamesAndGroupByEvent::class.java,
                                (responseResource.error).getErrorMessage(context)
                            )
                        }
                        else -> {
                            ResponseFactory<ResponseGamesAndGroupByEvent>().getResponseGenericError(
                                ResponseGamesAndGroupByEvent::class.java,
                                (responseResource.error).getErrorMessage(context)
                            )
                        }
                    }
                }
                else -> {
                    null
                }
            }
            // Delivered once to an observer; the value is null for Resource states other than
            // Success and Error.
            eventDetailLiveData.value = response
        }
    }

    /**
     * For each league, keeps at most the first game of each event whose gameCode matches the
     * selected market. For example, a league with three events where only two have a matching game
     * gets a gameList of two. A league with no match is still added, with an empty gameList.
     */
    private fun filterLeagueEvent() {
        viewModelScope.launch {
            // With no markets, nothing is published and the previous layout stays.
            if (responseEventsByDateAndSport.marketList.isNotEmpty()) {
                val responseDateGamesGroupByEvent = mutableListOf<LeagueGamesByDate>()
                withContext(Dispatchers.IO) {
                    val marketT = responseEventsByDateAndSport.marketList[marketSelected]
                    for (league in responseEventsByDateAndSport.sport.leagueList) {
                        // Each league entry is cast to HomeLeagueByDate and carries a date, a
                        // description and an event list.
                        val leagueGroupByDate = league as HomeLeagueByDate

                        val responseActivitiesGamesGroupByDate = LeagueGamesByDate()
                        responseActivitiesGamesGroupByDate.dateEvent =
                            leagueGroupByDate.date
                        responseActivitiesGamesGroupByDate.leagueDescription =
                            leagueGroupByDate.leagueDescription

                        for (activitiesForHome in leagueGroupByDate.eventForHomeList) {
                            for (game in activitiesForHome.gameList) {
                                if (game.gameCode == marketT.gameCode) {
                                    // Links the game back to its event on the shared response
                                    // object, so the adapter can read event data from the game
                                    // alone.
                                    game.event = activitiesForHome
                                    responseActivitiesGamesGroupByDate.gameList.add(game)
                                    break
                                }
                            }
                        }
                        responseDateGamesGroupByEvent.add(responseActivitiesGamesGroupByDate)
                    }
                }
                // Set after withContext returns, back on the launching dispatcher, which is needed
                // because value may only be assigned on the main thread.
                layoutModelLiveData.value = responseDateGamesGroupByEvent
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewPool.clear()
    }
}
