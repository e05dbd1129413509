/*
 * Formats odds held as a Long by reusing the comma stake formatter.
 */
@file:JvmName("OddsKt")

package com.mibetia.android.sport.core.extensions

fun Long.formattaQuoteConVirgola(): String = formattaLongConVirgola()
