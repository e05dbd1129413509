/*
 * Shows the password reset confirmation screen, where the close icon and the continue button both
 * end the recovery flow. The view is inflated through view binding. After the view is created, the
 * button is looked up and both click listeners are wired to exitRecoveryModule on the fragment two
 * levels up.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration
import com.mibetia.recoverypassword.databinding.RpConfirmFragBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPassConfirmFragment:Hilt_ResetPassConfirmFragment() {

    private lateinit var binding: RpConfirmFragBinding

    private lateinit var btnContinue: Button

    @Inject
    lateinit var recoveryConfiguration: RecoveryDataConfiguration

    private var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RpConfirmFragBinding.inflate(inflater)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView must run first, because initAction reads btnContinue, which stays uninitialized
        // until then.
        initAction()
    }

    private fun initView(){
        btnContinue = binding.btnContinue
    }

    // The recovery module fragment is two levels up: above the navigation host that holds this screen
    private fun initAction(){
        binding.headerLay.closeIcon.setOnClickListener {
            (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
        btnContinue.setOnClickListener {
            (requireParentFragment().requireParentFragment() as RecoveryPasswordFragment).exitRecoveryModule()
        }
    }
}
