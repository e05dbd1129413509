/*
 * Lets the user choose SMS or email as the channel for a password-recovery code, sends the request
 * and reacts to its result. onViewCreated runs the setup in order: initView takes the view model
 * from the enclosing RecoveryPasswordFragment and shows masked contact details, setupObserver
 * listens for the request result, and initAction wires the clicks. The two option layouts work as
 * a toggle pair, and their isSelected flags decide both whether Continue is enabled and which
 * channel is requested. A success code moves to the code-entry step through the host fragment,
 * while other codes and network errors show a message in errorTv.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.data.models.RecoverySession
import com.mibetia.recoverypassword.databinding.RpOtpOptionFragBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import com.mibetia.recoverypassword.utils.RecoveryDataConstant
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecoverPassOtpOptionFragment: Hilt_RecoverPassOtpOptionFragment() {

    private lateinit var recoverPassViewModel: RecoverPasswordViewModel
    private lateinit var smsLayout: ConstraintLayout
    private lateinit var emailLayout: ConstraintLayout
    private lateinit var btnContinue: Button
    private lateinit var errorTv: TextView
    private lateinit var loadDataProgress: FrameLayout

    var rootView: View? = null
    private lateinit var binding: RpOtpOptionFragBinding

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    @Inject
    lateinit var recoverySession: RecoverySession

    /**
     * These IDs are only passed to updateSelections, which treats any value other than
     * SMS_LAYOUT_ID as the email option.
     */
    companion object{
        private const val EMAIL_LAYOUT_ID = 1
        private const val SMS_LAYOUT_ID = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RpOtpOptionFragBinding.inflate(inflater)
        rootView = binding.root

        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because it assigns the lateinit view model and views that the
        // observer and click listeners use.
        initView()
        setupObserver()
        initAction()
    }

    private fun setupObserver() {
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed. The spinner
        // is shown on Loading and hidden on both Success and Error.
        recoverPassViewModel.otpRequestLiveData_.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    loadDataProgress.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    loadDataProgress.visibility = View.GONE
                    response.result.apply {
                        // Any code other than CODE_SUCCESS is passed to getOtpError to produce the
                        // text shown in errorTv.
                        when (code) {
                            RecoveryDataConstant.CODE_SUCCESS -> moveToOtpFragment()
                            else -> showErrorMsg(
                                RecoveryUtils.getOtpError(code!!, requireContext())
                            )
                        }
                    }
                }

                is Resource.Error -> {
                    loadDataProgress.visibility = View.GONE
                    manageErrorResponse(response.error)
                }

                else -> Unit
            }

        }
    }

    private fun initView() {
        // The direct parent is the nav host inside RecoveryPasswordFragment, so the grandparent's
        // view model is used and every recovery step shares one instance.
        recoverPassViewModel =
            (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).recoverPassViewModel
        smsLayout = binding.smsLayout
        emailLayout = binding.emailLayout
        btnContinue = binding.btnContinue
        errorTv = binding.errorTv
        errorTv.visibility = View.GONE
        loadDataProgress = binding.loadDataProgress

        // updateUI runs before refreshProfile, so a missing phone number still hides the SMS
        // option even when the country is "IT".
        updateUI()
        refreshProfile()
    }

    private fun updateUI() {
        // The SMS option is only offered when the configured country is "IT"; otherwise only email
        // can be chosen.
        if(recoveryConfig.country.equals("IT")){
            smsLayout.visibility = View.VISIBLE
        }else{
            smsLayout.visibility = View.GONE
        }
    }

    private fun refreshProfile() {
        recoverySession.userDetails.mobilePhone?.apply {
            // The regex stars every character that still has at least three characters after it,
            // so "5551234" becomes "****234".
            binding.phoneDetail.text =
                this.replace(".(?=.{3})".toRegex(), "*")
        } ?: run {
            smsLayout.visibility = View.GONE
        }

        recoverySession.userDetails.email?.apply {
            binding.emailDetail.text =
                this.replace(".(?=.*@)".toRegex(), "*")
        } ?: run {
            emailLayout.visibility = View.GONE
        }
    }

    private fun initAction() {
        binding.headerLay.closeIcon.setOnClickListener {
            (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment)
                .exitRecoveryModule()
        }
        smsLayout.setOnClickListener {
            updateSelections(SMS_LAYOUT_ID)
        }
        emailLayout.setOnClickListener {
            updateSelections(EMAIL_LAYOUT_ID)
        }

        btnContinue.setOnClickListener {
            // Hides the previous error so that only the result of the new request is shown.
            errorTv.visibility = View.GONE
            // True asks for an SMS code. Because Continue is only enabled while one option is
            // selected, false means email.
            recoverPassViewModel.callOtpRequest(smsLayout.isSelected)
        }
    }

    private fun moveToOtpFragment(){
        (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).moveToOtpFragment()
    }


    /**
     * Tapping an option clears the other and flips its own flag, so a second tap on the same
     * option deselects it and leaves neither selected.
     */
    private fun updateSelections(selectedItemId: Int) {
        when (selectedItemId) {
            SMS_LAYOUT_ID -> {
                emailLayout.isSelected = false
                smsLayout.isSelected = !smsLayout.isSelected
            }

            else -> {
                smsLayout.isSelected = false
                emailLayout.isSelected = !emailLayout.isSelected
            }
        }
        checkContinueStatus()
    }

    private fun checkContinueStatus() {
        // The button is enabled only while exactly one option is selected, since updateSelections
        // never leaves both selected.
        btnContinue.isEnabled = smsLayout.isSelected || emailLayout.isSelected
    }

    private fun showErrorMsg(msg: String) {
        errorTv.text = msg
        errorTv.visibility = View.VISIBLE
    }

    private fun manageErrorResponse(error: NetworkError) {
        when(error) {
            is NetworkError.NoInternetConnection -> {
                // Only NoInternetConnection gets its own message; every other NetworkError shows
                // the generic error text.
                showErrorMsg(getString(R.string.rm_no_connection))
            }
            else -> {
                showErrorMsg(getString(R.string.rm_generic_error))
            }
        }
    }
}
