/*
 * Collects the details needed to recover a username, checks them locally, and passes them to
 * RecoverUsernameViewModel together with the reCAPTCHA controller, then reacts to the view model's
 * LiveData result. The injected configuration's country decides the identifier field: for "IT" a
 * fiscal code text field, otherwise a date of birth chosen from a dialog. The continue button is
 * enabled only when the visible identifier field and the email are both non-empty. On a success
 * code it asks the grandparent RecoveryUsernameFragment to show the confirm screen; other outcomes
 * show a message in errorTv.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recaptcha.controller.RecaptchaController
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.databinding.RuInputFragBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel
import com.mibetia.recoverypassword.utils.DateUtils
import com.mibetia.recoverypassword.utils.RecoveryDataConstant
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RecoverUsernameInputFragment : Hilt_RecoverUsernameInputFragment() {
    private lateinit var binding: RuInputFragBinding
    private lateinit var rootView: View
    private lateinit var edtCodiceFiscale: EditText
    private lateinit var edtEmail: EditText
    private lateinit var edtDob: TextView
    private lateinit var btnContinue: Button
    private lateinit var loadDataProgress: FrameLayout
    private lateinit var errorTv: TextView

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    @Inject lateinit var recaptchaController: RecaptchaController

    private val recoverUsernameViewModel: RecoverUsernameViewModel by viewModels()

    /**
     * Holds the last picked birth date; it starts at the current time, so the first dialog opens
     * on today and later ones reopen on the previous pick.
     */
    private var cal = Calendar.getInstance()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RuInputFragBinding.inflate(inflater)
        rootView = binding.root

        // The controller is initialised every time the view is created, before any button press
        // can pass it to getRecaptchaAndVerifyUser.
        recaptchaController.init(context, recoveryConfig.recaptchaKey)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initView must run first because it assigns the lateinit view fields that setupObserver
        // and initAction read.
        initView()
        setupObserver()
        initAction()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupObserver() {
        // Loading shows the progress overlay, Success and Error both hide it before handling the
        // result.
        recoverUsernameViewModel.changeUsernameLiveData_.observe(viewLifecycleOwner) {
            if (it is Resource.Loading) {
                loadDataProgress.visibility = View.VISIBLE
            } else if (it is Resource.Success) {
                loadDataProgress.visibility = View.GONE
                val changeUsernameModel = it.result
                // A null or non-success code falls through to the server's description; a null
                // description leaves errorTv visible with empty text.
                if (changeUsernameModel.code != null && changeUsernameModel.code == RecoveryDataConstant.CODE_SUCCESS) {
                    moveToConfirmFragment()
                } else {
                    showErrorMsg(changeUsernameModel.description)
                }

            } else if (it is Resource.Error) {
                loadDataProgress.visibility = View.GONE
                manageErrorResponse(it.error)
            }
        }
    }

    /**
     * The casts require this fragment to sit exactly two levels below a RecoveryUsernameFragment,
     * otherwise this call throws.
     */
    private fun moveToConfirmFragment(){
        (this.requireParentFragment().requireParentFragment() as RecoveryUsernameFragment).moveToResetUsernameConfirmFragment()
    }

    private fun initView() {
        edtCodiceFiscale = binding.edtCodicefiscale
        edtEmail = binding.edtEmail
        edtDob = binding.edtDob
        btnContinue = binding.btnContinue
        loadDataProgress = binding.loadDataProgress
        errorTv = binding.errorTv
        errorTv.visibility = View.GONE
        updateUI()
    }

    private fun updateUI() {
        // The country match is an exact, case-sensitive comparison with "IT"; any other value,
        // including "it", shows the date of birth field.
        if (recoveryConfig.country == "IT") {
            edtCodiceFiscale.visibility = View.VISIBLE
            edtDob.visibility = View.GONE
        } else {
            edtDob.visibility = View.VISIBLE
            edtCodiceFiscale.visibility = View.GONE
        }
    }

    private fun initAction() {
        binding.headerLay.closeIcon.setOnClickListener {
            (this.requireParentFragment().requireParentFragment() as RecoveryUsernameFragment).exitRecoveryModule()
        }

        edtDob.setOnClickListener {
            RecoveryUtils.closeKeyboard(edtDob, requireContext())
            showDatePickerDialog()

        }
        btnContinue.setOnClickListener {
            continueAction()
        }
        // The fiscal code only re-evaluates the button when it loses focus, whereas the email does
        // so after every edit.
        edtCodiceFiscale.setOnFocusChangeListener { _, b ->
            if (!b) {
                checkContinueStatus()
            }
        }

        edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkContinueStatus()
            }

        })
    }


    private fun showDatePickerDialog() {
        DatePickerDialog(
            requireContext(),
            dateSetListener, // set DatePickerDialog.OnDateSetListener
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ).show()
    }


    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged.
     */
    private val dateSetListener =
        DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateInView()
        }

    private fun updateDateInView() {
        // Picking 5 March 1990 displays "05-03-1990"; this displayed text is what continueAction
        // later passes to DateUtils.getDateInMillis.
        val myFormat = "dd-MM-yyyy"
        val dateFormat = SimpleDateFormat(myFormat, Locale.getDefault())
        edtDob.text = dateFormat.format(cal.time)
        checkContinueStatus()
    }

    private fun continueAction() {
       if(recoveryConfig.country=="IT"){
           if (!TextUtils.isEmpty(edtCodiceFiscale.text.toString()) && !TextUtils.isEmpty(edtEmail.text.toString())) {
               // The code is trimmed and upper-cased first, then must fit 16 characters: six
               // letters, two alphanumerics, a letter, two alphanumerics, a letter, three
               // alphanumerics and a final letter, as in "RSSMRA85T10A562S".
               if(!RecoveryUtils.checkRegex(
                       edtCodiceFiscale.text.toString()
                           .trim()
                           .uppercase(Locale.ROOT), "[A-Z]{6}[A-Z0-9]{2}[A-Z][A-Z0-9]{2}[A-Z][A-Z0-9]{3}[A-Z]$"
                   ) ){
                   showErrorMsg(requireContext().getString(R.string.rm_fiscale_code_invalid))
                   return
               }
               // Only requires at least one character on each side of an "@".
               if(!RecoveryUtils.checkRegex(edtEmail.text.toString().trim(),"^(.+)@(.+)\$")){
                   showErrorMsg(requireContext().getString(R.string.rm_email_invalid))
                   return
               }
               errorTv.visibility =View.GONE
               // The Italian path sends the fiscal code and 0 in place of a birth date.
               recoverUsernameViewModel.getRecaptchaAndVerifyUser(
                   edtCodiceFiscale.text.toString().trim(),
                      0,
                   edtEmail.text.toString().trim(), requireContext(), recaptchaController )

           } else {
               showErrorMsg(requireContext().getString(R.string.rm_field_cannot_empty))
           }

       }else{
           // The emptiness checks use the untrimmed text, so whitespace-only input passes here and
           // is only trimmed when sent.
           if (!TextUtils.isEmpty(edtDob.text.toString()) && !TextUtils.isEmpty(edtEmail.text.toString())) {
               if(!RecoveryUtils.checkRegex(edtEmail.text.toString().trim(),"^(.+)@(.+)\$")){
                   showErrorMsg(requireContext().getString(R.string.rm_email_invalid))
               }else{
                   errorTv.visibility =View.GONE
                   // Outside Italy the fiscal code is sent as an empty string and the date as the
                   // millisecond value derived from the displayed text.
                   recoverUsernameViewModel.getRecaptchaAndVerifyUser("",
                       DateUtils.getDateInMillis(edtDob.text.toString()),
                       edtEmail.text.toString().trim(), requireContext(), recaptchaController )
               }
           } else {
               showErrorMsg(requireContext().getString(R.string.rm_field_cannot_empty))
           }

       }
    }
    /**
     * Mirrors the emptiness checks in continueAction for the current country, so the button state
     * and the submit checks agree.
     */
    private fun checkContinueStatus() {
        if (recoveryConfig.country=="IT"){
            btnContinue.isEnabled = (!TextUtils.isEmpty(edtCodiceFiscale.text.toString()) && !TextUtils.isEmpty(
                edtEmail.text.toString()))
        }else{
            btnContinue.isEnabled = (!TextUtils.isEmpty(edtDob.text.toString()) && !TextUtils.isEmpty(
                edtEmail.text.toString()))
        }
    }

    private fun manageErrorResponse(error: NetworkError?) {
        // Only a NoInternetConnection error gets its own message; every other error, including
        // null, gets the generic one.
        if (error is NetworkError.NoInternetConnection) {
            showErrorMsg(getString(R.string.rm_no_connection))
        } else {
            showErrorMsg(getString(R.string.rm_generic_error))
        }
    }

    /**
     * Does not touch the progress overlay; callers that arrive from a network result hide it
     * themselves.
     */
    private fun showErrorMsg(msg: String?) {
        errorTv.text = msg
        errorTv.visibility = View.VISIBLE
    }
}
