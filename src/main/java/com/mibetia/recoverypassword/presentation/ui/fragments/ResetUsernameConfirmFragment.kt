/*
 * Shows the final screen of username recovery, where both the close icon and Continue end the flow
 * by calling exitRecoveryModule on the grandparent RecoveryUsernameFragment. initView must run
 * before initAction because the Continue listener is attached to btnContinue. The grandparent is
 * looked up at click time, and the cast throws ClassCastException unless this fragment is nested
 * exactly two levels below a RecoveryUsernameFragment.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.mibetia.recoverypassword.databinding.RuConfirmFragBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetUsernameConfirmFragment: Hilt_ResetUsernameConfirmFragment() {

    private lateinit var binding: RuConfirmFragBinding
    private var rootView: View? = null
    private lateinit var btnContinue: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =  RuConfirmFragBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initAction()
    }

    private fun initView() {
        btnContinue = binding.btnContinue
    }

    private fun initAction() {
        binding.headerLay.closeIcon.setOnClickListener {
            val parentFragment =
                requireParentFragment().requireParentFragment() as RecoveryUsernameFragment
            parentFragment.exitRecoveryModule()
        }

        // Continue does exactly what the close icon does. No further step follows this screen.
        btnContinue.setOnClickListener {
            val parentFragment =
                requireParentFragment().requireParentFragment() as RecoveryUsernameFragment
            parentFragment.exitRecoveryModule()
        }
    }
}
