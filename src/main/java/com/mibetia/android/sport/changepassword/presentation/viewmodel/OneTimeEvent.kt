package com.mibetia.android.sport.changepassword.presentation.viewmodel

/**
 * Marker interface per i messaggi post-onetime event
 */
interface OneTimeEvent
