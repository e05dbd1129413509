/*
 * Shows the markets of one category of a single event as a list, one page per category.
 * createInstance packs the event data and a category index into the arguments, which onCreate
 * reads back. onViewCreated then builds a DetailMarketAdapter for that category and gives the list
 * a view pool taken from a view model two fragment levels up. While resumed, a receiver on the
 * activity refreshes the adapter on each REMOTE_BET_SELECTED_ACTION broadcast.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.mibetia.android.sport.calcioggi.databinding.CalcioOggiDetailCategoryLayoutBinding
import com.mibetia.android.sport.calcioggi.presentation.adapter.DetailMarketAdapter
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent

import com.mibetia.android.sport.core.action.InternalAction
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CalcioOggiCategoryFragment : Hilt_CalcioOggiCategoryFragment() {

    companion object {

        /**
         * The keys "data" and "pos" must match those read in onCreate, and position must be a
         * valid index into data.categoryList.
         */
        fun createInstance(data: ResponseGamesAndGroupByEvent, position: Int): Fragment {
            val bundle = Bundle().apply {
                putSerializable("data", data)
                putInt("pos", position)
            }
            return CalcioOggiCategoryFragment().apply {
                arguments = bundle
            }
        }
    }

    // Shared with the grandparent fragment so that the recycled view pool is common to all pages
    private val viewModel: CalcioOggiEventsFragViewModel by viewModels(ownerProducer = { requireParentFragment().requireParentFragment() })

    private var data: ResponseGamesAndGroupByEvent? = null
    /**
     * Holds the index into data.categoryList; it is set in onCreate and read with !! in
     * onViewCreated.
     */
    private var position: Int? = null


    @Inject
    lateinit var betslipManager: BetslipManager

    @Inject
    lateinit var activityContext: Context

    private lateinit var binding: CalcioOggiDetailCategoryLayoutBinding

    /**
     * One instance is kept so the object passed to registerReceiver is the same one later passed
     * to unregisterReceiver.
     */
    private val eventReceiverEvent: BroadcastReceiver = EventSelectionReceiver()

    private inner class EventSelectionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The comparison ignores case, and a null action does not match, so other intents are
            // ignored.
            if (intent.action.equals(InternalAction.REMOTE_BET_SELECTED_ACTION, true)) {
                adapter.refreshData()
            }

        }
    }


    private lateinit var adapter: DetailMarketAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is unchecked against null, so a missing "data" argument throws here rather than
        // leaving data null.
        this.data = arguments?.getSerializable("data") as ResponseGamesAndGroupByEvent
        this.position = this.arguments?.getInt("pos")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        val binding = CalcioOggiDetailCategoryLayoutBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this.data != null) {
            val data = this.data!!
            (binding.detailCategoryList.layoutManager as LinearLayoutManager).recycleChildrenOnDetach =
                true
            // With no item animator, refreshData redraws the rows without change animations.
            binding.detailCategoryList.itemAnimator = null
            // On a restore, the shared pool is emptied first, so this list starts without views
            // held from before the restore.
            if (savedInstanceState != null) {
                viewModel.viewPool.clear()
            }
            binding.detailCategoryList.setRecycledViewPool(viewModel.viewPool)
            adapter = DetailMarketAdapter(
                gamesList = data.gameList,
                event = data.event,
                category = data.categoryList[position!!],
                betslipManager = betslipManager, activityContext = activityContext
            )
            binding.detailCategoryList.adapter = adapter
        }

    }

    override fun onResume() {
        super.onResume()
        registerIntentFilter()
        // Refreshing on each resume picks up bet selections made while the receiver was
        // unregistered.
        adapter.refreshData()

    }

    override fun onPause() {
        super.onPause()
        // This mirrors the registration in onResume, so each registration has exactly one matching
        // unregister.
        unregisterIntentFilter()
    }

    private fun registerIntentFilter() {
        val filter = IntentFilter()
        filter.addAction(InternalAction.REMOTE_BET_SELECTED_ACTION)
        requireActivity().registerReceiver(this.eventReceiverEvent, filter)
    }

    private fun unregisterIntentFilter() {
        requireActivity().unregisterReceiver(this.eventReceiverEvent)
    }

}
