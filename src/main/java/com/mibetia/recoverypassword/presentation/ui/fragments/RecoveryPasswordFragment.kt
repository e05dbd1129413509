/*
 * Hosts the password-recovery flow and drives navigation between its steps. onCreate fills the
 * injected configuration from the fragment arguments, onCreateView finds the NavController of the
 * nested nav host, and the public move methods fire navigation actions that child steps call by
 * casting their grandparent to this class. recoverPassViewModel is scoped to this fragment, so
 * every step reads the same instance.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that hosts the recovery password flow and navigates between its steps.
 */
@AndroidEntryPoint
class RecoveryPasswordFragment : Hilt_RecoveryPasswordFragment() {
    var rootView: View? = null
    private lateinit var localController: NavController

    /**
     * Scoped to this fragment through viewModels, so child steps reach it through this property
     * and do not create their own.
     */
    val recoverPassViewModel: RecoverPasswordViewModel by viewModels()

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    companion object {
        fun newInstance(): Fragment{
            return RecoveryPasswordFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before any view exists, so the configuration is filled before the nested steps
        // read it.
        initRecoveryConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.rp_main_frag, container, false)

        //Initialise controller
        localController =
            (childFragmentManager.findFragmentById(R.id.recoveryPassNavFrag) as NavHostFragment).navController

        // localController is only assigned in onCreateView, so the move methods must not be called
        // before the view has been created.
        return rootView
    }

    private fun initRecoveryConfig() {
        val arguments = arguments
        // A null arguments bundle throws here. A missing key makes getString return null, and that
        // null is passed on as it is.
        recoveryConfig.initRecoveryConfig(
            arguments!!.getString("REC_PASS_VERIFY_USER_BASE_URL"),
            arguments.getString("REC_PASS_PROCESS_BASE_URL"),
            arguments.getString("CHANGE_PASSWORD_BASE_URL"),
            arguments.getString("captchaToken"),
            arguments.getString("X-EB-MarketId"),
            arguments.getString("X-EB-PlatformId"),
            arguments.getString("X-EB-ProductId"),
            arguments.getString("X-EB-Accept-Language"),
            arguments.getString("country")
        )
    }

    /**
     * Each move method fires an action of the nav graph, and NavController.navigate throws if that
     * action cannot be reached from the current destination.
     */
    fun moveToOtpOptionFragment() {
        localController.navigate(R.id.otpOptionAction)
    }

    fun moveToOtpFragment() {
        localController.navigate(R.id.otpFragAction)
    }

    fun moveToResetPassFragment() {
        localController.navigate(R.id.resetPassFragAction)
    }

    fun moveToResetPassConfirmFragment() {
        localController.navigate(R.id.resetPassConfirmFragAction)
    }

    fun exitRecoveryModule() {
        // Pops the latest transaction from the parent manager's back stack. This removes the
        // recovery module only when adding it was that transaction.
        parentFragmentManager.popBackStack()
    }
}
