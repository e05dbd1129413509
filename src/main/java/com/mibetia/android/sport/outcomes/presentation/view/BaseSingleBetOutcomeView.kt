/*
 * Hilt-injected base view for one outcome cell. Subclasses assign its nullable subviews, and its
 * selected, preferred and locked states drive text colours, the lock icon, drawable state and
 * whether touches are consumed. The bound game and outcome live in view tags (R.id.outcomeGame,
 * R.id.outcome). manageOddVariationIndicator reads those tags and compares the current odd with
 * the last value kept in the shared OutcomeOddHistoryManager.oddMaps, so binding must set the tags
 * before it runs.
 */
package com.mibetia.android.sport.outcomes.presentation.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.mibetia.android.sport.outcomes.R
import com.mibetia.android.sport.outcomes.utils.CentredSpan
import com.mibetia.android.sport.outcomes.utils.OutcomeOddHistoryManager
import com.melletor.mgp.bpt.dto.Game
import com.melletor.mgp.bpt.dto.Outcome
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base view element for outcome inside outcome container view
 */
@AndroidEntryPoint
open class BaseSingleBetOutcomeView : Hilt_BaseSingleBetOutcomeView {

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * These subview fields stay null until a subclass assigns them. Every access goes through ?.,
     * so a missing subview is simply skipped.
     */
    @JvmField
    protected var mLockedImage: ImageView? = null
    @JvmField
    protected var mOutcomeDescription: TextView? = null
    @JvmField
    protected var mOutcomeOdd: TextView? = null
    /** Used to represent if odd change from last bet **/
    @JvmField
    protected var oddVariationImg: ImageView? = null
    /**
     * Lock flag: while set, touch events are consumed by this view
     */
    protected var isLocked = false
    @Inject
    lateinit var betslipManager: BetslipManager
    /**
     * When true, onCreateDrawableState adds PREFERRED_STATE, so selectors can style preferred
     * outcomes.
     */
    private var mPreferred = false
    private val PREFERRED_STATE = intArrayOf(R.attr.state_preferred)

