/*
 * View helpers: one runs a block after a delay in the coroutine scope of the view tree's lifecycle
 * owner, and the other installs a SafeClickListener with its default 1000 ms interval.
 */
@file:JvmName("ViewExtKt")

package com.mobile.gvc.android.resources.extensions

import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.delayOnLifecycle(
	durationInMillis: Long,
	dispatcher: CoroutineDispatcher = Dispatchers.Main,
	block: () -> Unit
): Job? {
	// Returns null and never runs the block when no lifecycle owner is found; otherwise the job is
	// cancelled along with that lifecycle's scope.
	return findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
		lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
			delay(durationInMillis)
			block()
		}
	}
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
	val safeClickListener = SafeClickListener {
		onSafeClick(it)
	}
	setOnClickListener(safeClickListener)
}
