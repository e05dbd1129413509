/*
 * Shows one UiPrizeModel as a RecyclerView row. from() inflates the item layout and wraps it in a
 * holder, then bind() is called for each position to put that position's model into the row.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melletor.mobile.bos.eurobet.databinding.NpsPrizeItemBinding
import com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiPrizeModel

class NpsPrizesViewHolder(private val binding: NpsPrizeItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: UiPrizeModel) {
        binding.model = model
        // Applies the new model right away instead of on the next frame, so a recycled row never
        // shows its old prize.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): NpsPrizesViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = NpsPrizeItemBinding.inflate(inflater, parent, false)
            return NpsPrizesViewHolder(binding)
        }
    }
}