    /**
     * Singles listener made inside the outcome flow
     */
    var selectionOddListener: OutcomeContainerView.OutcomeSelectionListener? = null

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so mergeDrawableStates has room for the single
        // R.attr.state_preferred entry.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (mPreferred) {
            mergeDrawableStates(drawableState, PREFERRED_STATE)
        }
        return drawableState
    }

    /**
     * Changes the preferred state
     */
    fun setPreferred(preferred: Boolean) {
        mPreferred = preferred
        // Rebuilds the drawable state through onCreateDrawableState so backgrounds pick up the new
        // flag at once.
        refreshDrawableState()
        if (preferred) {
            mLockedImage?.setImageResource(R.drawable.outcomes_lucchetto_blu)
        } else {
            mLockedImage?.setImageResource(R.drawable.outcomes_lucchetto_white)
        }
        // Text colours change only when the view is not selected, so the colour set by selected()
        // keeps priority.
        if (!isSelected) {
            if (preferred) {
                mOutcomeDescription?.setTextColor(resources.getColor(R.color.outcome_text_preferred))
                mOutcomeOdd?.setTextColor(resources.getColor(R.color.outcome_text_preferred))
            } else {
                mOutcomeDescription?.setTextColor(resources.getColor(R.color.outcome_text_unselected))
                mOutcomeOdd?.setTextColor(resources.getColor(R.color.outcome_text_unselected))
            }
        }
    }

    /**
     * Text must be non-empty, because the first span always covers index 0 to 1. The true flag
     * makes capitalizeSize count in dip.
     */
    fun capitalize() {
        val textView = mOutcomeDescription ?: return
        val capitalizeSize = resources.getInteger(R.integer.outcomes_view_text_size_capitalized)
        val ssb = SpannableStringBuilder(textView.text.toString())
        // we want to make the first letter capitalized and then adjust the size of the span return to normal
        ssb.setSpan(
            AbsoluteSizeSpan(capitalizeSize, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The remaining characters, from index 1 to the end, get CentredSpan.
        ssb.setSpan(CentredSpan(), 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    /**
     * Returns the cell to an empty, unlocked, unselected state and drops both tags, so no stale
     * game or outcome stays bound.
     */
    open fun blankOutcome() {
        isSelected = false
        mOutcomeDescription?.setText("")
        mOutcomeOdd?.setText("")
        oddVariationImg?.setVisibility(GONE)
        isLocked = false
        unBindOutcome()
    }

    private fun unBindOutcome() {
        setTag(R.id.outcome, null)
        setTag(R.id.outcomeGame, null)
    }

    /**
     * Hook for subclasses: the base does not restore unselected colours here, and setPreferred
     * handles them instead.
     */
    open fun notSelected() {}
    private fun selected() {
        mOutcomeDescription?.setTextColor(resources.getColor(R.color.outcome_text_selected))
        mOutcomeOdd?.setTextColor(resources.getColor(R.color.outcome_text_selected))
    }

    override fun setSelected(selected: Boolean) {
        // super runs first, so isSelected already holds the new value when selected() or
        // notSelected() runs.
        super.setSelected(selected)
        if (selected) {
            selected()
        } else {
            notSelected()
        }
    }

    /**
     * Sets the flag that onTouchEvent checks and shows or hides the lock icon.
     */
    open fun setAsLocked(isLocked: Boolean) {
        this.isLocked = isLocked
        if (isLocked) {
            mLockedImage?.setVisibility(VISIBLE)
        } else {
            mLockedImage?.setVisibility(GONE)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        /*
         * If locked the touch is consumed here, so it is not handled further
         */
        return if (isLocked) {
            // Returning true consumes the whole gesture, so no click or press reaches listeners
            // while locked.
            true
        } else super.onTouchEvent(event)
    }

    /**
     * When mOutcomeOdd is null this yields the string "null", since toString is called on a
     * nullable value.
     */
    private val oddContent: String
        get() = mOutcomeOdd?.text.toString()

    /**
     * visible shows or hides the arrow; selected picks the up (true) or down (false) look through
     * the image's selected state.
     */
    open fun syncVariationImage(visible: Boolean, selected: Boolean) {
        oddVariationImg?.setSelected(selected)
        oddVariationImg?.setVisibility(if (visible) VISIBLE else GONE)
    }

    /**
     *
     * This method is used in bind of single outcome view
     *
     */
    protected fun isOutcomeSelected(game: GamePsqf, outcome: Outcome): Boolean {
        // Delegates to the injected betslipManager, so it must only run after Hilt injection.
        return betslipManager.isOutcomeSelected(game, outcome)
    }

    //region Odds variation indicator
    /**
     * Used to manage the odd change indicator.
     */
    protected fun manageOddVariationIndicator() {
        // Both tags must already be set; these casts are non-nullable and throw when a tag is
        // missing.
        val game = getTag(R.id.outcomeGame) as GamePsqf
        val outcome = getTag(R.id.outcome) as Outcome
        // Only live games track odd movement; other games leave the indicator untouched.
        if (game != null && game.isLive() != null) {
            val isLiveEvent: Boolean = game.isLive
            if (isLiveEvent) {
                // The key identifies the game and outcome pair in oddMaps, which is shared by
                // every outcome view.
                val key = OutcomeOddHistoryManager.generateOddKey(game as Game, outcome)
                // The first time a key is seen, nothing is shown; the odd is only recorded below.
                if (OutcomeOddHistoryManager.oddMaps.containsKey(key)) {
                    val checkOdd = OutcomeOddHistoryManager.oddMaps[key] ?: 0
                    // Example: a stored 150 and a new 175 shows up, 120 shows down, and 150 hides
                    // the arrow.
                    if (outcome.outcomeOdds > checkOdd) {
                        // up
                        syncVariationImage(true, true)
                    } else if (outcome.outcomeOdds < checkOdd) {
                        // down
                        syncVariationImage(true, false)
                    } else {
                        syncVariationImage(false, false)
                    }
                }
                // The latest odd is always stored, so each later bind compares against the
                // previous bind, not the first one.
                OutcomeOddHistoryManager.oddMaps[key] = outcome.outcomeOdds
            }
        }
    }
    //endregion
}
