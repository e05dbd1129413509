/*
 * Shows one promotion's details in a frameless dialog and lets a signed-in user opt into it.
 * onCreate reads the promo id and asks PromoViewModel for the details, or dismisses when there is
 * no id. onViewCreated observes the detail and apply results: it fills the view on success, or
 * shows an alert and dismisses on failure. populateView fills the texts and the terms WebView,
 * wires the buttons, then shows one of three states: already opted in, closed, or open for
 * activation. A successful apply refreshes the user's promos in PromoManager and switches to the
 * opted-in look.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.mibetia.android.sport.calcioggi.R
import com.mibetia.android.sport.calcioggi.databinding.CalcioOggiPromolightDialogLayoutBinding
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.di.interfaces.PromoManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.util.PromoUtils
import com.mibetia.android.sport.dialog.DialogManager
import com.melletor.mgp.bpt.dto.response.ResponseSportivePromo
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo
import com.melletor.mgp.util.Response
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromoDialog : Hilt_PromoDialog() {

    @Inject
    lateinit var promoManager: PromoManager

    @Inject
    lateinit var adobeManager: AdobeManager

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var binding: CalcioOggiPromolightDialogLayoutBinding

    private val viewModel: PromoViewModel by viewModels()

    /**
     * -1 marks "no promo". The apply button sends this value, so onCreate must set it before any
     * click can happen.
     */
    private var promoId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.promo_dialog
        )
        // If arguments exist but have no "promoId" key, Bundle.getInt returns 0. So the -1
        // fallback applies only when arguments is null.
        promoId = arguments?.getInt("promoId") ?: -1
        if (promoId != -1) {
            viewModel.getPromoDetail(promoId)
        } else {
            this.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The observers and populateView read binding, so they depend on this inflation having run
        // first.
        binding = CalcioOggiPromolightDialogLayoutBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner delivers results only while the view exists, so
        // binding is valid inside the callbacks.
        viewModel.detailLiveData_.observe(viewLifecycleOwner) { liveData ->
            if (liveData.code == Response.CODE_SUCCESS) {
                populateView(liveData)
            } else {
                val error = liveData.codeDescription
                DialogManager.showAlertDialog(
                   requireContext(), getString(R.string.alert_title_msg), error
                )
                this.dismiss()
            }
        }
        viewModel.applyLiveData_.observe(viewLifecycleOwner) { liveData ->
            if (liveData.code == Response.CODE_SUCCESS) {
                // Handing the returned promoList to PromoManager lets later getUserVisiblePromos
                // lookups see this opt-in. The button and counter are then hidden and the active
                // check icon is shown.
                promoManager.refreshPromoUser(liveData.promoList)
                binding.buttonWrapper.visibility = View.GONE
                binding.promoInfoCounter.visibility = View.GONE
                binding.promoLightIcon.setImageResource(R.drawable.calcio_oggi_check_promo_attiva)
            } else {
                val error = liveData.codeDescription
                DialogManager.showAlertDialog(
                    requireContext(),
                    getString(R.string.alert_title_msg),
                    error
                )
                this.dismiss()
            }
        }
    }

    private fun populateView(responseSportivePromo: ResponseSportivePromo) {
        binding.promoLightLoading.visibility = View.GONE
        val webSettings = binding.promolightTocWeb

        webSettings.let {
            it.webViewClient = WebViewClient()
            it.loadUrl(responseSportivePromo.promoTermsAndConditionUrl)
        }
        binding.promolightDialogMessage.text = responseSportivePromo.summary
        binding.notificationDialogTile.text = responseSportivePromo.title

        // All three state areas start hidden, and the checks at the end reveal the one that
        // applies.
        binding.buttonWrapper.visibility = View.GONE
        binding.promoInfoCounter.visibility = View.GONE
        binding.promoClosedContainer.visibility = View.GONE

        binding.closeDialogImage.setOnClickListener {
            this.dismiss()
        }

        binding.promolightApplyDialogButton.setOnClickListener {
            // Only authenticated users reach applyPromo and the tracking call; others get a long
            // toast and the dialog stays open.
            if (sessionManager.isAuthenticated()) {
                adobeManager.trackAction("PopUp-Promo-Entry", hashMapOf())
                viewModel.applyPromo(promoId)
            } else {
                Toast.makeText(
                    context,
                    getString(R.string.calcio_oggi_promo_not_logged_error),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        binding.promolightDialogTOC.setOnClickListener {
            // Tapping the terms link toggles the WebView container; any other visibility, such as
            // INVISIBLE, is left as it is.
            when (binding.promolightTocWebContainer.visibility) {
                View.VISIBLE -> binding.promolightTocWebContainer.visibility = View.GONE
                View.GONE -> binding.promolightTocWebContainer.visibility = View.VISIBLE
            }
        }

        // The single promoId is wrapped in a list to look it up among the user's visible promos. A
        // null result means the user has no visible entry for it.
        val visiblePromos: ResponsePromo? =
            PromoUtils.promoIdFromVisible(ArrayList<Int>().apply { add(promoId) }, promoManager.getUserVisiblePromos())

        visiblePromos?.let {
            // An opted-in promo shows the check icon and returns early, so the counter logic below
            // cannot bring the apply button back.
            if (it.isOptin()) {
                   binding.buttonWrapper.visibility = View.GONE
                    binding.promoLightIcon.setImageResource(R.drawable.calcio_oggi_check_promo_attiva)
                   return
            }
        }

        // A counter of 0 shows the closed container. A counter of 3 fills the activation-info
        // string with 3 and shows it above the button. A null counter shows the button with no
        // counter text.
        val optinCounter = responseSportivePromo.optinCounter
        if (optinCounter == 0) {
               binding.buttonWrapper.visibility = View.GONE
               binding.promoInfoCounter.visibility = View.GONE
               binding.promoClosedContainer.visibility = View.VISIBLE
        } else {
            optinCounter?.let {
                binding.promoInfoCounter.text = requireContext().getString(R.string.calcio_oggi_promo_acrivation_info, it)
                binding.promoInfoCounter.visibility = View.VISIBLE
            }
            binding.buttonWrapper.visibility = View.VISIBLE
            binding.promoClosedContainer.visibility = View.GONE
        }

    }
}
