/*
 * Callback contract for the palline widget, covering racers and catch zones. It asks whether each
 * can be activated for an event alias URL, reports a selection and asks whether an item is
 * currently selected.
 */
package com.library.virtual.widget.palline.listener

import com.melletor.mgp.bpt.dto.bet.virtual.Catchzone
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer

interface OnPallineSelectionListener {
    fun isRacerActivable(racer : VirtualRacer, aliasurl:String):Boolean
    fun onRacerSelected(racer : VirtualRacer)
    fun isRacerSelected(racer : VirtualRacer):Boolean
    fun isHoleActivable(hole : Catchzone, aliasurl:String):Boolean
    fun onHoleSelected(hole : Catchzone)
    fun isHoleSelected(hole : Catchzone):Boolean
}
