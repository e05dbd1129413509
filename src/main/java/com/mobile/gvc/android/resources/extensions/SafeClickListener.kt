/*
 * Runs the callback only when at least defaultInterval milliseconds, 1000 by default, have passed
 * since the last accepted click; faster clicks are dropped.
 */
package com.mobile.gvc.android.resources.extensions

import android.os.SystemClock
import android.view.View

class SafeClickListener(private var defaultInterval: Int = 1000, private val onSafeCLick: (View) -> Unit) : View.OnClickListener {

	private var lastTimeClicked: Long = 0
	override fun onClick(v: View) {
		if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
			return
		}
		lastTimeClicked = SystemClock.elapsedRealtime()
		onSafeCLick(v)
	}
}
