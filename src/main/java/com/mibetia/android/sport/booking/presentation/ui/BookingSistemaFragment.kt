/*
 * Shows the details of one stored system-type reservation and lets the user open its barcode or
 * sharing dialog, or copy its selections into the betslip. onCreate reads the id and barcode flag
 * from the arguments, loads the reservation through ReservationManager, and shows an error dialog
 * that pops the back stack when the id or the reservation is missing. onCreateView then fills the
 * header totals and the list from that reservation. The reservation field is the shared state read
 * by populateHeader, the betslip button and restoreBetslip, and each of them skips its work when
 * it is null.
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.mibetia.android.sport.booking.R
import com.mibetia.android.sport.booking.databinding.BookingSistemaFragmentBinding
import com.mibetia.android.sport.booking.presentation.adapter.BookingSistemaAdapter
import com.mibetia.android.sport.booking.util.ReservationManager
import com.mibetia.android.sport.booking.util.SistemaReservationItem
import com.mibetia.android.sport.booking.util.Util
import com.mibetia.android.sport.booking.util.pref.Prefs
import com.mibetia.android.sport.core.betslip.dto.ExtendedSystemEvent
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.formattaLongConVirgola
import com.mibetia.android.sport.dialog.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class BookingSistemaFragment : Hilt_BookingSistemaFragment() {

    @Inject
    lateinit var reservationManager: ReservationManager
    @Inject
    lateinit var  sessionManager: SessionManager
    @Inject
    lateinit var betslipManager: BetslipManager

    /**
     * Stays empty when there are no arguments. getString sets it to null when the Bundle lacks the
     * key, and onCreate treats that as an error.
     */
    private var idReservation: String? = ""
    /**
     * Read from Prefs in onCreate. When it is empty, showBarcode shows the barcode directly
     * instead of navigating to the sharing dialog.
     */
    private var universalLink = ""
    private var reservation: SistemaReservationItem? = null
    private var showBarcode = false
    private var formatDate = SimpleDateFormat("dd/MM/yyyy")
    private var formatTime = SimpleDateFormat("HH:mm")



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefs must be initialised before the Prefs.getString call below reads the link.
        Prefs.initPrefs(requireContext())
        arguments?.let { bundle ->
            idReservation = bundle.getString("idReservation")
            showBarcode = bundle.getBoolean("showBarcode")
        }
        universalLink = Prefs.getString("universal_link_key", "")
        Log.d("BookingRenovation", "idReservation: $idReservation")

        if (idReservation == null){
            showError(resources.getString(R.string.reservation_id_error))
            return
        }
        // The cast is to a nullable type, so a lookup miss stays null and reaches the check below
        // instead of throwing.
        reservation = reservationManager.findReservationById(idReservation) as SistemaReservationItem?
        if (reservation == null) {
            // The view is still created afterwards, but with reservation null the header and the
            // list stay unfilled.
            showError(resources.getString(R.string.reservation_formal_data_error))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = BookingSistemaFragmentBinding.inflate(inflater)

        // The header is filled before the checks below, so it still shows when betType is 0.
        populateHeader(binding)

        reservation?.let { reservation ->
            when {
                // The cases are checked in order: betType 0 first, then a missing systemBet. The
                // adapter is attached only when both checks pass, so the list stays empty in
                // either error case.
                reservation.betType == 0 -> showError(resources.getString(R.string.reservation_empty_error))
                reservation.systemBet == null -> showError(resources.getString(R.string.reservation_formal_data_error))
                else -> {
                    binding.rvBookingSystemDetail.adapter =
                        BookingSistemaAdapter(requireContext(), reservation)
                    binding.rvBookingSystemDetail.layoutManager =
                        LinearLayoutManager(requireContext())
                }
            }
        }

        binding.btnBetslipBookingSystemDetail.setOnClickListener {
            // Without a loaded reservation the tap does nothing.
            reservation?.let {
                betslipClicked()
            }
        }

        binding.btnBarcodeBookingSystemDetail.setOnClickListener {
            showBarcode()
        }

        // With showBarcode set, the barcode or sharing dialog opens without a tap, once, when the
        // view is first created.
        if (showBarcode) {
            // Clearing the field stops a later view recreation from reopening the dialog. Clearing
            // the argument does the same when onCreate reads the stored arguments again.
            showBarcode = false
            arguments?.putBoolean("showBarcode", false)
            showBarcode()
        }

        return binding.root

    }

    private fun showBarcode() {
        // A null id and an empty id both make the tap do nothing.
        if (idReservation.isNullOrEmpty()) return

        if (universalLink.isNotEmpty()) {
            val navController = findNavController()

            // The action is taken only while this fragment is the current destination and is
            // attached. A tap that arrives after the dialog has already become current is ignored.
            if (navController.currentDestination?.label == "BookingSistemaFragment" && isAdded) {
                val direction =
                    BookingSistemaFragmentDirections
                        .actionBookingSistemaFragmentToBookingBetSharingDialogFragment(
                            idReservation,
                            universalLink
                        )

                val actionId = direction.actionId
                // The direction is navigated only when the current destination declares this
                // action, because navigate throws IllegalArgumentException for an unknown action.
                if (navController.currentDestination?.getAction(actionId) != null) {
                    navController.navigate(direction)
                }
            }
        } else {
            // With no universal link, the barcode is rendered directly using the session's file
            // provider and barcode encoding.
            Util.showReservationBarcode(
                requireActivity(),
                idReservation,
                sessionManager.getFileProvider(),
                sessionManager.getBarcodeEncoding()
            )
        }
    }

    private fun betslipClicked() {
        // A non-empty betslip first gets a confirmation dialog. OK clears every item before
        // restoring, so the reservation replaces the current selections rather than merging with
        // them. Cancel leaves the betslip unchanged.
        if (betslipManager.betsNumber != 0) {
            DialogManager.showNewBrandCustomDialog(
                context,
                getString(R.string.ripristino_giocata),
                null,
                ContextCompat.getColor(requireContext(), R.color.green),
                R.layout.sport_double_dialog_button,
                false
            ) { d, v ->
                (v.findViewById<View>(R.id.dalogContent) as TextView).text =
                    getString(R.string.reservation_restore_advice)
                val btn_cancel = v.findViewById<View>(R.id.btn__no) as TextView
                btn_cancel.text = getString(R.string.double_button_cancel)
                val btn_ok = v.findViewById<View>(R.id.btn__yes) as TextView
                btn_ok.text = getString(R.string.double_button_ok)
                btn_cancel.setOnClickListener { d.dismiss() }
                btn_ok.setOnClickListener {
                    betslipManager.removeAllSchedinaItems()
                    restoreBetslip()
                    d.dismiss()
                }
            }
        } else {
            // An empty betslip is restored at once, with no prompt.
            restoreBetslip()
        }
    }

    private fun showError(error: String) {
        // The dialog's callback pops the back stack, so the user leaves this screen once the alert
        // is dismissed.
        Util.showAlertDialog(
            context,
            resources.getString(R.string.msg_title_Alert),
            error,
            true
        ) { findNavController().popBackStack() }
    }

    /**
     * Walks event, then game, then outcome, and adds one SchedinaItem per outcome. For example,
     * two events with one game of three outcomes each add six items. It then records the
     * reservation id, broadcasts a refresh and shows a success dialog.
     */
    private fun restoreBetslip() {
        reservation?.let {
            for (avvenimentoSys in it.systemBet.eventList) {
                // The cast requires every event in the system bet to be an ExtendedSystemEvent,
                // because getGame and getOutcome are called on it.
                val extendedSystemEvent = avvenimentoSys as ExtendedSystemEvent
                for (systemBetGame in extendedSystemEvent.systemBetGameList) {
                    val extendedSystemGame =
                        extendedSystemEvent.getGame(systemBetGame.gameCode)
                    for (outcome in systemBetGame.outcomesList) {
                        val extendedSystemOutcome = extendedSystemEvent.getOutcome(
                            extendedSystemGame.gameCode,
                            outcome.outcomeCode,
                            extendedSystemGame.subGameCode
                        )
                        val schedinaItem =
                            SchedinaItem(extendedSystemGame, extendedSystemOutcome)
                        // Each item copies the fixed flag of the event it came from.
                        schedinaItem.isFixedEvent = avvenimentoSys.isFixed
                        betslipManager.addSchedinaItem(schedinaItem)
                    }
                }
            }

            val idRiserv = it.idPrenotazione
            // The reservation id is set as the betslip reference after all items are added.
            betslipManager.setReservationBetReference(idRiserv)

        }
        val intent = Intent("refresh_betslip_intent_filter")
        // The broadcast goes to receivers registered for this action string so they can reload the
        // betslip.
        activity?.sendBroadcast(intent)
        DialogManager.showNewBrandInformationDialog(
            context,
            getString(R.string.restore_bet_dialog_title),
            getString(R.string.restore_net_restore_successfully_msg),
            getString(R.string.OK),
            -1,
            ContextCompat.getColor(requireContext(), R.color.green),
            null
        )
    }

    private fun populateHeader(binding: BookingSistemaFragmentBinding) {
        reservation?.let {

            // The date and the time both come from the same reservationTime, split into two fields
            // by the two formatters.
            binding.tvDateBookingDetailHeader.text = formatDate.format(it.reservationTime)
            binding.tvTimeBookingDetailHeader.text = formatTime.format(it.reservationTime)
            binding.tvIdvalueBookingDetailHeader.text = it.idPrenotazione

            var numCombinations = 0
            var sumWinning: Long = 0
            var totalStake: Long = 0

            // Sums over every cardinality entry. For example, entries with 10 and 5 developments
            // and stakes of 200 and 100 give 15 combinations and a total stake of 300. An empty
            // list leaves all three totals at 0.
            for (systemCardinalityN in it.systemCardinalityNList) {
                numCombinations += systemCardinalityN.numeroSviluppi
                sumWinning += systemCardinalityN.maxTotalWinAmount
                totalStake += systemCardinalityN.importoTotale
            }
            binding.tvNumCombinationsValueBookingDetailHeader.text = "$numCombinations"
            // Both amounts are formatted with formattaLongConVirgola and then placed into their
            // string resources.
            binding.tvSumWinningValueBookingDetailHeader.text =
                resources.getString(
                    R.string.booking_sum_winning_value,
                    sumWinning.toLong().formattaLongConVirgola()
                )
            binding.tvTotalStakeValueBookingDetailHeader.text =
                resources.getString(
                    R.string.booking_total_stake_value,
                    totalStake.toLong().formattaLongConVirgola()
                )
        }
    }
}
