/*
 * Drives a RecyclerView of reservation rows followed by one footer row with a remove-all control,
 * and the footer is shown only while at least one reservation exists. Rows are filled from the
 * items list by populateItemView, and the footer always takes the last position reported by
 * getItemCount. Both removal paths, one row through askItemRemove or all rows through removeAll,
 * first take items out of the list, then notify the matching range, then pass the removed items
 * with their positions to the fragment callbacks. The fragment can put them back through
 * restoreItemAtPosition or restoreItems.
 */
package com.melletor.mobile.bos.eurobet.main.external.reservation.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.sport.booking.R
import com.mibetia.android.sport.booking.presentation.ui.BookingListFragment
import com.mibetia.android.sport.booking.util.BaseReservationItem
import com.mibetia.android.sport.booking.util.MultiplaReservationItem
import com.mibetia.android.sport.booking.util.SistemaReservationItem
import com.mibetia.android.sport.core.extensions.formattaLongConVirgola
import com.mibetia.android.sport.core.util.ScreenUtils
import java.text.SimpleDateFormat

class BookingListAdapter(
    context: Context,
    private val itemRemoving: ItemRemoving,
    private val removeAll: RemoveAll,
    private val itemClick: ItemClick,
    private val emptyItems: ItemsEmpty,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives one removed reservation together with the position it had, so it can later be
     * handed to restoreItemAtPosition.
     */
    interface ItemRemoving {
        fun onAskItemRemove(item: BookingListFragment.PendingItem)
    }

    interface ItemClick {
        fun onItemClicked(id: String, betType: Int)
    }

    interface ItemsEmpty {
        fun onEmptyItems(isEmpty: Boolean)
    }

    /**
     * Receives every removed reservation paired with its former index, in ascending order, in the
     * shape restoreItems expects.
     */
    interface RemoveAll {
        fun onRemoveAll(list: List<BookingListFragment.PendingItem>)
    }

    private val FOOTERVIEW_TYPE = 1
    private val ITEMVIEW_TYPE = 2

    /**
     * Holds reservations only, never the footer, so adapter position equals list index for every
     * row except the last.
     */
    private var items = mutableListOf<BaseReservationItem>()
    /**
     * Both formatters use the default locale and time zone and are applied to the same
     * reservationTime for the date and time columns.
     */
    private var formatDate = SimpleDateFormat("dd/MM/yyyy")
    private var formatTime = SimpleDateFormat("HH:mm")
    private var resources = context.resources

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEMVIEW_TYPE -> {
                val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.booking_list_row, parent, false)
                ItemViewHolder(v)
            }
            FOOTERVIEW_TYPE -> {
                val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.booking_remove_all_layout, parent, false)
                FooterViewHolder(v)
            }
            else -> {
                val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.booking_list_row, parent, false)
                ItemViewHolder(v)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                populateItemView(position, holder)
            }
            is FooterViewHolder -> {
                // The footer has no per-item data and only binds the remove-all click.
                holder.removeAll.setOnClickListener {
                    removeAll()
                }
            }
        }
    }

    private fun removeAll() {
        val snapshots = mutableListOf<BookingListFragment.PendingItem>()
        for ((i, v) in items.withIndex()) {
            val item = BookingListFragment.PendingItem(i, v)
            snapshots.add(item)
        }
        items.clear()
        // With 3 items this removes positions 0 to 3, meaning the three rows plus the footer,
        // because getItemCount now returns 0.
        notifyItemRangeRemoved(0, snapshots.size + 1)
        // The callback runs after the list is cleared, so the adapter is already empty when it is
        // notified.
        removeAll.onRemoveAll(snapshots)
    }

    private fun populateItemView(position: Int, holder: ItemViewHolder) {
        val itemReservation = items[position]
        holder.id.text = itemReservation.idPrenotazione

        holder.date.text = formatDate.format(itemReservation.reservationTime)

        holder.time.text = formatTime.format(itemReservation.reservationTime)

        // Items that are neither multipla nor sistema keep an empty type and show 0 for stake and
        // winning.
        var type = ""
        var stake = 0L
        var maxwining = 0L
        if (itemReservation is MultiplaReservationItem) {
            val numbermatches = itemReservation.betGameList.size
            // For example, 3 games fill the multiple-type string with 3, while 1 or 0 games use
            // the single-type string.
            if (numbermatches > 1) {
                type = resources.getString(R.string.booking_game_type_multiple, numbermatches)
            } else {
                type = resources.getString(R.string.booking_game_type_single)
            }
            stake = itemReservation.multiplaStake.toLong()
            maxwining = itemReservation.winAmount
        } else if (itemReservation is SistemaReservationItem) {
            //sistema
            type = resources.getString(R.string.booking_game_type_system)
            stake = itemReservation.systemBet.stake.toLong()
            maxwining = itemReservation.systemBet.gain
        }

        holder.type.text = type

        holder.stake.text =
            resources.getString(R.string.booking_stake, stake.formattaLongConVirgola())

        holder.winning.text =
            resources.getString(R.string.booking_winning, maxwining.formattaLongConVirgola())

        ScreenUtils.expandClickArea(holder.remove, 10, holder.remove.context)
        // The button is re-enabled on every bind, because holders are recycled and an earlier
        // click may have disabled it.
        holder.remove.isEnabled = true
        holder.remove.setOnClickListener {
            // The position is read at click time, because earlier removals shift rows without
            // rebinding them. Disabling the button then stops a second tap from removing whichever
            // item has moved into that slot.
            askItemRemove(holder.bindingAdapterPosition)
            holder.remove.isEnabled = false
        }
        // The listener captures the item bound at this moment.
        holder.row.setOnClickListener {
            val idPrenotazione = itemReservation.idPrenotazione
            itemClick.onItemClicked(idPrenotazione, itemReservation.betType)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // With 3 items itemCount is 4 and position 3 is the footer; with no items, no position is
        // ever requested.
        return if (position == itemCount - 1) {
            FOOTERVIEW_TYPE
        } else {
            ITEMVIEW_TYPE
        }
    }

    override fun getItemCount(): Int {
        // Both RecyclerView and this class call this, so ItemsEmpty fires on every count, not only
        // when emptiness changes.
        Log.d("Adapter", "item count: " + items.size)
        emptyItems.onEmptyItems(items.isEmpty())
        if (items.isEmpty())
            return 0
        else
            return items.size + 1
    }

    private fun askItemRemove(position: Int) {
        // When the last item leaves, its row and the footer right after it go together. For
        // example, one item at 0 removes positions 0 and 1.
        val item = items.removeAt(position)
        if (items.isEmpty()) {
            notifyItemRangeRemoved(position, 2)
        } else {
            notifyItemRemoved(position)
        }
        itemRemoving.onAskItemRemove(BookingListFragment.PendingItem(position, item))
    }

    /**
     * This is the inverse of askItemRemove; position must lie in 0..items.size or add throws.
     */
    fun restoreItemAtPosition(position: Int, item: BaseReservationItem) {
        val wasEmpty = items.isEmpty()
        items.add(position, item)
        if (wasEmpty) {
            // The footer comes back together with the first reservation: 2 rows.
            notifyItemRangeInserted(position, 2)
        } else {
            notifyItemInserted(position)
        }
    }

    fun restoreItems(restoreItems: List<BookingListFragment.PendingItem>) {
        val wasEmpty = items.isEmpty()
        // Inserting in the given order rebuilds the original order when positions ascend, as
        // removeAll produces them.
        for (v in restoreItems) {
            items.add(v.position, v.item)
        }
        // Starting from an empty list, the footer row is inserted too.
        notifyItemRangeInserted(restoreItems[0].position, restoreItems.size + if (wasEmpty) 1 else 0)
        // refreshes the empty-state listener
        itemCount
    }

    /**
     * Appends to the current list instead of replacing it, then rebinds every row including the
     * footer.
     */
    fun setItems(items: List<BaseReservationItem>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var id: TextView = itemView.findViewById(R.id.tv_idvalue_booking_list_row)
        var date: TextView = itemView.findViewById(R.id.tv_date_booking_list_row)
        var time: TextView = itemView.findViewById(R.id.tv_time_booking_list_row)
        var stake: TextView = itemView.findViewById(R.id.tv_stake_booking_list_row)
        var type: TextView = itemView.findViewById(R.id.tv_type_booking_list_row)
        var winning: TextView = itemView.findViewById(R.id.tv_winning_booking_list_row)
        var remove: ImageView = itemView.findViewById(R.id.iv_bin_booking_list_row)
        var row: View = itemView
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var removeAll: TextView = itemView.findViewById(R.id.tv_removeall_booking)
    }
}
