/*
 * Top-level progress codes for off and on, exposed to Java under the RicercaBigliettiViewModelKt
 * class name.
 */
@file:JvmName("RicercaBigliettiViewModelKt")

package com.mibetia.android.sport.tickets.presentation.viewmodel

const val PROGRESS_MODE_OFF = 0
const val PROGRESS_MODE_ON = 1
