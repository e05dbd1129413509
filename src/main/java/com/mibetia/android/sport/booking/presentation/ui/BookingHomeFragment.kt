/*
 * Hosts a nested navigation graph for bookings and, when opened with a reservation, jumps straight
 * to its detail screen. newInstance packs the reservation id, bet type and universal link into the
 * arguments. onCreate initialises Prefs, and then onCreateView wires the header and stores the
 * universal link in Prefs. Unless the nested controller already shows a detail screen,
 * onCreateView then navigates there through handleOpenDetail.
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.get
import com.mibetia.android.sport.booking.R
import com.mibetia.android.sport.booking.databinding.BookingHomeFragmentBinding
import com.mibetia.android.sport.booking.util.pref.Prefs
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookingHomeFragment : Hilt_BookingHomeFragment() {

    @Inject
    lateinit var betslipManager: BetslipManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefs is initialised here, ahead of the Prefs.putString call in onCreateView.
        Prefs.initPrefs(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BookingHomeFragmentBinding.inflate(inflater)
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        binding.root.findViewById<ImageView>(R.id.iv_header_title_back).setOnClickListener {
            // Goes back inside the nested graph first, and only when that has nothing left to pop
            // does the parent fragment manager pop its own back stack.
            if (!navController.popBackStack())
                parentFragmentManager.popBackStack()
        }

        binding.root.findViewById<TextView>(R.id.tv_header_title)
            .setText(getString(R.string.booking_list_header))

        val currentDestination = navController.currentDestination
        val args = this.arguments
        // The stored value is null when no universal link was passed.
        Prefs.putString(UNIVERSAL_LINK_KEY, args?.getString(UNIVERSAL_LINK_KEY))
        // Skips navigation when the nested controller is already on a detail destination, so a
        // later view creation does not push a second detail screen.
        if (!isInDetail(navController, currentDestination)) {
            handleOpenDetail(navController)
        }
        return binding.root
    }

    /**
     * True only if the current destination equals the multipla or sistema destination of the
     * graph, and a null destination gives false.
     */
    private fun isInDetail(
        navController: NavController,
        currentDestination: NavDestination?
    ) = (navController.graph[R.id.bookingMultiplaFragment] == currentDestination
            || navController.graph[R.id.bookingSistemaFragment] == currentDestination)

    private fun handleOpenDetail(
        navController: NavController
    ) {
        val args = this.arguments
        if (args != null) {
            try {
                val type = args.getString("type")
                val idReservation = args.getString("idReservation")
                Log.d("BookingRenovation", "BookingHome type: $type id: $idReservation")

                // A type equal to neither bet context, including null, falls back to the multipla
                // detail.
                val directions: NavDirections =
                    if (type == betslipManager.getBetContextMultipla()) {
                        BookingListFragmentDirections
                            .actionBookingListFragmentToBookingMultiplaFragment(
                                idReservation!!, true
                            )
                    } else if (type == betslipManager.getBetContextSistema()) {
                        BookingListFragmentDirections
                            .actionBookingListFragmentToBookingSistemaFragment(
                                idReservation!!,
                                true
                            )
                    } else {
                        BookingListFragmentDirections
                            .actionBookingListFragmentToBookingMultiplaFragment(
                                idReservation!!,
                                true
                            )
                    }
                navController.navigate(directions)
            } catch (e: Exception) {
                Log.d("BookingHomeFragment", "handleOpenDetail get arguments error")
            }
        }
    }

    companion object {
        const val UNIVERSAL_LINK_KEY: String = "universal_link_key"
        @JvmStatic
        fun newInstance(
            context: String? = null,
            reservationId: String? = null,
            universalLink: String? = null
        ): BookingHomeFragment {
            val fragment = BookingHomeFragment()
            val args = Bundle()
            // The reservation id and type are stored only as a pair, so if either is null, neither
            // key is written.
            if (context != null && reservationId != null) {
                args.putString("idReservation", reservationId)
                args.putString("type", context.toString())
            }
            // Always written, even as null, and read back in onCreateView.
            args.putString(UNIVERSAL_LINK_KEY, universalLink)
            fragment.arguments = args
            return fragment
        }
    }
}
