/*
 * Shows the casino games grid. The fragment observes CasinoGamesViewModel's game-data LiveData,
 * showing the spinner while loading and binding the games on success. It requests data on a fresh
 * creation, or after recreation when the view model still holds nothing, so a rotation reuses
 * loaded data. show drops games carrying any closed tag and picks the empty text. The inner
 * Adapter binds each tile and builds the launch URL on click.
 */
package com.melletor.mobile.bos.eurobet.casino.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melletor.mgp.util.Response
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.casino.dto.ResponseBaseData
import com.melletor.mobile.bos.eurobet.casino.dto.ResponseGame
import com.melletor.mobile.bos.eurobet.casino.viewmodel.CasinoGamesStatus
import com.melletor.mobile.bos.eurobet.casino.viewmodel.CasinoGamesViewModel
import com.melletor.mobile.bos.eurobet.util.Util

/**
 * Casino games grid opened from the casino chip (MainActivity's CasinoGamesManager): loads the
 * casino base data through CasinoGamesViewModel and shows one tile per open game, two a row; a
 * tile opens the game's launch page built from the conf's URL template.
 */
class GamesListFragment : Fragment() {

    /**
     * viewModels() scopes it to this fragment, so it survives configuration changes and keeps the
     * last status.
     */
    private val viewModel: CasinoGamesViewModel by viewModels()

    private lateinit var list: RecyclerView
    private lateinit var progress: View
    private lateinit var empty: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_games_list_casino, container, false)
        list = view.findViewById(R.id.casinoGamesList)
        progress = view.findViewById(R.id.casinoGamesProgress)
        empty = view.findViewById(R.id.casinoGamesEmpty)
        list.layoutManager = GridLayoutManager(inflater.context, 2)
        // Close pops this fragment from the parent's back stack, uncovering the screen beneath.
        view.findViewById<View>(R.id.casinoGamesClose).setOnClickListener { parentFragmentManager.popBackStack() }
        // The grid sits above the tabs: touches must not reach the screen below.
        view.isClickable = true
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner stops updates once this view is destroyed; any status other than
        // Loading or Success leaves the screen unchanged.
        viewModel.responseGameDataLD.observe(viewLifecycleOwner) { status ->
            when (status) {
                is CasinoGamesStatus.Loading -> progress.visibility = View.VISIBLE
                is CasinoGamesStatus.Success -> show(status.data)
            }
        }
        if (savedInstanceState == null || viewModel.responseGameDataLD.value == null) viewModel.call()
    }

    private fun show(data: ResponseBaseData) {
        progress.visibility = View.GONE
        val closedTags = data.getGamesData?.closeGameTagLists.orEmpty()
        val games = if (data.code == Response.CODE_SUCCESS) {
            // Example: with closed tags ["x"], a game tagged ["x","y"] is dropped, while one with
            // null tags is kept, because null counts as no tags; a failed code shows no games at
            // all.
            data.getGamesData?.gameList.orEmpty().filter { game -> game.tags.orEmpty().none { it in closedTags } }
        } else emptyList()
        // Set even when games exist but only visible when the filtered list is empty, so a success
        // whose games are all closed shows the empty message.
        empty.text = if (data.code == Response.CODE_SUCCESS) getString(R.string.casino_games_empty) else data.codeDescription
        empty.visibility = if (games.isEmpty()) View.VISIBLE else View.GONE
        list.adapter = Adapter(games, data.conf?.gameLaunchUrlTemplate)
    }

    private inner class Adapter(
        private val games: List<ResponseGame>,
        private val launchUrlTemplate: String?
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_game_casino, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val game = games[position]
            holder.name.text = game.gameName
            Glide.with(holder.iv).load(game.imageUrl).into(GamesListFragmentImageTarget(holder))
            holder.itemView.setOnClickListener {
                if (launchUrlTemplate != null && game.gameCode != null) {
                    // Every {gameCode} in the template is replaced: a template ending in
                    // /play/{gameCode} and code ABC gives /play/ABC; a null name becomes an empty
                    // title, and tiles do nothing without a template or code.
                    Util.openUrl(requireContext(), game.gameName ?: "", launchUrlTemplate.replace("{gameCode}", game.gameCode))
                }
            }
        }

        override fun getItemCount() = games.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv: ImageView = view.findViewById(R.id.casinoGameImage)
        val name: TextView = view.findViewById(R.id.casinoGameName)
    }

    companion object {
        fun createInstance(): Fragment = GamesListFragment()
    }
}
