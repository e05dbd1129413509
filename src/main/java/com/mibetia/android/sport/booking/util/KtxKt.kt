/*
 * Extension helpers that subscribe a callback to a LiveData and do nothing when the source is
 * null; the event variants go through EventObserver.
 */
@file:JvmName("KtxKt")

package com.mibetia.android.sport.booking.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

fun <T> AppCompatActivity.observeEvent(
    source: LiveData<Event<T>>?,
    consume: Boolean = true,
    block: (T) -> Unit
) {
    // The activity itself is the lifecycle owner, so delivery follows the activity's lifecycle.
    source?.observe(
        /* owner = */ this,
        /* observer = */ EventObserver(consume, block)
    )
}

fun <T> AppCompatActivity.observeState(
    source: LiveData<T>?,
    block: (T) -> Unit
) {
    source?.observe(
        /* owner = */ this,
        /* observer = */ { state -> block(state) }
    )
}

fun <T> Fragment.observeEvent(
    source: LiveData<Event<T>>?,
    consume: Boolean = true,
    block: (T) -> Unit
) {
    // Uses viewLifecycleOwner, which throws when the fragment has no view, so call this only while
    // the view exists.
    source?.observe(
        /* owner = */ viewLifecycleOwner,
        /* observer = */ EventObserver(consume, block)
    )
}
