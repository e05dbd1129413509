/*
 * Shows one player's games for an event in a bottom sheet, feeding fragment arguments into a
 * GamesByEventAdapter. createInstance packs the player name, game list and event into the
 * arguments; onCreate unpacks them and builds the adapter. onCreateView inflates the layout, wires
 * the list and registers a broadcast receiver; onViewCreated hands the data to the adapter and
 * hides the progress view after one second. Subgame selections are read and written through the
 * fragment's PalinsestoViewModel, and a "remote.bet.selected.action" broadcast redraws one row
 * until onDestroyView unregisters it.
 */
package com.melletor.mobile.bos.eurobet.util.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.sport.core.prematch.ui.SubgameSelectionDialogFragment
import com.mibetia.android.sport.core.prematch.util.DropdownSubgameSelected
import com.mibetia.android.sport.core.prematch.util.LayoutMarcatoriSubgameSelection
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melletor.mgp.bpt.dto.Event
import com.melletor.mgp.bpt.dto.Game
import com.melletor.mobile.bos.eurobet.antepost.adapter.GamesByEventAdapter
import com.melletor.mobile.bos.eurobet.antepost.viewmodel.PalinsestoViewModel
import com.melletor.mobile.bos.eurobet.databinding.PlayerDetailBottomsheetBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.text.equals

class PlayerDetailBottomSheet : BottomSheetDialogFragment(), LayoutMarcatoriSubgameSelection, DropdownSubgameSelected {

    /**
     * Created once per fragment instance, registered in onCreateView and unregistered in
     * onDestroyView.
     */
    private val eventReceiverEvent: BroadcastReceiver = EventSelectionReceiver()
    private var playerName: String? = null
    private var gameList: ArrayList<Game>? = null
    /**
     * Set only when arguments exist; onViewCreated reads it, so a sheet not built through
     * createInstance throws on first access.
     */
    private lateinit var event: Event
    private lateinit var binding: PlayerDetailBottomsheetBinding
    private lateinit var list: RecyclerView
    private lateinit var playersAdapter: GamesByEventAdapter
    lateinit var progress: View
    private val palinsestoViewModel: PalinsestoViewModel by viewModels()
    /**
     * Not tied to the lifecycle; onDestroyView cancels its children instead.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        @JvmField
        var TAG = "PLAYER_DETAIL_BOTTOMSHEET_FRAGMENT"

        // These argument keys must match the ones read back in onCreate.
        fun createInstance(playerName: String, gameList: ArrayList<Game>, event: Event): PlayerDetailBottomSheet {
            val args = Bundle()
            args.putString("playerName", playerName)
            args.putSerializable("gameList", gameList)
            args.putSerializable("event", event)
            val fragment = PlayerDetailBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            playerName = it.getString("playerName")
            gameList = it.getSerializable("gameList") as ArrayList<Game>?
            event = it.getSerializable("event") as Event
        }
        // The fragment is passed twice, as both selection callbacks, so the adapter's subgame
        // requests come back to the overrides below.
        playersAdapter = GamesByEventAdapter(context, this, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PlayerDetailBottomsheetBinding.inflate(inflater, container, false)
        binding.playerName.text = playerName
        list = binding.list
        (list.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        list.visibility = View.VISIBLE
        progress = binding.progress
        progress.visibility = View.VISIBLE
        binding.list.adapter = playersAdapter
        // Paired with unregisterIntentFilter in onDestroyView, so each created view registers the
        // receiver exactly once.
        registerIntentFilter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        playersAdapter.update(event, gameList)
        // Hide the progress indicator after a short delay
        scope.launch {
            // Waits on an IO thread, then switches to Main because views may only be touched
            // there.
            delay(1000)
            withContext(Dispatchers.Main) {
                progress.visibility = View.GONE
            }
        }
    }

    override fun onStartSubgameSelection(subgames: List<GamePsqf>, player: String?, subgameDescription: String?, subgameSelected: Int) {
        // The !! assertions throw if the adapter passes a null player or description.
        val selectionDialog = SubgameSelectionDialogFragment.newInstance(
                subgames,
                player!!,
                subgameDescription!!,
                subgameSelected
        )
        selectionDialog.show(childFragmentManager, "subgame_selection_dialog")
    }

    override fun getSubgameSelected(gameCode: Int, subgameCode: Int, outcomeCode: Int): Boolean {
        // A null answer from the view model counts as not selected.
        return palinsestoViewModel.getSubgameSelected(gameCode, subgameCode, outcomeCode) ?: false
    }

    override fun putSubgameSelection(gameCode: Int, subgameCode: Int, outcomeCode: Int, selected: Boolean) {
        palinsestoViewModel.setSubgameSelection(gameCode, subgameCode, outcomeCode, selected)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels a still-pending hide job so it cannot touch progress after the view is gone,
        // while leaving the scope usable for a recreated view.
        scope.coroutineContext.cancelChildren()
        unregisterIntentFilter()
    }


    private fun unregisterIntentFilter() {
        requireActivity().unregisterReceiver(eventReceiverEvent)
    }

    private fun registerIntentFilter() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("remote.bet.selected.action")
        requireActivity().registerReceiver(eventReceiverEvent, intentFilter)
    }

    inner class EventSelectionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The action is matched case-insensitively against the same string the filter
            // registers.
            if (intent.action.equals("remote.bet.selected.action", ignoreCase = true)) {
                val bundle = intent.extras
                if (bundle != null) {
                    // getInt returns 0 when the key is missing, so such a broadcast redraws row 0.
                    refresh(bundle.getInt("outcome_position"))
                }
            }
        }
    }

    /**
     * A null position does nothing; any other value goes to the adapter without a bounds check.
     */
    fun refresh(position: Int?) {
        if (position != null)
            playersAdapter.notifyItemChanged(position)
    }
}
