/*
 * Holds one stepper step ready for display: texts, border and status drawable ids, colour ints for
 * both connector bars, and a typeface.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.model

import android.graphics.Typeface
import org.intellij.lang.annotations.JdkConstants

data class UiNpsStepModel(
    val numSpin: String,
    val stepName: String,
    val isFirstStep: Boolean,
    val isLastStep: Boolean,
    val backgroundId: Int,
    val statusId: Int,
    val prevProgressBar: Int,
    val nextProgressBar: Int,
    @JdkConstants.FontStyle val fontName: Typeface?
)
