/*
 * Lifecycle owner driven by hand: STARTED when built and on startListening, STOPPED on
 * stopListening. LiveData observers bound to it are active only while started.
 */
package com.library.virtual.widget.palline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class PallineLifeCycleOwner : LifecycleOwner {

	private val mLifecycleRegistry = LifecycleRegistry(this)

	init {
		mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
	}

	fun stopListening() {
		mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
	}

	fun startListening() {
		mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
	}

	override fun getLifecycle(): LifecycleRegistry {
		return mLifecycleRegistry
	}
}
