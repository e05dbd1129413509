package com.mibetia.android.sport.calcioggi.presentation.adapter

import android.view.View
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.sport.calcioggi.R
import com.mibetia.android.sport.calcioggi.databinding.CalcioOggiEventHeaderLayoutBinding
import com.mibetia.android.sport.calcioggi.databinding.CalcioOggiListGameItemBinding
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView

/**
 * DetailMarketAdapter maps game layoutType 200 to 2 and every other layoutType to 3.
 */
const val VIEW_TYPE_HEADER = 0
const val VIEW_TYPE_EVENT = 1
const val VIEW_TYPE_BET_TYPE_200 = 2
const val VIEW_TYPE_BET_TYPE_300 = 3

/**
 * Base of the today's-football lists (events list and event detail markets): a filterable
 * adapter whose game rows report outcome taps back to it, with the league header and game holders.
 */
abstract class CalcioOggiBaseBetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable,
    OutcomeContainerView.OutcomeSelectionListener {

    /** League (or market group) header: description, date, cash-out badge. */
    class LeagueHeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = CalcioOggiEventHeaderLayoutBinding.bind(itemView)
        val leagueDescription: TextView = binding.leagueDescription
        val data: TextView = binding.eventDate
        val cashoutIndicator: ImageView = binding.cashoutIndicator
    }

    /** Row of one game's outcomes; the last game of a group is drawn outlined. */
    class LeagueGameHolder(itemView: View, val viewType: Int) : RecyclerView.ViewHolder(itemView) {
        private val binding = CalcioOggiListGameItemBinding.bind(itemView)
        val infoAggiuntivaTxt: TextView = binding.infoAggiuntivaTxt
        val outcomeContainerView: OutcomeContainerView = binding.outcomesContainer

        init {
            // game layoutType 200 (view type 2) shows two columns, every other type three
            val layoutType = if (viewType == VIEW_TYPE_BET_TYPE_200) OutcomeContainerView.LayoutType.TWO_COLUMN
            else OutcomeContainerView.LayoutType.THREE_COLUMN
            outcomeContainerView.setup(layoutType, 9)
        }

        fun setOutcomeEventListener(listener: OutcomeContainerView.OutcomeSelectionListener?) {
            outcomeContainerView.setOutcomeEventListener(listener)
        }

        fun enableOutline() {
            itemView.setBackgroundResource(R.drawable.calcio_oggi_list_item_last_bkg)
        }

        fun disableOutline() {
            itemView.setBackgroundResource(R.drawable.calcio_oggi_list_item_inner_bkg)
        }
    }
}
