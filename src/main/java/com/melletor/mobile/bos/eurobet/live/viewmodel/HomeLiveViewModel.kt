/*
 * Polls the live-sport service for the selected sport at a fixed interval and publishes each
 * response through responseLiveSportLD. startLiveSportTask launches the loop in viewModelScope,
 * fetching on the IO dispatcher and publishing on the scope's main dispatcher. stopLiveSportTask
 * cancels it and must come after a start, because job is lateinit. Changing sportSelected raises
 * resetMarket, and the next start consumes it to drop the market selection back to the TOP code 0.
 */
package com.melletor.mobile.bos.eurobet.live.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melletor.mgp.bpt.dto.live.response.ResponseLiveSport
import com.melletor.mobile.bos.eurobet.AppSession
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory
import com.melletor.mobile.bos.eurobet.util.Adobe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeLiveViewModel : ViewModel() {

    private lateinit var job: Job
    private var marketSelectedGameCode: Int = 0
    private var resetToTopPosition: Boolean = false

    var resetMarket: Boolean = false

    private val _responseLiveSportLD: MutableLiveData<ResponseLiveSport> by lazy {
        MutableLiveData<ResponseLiveSport>()
    }

    lateinit var responseLiveSport: ResponseLiveSport

    var sportSelected: Int = NO_SPORT_SELECTED
        set(value) {
            Log.d("HomeLiveViewModel", "LiveFilter - sportSelect $value")
            if (field != value) {
                field = value
                resetMarket = true
            }
        }

    val responseLiveSportLD: LiveData<ResponseLiveSport>
        get() = _responseLiveSportLD

    /**
     * A poll interval of 0 becomes 5000 ms; any other value is passed to delay as milliseconds.
     */
    private fun getSchedulerRate () = AppSession.getLiveSportPolling().let {
        if (it == 0) 5000 else it
    }

    /**
     * Read-once flag: a true result is cleared, so a second call returns false until
     * sportManuallySelected sets it again.
     */
    fun hasToReturnToStartPosition(): Boolean {
        Log.d("HomeLiveViewModel", "Reset Top Position:  $resetToTopPosition")
        val toReturn = resetToTopPosition
        resetToTopPosition = false
        return toReturn
    }

    fun sportManuallySelected(sportCode: Int) {
        Log.d("HomeLiveViewModel", "Manually clicked sport")
        resetToTopPosition = true
        sportSelected = sportCode
    }

    fun getMarketSelectedGameCode() = marketSelectedGameCode

    fun selectMarket(gameCode: Int) {
        Log.d("HomeLiveViewModel", "LiveFilter - selectMarket $gameCode")
        marketSelectedGameCode = gameCode
    }

    fun startLiveSportTask() {

        val timeInterval = getSchedulerRate()

        // Consumed once per start, so the market resets to TOP only on the first start after a
        // sport change.
        if (resetMarket) {
            marketSelectedGameCode = 0
            resetMarket = false
        }

        job = viewModelScope.launch {

            var trackPage = true

            Log.d("HomeLiveViewModel", "LiveFilter - Start sport: $sportSelected - rate: $timeInterval")

            withContext(Dispatchers.IO) {
                responseLiveSport = DelegateFactory.getDelegate().liveSport(sportSelected)
            }

            // Runs until the job is cancelled, with delay and withContext as the cancellation
            // points. An exception from liveSport is not caught here and ends the loop.
            while (true) {

                // Fall back to the top market when the selected one is no longer available
                if (responseLiveSport.marketList == null ||
                    responseLiveSport.marketList?.none { it.gameCode == getMarketSelectedGameCode() } == true){
                    // Example: a selection of 12 against list codes 3 and 7 resets to 0. The code
                    // 0 matches no server market unless one has code 0, so it then stays 0.
                    marketSelectedGameCode = 0
                }

                if (trackPage) {
                    trackLiveHomePage()
                    trackPage = false
                }

                sendData()

                delay(timeInterval.toLong())
                Log.d("HomeLiveViewModel", "LiveFilter - Start sport: $sportSelected - rate: $timeInterval")
                withContext(Dispatchers.IO) {
                    responseLiveSport = DelegateFactory.getDelegate().liveSport(sportSelected)
                }
            }
        }
    }

    private fun trackLiveHomePage() {
        try {
            // Any exception, such as reading responseLiveSport before the first fetch or a null
            // liveSport, is swallowed so tracking cannot stop the caller.
            val sportEvent = responseLiveSport.liveSport
            Adobe.getInstance().pageTracking(
                "sport:scommesse-live:${sportEvent.sportDescription}:home",
                "scommesse-live", sportEvent.sportDescription, null
            )
        } catch (e: Exception) { }
    }

    fun trackLiveEventDetailPage() {
        try {
            val sportEvent = responseLiveSport.liveSport
            Adobe.getInstance().pageTracking(
                "sport:scommesse-live:${sportEvent.sportDescription}:match-page",
                "scommesse-live", sportEvent.sportDescription, null
            )
        } catch (e: Exception) { }
    }

    fun stopLiveSportTask() {
        Log.d("HomeLiveViewModel", "LiveFilter - Stop task")
        job.cancel()
    }

    fun sendData() {
        // setValue must run on the main thread, which the viewModelScope loop provides.
        // responseLiveSport must already hold a fetched response.
        _responseLiveSportLD.value = responseLiveSport
    }

}
