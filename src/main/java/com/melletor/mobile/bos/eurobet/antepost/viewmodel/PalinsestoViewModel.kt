/*
 * Keeps one shared RecyclerView view pool and a map of true/false selection flags keyed by game,
 * subgame and outcome codes, so both outlive configuration changes of the screens using this
 * ViewModel.
 */
package com.melletor.mobile.bos.eurobet.antepost.viewmodel

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

class PalinsestoViewModel : ViewModel() {

    val viewPool = RecyclerView.RecycledViewPool()
    init {
        // View types 2, 3 and 4 may each keep up to 20, 20 and 50 recycled holders in the pool.
        viewPool.setMaxRecycledViews(2, 20)
        viewPool.setMaxRecycledViews(3, 20)
        viewPool.setMaxRecycledViews(4, 50)
    }

    /**
     * A combination never passed to setSubgameSelection has no entry, so getSubgameSelected
     * returns null for it, not false.
     */
    private val subgameSelectedMap = HashMap<String, Boolean>()

    fun getSubgameSelected(gameCode: Int, subgameCode: Int, outcomeCode: Int): Boolean? {
        val key = getSubgameSelectionKey(gameCode, subgameCode, outcomeCode)
        return subgameSelectedMap[key]
    }

    fun setSubgameSelection(gameCode: Int, subgameCode: Int, outcomeCode: Int, selected: Boolean) {
        val key = getSubgameSelectionKey(gameCode, subgameCode, outcomeCode)
        subgameSelectedMap[key] = selected
    }

    private fun getSubgameSelectionKey(gameCode: Int, subgameCode: Int, outcomeCode: Int): String {
        // Codes joined by underscores, for example (12, 3, 4) gives "12_3_4"; ints hold no
        // underscore, so distinct triples give distinct keys.
        return "${gameCode}_${subgameCode}_${outcomeCode}"
    }

    override fun onCleared() {
        super.onCleared()
        // Emptying the pool drops the recycled view holders it still holds.
        viewPool.clear()
    }

    fun playerDetail(playerName : String) {
    }
}
