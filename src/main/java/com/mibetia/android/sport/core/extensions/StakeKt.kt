/*
 * Formats amounts as two-decimal strings with a comma or dot separator, and rounds stakes to
 * multiples of a cent step. Long values go through NumberConverter.getAsDecimal before formatting.
 */
@file:JvmName("StakeKt")

package com.mibetia.android.sport.core.extensions

import com.melletor.nef.number.NumberConverter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun Long.formattaLongConVirgola(): String {
    return NumberConverter.getInstance().getAsDecimal(this).formattaDoubleConVirgola()
}

fun Long.getEuro(): String {
    return "€ ${this.formattaLongConVirgola()}"
}

/**
 * With grouping off and exactly two decimals, 1234.5 becomes "1234,50"; all other symbols follow
 * the default locale.
 */
fun Double.formattaDoubleConVirgola(): String {
    val otherSymbols = DecimalFormatSymbols().apply { decimalSeparator = ',' }
    return DecimalFormat().apply {
        decimalFormatSymbols = otherSymbols
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        isGroupingUsed = false
    }.format(this)
}

fun Long.formattaLongConPunto(): String {
    return NumberConverter.getInstance().getAsDecimal(this).formattaDoubleConPunto()
}

fun Double.formattaDoubleConPunto(): String {
    val otherSymbols = DecimalFormatSymbols().apply { decimalSeparator = '.' }
    return DecimalFormat().apply {
        decimalFormatSymbols = otherSymbols
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        isGroupingUsed = false
    }.format(this)
}

// Converts to cents and rounds to the nearest multiple of divisibleBy.
fun Double.roundCents(divisibleBy: Int): Long {
    // Round to whole cents first, since 0.29 * 100 = 28.999999999999996 in floating point.
    val roundedBet = Math.round(this * 100).toInt()
    // A divisibleBy of zero makes rem throw ArithmeticException. The remainder keeps the sign of
    // roundedBet, so -1.23 with step 5 gives -123, remainder -3, result -120.
    val modulo = roundedBet.rem(divisibleBy)
    return if (modulo != 0) {
        // The remainder is compared with half the step, rounded up: with step 5, 1.22 gives 122,
        // remainder 2, result 120, while 1.23 gives remainder 3, not below 3, result 125.
        if (modulo < (divisibleBy + 1) / 2)
            (roundedBet - modulo)
        else
            (roundedBet + divisibleBy - modulo)
    } else {
        roundedBet
    }.toLong()
}
