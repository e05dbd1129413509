/*
 * Builds the rows of an event's market detail list for one category. The games are kept only if
 * they have a market in the category's groups, and are sorted by that market's priority. Each game
 * is flattened into a header row followed by one bet row per PSQF game. The build runs once
 * through GameFilter from init, and the published list then drives view types, holders and
 * binding. Outcome taps on bound rows come back to this adapter, which rebinds every row or opens
 * the quick bet sheet.
 */
package com.mibetia.android.sport.calcioggi.presentation.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.sport.calcioggi.R
import com.mibetia.android.sport.calcioggi.domain.model.BetModel
import com.mibetia.android.sport.calcioggi.domain.model.GameHeaderModel
import com.mibetia.android.sport.calcioggi.domain.model.LayoutModel
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.mibetia.android.sport.core.psqf.PsqfBosUtil
import com.melletor.mgp.bpt.dto.Event
import com.melletor.mgp.bpt.dto.Game
import com.melletor.mgp.bpt.dto.program.Category
import com.melletor.mgp.bpt.dto.program.Group
import java.util.ArrayList
import java.util.Collections

class DetailMarketAdapter(private val gamesList: List<Game>?,
                          private val event: Event?,
                          private val category: Category?,
                          private val betslipManager: BetslipManager,
                          private val activityContext: Context) : CalcioOggiBaseBetAdapter() {

    /**
     * Stays null until the first filter pass publishes, so getItemCount returns 0 before that.
     */
    private var itemList: List<LayoutModel>? = null

    private val filter: Filter

    /**
     * Running number of game rows this adapter has inflated, used only for the debug log.
     */
    private var count = 0
    /**
     * Ignores the filter text, so every filter call rebuilds the full list from gamesList and
     * category.
     */
    inner class GameFilter : Filter() {

        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val results = FilterResults()

            val itemLayoutModel = ArrayList<LayoutModel>()


            // With no category or no games, an empty list is published.
            if (category != null && gamesList != null) {
                val gameList = ArrayList<Game>()
                for (game in gamesList) {
                    // Writes the matching market's priority onto the Game object itself and drops
                    // games with no market in any group.
                    val gameQuoted = getGameAndPriority(game, category.groupList)

                    if (gameQuoted != null) {
                        gameList.add(gameQuoted)
                    }
                }

                // Sorts ascending and keeps ties in input order, so priorities 3, 1, 2 become 1,
                // 2, 3.
                Collections.sort(gameList) { g1: Game, g2: Game -> g1.priority.compareTo(g2.priority) }

                // A game whose PSQF list has three entries yields a header, then bet rows with
                // indexes 0, 1 and 2, and only index 2 is flagged last; a null list yields the
                // header alone.
                for (game in gameList) {
                    itemLayoutModel.add(GameHeaderModel(game.gameDescription, game.isCashable))
                    val gamePsqfList = PsqfBosUtil.createGamesPsqf(game)
                    gamePsqfList?.let {
                        val lastIndex = gamePsqfList.size - 1
                        gamePsqfList.forEachIndexed { index, psqf ->
                            itemLayoutModel.add(BetModel(psqf, index, index == lastIndex))
                        }
                    }
                }
            }


            results.count = itemLayoutModel.size
            results.values = itemLayoutModel
            return results
        }



        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Replaces the whole list, so every call to notifyDataSetChanged rebinds from scratch.
            itemList = filterResults.values as List<LayoutModel>

            // refresh the list with filtered data
            notifyDataSetChanged()


        }

        // Returns the game with the priority of its market in the category, or null if it has no market there
        private fun getGameAndPriority(g: Game, groupList: ArrayList<Group>): Game? {
            var priority: Int
            for (group in groupList) {
                for (m in group.marketList) {
                    // The first market with an equal game code, scanning groups in order, decides
                    // the priority.
                    if (g.gameCode.equals(m.gameCode)) {
                        priority = m.priority
                        g.priority = priority
                        return g
                    }
                }
            }
            return null
        }

    }

    init {

        filter = GameFilter()
        // Runs the first build as soon as the adapter exists; the rows appear only once the
        // results are published.
        filter.filter("")

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder?
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                val v1 = LayoutInflater.from(parent.context).inflate(R.layout.calcio_oggi_event_header_layout, parent, false)
                holder = LeagueHeaderHolder(v1)
            }
            VIEW_TYPE_BET_TYPE_200, VIEW_TYPE_BET_TYPE_300 -> {
                val v2 = LayoutInflater.from(parent.context).inflate(R.layout.calcio_oggi_list_game_item, parent, false)
                holder = LeagueGameHolder(v2, viewType)
                // The count goes up only here, so it counts created game holders, not bindings.
                Log.d("INFLATE", "" + ++count)
            }
            else -> holder = null
        }
        // getItemViewType yields -1 for models that are neither headers nor bets, and this branch
        // leaves no holder for that case.
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> {
                val leagueHeaderHolder = holder as LeagueHeaderHolder
                val itemLayoutModel = itemList!![position] as GameHeaderModel
                leagueHeaderHolder.leagueDescription.text = itemLayoutModel.gameDescription
                // Detail headers never show a date; the field is only hidden here.
                leagueHeaderHolder.data.visibility = View.GONE
                if (itemLayoutModel.isCashable)
                    leagueHeaderHolder.cashoutIndicator.visibility = View.VISIBLE
                else
                    leagueHeaderHolder.cashoutIndicator.visibility = View.GONE


            }
            VIEW_TYPE_BET_TYPE_200, VIEW_TYPE_BET_TYPE_300 -> {
                val leagueGameHolder = holder as LeagueGameHolder
                // Set on each bind so that taps on recycled rows reach this adapter's
                // onOutcomeSelected and showLiveDialog.
                leagueGameHolder.setOutcomeEventListener(this)
                val itemLayoutModel = itemList!![position] as BetModel
                val game = itemLayoutModel.game
                // The extra-info line shows only for a game with a sub-game code list and a
                // non-empty description; otherwise it is cleared and hidden so a recycled row
                // keeps no old text.
                if (game.hasSubgameCodeList() && !TextUtils.isEmpty(game.subGame.subGameDescription)) {
                    leagueGameHolder.infoAggiuntivaTxt.text = game.subGame.subGameDescription
                    leagueGameHolder.infoAggiuntivaTxt.visibility = View.VISIBLE
                } else {
                    leagueGameHolder.infoAggiuntivaTxt.text = ""
                    leagueGameHolder.infoAggiuntivaTxt.visibility = View.GONE
                }
                // Attaches this adapter's event to the PSQF game before it is handed to the
                // outcome view.
                game.event = event

                val outcomeContainerView = leagueGameHolder.outcomeContainerView
                outcomeContainerView.bind(game, false)

                // Both branches set a background because holders are reused between last and inner
                // rows.
                if (itemLayoutModel.isLast) {
                    leagueGameHolder.enableOutline()
                } else {
                    leagueGameHolder.disableOutline()
                }


            }
        }
    }

    override fun getItemCount(): Int {
        // Zero until the first publish.
        return itemList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        val model = itemList!![position]
        return when (model) {
            is GameHeaderModel -> {
                VIEW_TYPE_HEADER
            }
            is BetModel -> {
                val game = model.game
                // Only layout type 200 gets the two-column view type; every other layout falls to
                // the type-300 holder, which uses three columns.
                when(game.layoutType) {
                    Game.LAYOUT_TYPE_200 -> {
                        VIEW_TYPE_BET_TYPE_200
                    }
                    else -> {
                        VIEW_TYPE_BET_TYPE_300
                    }
                }
            }
            else -> {
                -1
            }
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * Any outcome tap rebinds every row, so selection state across games is redrawn.
     */
    override fun onOutcomeSelected() {
        refreshData()
    }

    override fun showLiveDialog(game: GamePsqf, schedinaItem: SchedinaItem) {
        // The context passed to the constructor must be an AppCompatActivity, or this cast fails.
        betslipManager.showQuickbet(activityContext as AppCompatActivity, game, schedinaItem)
    }

    /**
     * Rebinds all current rows in place without rebuilding the list; does nothing before the first
     * publish.
     */
    fun refreshData() {
        itemList?.let {
            notifyItemRangeChanged(0, it.size)
        }
    }

    /**
     * Quick bet is always offered for live outcomes in this list.
     */
    override fun isLiveQuickbetEnabled(): Boolean {
        return true
    }
}
