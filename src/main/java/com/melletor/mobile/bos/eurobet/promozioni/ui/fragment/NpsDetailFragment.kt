/*
 * Shows one promotion's detail screen and guides the user through its steps: log in, opt in,
 * deposit, then spin a prize wheel. On view creation and on later reload triggers, the view model
 * loads the promo detail. setupPromoSection fills in the header, then updateStepper builds the
 * step list and updateCurrentStepCTA moves npsCurrentStep along it. That index drives three
 * things: the stepper's highlight, the call-to-action text, and which action onClick runs. A login
 * Handler and a broadcast receiver call reloadSectionData, so the stepper is rebuilt after a
 * login, a deposit or a closed wheel page.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.gvc.android.resources.util.StringUtils
import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.NpsSteps
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTPromoResponse
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser
import com.melletor.mgp.util.Response
import com.melletor.mobile.bos.eurobet.Configuration
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.databinding.PromoDetailBinding
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager
import com.melletor.mobile.bos.eurobet.promozioni.PromoManagerInterface
import com.melletor.mobile.bos.eurobet.promozioni.adapter.PromoDetailNpsStepperAdapter
import com.melletor.mobile.bos.eurobet.promozioni.decoration.NpsDetailFragmentStepperItemDecoration
import com.melletor.mobile.bos.eurobet.promozioni.ui.mapper.asUiModel
import com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoDetailViewModel
import com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoStatus
import com.melletor.mobile.bos.eurobet.util.Adobe
import com.melletor.mobile.bos.eurobet.util.BosUtil
import com.melletor.mobile.bos.eurobet.util.Util
import com.mibetia.android.sport.booking.util.pref.Prefs
import com.melletor.mobile.bos.eurobet.util.recyclerview.runWhenReady
import com.melletor.mobile.bos.eurobet.util.recyclerview.smoothScrollToCenterPositionWithDelay
import com.melletor.mobile.bos.eurobet.util.view.margin
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.lang.Exception

class NpsDetailFragment : PromoBaseFragment(), View.OnClickListener {

    /**
     * Keys, URL placeholders and the literal status and type values that the server's step and
     * button fields are compared against.
     */
    companion object {
        private const val PROMO_ID_KEY = "promoId"
        private const val CAMPAGNA_ID_KEY = "idCampagna"
        private const val NPS_STEPPER_DELAY = 2200f
        private const val BROADCAST_ACTION_KEY = "action"
        private const val SESSION_ID_PLACEHOLDER = "{SESSION_ID}"
        private const val ID_ALIAS_URL = "{ALIAS_URL}"
        private const val ID_CAMPAGNA_PLACEHOLDER = "{ID_CAMPAGNA}"
        private const val BASE_DOMAIN_URL = "{BASE_DOMAIN}"
        private const val PRIZE_WHEEL_URL =
            "${BASE_DOMAIN_URL}/it/promo.pw?sid=${SESSION_ID_PLACEHOLDER}/#!${ID_ALIAS_URL}&idCampagna=${ID_CAMPAGNA_PLACEHOLDER}&isCookieAlertRead=true"
        private const val WEBVIEW_REFRESH_BALANCE = "refreshBalance"
        private const val WEBVIEW_PRIZEWHEEL_CLOSED_ACTION = "closeNPSModal"
        private const val WEBVIEW_DEPOSIT_CLOSED_ACTION = "depositoComplete"
        private const val STEP_TYPE_SEMPLICE = "semplice"
        private const val STEP_TYPE_COMPOSTA = "composta"
        private const val STEP_WON_IN_CORSO = "IN CORSO"
        private const val STEP_WON_PERSA = "PERSA"
        private const val STEP_WON_VINTA = "VINTA"
        private const val STEP_WON_ATTIVA = "ATTIVA"
        private const val STEP_WON_PAGATA = "PAGATA"
        private const val BUTTON_TYPE_LOGIN = "login"
        private const val BUTTON_TYPE_DEPOSIT = "deposit"
        private const val BUTTON_TYPE_OPTIN = "optin"
        private const val BUTTON_TYPE_OPTIN_DEPOSIT = "optin-deposit"

        /**
         * Both ids go into the arguments bundle so they survive re-creation; onCreate reads them
         * back, and loading is skipped if either is missing.
         */
        fun newInstance(promoId: String, idCampagna: String) = NpsDetailFragment().apply {
            arguments = bundleOf(
                PROMO_ID_KEY to promoId,
                CAMPAGNA_ID_KEY to idCampagna,
            )
        }
    }

    private var _binding: PromoDetailBinding? = null
    private var promoManager: PromoManagerInterface? = null
    private var promoId: String? = null
    private var promoData: BPTPromoResponse? = null
    private var remoteControlReceiver: RemoteControlReceiver? = null
    private var loginHandler: Handler? = null
    private var ctaTitle: String? = null
    private var ctaSubTitle: String? = null
    /**
     * Index into stepper for the step the user is on. onClick also switches on it, so its value
     * decides which action the main button runs.
     */
    private var npsCurrentStep = 0
    /**
     * Cleared after the first successful load, so page tracking fires once per fragment instance,
     * not on every reload.
     */
    private var trackAdobePage = true
    private var idCampagna: String? = null
    /**
     * Rebuilt from scratch on every load. Index 0 is always the synthetic login step, and the
     * optin step, when present, is always index 1.
     */
    private val stepper: MutableList<NpsSteps> = mutableListOf()
    private val _viewModel by viewModels<PromoDetailViewModel>()
    /**
     * Empty until the first successful load fills it in, so the wheel link has no target before
     * that.
     */
    private var prizeWheelUrl = ""

    /**
     * The host activity must implement PromoManagerInterface; attaching to any other host fails at
     * once.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        promoManager = if (context is PromoManagerInterface) {
            context
        } else {
            throw RuntimeException("PromoManager not found")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            promoId = it.getString(PROMO_ID_KEY)
            idCampagna = it.getString(CAMPAGNA_ID_KEY)
        }
        // The receiver is registered here and unregistered in onDestroy, so it outlives the view.
        // It has to reach reloadSectionData only through the nullable _binding.
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        loginHandler = LoginStatusHandler()
        remoteControlReceiver = RemoteControlReceiver()
        requireContext().registerReceiver(
            remoteControlReceiver,
            IntentFilter("remote.control.action"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PromoDetailBinding.inflate(inflater, container, false).apply {
            viewModel = _viewModel
            lifecycleOwner = viewLifecycleOwner
            with(npsRvStepper) {
                adapter = PromoDetailNpsStepperAdapter()
                addItemDecoration(NpsDetailFragmentStepperItemDecoration())
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // Whenever scrolling settles, the stepper recenters on npsCurrentStep after
                // NPS_STEPPER_DELAY, so a user's manual swipe is undone after that delay.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            _binding?.npsRvStepper?.smoothScrollToCenterPositionWithDelay(
                                npsCurrentStep,
                                NPS_STEPPER_DELAY
                            )
                        }
                    }
                })
            }
            partecipaButton.setOnClickListener(this@NpsDetailFragment)
            buttonTermsNconditions.setOnClickListener(this@NpsDetailFragment)
            buttonPrize.setOnClickListener(this@NpsDetailFragment)
        }
        return _binding!!.root
    }

    override fun reloadSectionData(invokeApi: Boolean?) {
        // Forwards the flag as the view model's invalidateCache value.
        loadSectionData(invokeApi!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Main content stays hidden until the first successful detail response makes it visible.
        promoMainContent.visibility = View.GONE
        _viewModel.promoDetailLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is PromoStatus.Loading -> progressView.visibility = View.VISIBLE
                is PromoStatus.Success -> {
                    progressView.visibility = View.GONE
                    val promoResponse = response.data as? BPTPromoResponse
                    // A response that is not a BPTPromoResponse casts to null and is treated as an
                    // error with a null description.
                    if (promoResponse?.code == Response.CODE_SUCCESS) {
                        setupPromoSection(promoResponse)
                        promoMainContent.visibility = View.VISIBLE
                    } else {
                        showError(promoResponse?.codeDescription)
                    }
                }

                else -> {}
            }
        }
        _viewModel.applyPromoLiveData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is PromoStatus.Loading -> progressView.visibility = View.VISIBLE
                is PromoStatus.Success -> {
                    progressView.visibility = View.GONE
                    val applyPromoResponse = response.data as? ResponsePromoUser
                    if (applyPromoResponse?.code == Response.CODE_SUCCESS) {
                        // The updated promo list is stored before the reload, so the reloaded
                        // detail reflects the opt-in.
                        AuthenticationManager.getInstance()
                            .setResponsePromo(applyPromoResponse.promoList)
                        reloadSectionData(false)
                    } else {
                        showError(applyPromoResponse?.codeDescription)
                    }
                }

                else -> {}
            }
        }
        // When true, the screen closes itself through a back press and asks the manager to reopen
        // the detail for the same ids with the flag set.
        _viewModel.isNpsPrizesOrClassificaGone.observe(viewLifecycleOwner) {
            if (it) {
                val margin = requireContext().resources.getDimension(R.dimen.nps_termsNconditions_margin)
                _binding?.buttonTermsNconditions?.margin(bottom = margin)
                requireActivity().onBackPressed()
                promoManager?.goToDetail(promoId, idCampagna, true)
            } else {
                val margin = requireContext().resources.getDimension(R.dimen.nps_termsNconditions_margin_half)
                _binding?.buttonTermsNconditions?.margin(bottom = margin)
            }
        }

        // First load uses the cache; only the remote-control broadcasts pass true.
        reloadSectionData(false)
    }

    override fun onResume() {
        super.onResume()
        // The login handler is registered only between onResume and onPause.
        AuthenticationManager.getInstance().addHandler(loginHandler)
    }

    override fun onPause() {
        super.onPause()
        AuthenticationManager.getInstance().removeHandler(loginHandler)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, so every later access goes through _binding?. and
        // becomes a no-op once the view is gone.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(remoteControlReceiver)
    }

    /**
     * Does nothing when either id is null.
     */
    protected fun loadSectionData(invokeApi: Boolean) = promoId?.let { promoId ->
        idCampagna?.let { campagnaId ->
            _viewModel.loadPromoDetail(id = promoId, idCampagna = campagnaId,
                invalidateCache = invokeApi)
        }
    }


    private fun setupPromoSection(data: BPTPromoResponse) {
        if (trackAdobePage) {
            trackAdobePage = false
            Adobe.getInstance().pageTracking("sport:promozioni:" + data.title, "promozioni", data.title, null)
        }
        // promoData must be set before updateStepper, because updateCurrentStepCTA reads
        // buttonType, optIn and steps from it.
        promoData = data
        promoManager?.setSectionTitle(getString(R.string.promo_section_title))
        val promoImageUrl = BosUtil.createPromoUrl(
            if (data.imageUrl != null && !TextUtils.isEmpty(data.imageUrl)) data.imageUrl else null,
            BosUtil.PROMO_APP_SECTION.PROMO_DETAIL
        )
        Picasso.get()
            .load(promoImageUrl)
            .placeholder(R.drawable.promo_placeholder)
            .into(_binding?.promoImage, object: Callback {
                override fun onSuccess() {}

                // A failed download leaves the placeholder drawable in place.
                override fun onError(e: Exception) {
                    _binding?.promoImage?.setImageResource(R.drawable.promo_placeholder)
                }
            })
        updateExpDate(data.expiryDate)
        updateOptin(data.isOptIn)
        if  (data.title.isNullOrEmpty()) {
            _binding?.title?.visibility = View.GONE
        } else {
            _binding?.title?.visibility = View.VISIBLE
            _binding?.title?.text = StringUtils.checkString(data.title, "")
        }
        _binding?.summary?.text = StringUtils.checkString(data.promoDescription, "")
        val buttonType = data.buttonType
        updateStepper(buttonType, data.steps)
        val sessionId = AuthenticationManager.getInstance().sessionId
        // Each instance keeps its own URL, set by its most recent successful load. It is rebuilt
        // on every load so it carries the current session id.
        prizeWheelUrl = PRIZE_WHEEL_URL.replace(SESSION_ID_PLACEHOLDER, sessionId ?: "")
            .replace(ID_CAMPAGNA_PLACEHOLDER, data.idCampagna.toString())
            .replace(ID_ALIAS_URL, data.aliasUrl)
            .replace(BASE_DOMAIN_URL, Configuration.main_website_url)
        Log.d("", "")
    }

    /**
     * Computed once per load, so the shown time does not tick. Example: 95,400,000 ms left gives
     * days 95400000/86400000 = 1, hours 26 % 24 = 2, minutes 1590 % 60 = 30. A past expiry shows
     * the expired text, and a null expiry hides the timer and the active icon.
     */
    private fun updateExpDate(expTime: Long?) {
        if (expTime != null) {
            val expDate = expTime - System.currentTimeMillis()
            if (expDate > 0) {
                val minuts = ((expDate / (1000 * 60)) % 60).toInt()
                val hours = ((expDate / (1000 * 60 * 60)) % 24).toInt()
                val days = (expDate / (1000 * 60 * 60 * 24)).toInt()
                _binding?.timer?.text  = getString(R.string.promo_count_down_detail_timer, days, hours, minuts)
            } else {
                _binding?.timer?.text  = getString(R.string.promo_count_down_timer_expired)
            }
        } else {
            _binding?.timer?.text = ""
            _binding?.timer?.visibility = View.GONE
            _binding?.promoActiveImage?.visibility = View.GONE
        }
    }

    /**
     * A null value leaves both views as they were; only true or false changes them.
     */
    private fun updateOptin(optin: Boolean?) {
        if (optin != null) {
            if (optin) {
                _binding?.promoActiveImage1?.visibility = View.VISIBLE
                _binding?.optinCounter?.visibility = View.VISIBLE
                _binding?.promoActiveImage1?.setImageResource(R.drawable.casino_check)
                _binding?.optinCounter?.text = getString(R.string.promo_active_button_text)
                _binding?.optinCounter?.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
            } else {
                _binding?.optinCounter?.visibility = View.GONE
                _binding?.promoActiveImage1?.visibility = View.GONE
            }
        }
    }

    /**
     * Resulting lists: login → [login, composta]; optin → [login, optin, composta]; optin-deposit
     * → [login, optin, semplice, composta]; deposit → [login, semplice, composta]. A server step
     * that is absent is skipped, so later indexes shift down. An unknown button type yields only
     * [login].
     */
    private fun updateStepper(buttonType: String, steps: List<NpsSteps>?) {
        stepper.clear()
        stepper.add(getHardcodedStep(getString(R.string.nps_login_step_name)))
        val hardcodedOptinStatus = getHardcodedStep(getString(R.string.nps_optin_step_name))

        when (buttonType) {
            BUTTON_TYPE_LOGIN -> findStep(steps, STEP_TYPE_COMPOSTA)?.let {
                stepper.add(it)
            }

            BUTTON_TYPE_OPTIN_DEPOSIT -> {
                stepper.add(hardcodedOptinStatus)
                findStep(steps, STEP_TYPE_SEMPLICE)?.let {
                    stepper.add(it)
                }
                findStep(steps, STEP_TYPE_COMPOSTA)?.let {
                    stepper.add(it)
                }
            }

            BUTTON_TYPE_OPTIN -> {
                stepper.add(hardcodedOptinStatus)
                findStep(steps, STEP_TYPE_COMPOSTA)?.let {
                    stepper.add(it)
                }
            }

            BUTTON_TYPE_DEPOSIT -> {
                findStep(steps, STEP_TYPE_SEMPLICE)?.let {
                    stepper.add(it)
                }
                findStep(steps, STEP_TYPE_COMPOSTA)?.let {
                    stepper.add(it)
                }
            }
        }

        // Must run after the list is built, because it indexes into stepper. The adapter then
        // receives npsCurrentStep to mark progress.
        updateCurrentStepCTA()

        val stepperAdapter = _binding?.npsRvStepper?.adapter as PromoDetailNpsStepperAdapter
        stepperAdapter.update(stepper.asUiModel(requireContext(), npsCurrentStep))

        _binding?.npsRvStepper?.runWhenReady {
            _binding?.npsRvStepper?.smoothScrollToCenterPositionWithDelay(npsCurrentStep, NPS_STEPPER_DELAY)
        }
    }

    /**
     * Starts from defaults on each call: button enabled, title fully opaque, no texts, step 0. A
     * logged-out user always stays at step 0. A logged-in user starts at step 1, and the manage*
     * helpers then advance the index past finished steps. If no branch sets ctaTitle, it stays
     * null and the title text is cleared.
     */
    private fun updateCurrentStepCTA() {
        ctaTitle = null
        ctaSubTitle = null
        _binding?.partecipaButton?.isEnabled = true
        _binding?.ctaTitle?.alpha = 1.0f
        npsCurrentStep = 0
        if (!AuthenticationManager.getInstance().isAuthenticated) {
            val buttonType = promoData?.buttonType
            if (buttonType == BUTTON_TYPE_OPTIN || buttonType == BUTTON_TYPE_OPTIN_DEPOSIT) {
                ctaTitle = getString(R.string.nps_cta_title_participate)
            } else {
                ctaTitle = getString(R.string.nps_cta_title_spin_the_wheel)
                // The spin count comes from the last server step, which is read even before login.
                ctaSubTitle = promoData?.steps?.lastOrNull()?.numSpin?.let {
                    requireContext().resources.getQuantityString(
                        R.plurals.nps_cta_subtitle_number_spins_available, it, it
                    )
                }
            }
        } else {
            npsCurrentStep = 1
            when (promoData?.buttonType) {
                BUTTON_TYPE_LOGIN -> {
                    val step = stepper.getOrNull(npsCurrentStep)
                    // For the login type, index 1 is the server's composta step when one exists.
                    if (step != null && step.stepType == STEP_TYPE_COMPOSTA) {
                        manageStepTypeComposta(step)
                    }
                }

                BUTTON_TYPE_OPTIN, BUTTON_TYPE_OPTIN_DEPOSIT -> {
                    val optin = promoData?.optIn
                    // A null opt-in flag counts as opted in, and the user skips to index 2.
                    if (optin != false) {
                        npsCurrentStep = 2
                        // Index 2 holds semplice for optin-deposit, or composta for optin, or for
                        // optin-deposit when semplice is absent.
                        if (npsCurrentStep < stepper.size) {
                            val step = stepper[npsCurrentStep]
                            if (step.stepType == STEP_TYPE_SEMPLICE) {
                                manageStepTypeSemplice(step)
                                if (npsCurrentStep < stepper.size) {
                                    val step2 = stepper[npsCurrentStep]
                                    if (step2.stepType == STEP_TYPE_COMPOSTA) {
                                        manageStepTypeComposta(step2)
                                    }
                                }
                            } else if (step.stepType == STEP_TYPE_COMPOSTA) {
                                manageStepTypeComposta(step)
                            }
                        }
                    } else {
                        // Not opted in: the user stays at step 1, where a click applies the promo.
                        ctaTitle = getString(R.string.nps_cta_title_participate)
                        ctaSubTitle = null
                    }
                }

                BUTTON_TYPE_DEPOSIT -> {
                    val step = stepper.getOrNull(npsCurrentStep)
                    // For deposit, index 1 is the semplice step. If it is still IN CORSO, the user
                    // stays at 1 and a click opens the deposit page.
                    if (step != null && step.stepType == STEP_TYPE_SEMPLICE) {
                        manageStepTypeSemplice(step)
                        if (npsCurrentStep < stepper.size) {
                            val step2 = stepper[npsCurrentStep]
                            if (step2.stepType == STEP_TYPE_COMPOSTA) {
                                manageStepTypeComposta(step2)
                            }
                        }
                    }
                }
            }
        }

        _binding?.ctaTitle?.text = ctaTitle
        ctaSubTitle?.let {
            _binding?.ctaSubTitle?.text = it
            _binding?.ctaSubTitle?.visibility = View.VISIBLE
        } ?: run {
            _binding?.ctaSubTitle?.visibility = View.GONE
        }
    }

    /**
     * IN CORSO keeps the user on this step with the deposit prompt. PAGATA or VINTA advance the
     * index, so the caller checks the following step. Any other status leaves everything
     * unchanged.
     */
    private fun manageStepTypeSemplice(step: NpsSteps) {
        when (step.won) {
            STEP_WON_IN_CORSO -> {
                ctaTitle = getString(R.string.nps_cta_title_deposit)
                ctaSubTitle = null
            }

            STEP_WON_PAGATA, STEP_WON_VINTA -> npsCurrentStep++
        }
    }

    /**
     * IN CORSO and PERSA both hide the main button; PERSA also advances the index. VINTA advances
     * and shows either the remaining spins or a disabled, dimmed spin-ended title. Example: login
     * type with composta VINTA and numSpin 3 ends at step 2, titled spin-the-wheel with the plural
     * subtitle for 3.
     */
    private fun manageStepTypeComposta(step: NpsSteps) {
        when (step.won) {
            STEP_WON_IN_CORSO -> {
                _binding?.partecipaButton?.visibility = View.GONE
            }

            STEP_WON_PERSA -> {
                npsCurrentStep++
                _binding?.partecipaButton?.visibility = View.GONE
            }

            STEP_WON_VINTA -> {
                npsCurrentStep++
                if (step.numSpin!! > 0) {
                    ctaTitle = getString(R.string.nps_cta_title_spin_the_wheel)
                    // The subtitle count is taken from the last server step, not from the step
                    // passed in.
                    ctaSubTitle = promoData?.steps?.last()?.numSpin?.let {
                        requireContext().resources.getQuantityString(
                            R.plurals.nps_cta_subtitle_number_spins_available, it, it
                        )
                    }
                } else {
                    ctaTitle = getString(R.string.nps_cta_title_spin_ended)
                    ctaSubTitle = null
                    _binding?.partecipaButton?.isEnabled = false
                    _binding?.ctaTitle?.alpha = 0.8f
                }

            }
        }
    }

    /**
     * Refreshes only for a logged-in session.
     */
    fun getBalance() {
        if (AuthenticationManager.getInstance().isAuthenticated) {
            BosUtil.refreshBalance(true, null)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Step 0 prompts login only when logged out. A logged-in user at 0 (no branch advanced
            // them) gets no action.
            R.id.partecipaButton -> when (npsCurrentStep) {
                0 -> {
                    if (!AuthenticationManager.getInstance().isAuthenticated) {
                        BosUtil.loginWithDialog(requireActivity())
                    }
                }

                1 -> {
                    when (promoData?.buttonType) {
                        BUTTON_TYPE_OPTIN, BUTTON_TYPE_OPTIN_DEPOSIT -> {
                            // promoId is parsed with toInt, so it must be a decimal integer
                            // string. Success is handled by the applyPromoLiveData observer.
                            promoId?.let { id ->
                                _viewModel.applyPromo(
                                    id.toInt(),
                                    idCampagna
                                )
                            }
                        }

                        // The login type has no action at step 1.
                        BUTTON_TYPE_DEPOSIT -> openDepositUrl()
                    }

                }

                // optin-deposit reaches 2 with its deposit still pending, so it opens the deposit
                // page. The other types reach 2 only after the step before is done.
                2 -> {
                    when (promoData?.buttonType) {
                        BUTTON_TYPE_LOGIN, BUTTON_TYPE_OPTIN, BUTTON_TYPE_DEPOSIT -> openPrizeWheelUrl()
                        BUTTON_TYPE_OPTIN_DEPOSIT -> openDepositUrl()
                    }
                }

                // Only the opt-in and deposit types reach 3 or 4. Example: optin-deposit with semplice VINTA
                // and composta VINTA goes 2 → 3 → 4, and a click then opens the wheel.
                3, 4 -> {
                    val buttonType = promoData?.buttonType
                    if (buttonType == BUTTON_TYPE_OPTIN || buttonType == BUTTON_TYPE_OPTIN_DEPOSIT || buttonType == BUTTON_TYPE_DEPOSIT) {
                        openPrizeWheelUrl()
                    }
                }
            }

            R.id.button_termsNconditions -> {
                // A null terms URL shows an alert instead of the dialog.
                promoData?.promoTermsAndConditionUrl?.let { url ->
                    val bundle = bundleOf("termsAndConditions" to url)
                    val fragment = TermsNConditionsFragment().apply {
                        arguments = bundle
                    }
                    fragment.show(requireActivity().supportFragmentManager, "TAG")
                } ?: Util.showAlertDialog(
                    activity,
                    getString(R.string.attenzione_label),
                    getString(R.string.url_not_valid)
                )
            }

            R.id.button_prize -> {
                promoData?.prizes?.let {
                    // The bottom sheet is created only when the runtime list is an ArrayList;
                    // other list types are ignored.
                    if (it is ArrayList) {
                        NpsBottomSheetPrizesFragment.newInstance(it)
                            .show(requireActivity().supportFragmentManager, "bottomSheetPrizesFragment")
                    }
                }
            }
        }
    }

    private fun openDepositUrl() {
        // The page URL comes from AuthenticationManager, not from the promo data.
        val versamentiUrl = AuthenticationManager.getInstance().versamentiPageUrl
        Util.openUrl(
            requireContext(),
            getString(R.string.recharge_title),
            versamentiUrl,
            true
        )
    }

    private fun openPrizeWheelUrl() {
        // Needs idCampagna from the arguments; the opened URL uses the campaign id from the last
        // loaded response.
        idCampagna?.let {
            Util.openUrl(
                requireContext(),
                getString(R.string.nps_cta_title_spin_the_wheel),
                prizeWheelUrl
            )
        }
    }

    /**
     * Synthetic steps have a null type and status, so manageStepTypeSemplice and
     * manageStepTypeComposta never match them. They only take up indexes 0 and 1.
     */
    private fun getHardcodedStep(stepName: String) = NpsSteps().apply {
        this.stepName = stepName
        this.stepType = null
        this.numSpin = null
        this.won = null
    }

    /**
     * Returns the first step whose type matches, ignoring case, or null when steps is null or has
     * no match.
     */
    private fun findStep(steps: List<NpsSteps>?, stepType: String) =
        steps?.find { it.stepType.equals(stepType, ignoreCase = true) }

    /***** INNER CLASS *****/
    inner class LoginStatusHandler : Handler(Looper.getMainLooper()) {
        /**
         * Reacts to any message by checking the session. A confirmed login records the flag and
         * reloads, which moves the user past step 0.
         */
        override fun handleMessage(msg: Message) {
            if (AuthenticationManager.getInstance().isAuthenticated) {
                Prefs.putBoolean("loginStatus", true)
                reloadSectionData(false)
            }
        }
    }

    /*****
     * INNER CLASS
     */
    inner class RemoteControlReceiver : BroadcastReceiver() {
        /**
         * Intents without extras, or with any other action, are ignored. The three webview actions
         * reload with the cache invalidated and then refresh the balance.
         */
        override fun onReceive(context: Context, intent: Intent) {
            intent.extras?.let {
                val action = it.getString(BROADCAST_ACTION_KEY)
                if (action == WEBVIEW_REFRESH_BALANCE || action == WEBVIEW_PRIZEWHEEL_CLOSED_ACTION || action == WEBVIEW_DEPOSIT_CLOSED_ACTION) {
                    reloadSectionData(true)
                    getBalance()
                }
            }

        }
    }
}
