package com.library.virtual.dto

/**
 * One hour range of the soccer results picker, e.g. title "10:00 - 12:00" with startHour "10" and endHour "12".
 * A slot that has not started yet on the chosen day is not enabled.
 */
data class TimeSlot(
    val title: String,
    val startHour: String,
    val endHour: String,
    val isEnable: Boolean
)
