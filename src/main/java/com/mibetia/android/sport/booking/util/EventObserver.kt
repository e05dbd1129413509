/*
 * Wraps a callback as a LiveData observer of Event values, reading content with
 * getContentIfNotHandled when consuming and with peekContent otherwise.
 */
package com.mibetia.android.sport.booking.util

import androidx.lifecycle.Observer

class EventObserver<T>(
    private val consumeEvent: Boolean = true,
    private val block: (T) -> Unit
) : Observer<Event<out T>> {

    override fun onChanged(event: Event<out T>?) {
        val data = if (consumeEvent) {
            event?.getContentIfNotHandled()
        } else {
            event?.peekContent()
        }

        // A null event or null content skips the callback.
        data?.let { block(it) }
    }
}
