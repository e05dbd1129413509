/*
 * Shows a list of VirtualOdd rows, each with a description and a formatted odd value, falling back
 * to "-" for either. While a row is bound, it asks the outcome manager behind the weak reference
 * whether its odd is selected. A tap tells that manager first and the listener second.
 */
package com.library.virtual.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.virtual.databinding.ItemChampionshipBetBinding
import com.library.virtual.interfaces.VirtualNativeOutcomeManager
import com.library.virtual.util.VirtualUtils
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd
import com.melletor.nef.number.NumberConverter

import java.lang.ref.WeakReference

class ChampionShipBetsAdapter(private val listener: ChampionShipBetsListener, private var outcomeListener: WeakReference<VirtualNativeOutcomeManager>) :
    RecyclerView.Adapter<ChampionShipBetsAdapter.ViewHolder>() {

    /**
     * The setter refreshes every row on assignment, but changes made to the same list in place are
     * not reported.
     */
    var items: List<VirtualOdd> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = ItemChampionshipBetBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

    /**
     * Prints the size on every call before returning it.
     */
    override fun getItemCount() = items.let {
        println("Current time is  timeslot size is :: " + " ${it.size}" + "  ")
        items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(val binding: ItemChampionshipBetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VirtualOdd) {
            Log.v("ChampionShip-Market", "oddDescription :: ${item.oddDescription} oddvalue :: ${item.oddValue}")
            // The odd value is converted to Long before it is formatted.
            val oddValue = NumberConverter.getInstance().formatAsDecimal(item.oddValue.toLong())
            binding.tvOddDesc.text = VirtualUtils.checkString(item.oddDescription, "-")
            binding.tvOddValue.text = VirtualUtils.checkString(oddValue, "-")
            // One selection answer highlights the value, the description and the container
            // together. get()!! throws if the manager has already been garbage-collected.
            binding.tvOddValue.isSelected = outcomeListener.get()!!.isVirtualOddSelected(item)
            binding.tvOddDesc.isSelected = outcomeListener.get()!!.isVirtualOddSelected(item)
            binding.virtualBetLayout.isSelected = outcomeListener.get()!!.isVirtualOddSelected(item)
            // The manager records the selection before the listener hears of it.
            binding.root.setOnClickListener {
                outcomeListener?.get()!!.onVirtualOddSelected(item)
                listener.onChampionShipBetSelected(item)
            }
            // Applies the data-binding values now instead of on the next frame, so a recycled row
            // does not briefly show its old odd.
            binding.executePendingBindings()
        }

    }

}
