/*
 * Shows one UiNpsStepModel as a RecyclerView row. from() builds the holder from the parent's
 * context, and bind() replaces the model each time the row is reused.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melletor.mobile.bos.eurobet.databinding.NpsStepToCompleteItemBinding
import com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiNpsStepModel

class PromoDetailNpsStepperViewHolder(private val binding: NpsStepToCompleteItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: UiNpsStepModel) {
        binding.model = model
        // Forces the binding to refresh immediately, so a recycled step row does not briefly show
        // the previous step.
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): PromoDetailNpsStepperViewHolder {
            // A local inflater is created on every call, using the parent's context.
            val inflater = LayoutInflater.from(parent.context)
            // Not attached to the parent, because RecyclerView adds the item view itself. The
            // parent only supplies the layout params.
            val binding = NpsStepToCompleteItemBinding.inflate(inflater, parent, false)
            return PromoDetailNpsStepperViewHolder(binding)
        }
    }
}
