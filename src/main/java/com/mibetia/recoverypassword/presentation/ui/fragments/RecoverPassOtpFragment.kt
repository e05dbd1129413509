package com.mibetia.recoverypassword.presentation.ui.fragments

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.receivers.SmsBroadcastReceiver
import com.mibetia.recoverypassword.databinding.RpOtpFragBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import com.mibetia.recoverypassword.utils.RecoveryDataConstant
import com.mibetia.recoverypassword.utils.RecoveryUtils
import com.goodiebag.pinview.Pinview
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

/**
 * Screen where the user enters the otp received by SMS or Email during password recovery.
 */
@AndroidEntryPoint
class RecoverPassOtpFragment : Hilt_RecoverPassOtpFragment() {

    private lateinit var binding: RpOtpFragBinding
    private lateinit var rootView: View
    private lateinit var loadDataProgress: FrameLayout
    private lateinit var recoverPassViewModel: RecoverPasswordViewModel
    private lateinit var btnContinue: Button
    private lateinit var otpView: Pinview
    private lateinit var errorTv: TextView
    private lateinit var descTv: TextView
    private lateinit var details2: TextView
    private lateinit var titleTv: TextView
    private lateinit var otp: String

    /**
     * One instance is kept for the fragment's lifetime so that register and unregister act on the
     * same receiver.
     */
    private val smsBroadcastReceiver = SmsBroadcastReceiver()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RpOtpFragBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first: it assigns recoverPassViewModel, which setupObserver and the
        // isOtpViaSms check below both read.
        initView()
        setupObserver()
        initAction()
        if (recoverPassViewModel.isOtpViaSms)    // to fetch otp from message and fill it on otp view
            startSmsUserConsent()
    }

    /**
     * initialization of views and other related stuff
     */
    private fun initView() {
        // The view model belongs to the fragment two levels up, so this screen shares recovery
        // state with its siblings. The cast throws if this fragment is hosted anywhere other than
        // under RecoveryPasswordFragment at that depth.
        recoverPassViewModel =
            (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).recoverPassViewModel
        otpView = binding.otpView
        btnContinue = binding.btnContinue
        loadDataProgress = binding.loadDataProgress
        errorTv = binding.errorTv
        errorTv.visibility = View.GONE

        otpView.setTextSize(16)
        otpView.setTextColor(ContextCompat.getColor(requireContext(), R.color.rm_text_color))

        changeOtpBackground(false)
        otpView.requestPinEntryFocus() // requires to focus the otp view at start

        descTv = binding.details1
        details2 = binding.details2
        details2.isSelected = true
        descTv.isSelected = true
        titleTv = binding.desc

        setImeOption()
        refreshTitle()
    }

    /**
     * set the "done" keyboard action on every input field of the otp view
     */
    private fun setImeOption() {
        val count = otpView.childCount
        if (count > 0) {
            repeat(count) {
                // Every child of the pin view is assumed to be an EditText; any other child type
                // throws ClassCastException here.
                val editText = otpView.getChildAt(it) as EditText
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
            }
        }
    }

    /**
     * show text as per the otp request type
     */
    private fun refreshTitle() {
        val text = if (recoverPassViewModel.isOtpViaSms)
            // The channel name fills the format argument of the details string.
            getString(R.string.rp_otp_screen_details, "SMS")
        else
            getString(R.string.rp_otp_screen_details, "Email")

        titleTv.text = text
    }

    /**
     * @param isWrong:  otp has problem or not
     */
    private fun changeOtpBackground(isWrong: Boolean) {
        if (isWrong)
            otpView.setPinBackgroundRes(R.drawable.rp_wrong_otp_box_bg)
        else
            otpView.setPinBackgroundRes(R.drawable.rp_otp_box_bg)
    }

    /**
     * react for success and failure of otp request and otp validation API.
     * react according to response body
     */
    private fun setupObserver() {
        recoverPassViewModel.otpRequestLiveData_.observe(viewLifecycleOwner) { otpRequestModel ->
            when (otpRequestModel) {    // capture state of resource
                is Resource.Loading -> {
                    loadDataProgress.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    loadDataProgress.visibility = View.GONE
                    val response = otpRequestModel.result
                    // A response code of 1 means the request succeeded; any other code is turned
                    // into a message. The code must be non-null here, since !! throws otherwise.
                    if (response.code != RecoveryDataConstant.CODE_SUCCESS) {   // error handling according to the response code
                        showErrorMsg(RecoveryUtils.getOtpError(response.code!!, requireContext()))
                    }
                }

                is Resource.Error -> {
                    loadDataProgress.visibility = View.GONE
                    manageErrorResponse(otpRequestModel.error)  // no internet, http-error
                }
            }
        }


        recoverPassViewModel.otpValidationLiveData_.observe(viewLifecycleOwner) { otpValidationModel ->
            when (otpValidationModel) { // capture state of resource
                is Resource.Loading -> {
                    loadDataProgress.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    loadDataProgress.visibility = View.GONE
                    val otpValidationModelResult = otpValidationModel.result
                    // Only code 1 moves on to the reset screen; every other code marks the pin
                    // boxes red and shows the mapped message.
                    if (otpValidationModelResult.code == RecoveryDataConstant.CODE_SUCCESS) { // if response code is success code
                        moveToResetPassFragment()
                    } else {    // error handling according to the response code
                        changeOtpBackground(true)   // make otp view red bg because of error
                        showErrorMsg(RecoveryUtils.getOtpError(otpValidationModelResult.code!!, requireContext()))
                    }
                }

                is Resource.Error -> {
                    loadDataProgress.visibility = View.GONE
                    changeOtpBackground(true)   // http-error
                    manageErrorResponse(otpValidationModel.error)
                }
            }
        }
    }

    /**
     * click listeners
     */
    private fun initAction() {
        binding.headerLay.closeIcon.setOnClickListener {
            (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
        /**
         * useCase:
         *  reset otp field bg and error while typing, store the otp and enable the button once complete
         */
        otpView.setPinViewEventListener { otpView, isValid ->
            if (!isValid) {
                // isValid is false while the pin is incomplete, so any earlier error look is
                // cleared as soon as the user edits.
                otp = ""
                updateButtonState(false)
                changeOtpBackground(false)
                errorTv.visibility = View.GONE
            } else {
                otp = otpView!!.value
                updateButtonState(true)
            }
        }
        btnContinue.setOnClickListener {
            // Resending sets otp to "", so this check keeps a cleared field from being sent for
            // validation.
            if (!TextUtils.isEmpty(otp))
                recoverPassViewModel.callOtpValidation(otp)
        }
        details2.setOnClickListener {
            resendOtpAction()
        }
    }

    /**
     * useCase:
     *  use when user click on request-otp again
     *  clear otp field from previous request.
     *  call otp request API
     */
    private fun resendOtpAction() {
        otpView.clearValue()
        // Clearing the stored value keeps Continue from resubmitting the code from the previous
        // request.
        otp = ""
        updateButtonState(false)
        changeOtpBackground(false)
        errorTv.visibility = View.GONE
        recoverPassViewModel.callOtpRequest(recoverPassViewModel.isOtpViaSms)
    }

    /**
     * Display error message. Whenever it required
     */
    private fun showErrorMsg(msg: String) {
        errorTv.text = msg
        errorTv.visibility = View.VISIBLE
    }

    /**
     * get the error message according to error body response
     */
    private fun manageErrorResponse(error: NetworkError) {
        when (error) {
            is NetworkError.NoInternetConnection -> showErrorMsg(getString(R.string.rm_no_connection))
            else -> showErrorMsg(getString(R.string.rm_generic_error))
        }
    }

    /**
     * @param status:if false disable the btnContinue to click otherwise enable
     */
    private fun updateButtonState(status: Boolean) {
        btnContinue.isEnabled = status
    }

    private fun moveToResetPassFragment() {
        (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).moveToResetPassFragment()
    }

    /**
     * useCase:
     *  use when we have to get Otp from SMS through BroadcastReceiver
     */
    private fun startSmsUserConsent() {
        // A null sender means a matching message from any sender triggers the consent flow.
        SmsRetriever.getClient(requireActivity())
            .startSmsUserConsent(null)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }

    /**
     * Entry point to get intent params received from SmsBroadcastReceiver
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The user must approve the system consent prompt; if it is denied or dismissed,
            // nothing is filled in.
            if (it.resultCode == Activity.RESULT_OK) {
                val data: Intent? = it.data
                parseSmsData(data)  // Extract one-time code from the message and fill otp view if found
            }
        }


    /**
     * Configure BroadcastReceiver
     *  1. get Intent params
     *  2. attach these params to resultLauncher to parse the SMS message and route the event
     */
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver.smsBroadcastReceiverListener = object :
            SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                RecoveryUtils.closeKeyboard(otpView, requireContext())
                // The intent from the receiver opens the system consent prompt, and the result
                // comes back to resultLauncher. The keyboard is closed before the prompt appears.
                resultLauncher.launch(intent ?: return)
            }

            override fun onFailure() {

            }
        }

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits delivery to broadcasters holding that permission, so other apps
        // cannot fake an SMS_RETRIEVED broadcast to this receiver.
        requireActivity().registerReceiver(
            smsBroadcastReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    /**
     * If the Fragment is ever paused or
     * you no longer want to receive SMS Broadcasts via this BroadcastReceiver,
     * it is safer to unregister the receiver at this point
     */
    override fun onPause() {
        super.onPause()
        // This uses the same isOtpViaSms condition as onResume, so unregistering only happens when
        // registration did.
        if (recoverPassViewModel.isOtpViaSms)
            requireActivity().unregisterReceiver(smsBroadcastReceiver)
    }

    /**
     * register the SMS receiver whenever the fragment is resumed
     */
    override fun onResume() {
        super.onResume()
        if (recoverPassViewModel.isOtpViaSms)
            registerBroadcastReceiver()
    }

    /**
     * @param data:the received intent containing the otp message, which is passed on to get the otp with regex
     */
    private fun parseSmsData(data: Intent?) {
        if (data == null)
            return

        // EXTRA_SMS_MESSAGE holds the full message text, not only the code.
        val smsMessage = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        getOtpFromMessage(smsMessage)
    }

    /**
     * @param smsMessage:String in which otp present
     *         e.g: "Your OTP is 787356. Please keep the OTP confidential."
     * If a six digit otp is found, it is filled in the otp view and the button gets enabled.
     */
    private fun getOtpFromMessage(smsMessage: String?) {
        // The empty alternative always matches, so this finds the first six consecutive digits
        // anywhere in the text. A longer run of digits yields its first six.
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        // A null message becomes the text "null", which has no digits, so nothing matches.
        val matcher = otpPattern.matcher("$smsMessage")
        if (matcher.find()) {
            // Example: "Your OTP is 787356." fills the boxes with 787356, and otp is read back
            // from the view.
            otpView.value = matcher.group(0)
            otp = otpView.value
            updateButtonState(true)
        }
    }
}
