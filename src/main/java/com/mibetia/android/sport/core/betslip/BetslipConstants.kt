/*
 * Holds a module-internal count constant for the betslip code.
 */
package com.mibetia.android.sport.core.betslip

internal const val MAN_OUTCOME_NUMBER_FOR_GAME = 10
