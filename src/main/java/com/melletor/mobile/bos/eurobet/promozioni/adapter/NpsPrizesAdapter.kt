/*
 * Shows prize models in a RecyclerView, one row per list element, with holders created by
 * NpsPrizesViewHolder.from.
 */
package com.melletor.mobile.bos.eurobet.promozioni.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiPrizeModel
import com.melletor.mobile.bos.eurobet.promozioni.ui.viewholder.NpsPrizesViewHolder

class NpsPrizesAdapter : RecyclerView.Adapter<NpsPrizesViewHolder>() {

    private var uiNpsPrizeList =  emptyList<UiPrizeModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NpsPrizesViewHolder {
        return NpsPrizesViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: NpsPrizesViewHolder, position: Int) {
        holder.bind(uiNpsPrizeList[position])
    }

    override fun getItemCount(): Int = uiNpsPrizeList.size

    /**
     * Replaces the whole list and redraws every row without diffing. The list is stored as given,
     * so later changes by the caller are not signalled until update is called again.
     */
    fun update(list: List<UiPrizeModel>){
        uiNpsPrizeList = list
        notifyDataSetChanged()
    }
}
