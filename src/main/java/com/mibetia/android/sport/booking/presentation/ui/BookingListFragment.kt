/*
 * Shows the user's saved bookings in a list and swaps to an empty-state image and text whenever
 * the adapter reports that it has no items. Adapter callbacks feed the view model: single or bulk
 * removal requests go to it along with whether the undo banner is already showing. The view
 * model's live data then opens or closes that banner, or hands items back to the adapter. Tapping
 * a booking navigates to a detail screen picked by bet type. The banner's visibility serves as the
 * pending-removal flag, so it stays set until the fade-out has finished.
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.sport.booking.R
import com.mibetia.android.sport.booking.databinding.BookingListFragBinding
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel
import com.mibetia.android.sport.booking.util.BaseReservationItem
import com.melletor.mobile.bos.eurobet.main.external.reservation.adapter.BookingListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingListFragment : Hilt_BookingListFragment() {

    private val viewModel: BookingListViewModel by viewModels()
    private lateinit var adapter: BookingListAdapter
    private lateinit var noResImg: ImageView
    private lateinit var noResTv: TextView
    private lateinit var rvReservations: RecyclerView
    private lateinit var undo: RelativeLayout
    private lateinit var undoCTA: TextView
    /**
     * Fade time in milliseconds, used both to show and to hide the undo banner.
     */
    private val ASKING_TOAST_ANIMATION_DURATION = 300L
    private val ASKING_REMOVAL_DURATION = 4000L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = BookingListFragBinding.inflate(inflater)

        noResImg = binding.ivNoResBookingList
        noResTv = binding.tvNoResBookingList
        rvReservations = binding.rvBookingList
        rvReservations.layoutManager = LinearLayoutManager(requireContext())
        undo = binding.rlUndoRemoveBookingList
        undoCTA = undo.findViewById(R.id.tv_undo_cta)
        // Disabling after one tap stops repeated undoAction calls while the banner fades out;
        // openAskingItemRemove enables it again for the next removal.
        undoCTA.setOnClickListener {
            viewModel.undoAction()
            undoCTA.isEnabled = false
        }

        adapter = BookingListAdapter(
            context = requireContext(),
            itemRemoving = ItemRemovingImpl(),
            removeAll = RemoveAllImpl(),
            itemClick = ItemClickImpl(),
            emptyItems = ItemsEmptyImpl(),
        )
        rvReservations.adapter = adapter




        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and attached again on the next onCreateView.
        viewModel.getReservations()
        viewModel.reservationsLiveData.observe(viewLifecycleOwner, Observer { adapter.setItems(it) })
        viewModel.openAskingLiveData.observe(viewLifecycleOwner) { openAskingItemRemove() }
        viewModel.closeAskingLiveData.observe(viewLifecycleOwner) { closeAskingItemRemove() }
        // The banner fade-out starts first, then the returned items go back into the adapter.
        viewModel.restoreItemsLiveData.observe(viewLifecycleOwner) {
            closeAskingItemRemove()
            adapter.restoreItems(it)
        }
        return binding.root
    }


    private fun buildReservationsUI() {
        rvReservations.visibility = View.VISIBLE
        noResImg.visibility = View.GONE
        noResTv.visibility = View.GONE
    }

    fun buildEmptyUI() {
        noResImg.visibility = View.VISIBLE
        noResTv.visibility = View.VISIBLE
        rvReservations.visibility = View.GONE
    }

    private fun openAskingItemRemove() {
        // Resetting alpha to 0 before showing the banner makes it fade in instead of popping up.
        // The ViewPropertyAnimator starts on its own without an explicit start call.
        undo.alpha = 0f
        undo.visibility = View.VISIBLE
        undoCTA.isEnabled = true
        undo.animate().alpha(1f).setDuration(ASKING_TOAST_ANIMATION_DURATION)
    }

    private fun closeAskingItemRemove() {
        // The listener stays on the view's shared animator, so it is cleared once it fires.
        // Otherwise a later fade-in from openAskingItemRemove would also hide the banner when it
        // ended.
        undo.animate().alpha(0f).setDuration(ASKING_TOAST_ANIMATION_DURATION).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                undo.visibility = View.GONE
                undo.animate().setListener(null)
            }
        }).start()
    }

    /**
     * Returns true from the moment the banner opens until its fade-out ends, so a removal made
     * during the 300 ms fade-out still counts as pending.
     */
    fun isAskingPending(): Boolean {
        return undo.visibility == View.VISIBLE
    }

    data class PendingItem(val position: Int, val item: BaseReservationItem)

    inner class ItemsEmptyImpl : BookingListAdapter.ItemsEmpty {
        override fun onEmptyItems(isEmpty: Boolean) {
            // The adapter decides emptiness; this only toggles between the list and the
            // empty-state views.
            if (isEmpty) buildEmptyUI() else buildReservationsUI()
        }
    }

    inner class ItemClickImpl : BookingListAdapter.ItemClick {
        override fun onItemClicked(id: String, betType: Int) {
            // Any betType other than 0 or 1 leaves action null, so the click does nothing.
            var action: NavDirections? = null

            // 0 = multiple bet, 1 = system bet
            when (betType) {
                0 -> {
                    action = BookingListFragmentDirections.actionBookingListFragmentToBookingMultiplaFragment(id)
                }
                1 -> {
                    action = BookingListFragmentDirections.actionBookingListFragmentToBookingSistemaFragment(id)
                }
            }
            action?.let {
                findNavController().navigate(it)
            }
        }
    }

    inner class ItemRemovingImpl : BookingListAdapter.ItemRemoving {
        override fun onAskItemRemove(item: PendingItem) {
            // A single removal is wrapped in a one-element list, so single and bulk deletes go
            // through the same view-model call.
            viewModel.multipleItemRemoving(arrayListOf(item), isAskingPending())
        }
    }

    inner class RemoveAllImpl : BookingListAdapter.RemoveAll {
        override fun onRemoveAll(list: List<PendingItem>) {
            Log.d("BookingRenovation", "onRemoveAll pressed!")
            viewModel.multipleItemRemoving(list, isAskingPending())
        }
    }

}
