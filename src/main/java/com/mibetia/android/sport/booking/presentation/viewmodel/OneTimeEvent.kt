/*
 * Marker type for events handled once, such as UiBetSharingEvent.
 */
package com.mibetia.android.sport.booking.presentation.viewmodel

interface OneTimeEvent
