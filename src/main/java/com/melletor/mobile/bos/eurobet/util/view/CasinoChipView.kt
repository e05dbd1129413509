/*
 * An image view showing a half chip that slides left along x while an AbsListView scrolls and
 * slides back when scrolling stops. The view is registered as that list's scroll listener. Each
 * move builds a fresh ObjectAnimator on the x property with a 300 ms start delay and a 200 ms
 * duration. animateOnEnter chains reduce, expand, reduce, expand into one sequence.
 */
package com.melletor.mobile.bos.eurobet.util.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView
import androidx.appcompat.widget.AppCompatImageView
import com.melletor.mobile.bos.eurobet.R
import kotlin.math.roundToInt

private const val DELAY_ANIMATION = 300L
private const val REDUCING_DIMENSION = 0.2
private const val DURATION = 200L

class CasinoChipView : AppCompatImageView, AbsListView.OnScrollListener {

    /**
     * This is the negative of 20% of chip_size, rounded. For example, a 100 px chip gives x = -20,
     * putting a fifth of it past the parent's left edge.
     */
    private var viewReducedPosition: Int = -(resources.getDimensionPixelSize(R.dimen.chip_size) * REDUCING_DIMENSION).roundToInt()

    /**
     * Resting x used by expand, and it stays 0.
     */
    private var viewStartPosition: Int = 0


    constructor(context: Context) : super(context) {
        setImageResource(R.drawable.half_chip)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setImageResource(R.drawable.half_chip)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setImageResource(R.drawable.half_chip)
    }

    fun animateOnEnter(){

        AnimatorSet().apply {
            // The set's duration applies to each child, but every child keeps its own 300 ms start
            // delay, so each step waits before moving.
            playSequentially(reduceAnimation(),expandAnimation(),reduceAnimation(),expandAnimation())
            duration = DURATION
            start()
        }

    }

    private fun expand() {
        expandAnimation().start()
    }

    private fun reduce() {
        reduceAnimation().start()
    }

    private fun expandAnimation(): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, "x", viewStartPosition.toFloat()).apply {
            startDelay = DELAY_ANIMATION
            duration = DURATION
        }
    }

    private fun reduceAnimation(): ObjectAnimator {
        return ObjectAnimator.ofFloat(this, "x", viewReducedPosition.toFloat()).apply {
            startDelay = DELAY_ANIMATION
            duration = DURATION
        }
    }

    /**
     * Touch scrolling and flinging both reduce, and only the idle state expands back. Other states
     * do nothing.
     */
    override fun onScrollStateChanged(absListView: AbsListView?, scrollState: Int) {
        when (scrollState) {
            AbsListView.OnScrollListener.SCROLL_STATE_IDLE -> expand()
            AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL, AbsListView.OnScrollListener.SCROLL_STATE_FLING -> reduce()
        }
    }

    override fun onScroll(absListView: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

    }
}
