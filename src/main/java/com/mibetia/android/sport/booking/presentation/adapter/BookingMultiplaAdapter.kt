/*
 * Binds a list of MultiplaSingleBet items into booking rows, one row per bet. Each bind turns the
 * bet into a schedina item. It then fills date and time from the event date and the event
 * description. When an outcome is present it also fills the odd, the game description and the
 * outcome text. Optional fields are blanked or hidden before they are set, so a recycled row does
 * not keep those values from its previous item.
 */
package com.mibetia.android.sport.booking.presentation.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mibetia.android.sport.booking.R
import com.mibetia.android.sport.core.betslip.dto.MultiplaSingleBet
import com.mibetia.android.sport.core.psqf.PsqfBosUtil
import com.mibetia.android.sport.core.util.TimeUtils
import com.melletor.mgp.bpt.dto.SubGameBase
import com.melletor.nef.number.NumberConverter

import java.text.SimpleDateFormat

class BookingMultiplaAdapter(
    context: Context,
    val items: List<MultiplaSingleBet>
) : RecyclerView.Adapter<BookingMultiplaAdapter.ItemViewHolder>() {

    private val NUMBER_CONVERTER: NumberConverter = NumberConverter.getInstance()
    /**
     * Both formatters are shared by every bind; the same Date gives the day as dd/MM/yyyy in one
     * view and the clock time as HH:mm in the other.
     */
    private var formatDate = SimpleDateFormat("dd/MM/yyyy")
    private var formatTime = SimpleDateFormat("HH:mm")

    private var resources: Resources = context.resources

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.booking_multipla_row, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // generateSchedinaItem runs again on each bind; its result lives only for this call.
        val item = items[position].generateSchedinaItem()

        val eventDate = TimeUtils.getDateNoTimeZone(item.game.event.eventDate)
        if (eventDate != null) {
            holder.date.text = formatDate.format(eventDate)
            holder.time.text = formatTime.format(eventDate)
            holder.date.visibility = View.VISIBLE
            holder.time.visibility = View.VISIBLE
        } else {
            // With no date both views are emptied and set to GONE, so the row collapses instead of
            // showing a date left over from another item.
            holder.date.text = ""
            holder.time.text = ""

            holder.date.visibility = View.GONE
            holder.time.visibility = View.GONE
        }

        holder.event.text = item.game.event.eventDescription

        // Cleared up front because the outcome block below only runs when outcome is non-null, and
        // a recycled row would otherwise keep old text.
        holder.odd.text = ""
        holder.game.text = ""
        holder.outcome.text = ""
        item.outcome?.let {outcome ->
            holder.odd.text = resources.getString(R.string.booking_detail_odd_value_row, NUMBER_CONVERTER.formatAsDecimal(outcome.outcomeOdds.toLong()))
            // The cast throws ClassCastException unless subGame is a SubGameBase.
            holder.game.text = buildGameDescription(outcome.subGame as SubGameBase, item.game.gameDescription)
            // A null outcomeDescription leaves the outcome text empty.
            outcome.outcomeDescription?.let { holder.outcome.text = it }
        }
    }

    override fun getItemCount(): Int = items.size


    private fun buildGameDescription(mgpSubGame: SubGameBase, gameDescription: String): String {
        return PsqfBosUtil.buildGameDescription(gameDescription, mgpSubGame)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var event: TextView = itemView.findViewById(R.id.tv_event_name_booking_detail_row)
        var time: TextView = itemView.findViewById(R.id.tv_time_booking_detail_row)
        var date: TextView = itemView.findViewById(R.id.tv_date_booking_detail_row)
        var game: TextView = itemView.findViewById(R.id.tv_game_booking_detail_row)
        var outcome: TextView = itemView.findViewById(R.id.tv_outcome_booking_detail_row)
        var odd: TextView = itemView.findViewById(R.id.tv_outcome_odd_booking_detail_row)

    }
}
