/*
 * Holds the response code that the list fragment shows as "no events".
 */
@file:JvmName("CalcioOggiListFragmentKt")

package com.mibetia.android.sport.calcioggi.presentation.ui

const val NO_EVENT_ERROR_CODE: Int = 100
