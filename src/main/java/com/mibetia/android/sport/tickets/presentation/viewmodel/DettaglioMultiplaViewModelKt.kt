/*
 * Integer progress codes used by DettaglioMultiplaViewModel, where 0 means off and 1 means on.
 */
@file:JvmName("DettaglioMultiplaViewModelKt")

package com.mibetia.android.sport.tickets.presentation.viewmodel

const val PROGRESS_MODEOFF = 0
const val PROGRESS_MODEON = 1
