/*
 * Full-screen dialog fragment that binds PlacedBetSharingViewModel to its layout and acts on
 * one-time events from it. Those events close the dialog, open ticket detail in
 * SearchTicketActivity, or share a bet link. newInstance stores the bet response and bet count as
 * arguments. A host-set listener is told when the fragment detaches.
 */
package com.melletor.mobile.bos.eurobet.betslip.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.mibetia.android.sport.tickets.presentation.ui.SearchTicketActivity
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet
import com.melletor.mobile.bos.eurobet.betslip.ui.model.UiPlacedBetSharingEvent
import com.melletor.mobile.bos.eurobet.betslip.viewmodel.OneTimeEvent
import com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel
import com.melletor.mobile.bos.eurobet.databinding.DialogPlacedBetSharingBinding
import com.melletor.mobile.bos.eurobet.util.Util
import com.mibetia.android.sport.booking.util.observeEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class PlacedBetSharingDialog : Hilt_PlacedBetSharingDialog() {

    /**
     * Set in onAttach, before onViewCreated registers the event observer, so onEvent can use it.
     */
    private lateinit var mContext: Context

    private val placedBetSharingViewModel: PlacedBetSharingViewModel by viewModels()

    /**
     * Cleared in onDestroyView so the inflated views are not kept after the view is destroyed.
     */
    private var _binding: DialogPlacedBetSharingBinding? = null

    /**
     * Held only in this field, so a fragment recreated by the system has no listener until
     * setDismissListener is called again.
     */
    private var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DialogPlacedBetSharingBinding.inflate(inflater, container, false).also { binding ->
            _binding = binding

            // Gives the layout's data binding the ViewModel instance.
            binding.viewModel = placedBetSharingViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvent(placedBetSharingViewModel.uiEventsLiveData) { event ->
            onEvent(event)
        }
    }

    private fun onEvent(event: OneTimeEvent) {
        // Used as a statement with no else branch, so OneTimeEvent subtypes other than these three
        // are ignored.
        when (event) {
            is UiPlacedBetSharingEvent.Close -> {
                dismiss()
            }
            is UiPlacedBetSharingEvent.OpenDetail -> {
                // Extras carry the event's AAMS id, date, preview type and bet URL.
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing SearchTicketActivity in the task,
                // finishing activities above it. The dialog then closes.
                val sharingTicketDetailIntent = Intent(mContext, SearchTicketActivity::class.java)
                mContext.startActivity(
                    sharingTicketDetailIntent
                    .putExtras(
                        bundleOf(
                            "ticket.idaams" to event.ticketAams,
                            "ticket.date" to event.ticketDate,
                            "ticket.preview.type" to event.ticketType,
                            "ticket.bet.url" to event.ticketBetUrl
                        )
                    )
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                dismiss()
            }
            is UiPlacedBetSharingEvent.ShareBetUrl -> {
                // requireActivity throws if the fragment is not attached to an activity.
                Util.shareLink(requireActivity(), "", event.betUrl)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()

        // Runs on every detach, whether after dismiss() in onEvent or any other removal.
        dismissListener?.onDismiss()
    }

    companion object {

        const val PLACED_BET_SHARING_DIALOG_TAG = "placed_bet_sharing_dialog_tag"

        const val RESPONSE_BET_KEY = "response_bet_key"
        const val BET_NUMBERS_KEY = "bet_numbers_key"

        @JvmStatic
        fun newInstance(
            responseBet: AbstractResponseBet?,
            betNumbers: Int
        ): PlacedBetSharingDialog =
            PlacedBetSharingDialog().apply {
                // With a null response no arguments are set at all, so betNumbers is dropped too.
                // For example, newInstance(null, 3) returns a dialog with no arguments.
                responseBet?.let {
                    arguments = Bundle().apply {
                        putSerializable(RESPONSE_BET_KEY, it)
                        putInt(BET_NUMBERS_KEY, betNumbers)
                    }
                }
            }
    }
}
