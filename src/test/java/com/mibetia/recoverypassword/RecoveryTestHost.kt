/*
 * Builds the recovery module's object graph by hand for Robolectric tests. One repository over the
 * remote services, one configuration and one session are handed to the fragments and view models
 * through TestHilt. The constructor registers the generated injectors, the view model factories
 * and inject, which sets each fragment's fields. start attaches a wizard with arguments that point
 * its base URLs at the given server. step finds the screen the wizard's nested navigation host
 * shows, and type and click act on that screen, so tests call step again after each move.
 */
package com.mibetia.recoverypassword

import android.app.Application
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.mibetia.featuretest.HiltTestActivity
import com.mibetia.featuretest.TestHilt
import com.mibetia.recaptcha.controller.RecaptchaController
import com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.data.models.RecoverySession
import com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices_Factory
import com.mibetia.recoverypassword.data.remote.config.RPNetworkAppConfig_Factory
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository_Factory
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository_MembersInjector
import com.mibetia.recoverypassword.presentation.ui.fragments.*
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverPasswordViewModel_Factory
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel
import com.mibetia.recoverypassword.presentation.viewmodel.RecoverUsernameViewModel_Factory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Hosts the recovery wizards in a test activity, wired as the app's component wires them (one
 * configuration and session for the module, the committed factories and members injectors).
 */
class RecoveryTestHost(baseUrl: String) {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The repository and the fragments that inject hands it to all share this one object, so a
     * value one step stores is seen by the next.
     */
    val config = RecoveryModuleConfiguration()
    /**
     * Shared by the repository, RecoverPassInputFragment and RecoverPassOtpOptionFragment.
     */
    val session = RecoverySession()

    /** What the app's BosUtil.generateRecoveryInputData hands the wizards, pointed at the stand-in. */
    val arguments = Bundle().apply {
        // baseUrl comes without a trailing slash, so the separator here is needed; all three URLs
        // point at the same recovery path.
        putString("REC_PASS_VERIFY_USER_BASE_URL", "$baseUrl/recovery/")
        putString("REC_PASS_PROCESS_BASE_URL", "$baseUrl/recovery/")
        putString("CHANGE_PASSWORD_BASE_URL", "$baseUrl/recovery/")
        putString("X-EB-MarketId", "5")
        putString("X-EB-PlatformId", "10")
        putString("X-EB-ProductId", "1")
        putString("captchaToken", "test-site-key")
        putString("X-EB-Accept-Language", "it_IT")
        // country holds the enum constant's name as a string, not the enum itself.
        putString("country", RecoveryDataConfiguration.COUNTRY.IT.name)
    }

    init {
        // One repository is built and given its config and session before either view model
        // factory receives it, so both view models share the same instance.
        val repository = RecoveryDataRepository_Factory.newInstance(
            RemoteServices_Factory.newInstance(app, RPNetworkAppConfig_Factory.newInstance(app))
        )
        RecoveryDataRepository_MembersInjector.injectRecoveryConfig(repository, config)
        RecoveryDataRepository_MembersInjector.injectRecoverySession(repository, session)
        // Each view model entry maps a class to a lambda that ignores its argument, and inject
        // fills fragment fields when TestHilt calls it.
        TestHilt.install(
            injectors = listOf(
                RecoverPassInputFragment_GeneratedInjector::class.java, RecoverPassOtpFragment_GeneratedInjector::class.java,
                RecoverPassOtpOptionFragment_GeneratedInjector::class.java, RecoverUsernameInputFragment_GeneratedInjector::class.java,
                RecoveryPasswordFragment_GeneratedInjector::class.java, RecoveryUsernameFragment_GeneratedInjector::class.java,
                ResetPassConfirmFragment_GeneratedInjector::class.java, ResetPassFragment_GeneratedInjector::class.java,
                ResetUsernameConfirmFragment_GeneratedInjector::class.java,
            ),
            viewModels = mapOf(
                RecoverPasswordViewModel::class.java to { _ -> RecoverPasswordViewModel_Factory.newInstance(repository) },
                RecoverUsernameViewModel::class.java to { _ -> RecoverUsernameViewModel_Factory.newInstance(repository) },
            ),
            inject = ::inject,
        )
    }

    /**
     * Dispatches on the concrete fragment type; types without a branch, such as
     * RecoverPassOtpFragment or ResetUsernameConfirmFragment, get nothing. Each injection makes a
     * new RecaptchaController, and ResetPassConfirmFragment gets a new RecoveryDataConfiguration
     * instead of config.
     */
    private fun inject(f: Any) {
        when (f) {
            is RecoveryPasswordFragment -> RecoveryPasswordFragment_MembersInjector.injectRecoveryConfig(f, config)
            is RecoveryUsernameFragment -> RecoveryUsernameFragment_MembersInjector.injectRecoveryConfig(f, config)
            is RecoverPassInputFragment -> {
                RecoverPassInputFragment_MembersInjector.injectRecaptchaController(f, RecaptchaController())
                RecoverPassInputFragment_MembersInjector.injectRecoveryConfig(f, config)
                RecoverPassInputFragment_MembersInjector.injectRecoverySession(f, session)
            }
            is RecoverPassOtpOptionFragment -> {
                RecoverPassOtpOptionFragment_MembersInjector.injectRecoverySession(f, session)
                RecoverPassOtpOptionFragment_MembersInjector.injectRecoveryConfig(f, config)
            }
            is RecoverUsernameInputFragment -> {
                RecoverUsernameInputFragment_MembersInjector.injectRecoveryConfig(f, config)
                RecoverUsernameInputFragment_MembersInjector.injectRecaptchaController(f, RecaptchaController())
            }
            is ResetPassFragment -> ResetPassFragment_MembersInjector.injectRecoveryConfig(f, config)
            is ResetPassConfirmFragment -> ResetPassConfirmFragment_MembersInjector.injectRecoveryConfiguration(f, RecoveryDataConfiguration())
        }
    }

    /** Starts a wizard (RecoveryPasswordFragment or RecoveryUsernameFragment) as the app does. */
    fun start(wizard: Fragment): Fragment {
        // Each call builds a new activity, so every wizard started has its own.
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        // Every wizard this host starts receives the same Bundle object.
        wizard.arguments = arguments
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, wizard).commitNow()
        return wizard
    }

    /** The step the wizard's nested nav host shows. */
    fun step(wizard: Fragment): Fragment {
        // first throws NoSuchElementException when the wizard has no NavHostFragment child yet.
        val host = wizard.childFragmentManager.fragments.first { it is NavHostFragment }
        // Uses the host's primary navigation fragment, and falls back to the last fragment added
        // when there is none.
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
    }

    /**
     * setText fires the field's text watchers as typing would.
     */
    fun type(step: Fragment, id: Int, text: String) = step.requireView().findViewById<EditText>(id).setText(text)

    fun click(step: Fragment, id: Int) {
        step.requireView().findViewById<android.view.View>(id).performClick()
    }
}
