/*
 * Runs a username recovery flow in a Hilt fragment. On creation it copies its argument bundle into
 * the injected RecoveryModuleConfiguration. Once its view exists, it keeps the controller of a
 * nested navigation host. moveToResetUsernameConfirmFragment later navigates through that
 * controller, and exitRecoveryModule leaves through the parent's fragment manager. The controller
 * is set only in onCreateView, so navigation must not be called before the view is created.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.mibetia.recoverypassword.R
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecoveryUsernameFragment: Hilt_RecoveryUsernameFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var localController: NavController

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after Hilt has injected recoveryConfig, so the configuration is filled before any
        // view or nested screen exists.
        initRecoveryConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.ru_main_frag, container, false)
        // The cast throws if the inflated layout has no NavHostFragment with this id in the child
        // fragment manager.
        localController =
            (childFragmentManager.findFragmentById(R.id.recoveryUsernameNavFrag) as NavHostFragment).navController
        return rootView
    }

    companion object {
        fun newInstance(): Fragment {
            return RecoveryUsernameFragment()
        }
    }

    // Copies the endpoint and request header values passed in the arguments into the shared configuration
    private fun initRecoveryConfig() {
        // Requires an arguments bundle, and throws without one; any key missing from the bundle is
        // passed on as null.
        with(arguments!!) {
            recoveryConfig.initRecoveryConfig(
                getString("REC_PASS_VERIFY_USER_BASE_URL"),
                getString("REC_PASS_PROCESS_BASE_URL"),
                getString("CHANGE_PASSWORD_BASE_URL"),
                getString("captchaToken"),
                getString("X-EB-MarketId"),
                getString("X-EB-PlatformId"),
                getString("X-EB-ProductId"),
                getString("X-EB-Accept-Language"),
                getString("country")
            )
        }
    }

    fun moveToResetUsernameConfirmFragment() {
        localController.navigate(R.id.resetUsernameConfirmAction)
    }

    fun exitRecoveryModule(){
        // Pops the back stack of the fragment manager that holds this fragment, not the nested
        // navigation host's stack.
        parentFragmentManager.popBackStack()
    }
}
