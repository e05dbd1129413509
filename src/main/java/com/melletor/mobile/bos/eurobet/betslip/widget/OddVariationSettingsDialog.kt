/*
 * Shows a bottom sheet for picking one of three quote actions, stored as an Int in Prefs under
 * QUOTE_ACTION_TAG. When the view is built, it reads the stored value and checks the matching
 * radio button. Every later change in the group writes the checked button's action back.
 * getRadioButtonToCheck and getActionFromRadioButton map the three codes to the three buttons and
 * back, and anything else throws NoSuchQuoteActionException.
 */
package com.melletor.mobile.bos.eurobet.betslip.widget

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melletor.mobile.bos.eurobet.R
import com.mibetia.android.sport.booking.util.pref.Prefs

const val QUOTE_ACTION_TAG: String = "preference.quote.action"
/**
 * Codes as stored in Prefs: 0 never, 1 only better, 2 always.
 */
const val NO_QUOTE_VARIATION_ACTION: Int = 0
const val BETTER_QUOTE_VARIATION_ACTION: Int = 1
const val ALWAYS_QUOTE_VARIATION_ACTION: Int = 2

class OddVariationSettingsDialog : BottomSheetDialogFragment() {
    private lateinit var radioGroup: RadioGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.betslip_odd_variation_settings, container, false)

        radioGroup = view.findViewById(R.id.variationGroup)
        // The listener is set before syncPreference runs, so the initial check can fire it and
        // rewrite the value that was just read.
        radioGroup.setOnCheckedChangeListener { _ , checkedId ->
            when (checkedId) {
                R.id.oddsNeverButton -> Log.d("","")
                R.id.oddsOnlyBetterButton -> Log.d("","")
                R.id.oddsAlwaysButton -> Log.d("","")
            }
            // save reads the group's checked id again instead of using checkedId.
            save()
        }

        syncPreference()
        return view
    }

    private fun syncPreference() {
        val quoteActionValue = getQuoteAction()
        val radioButtonToCheck = getRadioButtonToCheck(quoteActionValue)
        radioGroup.check(radioButtonToCheck)
    }

    /**
     * A stored value outside 0..2, for example 5, throws here when the view is created.
     */
    private fun getRadioButtonToCheck(quoteActionValue: Int): Int {
        return when(quoteActionValue) {
            NO_QUOTE_VARIATION_ACTION -> R.id.oddsNeverButton
            BETTER_QUOTE_VARIATION_ACTION -> R.id.oddsOnlyBetterButton
            ALWAYS_QUOTE_VARIATION_ACTION -> R.id.oddsAlwaysButton
            else -> throw NoSuchQuoteActionException("Nessun radiobutton associato alla quote action = $quoteActionValue")
        }
    }

    private fun getQuoteAction(): Int {
        // When no value is stored, the default is 1, so the first opening checks the "only better"
        // button.
        return Prefs.getInt(QUOTE_ACTION_TAG, BETTER_QUOTE_VARIATION_ACTION)
    }

    fun save() {
        Prefs.putInt(QUOTE_ACTION_TAG, getActionFromRadioButton(radioGroup.checkedRadioButtonId))
    }

    /**
     * Any id other than the three buttons, such as -1 when nothing is checked, throws.
     */
    private fun getActionFromRadioButton(idRadioButton: Int): Int {
        return when(idRadioButton) {
            R.id.oddsNeverButton -> NO_QUOTE_VARIATION_ACTION
            R.id.oddsOnlyBetterButton -> BETTER_QUOTE_VARIATION_ACTION
            R.id.oddsAlwaysButton -> ALWAYS_QUOTE_VARIATION_ACTION
            else -> throw NoSuchQuoteActionException("Nessuna quotaAction associata all'id del radiobutton = $idRadioButton")
        }
    }

    private class NoSuchQuoteActionException(detailMessage: String) : RuntimeException(detailMessage)
}
