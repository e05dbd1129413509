/*
 * Backs the promo-detail stepper RecyclerView. Each step model is bound to a holder by position,
 * and the data changes only through update.
 */
package com.melletor.mobile.bos.eurobet.promozioni.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiNpsStepModel
import com.melletor.mobile.bos.eurobet.promozioni.ui.viewholder.PromoDetailNpsStepperViewHolder

class PromoDetailNpsStepperAdapter : RecyclerView.Adapter<PromoDetailNpsStepperViewHolder>() {

    private var uiNpsStepModelList = emptyList<UiNpsStepModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoDetailNpsStepperViewHolder {
        return PromoDetailNpsStepperViewHolder.from(parent)
    }

    override fun getItemCount(): Int = uiNpsStepModelList.size

    /**
     * The position indexes straight into the current list, so it must stay below the count last
     * reported by getItemCount.
     */
    override fun onBindViewHolder(holder: PromoDetailNpsStepperViewHolder, position: Int) {
        holder.bind(model = uiNpsStepModelList[position])
    }

    /**
     * Swaps in the new list and redraws every row without diffing.
     */
    fun update(list : List<UiNpsStepModel>){
        uiNpsStepModelList = list
        notifyDataSetChanged()
    }
}
