package com.melletor.mobile.bos.eurobet.betslip.viewmodel

/**
 * Marker interface for one time events sent by [ViewModel] to the [View][android.view.View] for
 * processing.
 */
interface OneTimeEvent
