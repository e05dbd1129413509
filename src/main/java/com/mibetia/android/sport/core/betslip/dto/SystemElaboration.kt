package com.mibetia.android.sport.core.betslip.dto

/**
 * Two singleton states, Loading and Completed, that a when can match exhaustively.
 */
sealed class SystemElaboration {
    object Loading : SystemElaboration()
    object Completed : SystemElaboration()
}
