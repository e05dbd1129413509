/*
 * Collects a username, an email (or, when the configured country is "IT", a digits-only value),
 * and a date of birth, checks them, and asks the shared view model to run a recaptcha-backed user
 * verification. The view model comes from the fragment two levels up, which must be a
 * RecoveryPasswordFragment; that ancestor also handles moving to the OTP step and leaving the
 * module. Results arrive through ProfileModel_: loading shows the spinner, a success with
 * CODE_SUCCESS_2 fills the injected session and advances, and anything else is shown in errorTv.
 * The recaptcha controller is set up in onCreateView, so it is ready before any continue tap.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recaptcha.controller.RecaptchaController
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.data.models.RecoverySession
import com.mibetia.recoverypassword.databinding.RpInputFragBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import com.mibetia.recoverypassword.utils.RecoveryDataConstant
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RecoverPassInputFragment : Hilt_RecoverPassInputFragment() {

    private lateinit var binding: RpInputFragBinding
    private var rootView: View? = null

    private lateinit var recoverPassViewModel: RecoverPasswordViewModel
    private lateinit var edtUsername: EditText
    private lateinit var edtEmail: EditText
    private lateinit var edtDob: TextView
    private lateinit var btnContinue: Button
    private lateinit var loadDataProgress: FrameLayout
    private lateinit var errorTv: TextView
    /**
     * Captured at submit time, so the id stored on success matches the sent request even if the
     * field is edited while the call runs.
     */
    private var submittedUsername: String? = null
    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration
    @Inject
    lateinit var recoverySession: RecoverySession
    @Inject
    lateinit var recaptchaController: RecaptchaController

    /**
     * Holds the picked birth date; it starts at the current moment, and picking a day changes only
     * the year, month and day, so the time of day is kept.
     */
    private val cal = Calendar.getInstance()
    /**
     * monthOfYear is zero-based, which matches Calendar.MONTH, so it is stored without adjustment.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        updateDateInView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RpInputFragBinding.inflate(inflater)
        rootView = binding.root
        recaptchaController.init(context, recoveryConfig.recaptchaKey)
        return rootView
    }

    /**
     * initView must run first: setupObserver needs recoverPassViewModel and initAction needs the
     * view fields, and both are assigned there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        setupObserver()
        initAction()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupObserver() {
        // Bound to viewLifecycleOwner so updates stop when this fragment's view is destroyed.
        recoverPassViewModel.ProfileModel_.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> loadDataProgress.visibility = View.VISIBLE
                is Resource.Success -> {
                    loadDataProgress.visibility = View.GONE
                    val result = it.result
                    // Any other code, even within a Success, is treated as a failure and its
                    // description is shown.
                    if(result.code == RecoveryDataConstant.CODE_SUCCESS_2){
                        recoverySession.userDetails = result
                        // The user id is the trimmed username that was sent with the request.
                        recoverySession.userId = submittedUsername ?: edtUsername.text.toString().trim()
                        moveToOtpOptionFragment()
                    } else {
                        showErrorMsg(result.description)
                    }
                }
                is Resource.Error -> {
                    loadDataProgress.visibility = View.GONE
                    val error = it.error
                    manageErrorResponse(error)
                }
            }
        }
    }

    /**
     * Throws if there is no grandparent fragment or it is not a RecoveryPasswordFragment.
     */
    private fun moveToOtpOptionFragment() {
        (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).moveToOtpOptionFragment()
    }

    private fun initView() {
        edtUsername = binding.edtUsername
        edtEmail = binding.edtEmail
        edtDob = binding.edtDob
        btnContinue = binding.btnContinue
        loadDataProgress = binding.loadDataProgress
        errorTv = binding.errorTv
        errorTv.visibility = View.GONE
        recoverPassViewModel = (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).recoverPassViewModel
        updateUI()
    }

    private fun updateUI(){
        if(recoveryConfig.country == "IT"){
            edtEmail.hint = getString(R.string.rp_email_or_number)
        } else {
            edtEmail.hint = getString(R.string.rm_email)
        }
    }

    private fun initAction() {
        binding.headerLay.closeIcon.setOnClickListener {
            (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
        edtDob.setOnClickListener {
            RecoveryUtils.closeKeyboard(edtDob, requireContext())
            showDatePickerDialog()
        }
        btnContinue.setOnClickListener {
            continueAction()
        }
        // The button state is recomputed when a text field loses focus and after a date is picked,
        // not on each keystroke.
        edtUsername.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                checkContinueStatus()
            }
        }
        edtEmail.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                checkContinueStatus()
            }
        }
    }

    /**
     * Fields are checked in the order username, email, date of birth; the first empty one shows
     * the shared "cannot be empty" message and the format check runs only when all three have
     * text.
     */
    private fun continueAction() {
        if(!TextUtils.isEmpty(edtUsername.text.toString())) {
            if(!TextUtils.isEmpty(edtEmail.text.toString())) {
                if(!TextUtils.isEmpty(edtDob.text.toString())) {
                    if(checkRegex(edtEmail.text.toString())){
                        errorTv.visibility = View.GONE
                        val username = edtUsername.text.toString().trim()
                        submittedUsername = username
                        val email = edtEmail.text.toString().trim()
                        // Sent as epoch milliseconds; the date field only gets text from the
                        // picker, so cal always holds a picked date here.
                        val dob = cal.timeInMillis
                        recoverPassViewModel.getRecaptchaAndVerifyUser(username,email,dob,requireContext(), recaptchaController)
                    } else {
                        showRegexError()
                    }
                } else {
                    showErrorMsg(requireContext().getString(R.string.rm_field_cannot_empty))
                }
            } else {
                showErrorMsg(requireContext().getString(R.string.rm_field_cannot_empty))
            }
        } else {
            showErrorMsg(requireContext().getString(R.string.rm_field_cannot_empty))
        }
    }

    private fun showRegexError(){
        if(recoveryConfig.country == "IT"){
            showErrorMsg(requireContext().getString(R.string.rm_email_fiscale_invalid))
        } else {
            showErrorMsg(requireContext().getString(R.string.rm_email_invalid))
        }
    }

    /**
     * Any text with something before and after an "@" passes, such as "a@b". For "IT", a
     * digits-only value such as "12345" also passes, while "12a" fails both checks.
     */
    private fun checkRegex(email: String): Boolean {
        return if(recoveryConfig.country == "IT"){
            RecoveryUtils.checkRegex(email.trim(), "^(.+)@(.+)\$") ||
                    RecoveryUtils.checkRegex(email.uppercase(Locale.ROOT), "^[0-9]*$")
        } else {
            RecoveryUtils.checkRegex(email.trim(), "^(.+)@(.+)\$")
        }
    }

    private fun updateDateInView() {
        // For example, 5 March 1990 is shown as "05-03-1990".
        val myFormat = "dd-MM-yyyy" // mention the format you need
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        edtDob.setText(sdf.format(cal.time))
        checkContinueStatus()
    }

    private fun showDatePickerDialog() {
        // Opens on the date held in cal, so reopening the picker shows the last choice, or today
        // if nothing has been picked.
        val datePicker = DatePickerDialog(
            requireContext(),
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DATE)
        )
        datePicker.show()
    }

    /**
     * Enabled only when all three fields hold text; whitespace counts as text because nothing is
     * trimmed here.
     */
    private fun checkContinueStatus() {
        btnContinue.isEnabled =
            !TextUtils.isEmpty(edtUsername.text.toString()) &&
                    !TextUtils.isEmpty(edtEmail.text.toString()) &&
                    !TextUtils.isEmpty(edtDob.text.toString())
    }

    private fun showErrorMsg(msg: String?) {
        errorTv.text = msg
        errorTv.visibility = View.VISIBLE
    }

    /**
     * Only NoInternetConnection gets its own message; null and every other error type get the
     * generic one.
     */
    private fun manageErrorResponse(error: NetworkError?){
        when (error) {
            is NetworkError.NoInternetConnection -> {
                showErrorMsg(getString(R.string.rm_no_connection))
            }
            else -> {
                showErrorMsg(getString(R.string.rm_generic_error))
            }
        }
    }

}
