/*
 * Loads a channel's soccer results through VirtualRepository and publishes them as a ScreenState
 * in LiveData. timeSlots builds the twelve two-hour slots the screen offers for a day. search
 * posts Loading, then Data or Error when the call ends. Each subscription is kept in a
 * CompositeDisposable that onCleared disposes, cancelling calls still running.
 */
package com.library.virtual.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.library.virtual.dto.TimeSlot
import com.library.virtual.repository.VirtualRepository
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch
import com.melletor.mgp.util.Response
import io.reactivex.disposables.CompositeDisposable
import java.util.Calendar

/**
 * Soccer results of a channel (GET betting/v3/virtual/{channel}/search) for a day and, optionally, one of
 * the two-hour time slots of that day.
 */
class SoccerResultViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These are the three states the screen renders; only Data carries events.
     */
    sealed class ScreenState {
        object Loading : ScreenState()
        data class Data(val results: List<ResponseVirtualEventSearch>) : ScreenState()
        object Error : ScreenState()
    }

    val screenState = MutableLiveData<ScreenState>()
    private val disposables = CompositeDisposable()

    /** The day's two-hour slots; on today those that have not started yet are disabled. */
    fun timeSlots(day: Calendar, now: Calendar = Calendar.getInstance()): List<TimeSlot> {
        // Year and day of year decide sameness, so the time of day in either calendar is ignored.
        val today = day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
        // Hours 0, 2 … 22 give twelve slots; h=22 gives "22:00 - 24:00" with bounds "22" and "24".
        // Today at 15:30, slot 14 is enabled and slot 16 is disabled because h must not exceed the
        // current hour.
        return (0 until 24 step 2).map { h ->
            TimeSlot(String.format("%02d:00 - %02d:00", h, h + 2), h.toString(), (h + 2).toString(),
                !today || h <= now.get(Calendar.HOUR_OF_DAY))
        }
    }

    fun search(channelId: Int, date: String, slot: TimeSlot?, supplierId: Int) {
        // Loading goes out before the request, so observers see the new search start before any
        // result.
        screenState.value = ScreenState.Loading
        disposables.add(
            VirtualRepository.getInstance().getSoccerResults(channelId, date, slot?.startHour, slot?.endHour, supplierId)
                .subscribe({ response ->
                    screenState.value = if (response != null && response.code == Response.CODE_SUCCESS && response.events != null)
                        // Only the success code with a non-null event list counts as data; any
                        // other reply, or a failed call, shows Error.
                        ScreenState.Data(response.events) else ScreenState.Error
                }, { screenState.value = ScreenState.Error })
        )
    }

    override fun onCleared() {
        disposables.dispose()
    }
}
