/*
 * Runs the new-password step of password recovery. The user types a password and a confirmation,
 * live checks highlight which rules the first password meets, and Continue sends the password
 * through a view model borrowed from the grandparent RecoveryPasswordFragment. onViewCreated first
 * binds views, the view model and the country range, then observes the change-password result, and
 * only then attaches listeners, so the range and observer are ready before any input. Loading
 * shows the progress overlay. Success with a non-success code, or any Error, shows a message in
 * errorTv. Success with the success code asks the grandparent to open the confirmation screen.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.databinding.RpChangePassFragBinding
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import com.mibetia.recoverypassword.utils.RecoveryDataConstant
import com.mibetia.recoverypassword.utils.RecoveryUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPassFragment : Hilt_ResetPassFragment() {

    private lateinit var binding: RpChangePassFragBinding

    private var rootView: View? = null

    private lateinit var recoverPassViewModel: RecoverPasswordViewModel
    private lateinit var btnContinue: Button
    private lateinit var edtPass: EditText
    private lateinit var confirmPass: EditText
    private lateinit var loadDataProgress: FrameLayout
    private lateinit var errorTv: TextView
    private lateinit var descTv: TextView

    /**
     * Inclusive allowed length. refreshUI sets it per country before any listener exists, and
     * checkPassStrength reads it on each edit.
     */
    private var passLength = 8..10

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = RpChangePassFragBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupObserver()
        initAction()
    }

    private fun initView() {
        btnContinue = binding.btnContinue
        edtPass = binding.edtPass
        confirmPass = binding.edtConfirmPass
        loadDataProgress = binding.loadDataProgress
        errorTv = binding.errorTv
        errorTv.visibility = View.GONE
        descTv = binding.desc3
        // The shared view model lives in the grandparent recovery fragment
        val viewModelParent = requireParentFragment().requireParentFragment() as RecoveryPasswordFragment
        // The view model is taken from the grandparent instead of being created here, so both
        // fragments share one instance. The cast throws ClassCastException unless this fragment
        // sits exactly two levels below a RecoveryPasswordFragment.
        recoverPassViewModel = viewModelParent.recoverPassViewModel
        refreshUI()
    }

    private fun refreshUI() {
        // Only the exact code "IT" keeps the 8..10 range and its description. Any other country
        // gets the other text and 6..10, so a 7-character password satisfies the rule outside IT
        // and fails it in IT.
        if (recoveryConfig.country.equals("IT")) {
            descTv.text = resources.getString(R.string.rp_reset_pass_desc3)
            passLength = 8..10
        } else {
            descTv.text = resources.getString(R.string.rp_reset_pass_desc3_be)
            passLength = 6..10
        }
    }

    private fun setupObserver() {
        // Tying the observer to viewLifecycleOwner detaches it when the view is destroyed while
        // the fragment itself lives on.
        recoverPassViewModel.changePassLiveData_.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    loadDataProgress.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    loadDataProgress.visibility = View.GONE
                    val response = result.result
                    // A successful transport can still carry a business failure. Any code other
                    // than CODE_SUCCESS shows the server's description and stays on this screen.
                    if (response.code != RecoveryDataConstant.CODE_SUCCESS) {
                        showErrorMsg(response.description)
                    } else {
                        moveToResetPassConfirmFragment()
                    }
                }

                is Resource.Error -> {
                    loadDataProgress.visibility = View.GONE
                    // Only NoInternetConnection gets its own text. Every other error, including a
                    // null one, falls back to the generic message.
                    manageErrorResponse(result.error)
                }
            }
        }
    }

    private fun initAction() {
        binding.headerLay.closeIcon.setOnClickListener {
            val parentFragment =
                requireParentFragment().requireParentFragment() as RecoveryPasswordFragment
            parentFragment.exitRecoveryModule()
        }

        btnContinue.setOnClickListener {
            resetPassAction()
        }

        edtPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Only edits to the first field re-evaluate the three rule indicators.
                checkPassStrength()
            }
        })

        confirmPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Only edits to the confirmation field update the Continue button.
                checkContinueStatus()
            }
        })

        binding.showPass.setOnClickListener(View.OnClickListener {
            showPasswordAction()
        })

        binding.showConfirmPass.setOnClickListener {
            showConfirmPassAction()
        }
    }

    private fun showConfirmPassAction() {
        // This checks edtPass, not confirmPass, so the confirmation toggle does nothing until the
        // first field has text.
        if (edtPass.length() > 0) {
            // HideReturns is treated as the visible state. Any other method, including the default
            // masking, counts as hidden and switches to visible.
            if (confirmPass.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                confirmPass.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.showConfirmPass.setImageResource(R.drawable.icon_eye_hide)
            } else {
                confirmPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.showConfirmPass.setImageResource(R.drawable.icon_eye_visible)
            }
            // Places the cursor after the last character so typing continues at the end after the
            // toggle.
            confirmPass.setSelection(confirmPass.length())
        }
    }

    private fun showPasswordAction() {
        if (edtPass.length() > 0) {
            if (edtPass.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                edtPass.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.showPass.setImageResource(R.drawable.icon_eye_hide)
            } else {
                edtPass.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.showPass.setImageResource(R.drawable.icon_eye_visible)
            }
            edtPass.setSelection(edtPass.length())
        }
    }

    /**
     * A null error is not NoInternetConnection, so it takes the generic branch.
     */
    private fun manageErrorResponse(error: NetworkError?) {
        if (error is NetworkError.NoInternetConnection) {
            showErrorMsg(getString(R.string.rm_no_connection))
        } else {
            showErrorMsg(getString(R.string.rm_generic_error))
        }
    }

    private fun showErrorMsg(msg: String?) {
        errorTv.text = msg
        errorTv.visibility = View.VISIBLE
    }

    private fun moveToResetPassConfirmFragment() {
        val parent = requireParentFragment().requireParentFragment() as RecoveryPasswordFragment
        parent.moveToResetPassConfirmFragment()
    }

    private fun resetPassAction() {

        val newPass = edtPass.text.toString()
        val confirmPass = confirmPass.text.toString()

        // Nothing happens while either field is empty. The length, digit and uppercase rules shown
        // by checkPassStrength are not enforced here, so any matching non-empty pair is sent.
        if (!TextUtils.isEmpty(newPass) && !TextUtils.isEmpty(confirmPass)) {
            if (newPass == confirmPass) {
                errorTv.visibility = View.GONE
                // Clears an earlier error before the request. The outcome arrives through the
                // observer in setupObserver.
                recoverPassViewModel.callChangePassword(newPass)
            } else {
                showErrorMsg(resources.getString(R.string.rp_reset_pass_alert))
            }
        }

    }

    /**
     * desc1, desc2 and desc3 act as checklist items whose selected state marks a met rule. desc3
     * also carries the length text chosen in refreshUI.
     */
    private fun checkPassStrength() {
        val newPass = edtPass.text.toString()
        val isEmpty = TextUtils.isEmpty(newPass)
        if (!isEmpty) {
            val isOneDigit = RecoveryUtils.isAtLeastOneDigit(newPass)
            binding.desc1.isSelected = isOneDigit
            val isOneUpper = RecoveryUtils.isAtLeastOneUpperCase(newPass)
            binding.desc2.isSelected = isOneUpper
            // With the IT range, "Abcdefg1" (8 chars) selects all three items, while "abc1"
            // selects only desc1.
            binding.desc3.isSelected = (newPass.length in passLength)
        } else {
            binding.desc1.isSelected = false
            binding.desc2.isSelected = false
            binding.desc3.isSelected = false
        }
    }


    private fun checkContinueStatus() {
        val newPass = edtPass.text.toString()
        val confirmPass = confirmPass.text.toString()
        if (!TextUtils.isEmpty(newPass) && !TextUtils.isEmpty(confirmPass)) {
            // Only lengths are compared, so "Abc12345" and "Abc12346" enable Continue, and
            // resetPassAction then reports the mismatch. When either field becomes empty the
            // button keeps whatever state it last had.
            btnContinue.isEnabled = newPass.length == confirmPass.length
        }
    }
}
