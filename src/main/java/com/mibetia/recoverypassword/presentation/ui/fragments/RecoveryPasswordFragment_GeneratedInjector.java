package com.mibetia.recoverypassword.presentation.ui.fragments;

/**
 * Injects RecoveryPasswordFragment (written by hand in the shape Hilt's processor generates; the build runs no
 * annotation processor). The app's fragment component implements it.
 */
public interface RecoveryPasswordFragment_GeneratedInjector {
  void injectRecoveryPasswordFragment(RecoveryPasswordFragment recoveryPasswordFragment);
}
