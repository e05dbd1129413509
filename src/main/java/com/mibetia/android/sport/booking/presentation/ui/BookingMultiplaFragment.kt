/*
 * Shows one multiple-bet reservation, looked up by an id from the navigation arguments, and lets
 * the user copy its bets into the betslip or display its barcode. onCreate reads the arguments and
 * the stored universal link and resolves the reservation. onCreateView then fills the header and
 * the bet list from that reservation, so a failed lookup leaves both empty and shows an alert
 * whose callback pops the back stack. The barcode goes to a sharing dialog when a universal link
 * is stored, and otherwise straight to a barcode display. Restoring the betslip first asks for
 * confirmation when bets are already there.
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
import com.mibetia.android.sport.booking.databinding.BookingMultiplaFragmentBinding
import com.mibetia.android.sport.booking.presentation.adapter.BookingMultiplaAdapter
import com.mibetia.android.sport.booking.util.MultiplaReservationItem
import com.mibetia.android.sport.booking.util.ReservationManager
import com.mibetia.android.sport.booking.util.Util
import com.mibetia.android.sport.booking.util.pref.Prefs
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.extensions.formattaDoubleConVirgola
import com.mibetia.android.sport.core.extensions.formattaLongConVirgola
import com.mibetia.android.sport.dialog.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import javax.inject.Inject

@AndroidEntryPoint
class BookingMultiplaFragment : Hilt_BookingMultiplaFragment() {
    @Inject
    lateinit var reservationManager: ReservationManager

    @Inject
    lateinit var betslipManager: BetslipManager

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Stays empty when the fragment has no arguments bundle. It becomes null when the bundle lacks
     * the key, which onCreate treats as an error.
     */
    private var idReservation: String? = ""
    /**
     * Cleared after the first automatic display, so a rebuilt view does not open the barcode
     * again.
     */
    private var showBarcode = false
    private var reservation: MultiplaReservationItem? = null
    /**
     * A non-empty value sends showBarcode to the sharing dialog instead of the plain barcode
     * display.
     */
    private var universalLink = ""
    private val formatDate = SimpleDateFormat("dd/MM/yyyy")
    private val formatTime = SimpleDateFormat("HH:mm")
    /**
     * Action of the broadcast that restoreBetslip sends after adding the bets.
     */
    private val REFRESH_BETSLIP_INTENT_FILTER = "refresh_betslip_intent_filter"


    /**
     * {@inheritDoc}
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Prefs is initialised here so that the universal link can be read below.
        Prefs.initPrefs(requireContext())

        arguments?.let {
            idReservation = it.getString("idReservation")
            showBarcode = it.getBoolean("showBarcode", false)
        }
        universalLink = Prefs.getString("universal_link_key", "")

        Log.d("BookingRenovation", "idReservation: $idReservation")

        // Only null is rejected here; an empty id still goes on to the lookup.
        if (idReservation == null) {
            val errorMsg = resources.getString(R.string.reservation_id_error)
            showError(errorMsg)
            return
        }

        // The cast to the nullable type lets a null result through, but it throws if the manager
        // returns a non-null reservation of another class.
        reservation = reservationManager.findReservationById(idReservation!!) as MultiplaReservationItem?
        if (reservation == null) {
            val errorMsg = resources.getString(R.string.reservation_formal_data_error)
            showError(errorMsg)
            return
        }

    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = BookingMultiplaFragmentBinding.inflate(inflater)
        // With no reservation, populateHeader skips every field and leaves the layout's own values
        // in place.
        populateHeader(binding)

        reservation?.let {
            // A betType of 1 is reported as an empty reservation and a failed checkGames as a
            // formal data error. The bet list is filled only when both checks pass.
            if (it.betType == 1) {
                val errorMsg = resources.getString(R.string.reservation_empty_error)
                showError(errorMsg)
            } else if (!it.checkGames()) {
                val errorMsg = resources.getString(R.string.reservation_formal_data_error)
                showError(errorMsg)
            } else {
                val bookingMultiplaAdapter =
                    BookingMultiplaAdapter(requireContext(), it.createMultiplaSingleBetList())
                binding.rvBookingMultiplaDetail.adapter = bookingMultiplaAdapter
                binding.rvBookingMultiplaDetail.layoutManager = LinearLayoutManager(requireContext())
            }
        }

        binding.btnBetslipBookingMultiplaDetail.setOnClickListener {
            // Taps do nothing when the lookup failed, because restoring needs the reservation.
            if (reservation != null) {
                betslipClicked()
            }
        }

        binding.btnBarcodeBookingMultiplaDetail.setOnClickListener {
            showBarcode()
        }

        // With showBarcode set by the caller, the barcode opens once, when the view is first built.
        if (showBarcode) {
            showBarcode = false
            // Writing false back into the arguments keeps the flag off if the arguments are read
            // again, for example after the fragment is recreated.
            arguments?.putBoolean("showBarcode", false)
            showBarcode()
        }

        return binding.root
    }

    private fun showBarcode() {
        // Nothing happens when the id is null or empty.
        if (!idReservation.isNullOrEmpty()) {
            if (universalLink.isNotEmpty()) {
                val navController = findNavController()
                val navDestinationRequired = navController.currentDestination
                // Navigation runs only while this screen is the current destination and the action
                // exists from it. This keeps a repeated call from navigating twice or calling
                // navigate with an action that the current destination does not have.
                if (navDestinationRequired ?.label == "booking_multipla_fragment") {
                    if (isAdded) {
                        val action = BookingMultiplaFragmentDirections.actionBookingMultiplaFragmentToBookingBetSharingDialogFragment(
                            idReservation = idReservation.toString(),
                            universalLink = universalLink,
                        )
                        if (navController.currentDestination?.getAction(action.actionId) != null) {
                            navController.navigate(action)
                        }
                    }
                }
            } else {
                // Without a universal link, the barcode is shown directly, using the session's
                // file provider and encoding.
                Util.showReservationBarcode(
                    requireActivity(),
                    idReservation!!,
                    sessionManager.getFileProvider(),
                    sessionManager.getBarcodeEncoding()
                )
            }
        }
    }

    /**
     * Use in order to insert the bet in the betslip
     * */
    private fun betslipClicked() {
        // Verifico se c'è già qualche giocata nella schedina
        if (betslipManager.betsNumber != 0) {
            // When the betslip already holds bets, the user must confirm. Yes clears them before
            // restoring, and No only closes the dialog.
            DialogManager.showNewBrandCustomDialog(
                context,
                getString(R.string.ripristino_giocata), null,
                ContextCompat.getColor(requireContext(), R.color.green),
                R.layout.sport_double_dialog_button, false
            )
            { dialog,
                view ->
                view.findViewById<TextView>(R.id.dalogContent).text =
                    getString(R.string.reservation_restore_advice)
                val btnNo = view.findViewById<TextView>(R.id.btn__no)
                btnNo.text = getString(R.string.double_button_cancel)
                val btnYes = view.findViewById<TextView>(R.id.btn__yes)
                btnYes.text = getString(R.string.double_button_ok)
                // Listener su buttone cancel
                btnNo.setOnClickListener {
                    dialog.dismiss()
                }
                // Listener su button continua
                btnYes.setOnClickListener(View.OnClickListener {
                    // Clearing runs first, so the restored bets replace the existing ones rather
                    // than join them.
                    betslipManager.removeAllSchedinaItems()
                    restoreBetslip()
                    dialog.dismiss()
                })
            }
        } else {
            restoreBetslip()
        }
    }

    /**
     * Display an AlertDialog with a custom message
     *
     * @param error String - The message to display as error
     * */
    private fun showError(error: String) {
        // The alert's callback pops this screen, which returns the user to the previous one.
        Util.showAlertDialog(
            context,
            resources.getString(R.string.msg_title_Alert),
            error,
            true
        ) { findNavController().popBackStack() }
    }

    /**
     * Restore on the betslip the selected reservation
     * */
    private fun restoreBetslip() {
        reservation?.let { presentaItem ->
            val selectedGames = presentaItem.betGameList
            // The reservation's bets are added in list order. Then the reservation id is recorded
            // on the betslip.
            for (item in selectedGames) {
                betslipManager.addSchedinaItem(item)
            }
            val reservationID = presentaItem.idPrenotazione
            betslipManager.setReservationBetReference(reservationID)
            val i = Intent(REFRESH_BETSLIP_INTENT_FILTER)
            // The broadcast is sent only while the fragment has an activity.
            activity?.sendBroadcast(i)

            DialogManager.showNewBrandInformationDialog(
                context,
                getString(R.string.restore_bet_dialog_title),
                getString(R.string.restore_net_restore_successfully_msg),
                getString(R.string.OK),
                -1, ContextCompat.getColor(requireContext(), R.color.green), null)

        }

    }

    private fun populateHeader(binding: BookingMultiplaFragmentBinding) {
        reservation?.let {
            // Date and time both come from reservationTime. The formatters use the device's
            // default locale and time zone.
            binding.tvDateBookingDetailHeader.text = formatDate.format(it.reservationTime)
            binding.tvTimeBookingDetailHeader.text = formatTime.format(it.reservationTime)
            binding.tvIdvalueBookingDetailHeader.text = it.idPrenotazione

            // A total of zero or less shows a dash instead of a number.
            val odds = if (it.totalOdds > 0) {
                it.totalOdds.formattaDoubleConVirgola()
            } else {
                "-"
            }
            binding.tvOddValueBookingDetailHeader.text = odds

            binding.tvStakeValueBookingDetailHeader.text = getString(
                R.string.booking_detail_stake_value,
                it.multiplaStake.toLong().formattaLongConVirgola()
            )

            // A win amount of zero or less puts a dash inside the gain string.
            val winAmount = if (it.winAmount > 0) {
                it.winAmount.formattaLongConVirgola()
            } else {
                "-"
            }

            binding.tvGainValueBookingDetailHeader.text = getString(
                R.string.booking_detail_gain_value,
                winAmount
            )
        }
    }

}
