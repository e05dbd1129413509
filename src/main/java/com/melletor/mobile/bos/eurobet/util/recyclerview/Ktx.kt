/*
 * Extensions for a RecyclerView: one smooth-scrolls so the target item's center lands on the box
 * center, with speed scaled by the list's horizontal scroll range. The other defers an action
 * until the next global layout pass.
 */
package com.melletor.mobile.bos.eurobet.util.recyclerview

import android.util.DisplayMetrics
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollToCenterPositionWithDelay(currentStep: Int, scrollDelay: Float) {

    val linearItemCenterSmoothScroller = object : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // Milliseconds per pixel is scrollDelay divided by the total horizontal scroll range.
            // For example, 1000 over a 2000 px range gives 0.5.
            return scrollDelay / computeHorizontalScrollRange()
        }

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns box center minus view center and ignores snapPreference. For example, box
            // 0..1000 and view 100..300 give 500 - 200 = 300.
            val center = boxStart + ((boxEnd - boxStart) / 2)
            return center - (viewStart + ((viewEnd - viewStart) / 2))
        }

        override fun getHorizontalSnapPreference(): Int{
            return SNAP_TO_START
        }

        override fun getVerticalSnapPreference(): Int{
            return SNAP_TO_START
        }
    }
    linearItemCenterSmoothScroller.targetPosition = currentStep
    layoutManager?.startSmoothScroll(linearItemCenterSmoothScroller)
}

fun RecyclerView.runWhenReady(action: () -> Unit) {
    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            action()
            // Unregistering on the first callback makes the action run only once.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
}
