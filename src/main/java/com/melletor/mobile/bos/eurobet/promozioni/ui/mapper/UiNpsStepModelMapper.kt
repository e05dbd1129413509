/*
 * Maps steps into UiNpsStepModel entries for a stepper by comparing each step's index with
 * npsCurrentStep. Earlier steps look completed, the current step gets the highlighted border and
 * bold font, and later steps look still to complete. The list extension passes the list size so
 * each step can be flagged as first or last.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.mapper

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.NpsSteps
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiNpsStepModel
import com.melletor.mobile.bos.eurobet.util.resource.getDrawableResourceId

fun List<NpsSteps>.asUiModel(context: Context, npsCurrentStep: Int): List<UiNpsStepModel> = this.
    mapIndexed { idx, stepModel ->
        stepModel.asUiModel(context, idx, npsCurrentStep, this.size)
}

/**
 * Null numSpin or stepName become empty strings. With stepperSize 3, only idx 2 is flagged as
 * last.
 */
fun NpsSteps.asUiModel(context: Context, idx: Int, npsCurrentStep: Int, stepperSize: Int): UiNpsStepModel =
    UiNpsStepModel(
        numSpin = this.numSpin?.toString() ?: "",
        stepName = this.stepName ?: "",
        isFirstStep = idx == 0,
        isLastStep = idx == stepperSize.minus(1),
        backgroundId = when (idx) {
            npsCurrentStep -> getDrawableResourceId(context, R.drawable.nps_border_current_step)
            else -> getDrawableResourceId(context, R.drawable.nps_border_step_to_complete_completed)
        },
        statusId = when  {
            idx < npsCurrentStep -> getDrawableResourceId(context, R.drawable.nps_step_circle_completed)
            idx == npsCurrentStep -> getDrawableResourceId(context, R.drawable.nps_step_circle_current_step)
            else -> getDrawableResourceId(context, R.drawable.nps_step_circle_to_complete)
        },
        prevProgressBar = (npsCurrentStep - idx).let { diff -> when {
            diff > 1 -> ResourcesCompat.getColor(context.resources, R.color.nps_progression_bar_done, null)
            diff == 1 -> ResourcesCompat.getColor(context.resources, R.color.nps_progression_bar_done, null)
            else -> ResourcesCompat.getColor(context.resources, R.color.nps_progression_bar_todo, null)
        }},
        nextProgressBar = (npsCurrentStep - idx).let { diff -> when {
            diff > 1 -> ResourcesCompat.getColor(context.resources, R.color.nps_progression_bar_done, null)
            diff == 1 -> ResourcesCompat.getColor(context.resources, R.color.nps_progression_bar_todo, null)
            else -> ResourcesCompat.getColor(context.resources, R.color.nps_progression_bar_todo, null)
        }},
        fontName = when(idx) {
            npsCurrentStep ->  ResourcesCompat.getFont(context, R.font.sport_bold)
            else -> ResourcesCompat.getFont(context, R.font.sport_regular)
        }
)
