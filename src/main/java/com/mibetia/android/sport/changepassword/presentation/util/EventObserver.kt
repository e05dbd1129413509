package com.mibetia.android.sport.changepassword.presentation.util

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onChanged] will only dispatch the event if the [Event] has a non-handled value.
 * Alternatively if the event should be dispatched even when the value was already handled, the value can be peeked
 * by specifying consumeEvent false.
 */
class EventObserver<T>(
    private val consumeEvent: Boolean = true,
    private val block: (T) -> Unit
) : Observer<Event<out T>> {

    override fun onChanged(event: Event<out T>?) {
        // Consuming marks the content handled so a re-delivered event is skipped; peeking leaves
        // it available to every observer.
        val content = if (consumeEvent) event?.getContentIfNotHandled() else event?.peekContent()
        // A null event or already-handled content never reaches block.
        content?.let(block)
    }
}
