/*
 * Shows a bottom-sheet-style dialog for sharing a booking, bound through data binding to
 * BookingBetSharingDialogViewModel. It reacts to the one-time events that view model emits by
 * closing, showing an error dialog, or passing a barcode bitmap or a universal link to the share
 * helpers in Util. While the view exists, the screen is forced to full brightness. The system
 * brightness is read in onViewCreated and written back in onDestroyView, so those two steps must
 * stay paired.
 */
package com.mibetia.android.sport.booking.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.mibetia.android.sport.booking.R
import com.mibetia.android.sport.booking.databinding.BookingBetSharingDialogFragmentBinding
import com.mibetia.android.sport.booking.presentation.ui.model.UiBetSharingEvent
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel
import com.mibetia.android.sport.booking.presentation.viewmodel.OneTimeEvent
import com.mibetia.android.sport.booking.util.Util
import com.mibetia.android.sport.booking.util.observeEvent
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.dialog.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookingBetSharingDialogFragment : Hilt_BookingBetSharingDialogFragment() {

    /**
     * Hilt injects this before onCreate, and here it only supplies the file provider used when
     * sharing the barcode bitmap.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    private val viewModel by viewModels<BookingBetSharingDialogViewModel>()

    /**
     * Holds the inflated binding for the view's lifetime and is set to null in onDestroyView so
     * the destroyed view hierarchy is not kept alive.
     */
    private var _binding: BookingBetSharingDialogFragmentBinding? = null
    /**
     * System brightness captured before forcing full brightness, so onDestroyView can restore it.
     * If the read fails it stays -1, and nothing is restored.
     */
    private var curBrightnessValue = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return BookingBetSharingDialogFragmentBinding.inflate(inflater, container, false).also {
            _binding = it
            // Exposes the view model to the layout's data-binding expressions.
            it.viewModel = viewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Routes every OneTimeEvent from the view model to onEvent.
        observeEvent(viewModel.uiEventsLiveData) { onEvent(it) }
        setFullBrightness()
    }

    /**
     * Set animation
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, in which case the dialog keeps its default animation.
        dialog.window?.attributes?.windowAnimations =
            R.style.BottomSheetDialogAnimation
        return dialog
    }

    override fun getTheme(): Int =
        R.style.NoBackgroundDialogTheme

    private fun onEvent(event: OneTimeEvent) {
        // Used as a statement, so an event that matches none of the four branches is ignored.
        when (event) {
            is UiBetSharingEvent.Close -> {
                findNavController().navigateUp()
            }
            is UiBetSharingEvent.ShowError -> {
                DialogManager.showNewBrandInformationDialog(
                    requireContext(),
                    resources.getString(R.string.attenzione_label),
                    getString(R.string.trackbet_barcode_generation_error),
                    getString(R.string.ok_label),
                    -1,
                    ContextCompat.getColor(requireContext(), R.color.track_bet_error_bkg),
                    null,
                )
            }
            is UiBetSharingEvent.ShareBarcode -> {
                // Shares the bitmap from the event together with its reservation id, using the
                // file provider from sessionManager.
                Util.shareBitmap(
                    requireActivity(),
                    event.bitmap,
                    event.idReservation,
                    sessionManager.getFileProvider(),
                )
            }
            is UiBetSharingEvent.ShareUniversalLink -> {
                Util.shareUniversalLink(
                    requireActivity(),
                    "",
                    event.universalLink,
                )
            }
        }
    }

    private fun setFullBrightness() {
        try {
            curBrightnessValue = Settings.System.getInt(
                requireContext().contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
        } catch (e: Settings.SettingNotFoundException) {
            // A missing setting is only logged. curBrightnessValue keeps its previous value,
            // initially -1.
            e.printStackTrace()
        }
        // Full brightness is applied even if the read above failed, and in that case onDestroyView
        // has nothing to restore.
        Util.setFullBrightness(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Converts the saved 0..255 system value to the 0..1 scale passed to
        // Util.setScreenBrightness, for example 128 / 255 ≈ 0.502.
        if (curBrightnessValue != -1) Util.setScreenBrightness(requireActivity(), value = curBrightnessValue / 255f)
        _binding = null
    }
}
