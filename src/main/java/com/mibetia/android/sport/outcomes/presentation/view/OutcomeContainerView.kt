/*
 * A custom view that asynchronously inflates a one-, two- or three-column grid of single-outcome
 * views plus an optional multi-outcome view, binds a game's outcomes to them and turns taps into
 * bet-slip changes. Calls to lock, bind or set preferred status that arrive before inflation
 * finishes are queued in pendingActions and replayed in order once the inflate callback has
 * collected the child views and attached click listeners. Tapping a single outcome removes an
 * existing selection, adds a new one, or hands off to a live quick-bet dialog through the
 * listener. Tapping the multi-outcome view opens MultiesitoDialog. setup must run first, since
 * nothing queued runs until its inflation completes.
 */
package com.mibetia.android.sport.outcomes.presentation.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.mibetia.android.sport.core.util.ScreenUtils
import com.mibetia.android.sport.outcomes.R
import com.mibetia.android.sport.outcomes.presentation.view.multiesito.MultiesitoDialog
import com.mibetia.android.sport.outcomes.utils.OutcomeAnimationManager
import com.melletor.mgp.bpt.dto.Outcome
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OutcomeContainerView : Hilt_OutcomeContainerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Cast to AppCompatActivity to reach the fragment manager for the multi-outcome dialog, and
     * passed to the selection animation.
     */
    @Inject
    lateinit var activityContext: Context

    @Inject
    lateinit var betslipManager: BetslipManager

    /**
     * onOutcomeSelected follows each bet-slip change made here, showLiveDialog replaces a direct
     * add when quick bet applies, and isLiveQuickbetEnabled is one condition of needToUseQuickbet.
     */
    interface OutcomeSelectionListener {
        fun onOutcomeSelected()
        fun showLiveDialog(game: GamePsqf, schedinaItem: SchedinaItem)
        fun isLiveQuickbetEnabled(): Boolean
    }

    enum class LayoutType {
        ONE_COLUMN, TWO_COLUMN, THREE_COLUMN
    }

    private lateinit var outcomesListView: ArrayList<SingleBetOutcomeView>
    private var multiesitoView: MultiesitoOutcomeView? = null

    private var outcomeSelectionListener: OutcomeSelectionListener? = null
    /**
     * How many views named outcome_0, outcome_1 and so on are looked up after inflation: nine by
     * default, one for ONE_COLUMN.
     */
    private var outcomeViewNumber: Int = 9
    /**
     * Threshold for isMultiesito; with 3, a game with 4 outcomes shows the multi-outcome view.
     */
    private var maxVisibleOutcomes: Int = 9
    private var forceMultiesitoView = false

    private var isInflated = false
    private var isInflating = false

    // Calls made before the asynchronous inflation finishes, replayed once it is done
    private val pendingActions = ArrayList<(() -> Unit)>()
    private var fastMode = false
    private var isOneColumnView = false

    fun setup(layoutType: LayoutType, maxVisibleOutcomes: Int, forceMultiesitoView: Boolean = false, fastMode: Boolean = false) {
        // A completed or running inflation blocks a later call.
        if (isInflated || isInflating) return

        // TWO_COLUMN has no branch of its own and takes the else layout.
        val layoutId = when(layoutType) {
            LayoutType.THREE_COLUMN -> R.layout.outcomes_three_grid_layout
            LayoutType.ONE_COLUMN -> {
                outcomeViewNumber = 1
                isOneColumnView = true
                R.layout.one_outcome_layout
            }
            else -> R.layout.outcomes_two_grid_layout
        }

        this.maxVisibleOutcomes = maxVisibleOutcomes
        this.forceMultiesitoView = forceMultiesitoView
        this.fastMode = fastMode
        isInflating = true
        val layoutInflater = AsyncLayoutInflater(context)
        // The parent is passed only for layout parameters; the inflated view is attached by the
        // explicit addView in the callback, which AsyncLayoutInflater runs on the main thread.
        layoutInflater.inflate(layoutId, this) { view, _, _ ->
            multiesitoView = view.findViewById(R.id.multiesitoView)
            outcomesListView = ArrayList(outcomeViewNumber)
            for (i in 0 until outcomeViewNumber) {
                // Ids are resolved by name at runtime, so each layout must define outcome_0 up to
                // outcome_(outcomeViewNumber - 1).
                val id = context.resources.getIdentifier("outcome_$i", "id", context.packageName)
                outcomesListView.add(view.findViewById(id))
            }
            addView(view)
            // isInflated is set before replaying, so each replayed call takes its direct branch
            // instead of queuing itself again.
            setListener()
            isInflated = true
            pendingActions.forEach { it.invoke() }
            pendingActions.clear()
        }
    }

    /**
     * Before inflation the listener is only stored; setListener hands it to every outcome view
     * once they exist.
     */
    fun setOutcomeEventListener(outcomeSelectionListener: OutcomeSelectionListener?) {
        this.outcomeSelectionListener = outcomeSelectionListener
        if (isInflated) {
            outcomesListView.forEach { it?.selectionOddListener = outcomeSelectionListener }
        }
    }

    fun setAllOutcomeLocked() {
        if (!isInflated) {
            pendingActions.add {
                setAllOutcomeLocked()
            }
        } else {
            outcomesListView.forEach {
                it.setAsLocked(true)
            }
        }
    }

    @JvmOverloads
    fun bind(game: GamePsqf, showOddVariation: Boolean, showAltOutcomeDescription: Boolean = false) {
        if (!isInflated) {
            pendingActions.add {
                bind(game, showOddVariation, showAltOutcomeDescription)
            }
        } else {
            // One column keeps only the first outcome: with 3 outcomes, dropLast(2) leaves one.
            val outcomeList = if (isOneColumnView) {
                val outcomes = game.outcomeList.size
                if (outcomes > 1) {
                    game.outcomeList.dropLast(outcomes - 1)
                } else {
                    game.outcomeList
                }
            } else {
                game.outcomeList
            }
            val outcomesNumber = outcomeList.size

            // Blanking and visibility are reset before binding, so a game with fewer outcomes than
            // the previous one leaves no stale values.
            invalidateOutcomesView(outcomesNumber)

            for (index in outcomeList.indices) {
                // Outcomes beyond the available views are not bound individually; they are
                // reachable only through the multi-outcome view.
                if (index < outcomesListView.size) {
                    outcomesListView[index].bindOutcome(
                        game, outcomeList[index], showOddVariation, showAltOutcomeDescription
                    )
                }
            }

            // The count is taken after the one-column trim, so a one-column view with
            // maxVisibleOutcomes of 1 or more never binds the multi-outcome view.
            if (isMultiesito(outcomesNumber)) {
                multiesitoView?.bindListGame(game)
            }
        }
    }

    private fun blanckOutcomes() {
        multiesitoView?.blankOutcome()
        outcomesListView.let {
            val listLength = it.size
            for (i in 0 until listLength) {
                it[i]?.blankOutcome()
            }
        }
    }

    private fun isMultiesito(betOutcomes: Int) = betOutcomes > maxVisibleOutcomes

    private fun syncOutcomesVsibility(betOutcomes: Int) {
        // Without forcing, views below the outcome count stay visible even in multi-outcome mode:
        // with a maximum of 3 and 5 outcomes, views 0 to 4 show alongside the multi-outcome view;
        // with forcing, all single views are hidden.
        val forceHide = isMultiesito(betOutcomes) && forceMultiesitoView
        outcomesListView.let {
            val listLength = it.size
            for (i in 0 until listLength) {
                val outcomeView = it[i]
                if (i < betOutcomes && !forceHide) {
                    outcomeView?.visibility = VISIBLE
                } else {
                    outcomeView?.visibility = GONE
                }
            }
        }

        if (!isMultiesito(betOutcomes)) {
            multiesitoView?.visibility = GONE
        } else {
            multiesitoView?.visibility = VISIBLE
            // The cast requires the multi-outcome view's parent to be a LinearLayout. The margin
            // is 0 when it stands alone and 1dp when single views sit alongside it.
            if (forceMultiesitoView) {
                (multiesitoView?.layoutParams as LinearLayout.LayoutParams).topMargin = 0
            } else {
                (multiesitoView?.layoutParams as LinearLayout.LayoutParams).topMargin =
                    ScreenUtils.convertDpToPixel(1, context)
            }
        }
    }

    private fun hideAllSingleOutcomeView() {
        outcomesListView.let {
            val listLength = it.size
            for (i in 0 until listLength) {
                val outcomeView = it[i]
                outcomeView?.visibility = GONE
            }
        }
    }

    private fun setListener() {
        outcomesListView.let {
            val listLength = it.size
            for (i in 0 until listLength) {
                val outcomeView = it[i]
                outcomeView?.selectionOddListener = outcomeSelectionListener
                // Game and outcome come from the view's tags; a missing or wrong tag makes the
                // cast throw, and the exception is logged so the tap does nothing.
                outcomeView?.setOnClickListener { view ->
                    try {
                        val game = view.getTag(R.id.outcomeGame) as GamePsqf
                        val outcome = view.getTag(R.id.outcome) as Outcome

                        manageOutcomeSelection(game, outcome, outcomeView)
                    } catch (ex: Exception) {
                        Log.e("", "", ex)
                    }
                }
            }
        }
        multiesitoView?.setOnClickListener { view ->
            val game = view.getTag(R.id.outcomeGame) as GamePsqf
            val dialog = MultiesitoDialog()
            // Without quick bet the dialog gets a null listener, so its selection callback does
            // nothing here.
            val event = if (needToUseQuickbet()) {
                outcomeSelectionListener
            } else {
                null
            }
            dialog.setData(game, game.subGame, { event?.onOutcomeSelected() }, fastMode, event)
            val fm = (activityContext as AppCompatActivity).supportFragmentManager
            // Showing a dialog after the activity's state is saved would throw, so the tap is
            // dropped in that case.
            if (!fm.isDestroyed && !fm.isStateSaved) {
                dialog.show(fm, "")
            }
        }
    }

    private fun invalidateOutcomesView(outcomes: Int) {
        blanckOutcomes()
        syncOutcomesVsibility(outcomes)
    }

    /**
     * Applied to the multi-outcome view and every single view, or queued until inflation
     * completes.
     */
    fun syncPreferredStatus(preferred: Boolean) {
        val block : () -> Unit = {
            multiesitoView?.setPreferred(preferred)
            outcomesListView.let {
                val listLength = it.size
                for (i in 0 until listLength) {
                    val outcomeView = it[i]
                    outcomeView?.setPreferred(preferred)
                }
            }
        }
        if (isInflated) {
            block.invoke()
        } else {
            pendingActions.add(block)
        }
    }

    /**
     * A second tap on an already selected outcome toggles it off. An existing selection matches
     * when the bet-slip item for this event, found by program and event codes, lists this game
     * code with the same outcome code and sub-game. A new selection must first pass the bet-slip
     * constraint check, which may alert the user and stop here; then it is either sent to the live
     * dialog or added directly with an animation.
     */
    private fun manageOutcomeSelection(game: GamePsqf, outcome: Outcome, outcomeView: View) {
        val schedinaItem = SchedinaItem(game, outcome)
        val selectedSchedinaItem = betslipManager.findSchedinaItem(
            game.event.programCode,
            game.event.eventCode
        )

        val existsEsito = selectedSchedinaItem?.esitiMapping?.get(game.gameCode)?.any { esito ->
            esito.outcomeCode == outcome.outcomeCode && esito.subGame == outcome.subGame
        } ?: false

        if (existsEsito) {
            betslipManager.removeSchedinaItem(schedinaItem)
            outcomeSelectionListener?.onOutcomeSelected()
            refreshExternalOutcomeStatus()
            return
        }
        if (!betslipManager.checkAndAlertScommesseConstraintSatisfied(schedinaItem, context)) {
            return
        }

        if (needToUseQuickbet()) {
            outcomeSelectionListener?.showLiveDialog(game, schedinaItem)
        } else {
            betslipManager.addSchedinaItem(schedinaItem)
            OutcomeAnimationManager.getInstance().attachView(outcomeView, false, activityContext)
            outcomeSelectionListener?.onOutcomeSelected()
            refreshExternalOutcomeStatus()
        }
    }

    /**
     * Quick bet applies only when the listener enables it, the bet slip is empty and the manager
     * reports quick bet active.
     */
    private fun needToUseQuickbet() =
        outcomeSelectionListener?.isLiveQuickbetEnabled() == true &&
                betslipManager.betsNumber == 0 && betslipManager.isQuickbetActive(context)

    private fun refreshExternalOutcomeStatus() {
        // Every direct add or remove ends with this broadcast so other screens can refresh their
        // outcome state.
        val intent = Intent("remote.bet.selected.action")
        context.sendBroadcast(intent)
    }
}
