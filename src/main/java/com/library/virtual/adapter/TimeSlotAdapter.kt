/*
 * Shows TimeSlot items through data binding. Each row gets the whole TimeSlot as its layout
 * variable, and a tap on the row passes that same TimeSlot to the listener.
 */
package com.library.virtual.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.library.virtual.databinding.ResultsTimeSlotItemBinding
import com.library.virtual.dto.TimeSlot

class TimeSlotAdapter(private val listener: OnTimeSlotClickListener) :
    RecyclerView.Adapter<TimeSlotAdapter.ViewHolder>() {

    /**
     * Assigning a new list redraws every row; changes made to the list in place are not reported.
     */
    var items: List<TimeSlot> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = ResultsTimeSlotItemBinding.inflate(layoutInflater, parent, false)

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

    inner class ViewHolder(val binding: ResultsTimeSlotItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TimeSlot) {
            // The layout reads its fields from this variable. executePendingBindings below writes
            // them at once, so a recycled row does not show the previous slot.
            binding.timeSlot = item

            binding.root.setOnClickListener {
                listener.onItemClick(item)
            }

            binding.executePendingBindings()
        }

    }

}
