/*
 * Outcome cell that shows a whole game as one multi-outcome selector. init inflates its layout and
 * fills the base subviews plus its own indicator. bindListGame stores the game tag and locks the
 * cell when no outcome has a raw odds value above 100. It then finds the first outcome already in
 * the betslip and shows its description and formatted odd. When more than one outcome of that
 * subgame is chosen, it shows a multi label instead.
 */
package com.mibetia.android.sport.outcomes.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.mibetia.android.sport.core.psqf.PsqfUtil
import com.mibetia.android.sport.outcomes.R
import com.melletor.mgp.bpt.dto.Game

/**
 * This view is used only when you visualize multiesito outcome
 */
class MultiesitoOutcomeView : BaseSingleBetOutcomeView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private var indicator: ImageView? = null

    init {
        // Inflated with attachToRoot false and then added explicitly. Duplicating parent state
        // lets the child's drawables follow this view's pressed and selected states.
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.outcomes_multi_outcome_view, this, false
        )
        mOutcomeDescription = contentView.findViewById(R.id.outcomeDescription)
        mOutcomeOdd = contentView.findViewById(R.id.odds)
        oddVariationImg = contentView.findViewById(R.id.oddVariationImg)
        indicator = contentView.findViewById(R.id.indicator)
        contentView.isDuplicateParentStateEnabled = true
        addView(contentView)
    }

    /**
     * Selection is also pushed onto each child directly, including the indicator the base does not
     * know about.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        mOutcomeDescription?.isSelected = selected
        mOutcomeOdd?.isSelected = selected
        oddVariationImg?.isSelected = selected
        indicator?.isSelected = selected
    }

    /**
     * Unlike the base, the lock is drawn as this view's background rather than through
     * mLockedImage, which is never assigned here.
     */
    override fun setAsLocked(isLocked: Boolean) {
        this.isLocked = isLocked
        if (isLocked) {
            setBackgroundResource(R.drawable.outcomes_lucchetto_white)
        } else {
            setBackgroundResource(R.drawable.outcomes_selector_live_multiesito)
        }
    }

    /**
     * Only R.id.outcomeGame is set here. R.id.outcome stays as it was, so
     * manageOddVariationIndicator needs it set elsewhere.
     */
    fun bindListGame(game: GamePsqf) {
        setTag(R.id.outcomeGame, game)
        // locked unless at least one outcome has a playable odd
        val visible = checkMultiesitoOdds(game)
        setAsLocked(!visible)
        // visualize element
        if (visible) {
            var selected = false
            var description = ""
            var odds = ""
            var isMulti = false
            // The first outcome found in the betslip wins, and the loop breaks there.
            for (outcome in game.getOutcomeList()) {
                // look for the outcome already in the betslip
                if (isOutcomeSelected(game, outcome)) {
                    selected = true
                    description = outcome.outcomeDescription
                    // Odds are converted to Long before being formatted as decimal text.
                    odds = PsqfUtil.NUMBER_CONVERTER.formatAsDecimal(outcome.outcomeOdds.toLong())
                    val eventId = game.getEvent().programCode
                    val keyId = game.event.eventCode
                    // The betslip item is looked up by programCode and eventCode. The !! throws
                    // when no item matches even though the outcome was reported selected.
                    val schedinaItem = betslipManager.findSchedinaItem(eventId, keyId)
                    // More than one chosen outcome in the same subgame means no single odd
                    // applies, so "-" and the multi label are used.
                    if (schedinaItem!!.getOutcomeSizeBySubGame(game as Game, outcome.subGame) > 1) {
                        odds = "-"
                        isMulti = true
                    }
                    break
                }
            }
            // Selection is set before the texts, and the selected flags on the two text views are
            // then set again explicitly.
            setSelected(selected)
            mOutcomeDescription?.gravity = Gravity.CENTER
            // With nothing chosen, a prompt string is shown and the odd view is hidden.
            if (!selected) {
                mOutcomeDescription?.text = context.getString(R.string.outcomes_select_outcome)
                mOutcomeDescription?.isSelected = false
                mOutcomeOdd?.text = odds
                mOutcomeOdd?.isSelected = false
                mOutcomeOdd?.visibility = GONE
            } else {
                mOutcomeDescription?.isSelected = true
                mOutcomeOdd?.isSelected = true
                mOutcomeOdd?.visibility = VISIBLE
                mOutcomeOdd?.text = odds
                if (isMulti) {
                    mOutcomeDescription?.text = context.getString(
                        R.string.outcomes_multiesito_label
                    )
                    mOutcomeOdd?.visibility = GONE
                } else {
                    mOutcomeDescription?.text = description
                }
            }
        }
    }

    /**
     * Returns true at the first outcome whose odds exceed 100. An empty outcome list returns
     * false, which locks the cell.
     */
    private fun checkMultiesitoOdds(game: GamePsqf): Boolean {
        for (outcome in game.getOutcomeList()) {
            if (outcome.outcomeOdds > 100) {
                return true
            }
        }
        return false
    }
}
