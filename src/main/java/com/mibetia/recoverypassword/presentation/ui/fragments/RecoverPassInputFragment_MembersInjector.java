/*
 * Fills the three injected fields of RecoverPassInputFragment from the providers held at
 * construction. Each injectMembers call asks every provider for a value once, in the order
 * recaptcha controller, configuration, session. The static setters let a caller set one field
 * directly. They assign the fields straight from this package, so those fields must not be
 * private.
 */
package com.mibetia.recoverypassword.presentation.ui.fragments;

import com.mibetia.recaptcha.controller.RecaptchaController;
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration;
import com.mibetia.recoverypassword.data.models.RecoverySession;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RecoverPassInputFragment (written by hand in the shape Dagger generates; the build runs
 * no annotation processor).
 */
public final class RecoverPassInputFragment_MembersInjector implements MembersInjector<RecoverPassInputFragment> {
  /**
   * Source of the reCAPTCHA controller; get is called once per injectMembers call.
   */
  private final Provider<RecaptchaController> recaptchaControllerProvider;

  private final Provider<RecoveryModuleConfiguration> recoveryConfigProvider;

  private final Provider<RecoverySession> recoverySessionProvider;

  /**
   * Keeps the three providers as passed; none is called until injectMembers runs.
   */
  public RecoverPassInputFragment_MembersInjector(Provider<RecaptchaController> recaptchaControllerProvider, Provider<RecoveryModuleConfiguration> recoveryConfigProvider, Provider<RecoverySession> recoverySessionProvider) {
    this.recaptchaControllerProvider = recaptchaControllerProvider;
    this.recoveryConfigProvider = recoveryConfigProvider;
    this.recoverySessionProvider = recoverySessionProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<RecoverPassInputFragment> create(Provider<RecaptchaController> recaptchaControllerProvider, Provider<RecoveryModuleConfiguration> recoveryConfigProvider, Provider<RecoverySession> recoverySessionProvider) {
    return new RecoverPassInputFragment_MembersInjector(recaptchaControllerProvider, recoveryConfigProvider, recoverySessionProvider);
  }

  @Override
  public void injectMembers(RecoverPassInputFragment instance) {
    // A failure in any provider stops here, leaving the later fields unset.
    injectRecaptchaController(instance, recaptchaControllerProvider.get());
    injectRecoveryConfig(instance, recoveryConfigProvider.get());
    injectRecoverySession(instance, recoverySessionProvider.get());
  }

  public static void injectRecaptchaController(RecoverPassInputFragment instance, RecaptchaController recaptchaController) {
    // Plain field assignment with no null check, so a null value is stored as is.
    instance.recaptchaController = recaptchaController;
  }

  public static void injectRecoveryConfig(RecoverPassInputFragment instance, RecoveryModuleConfiguration recoveryConfig) {
    instance.recoveryConfig = recoveryConfig;
  }

  /**
   * Sets only the session field and leaves the other two as they are.
   */
  public static void injectRecoverySession(RecoverPassInputFragment instance, RecoverySession recoverySession) {
    instance.recoverySession = recoverySession;
  }
}
