/*
 * A callback that receives the VirtualOdd a user tapped in the championship bet list.
 */
package com.library.virtual.adapter

import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd

interface ChampionShipBetsListener {

    fun onChampionShipBetSelected(item: VirtualOdd)

}
