/*
 * A callback that receives the TimeSlot whose row the user tapped.
 */
package com.library.virtual.adapter

import com.library.virtual.dto.TimeSlot

interface OnTimeSlotClickListener {

    fun onItemClick(item: TimeSlot)

}
