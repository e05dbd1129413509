/*
 * Sets the configuration and reCAPTCHA controller fields of RecoverUsernameInputFragment.
 * injectMembers takes one value from each provider per call, configuration first, and the static
 * setters can fill either field alone. The fields are written directly, so they must be visible
 * within this package.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recaptcha.controller.RecaptchaController;
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RecoverUsernameInputFragment (written by hand in the shape Dagger generates; the build runs
 * no annotation processor).
 */
public final class RecoverUsernameInputFragment_MembersInjector implements MembersInjector<RecoverUsernameInputFragment> {
  /**
   * Provider of the module configuration; it is read once for each fragment injected.
   */
  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  private final Provider<RecaptchaController> recaptchaControllerProvider;

  /**
   * Keeps both providers as passed; no value is fetched until injectMembers.
   */
  public RecoverUsernameInputFragment_MembersInjector(Provider<RecoveryModuleConfiguration> recoveryConfigProvider, Provider<RecaptchaController> recaptchaControllerProvider) {
    this.recoveryConfigProvider = recoveryConfigProvider;
    this.recaptchaControllerProvider = recaptchaControllerProvider;
  }

  public static MembersInjector<RecoverUsernameInputFragment> create(Provider<RecoveryModuleConfiguration> recoveryConfigProvider, Provider<RecaptchaController> recaptchaControllerProvider) {
    return new RecoverUsernameInputFragment_MembersInjector(recoveryConfigProvider, recaptchaControllerProvider);
  }

  @Override
  public void injectMembers(RecoverUsernameInputFragment instance) {
    // Configuration is set before the controller. A failure getting it leaves the controller unset
    // as well.
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
    injectRecaptchaController(instance, recaptchaControllerProvider.get());
  }

  public static void injectRecoveryConfig(RecoverUsernameInputFragment instance, RecoveryModuleConfiguration recoveryConfig) {
    // Direct assignment; a null configuration is stored without complaint.
    instance.recoveryConfig = recoveryConfig;
  }

  public static void injectRecaptchaController(RecoverUsernameInputFragment instance, RecaptchaController recaptchaController) {
    // Direct assignment of the controller, with no check.
    instance.recaptchaController = recaptchaController;
  }
}
