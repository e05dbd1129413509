/*
 * Holds the reservation list and an undoable, delayed removal of items. Items given to
 * multipleItemRemoving join a lock-guarded pending list, and the undo prompt opens. A timer task
 * then closes the prompt after four seconds and deletes every pending item through
 * ReservationManager. A new batch arriving while the prompt is open deletes the earlier batch at
 * once and restarts the timer. undoAction empties the list, stops the timer and hands the items
 * back.
 */
package com.mibetia.android.sport.booking.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.mibetia.android.sport.booking.presentation.ui.BookingListFragment
import com.mibetia.android.sport.booking.util.BaseReservationItem
import com.mibetia.android.sport.booking.util.ReservationManager
import com.mibetia.android.sport.core.extensions.livedata.SingleLiveEvent
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class BookingListViewModel @Inject constructor(var reservationManager: ReservationManager) :
  ViewModel() {
  val reservationsLiveData = SingleLiveEvent<List<BaseReservationItem>>()
  val closeAskingLiveData = SingleLiveEvent<Boolean>()
  val openAskingLiveData = SingleLiveEvent<Boolean>()
  val restoreItemsLiveData = SingleLiveEvent<List<BookingListFragment.PendingItem>>()
  /**
   * Guarded by its own lock, because the main thread and the timer thread both change it.
   */
  private val pendingReservationsRemoved = mutableListOf<BookingListFragment.PendingItem>()
  private val ASKING_REMOVAL_DURATION = 4000L

  var timerUndo : Timer = Timer()

  fun getReservations() {
    // Newest reservation first.
    reservationsLiveData.value = reservationManager.getReservationItems().sortedByDescending { it.reservationTime }
  }

  fun removeItem(item: BaseReservationItem) {
    reservationManager.removeReservation(item)
  }

  /**
   * Copying and clearing under one lock hands each pending item to just one caller: timer, undo,
   * new batch or onCleared.
   */
  private fun clearAllPendingItems(): MutableList<BookingListFragment.PendingItem> {
    val copy = mutableListOf<BookingListFragment.PendingItem>()
    synchronized(pendingReservationsRemoved) {
      copy.addAll(pendingReservationsRemoved)
      pendingReservationsRemoved.clear()
    }

    return copy
  }

  private fun removeAllPendingItem() {
    val itemsToRemove = clearAllPendingItems()
    itemsToRemove.forEach {
      removeItem(it.item)
    }
  }

  private fun addAllPendingItemToRemove(reservations: List<BookingListFragment.PendingItem>) {
    for (pendingItem in reservations) {
      this.addPendingItemToRemove(pendingItem)
    }
  }

  fun addPendingItemToRemove(item: BookingListFragment.PendingItem) {
    synchronized(pendingReservationsRemoved) { pendingReservationsRemoved.add(item) }
  }

  fun multipleItemRemoving(
    reservations: List<BookingListFragment.PendingItem>,
    isAskingPending: Boolean
  ) {
    if (isAskingPending) {
      removeAllPendingItem()
      addAllPendingItemToRemove(reservations)
      cancelAskingRemoveCloseAnimationTimer()
    } else {
      addAllPendingItemToRemove(reservations)
      openAskingLiveData.value = true
    }

    // A cancelled Timer cannot schedule again, so each batch gets a fresh one.
    timerUndo.cancel()
    timerUndo = Timer()
    timerUndo.schedule(
      AskingRemoveCloseAnimationTimerTask(),
      ASKING_REMOVAL_DURATION
    )
  }

  inner class AskingRemoveCloseAnimationTimerTask : TimerTask() {
    override fun run() {
      // Runs on the timer's thread, hence postValue rather than setValue.
      closeAskingLiveData.postValue(true)
      removeAllPendingItem()
    }
  }

  private fun cancelAskingRemoveCloseAnimationTimer() {
    timerUndo.cancel()
    timerUndo.purge()
  }

  fun undoAction() {
    val undoItems = clearAllPendingItems()
    cancelAskingRemoveCloseAnimationTimer()
    // setValue requires this call to come from the main thread.
    restoreItemsLiveData.setValue(undoItems)
  }

  // The timer is stopped, and the removals still waiting on it are carried out at once.
  override fun onCleared() {
    cancelAskingRemoveCloseAnimationTimer()
    removeAllPendingItem()
    super.onCleared()
  }
}
