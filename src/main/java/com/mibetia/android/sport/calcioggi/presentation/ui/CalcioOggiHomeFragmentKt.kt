/*
 * Declares a top-level string constant that Java callers see as a member of the
 * CalcioOggiHomeFragmentKt class.
 */
@file:JvmName("CalcioOggiHomeFragmentKt")

package com.mibetia.android.sport.calcioggi.presentation.ui

const val CALCIO_OGGI_TAG = "Calcio-Oggi-Frag"
