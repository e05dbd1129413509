/*
 * Shows a system-bet reservation as a list: one row per event in systemBet.eventList, followed by
 * a single last row that summarises every system cardinality. getItemViewType marks only the last
 * position as the cardinality row. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder's class. Event rows rebuild their nested outcome rows
 * on every bind, while the cardinality row fills its container once and keeps those views for
 * later binds.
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
import com.mibetia.android.sport.booking.util.SistemaReservationItem
import com.mibetia.android.sport.booking.util.Util
import com.mibetia.android.sport.core.betslip.dto.ExtendedSystemEvent
import com.mibetia.android.sport.core.extensions.formattaLongConVirgola
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.mibetia.android.sport.core.psqf.PsqfBosUtil
import com.mibetia.android.sport.core.util.TimeUtils
import com.melletor.mgp.bpt.dto.Outcome
import com.melletor.mgp.bpt.dto.SubGameBase

import java.text.SimpleDateFormat

class BookingSistemaAdapter(
    context: Context,
    val reservationItem: SistemaReservationItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder treats any id other than
     * CARDINALITYVIEW_TYPE as an event row.
     */
    private val CARDINALITYVIEW_TYPE = 1
    private val ITEMVIEW_TYPE = 2

    private var formatDate = SimpleDateFormat("dd/MM/yyyy")
    private var formatTime = SimpleDateFormat("HH:mm")

    private var resources: Resources = context.resources

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEMVIEW_TYPE) {
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.booking_sistema_row, parent, false))
        } else if(viewType == CARDINALITYVIEW_TYPE) {
            CardinalityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.booking_detail_system_cardinality_container_layout, parent, false))
        } else {
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.booking_sistema_row, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                buildItemView(position, holder)
            }

            is CardinalityViewHolder -> {
                buildCardinalityView(holder)
            }
        }

    }

    // The last row holds the system cardinality summary
    override fun getItemViewType(position: Int): Int {
        // With three events itemCount is 4, so positions 0 to 2 are event rows and position 3 is
        // the cardinality row.
        return if (position == itemCount - 1) {
            CARDINALITYVIEW_TYPE
        } else
            ITEMVIEW_TYPE
    }
    private fun buildCardinalityView(holder: CardinalityViewHolder) {

        // After the first fill the container already has children, so a rebound holder returns
        // here instead of appending a second copy of every cardinality view.
        if(holder.container.childCount > 0) return

        for (systemCardinality in reservationItem.systemCardinalityNList) {

            // Inflated with the container as parent for layout params but not attached, then added
            // explicitly at the end of the loop body.
            val systemCardinalityView = LayoutInflater.from(holder.itemView.context).inflate(
                R.layout.booking_detail_system_cardinality_layout,
                holder.container,
                false
            )
            val cardinalityTxt = systemCardinalityView.findViewById<TextView>(R.id.cardinalityTxt)
            val systemImporto = systemCardinalityView.findViewById<TextView>(R.id.systemImporto)
            val systemTotale = systemCardinalityView.findViewById<TextView>(R.id.systemTotale)
            val systemVincitaMaxMin = systemCardinalityView.findViewById<TextView>(R.id.systemVincitaMaxMin)
            // The label is numeroSviluppi, a space, then the text Util builds from numeroSviluppi
            // and cardinality.
            cardinalityTxt.text = systemCardinality.numeroSviluppi.toString() + " " + Util.createSystemCardinalityLabel(holder.itemView.context, systemCardinality.numeroSviluppi, systemCardinality.cardinality)
            systemImporto.text = resources.getString(R.string.importo_content, systemCardinality.stake.formattaLongConVirgola())
            systemTotale.text = resources.getString(R.string.total_content, systemCardinality.importoTotale.formattaLongConVirgola())
            systemVincitaMaxMin.text = resources.getString(R.string.system_min_max_win,systemCardinality.minWinAmount.formattaLongConVirgola(), systemCardinality.maxWinAmount.formattaLongConVirgola())

            holder.container.addView(systemCardinalityView)
        }
    }

    private fun buildItemView(position: Int, holder: ItemViewHolder){
        // Positions here run from 0 to eventList.size - 1 because the last position is the
        // cardinality row; the cast throws ClassCastException for any event that is not an
        // ExtendedSystemEvent.
        val event = reservationItem.systemBet.eventList[position] as ExtendedSystemEvent

        val eventDate = TimeUtils.getDateNoTimeZone(event.eventDate)
        if (eventDate != null) {
            holder.date.text = formatDate.format(eventDate)
            holder.time.text = formatTime.format(eventDate)
            holder.date.visibility = View.VISIBLE
            holder.time.visibility = View.VISIBLE
        } else {
            holder.date.text = ""
            holder.time.text = ""

            holder.date.visibility = View.GONE
            holder.time.visibility = View.GONE
        }

        // Reset to a dash on each bind, so a row whose event has no nested event shows "-" rather
        // than a previous description.
        holder.event.text = "-"

        event.event?.let{
            holder.event.text = it.eventDescription
        }

        // isFixed picks the system_fissa string, otherwise system_a_girare.
        val girarefissa: String = if (event.isFixed) {
            resources.getString(R.string.system_fissa)
        } else {
            resources.getString(R.string.system_a_girare)
        }

        holder.girarefissa.text = girarefissa

        settingSystemBetGame(holder.esitiContainer, event)
    }

    // Event rows plus one cardinality row
    override fun getItemCount(): Int {
        // If reading the event list throws, count stays 0 and the list shows no rows at all, not
        // even the cardinality row; an empty event list gives a count of 1.
        var count = 0
        try{
            count = reservationItem.systemBet.eventList.size + 1
        }catch (e: Exception){}

        return count
    }

    private fun settingSystemBetGame(esitiContainer: ViewGroup, extendedSystemEvent: ExtendedSystemEvent) {
        // The container belongs to a recycled holder and rows are appended below, so old outcome
        // rows must be cleared first.
        esitiContainer.removeAllViews()
        var systemBetGameOutcome: Outcome?

        for (systemBetGame in extendedSystemEvent.systemBetGameList) {
            val mgpGame: GamePsqf = extendedSystemEvent.getGame(systemBetGame.gameCode)
            // position counts outcome rows actually added for this game, so only the first added
            // row shows the game description. Example: outcomes A, B, C where A is not found; A
            // adds nothing, B shows the description and C hides it.
            var position = 0
            for (systemBetGameOutcomeChild in systemBetGame.outcomesList) {

                val outcomeRowView = LayoutInflater.from(esitiContainer.context).inflate(R.layout.booking_system_detail_outcome_row, esitiContainer, false)
                val gameText = outcomeRowView.findViewById<TextView>(R.id.tv_game_booking_detail_outcome_row)
                val outcome = outcomeRowView.findViewById<TextView>(R.id.outcome_expected)
                val odd = outcomeRowView.findViewById<TextView>(R.id.outcomeOdd)

                if (position != 0) {
                    gameText.visibility = View.GONE
                } else {
                    gameText.text = buildGameDescription(mgpGame.subGame as SubGameBase,mgpGame.gameDescription)
                    gameText.visibility = View.VISIBLE
                }

                // Looked up by game code, outcome code and sub-game code; a null result skips the
                // row and leaves position unchanged.
                systemBetGameOutcome = extendedSystemEvent.getOutcome(mgpGame.gameCode, systemBetGameOutcomeChild.outcomeCode, mgpGame.subGameCode)

                if(systemBetGameOutcome != null){
                    outcome.text = systemBetGameOutcome!!.outcomeDescription
                    // outcomeOdds is truncated to Long before formattaLongConVirgola formats it.
                    odd.text = systemBetGameOutcome!!.outcomeOdds.toLong().formattaLongConVirgola()
                    esitiContainer.addView(outcomeRowView)

                    position++
                }

            }

        }

    }

    private fun buildGameDescription(mgpSubGame: SubGameBase, gameDescription: String): String {
        return PsqfBosUtil.buildGameDescription(gameDescription, mgpSubGame)
    }


    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var event: TextView = itemView.findViewById(R.id.tv_event_name_booking_detail_row)
        var time: TextView = itemView.findViewById(R.id.tv_time_booking_detail_row)
        var date: TextView = itemView.findViewById(R.id.tv_date_booking_detail_row)
        var girarefissa: TextView = itemView.findViewById(R.id.tv_girarefissa_booking_detail_row)
        var esitiContainer: ViewGroup = itemView.findViewById(R.id.tv_outcomes_container_booking_detail_row)

    }

    class CardinalityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cardinality layout's root view itself serves as the container, so the cast requires
         * that root to be a ViewGroup.
         */
        var container: ViewGroup = itemView as ViewGroup
    }
}
