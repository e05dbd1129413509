/*
 * Feeds a RecyclerView strip of market tabs and puts a synthetic TOP entry with game code 0 ahead
 * of the markets passed to update. Each row shows the market description and marks its root view
 * selected when its game code equals lastSelectedMarketGameCode. A tap reports the code to the
 * optional MarketSelection listener, stores it as the selection and rebinds every row so only the
 * matching tab stays selected.
 */
package com.melletor.mobile.bos.eurobet.live.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.melletor.mgp.bpt.dto.Market
import com.melletor.mobile.bos.eurobet.R

import java.util.ArrayList

class LiveMarketTabAdapter(context: Context, val marketListener: MarketSelection? = null) :
    RecyclerView.Adapter<LiveMarketTabAdapter.ViewHolder>() {

    private var topMarket: Market? = null
    /**
     * The list starts with only the TOP entry, so the first bind before any update already shows
     * one tab.
     */
    private var marketList: MutableList<Market> = mutableListOf(createTopMarket().also { topMarket = it })
    /**
     * Value set by clearMarkets; the equality check in onBindViewHolder then highlights no tab
     * unless some market carries the code -100.
     */
    private val NO_MARKET_SELECTED = -100

    private val BOLD =  ResourcesCompat.getFont(context, R.font.sport_bold)
    private val REGULAR =  ResourcesCompat.getFont(context, R.font.sport_regular)

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    var lastSelectedMarketGameCode = NO_MARKET_SELECTED

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val market = marketList[position]
        holder.parent.setOnClickListener {
            marketListener?.onMarketSelected(market.gameCode)
            lastSelectedMarketGameCode = market.gameCode
            // A full rebind is needed because the previously selected row must also be redrawn as
            // unselected.
            notifyDataSetChanged()
        }

        holder.tv.text = market.gameDescription

        if (market.gameCode == lastSelectedMarketGameCode) {
            setSelected(holder)
        } else {
            setUnselected(holder)
        }

    }

    override fun getItemCount() = marketList.size

    /**
     * Removes the TOP entry as well, so the strip stays empty until update is called again.
     */
    fun clearMarkets(){
        marketList.clear()
        lastSelectedMarketGameCode = NO_MARKET_SELECTED
        notifyDataSetChanged()
    }

    fun update(marketListParam: List<Market>?, gameCode: Int) {
        marketList.clear()

        // Add top voice
        marketList.add(createTopMarket())

        // Add real market items
        val list = marketListParam ?: ArrayList<Market>()
        // Inserting at index 1 keeps TOP first; a null list leaves just TOP, so update(null, 0)
        // shows one tab, selected because its code is 0.
        marketList.addAll(1, list)

        lastSelectedMarketGameCode = gameCode
        notifyDataSetChanged()
    }

    fun createTopMarket(): Market{
        val market = Market()
        market.gameDescription = "TOP"
        market.gameCode = 0
        return market
    }

    private fun setUnselected(viewHolder: ViewHolder) {
        viewHolder.parent.isSelected = false
    }

    private fun setSelected(viewHolder: ViewHolder) {
        viewHolder.parent.isSelected = true
    }

    private fun makeTabRegular(tv: TextView) {
        tv.typeface = REGULAR
    }

    private fun makeTabBold(tv: TextView) {
        tv.typeface = BOLD
    }

    class ViewHolder(var parent: View) : RecyclerView.ViewHolder(parent) {
        val tv: TextView = itemView.findViewById(R.id.tv_live_detail_category_tab)
        val iv: ImageView = itemView.findViewById(R.id.iv_live_detail_category_tab)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.live_detail_category_tab, parent, false)
        return ViewHolder(view)
    }

    interface MarketSelection{
        fun onMarketSelected(gameCode: Int)
    }
}
