/*
 * Supplies, as a Dagger factory, the String key that ChangePasswordViewModel_HiltModules.KeyModule
 * provides; get and the static provide both return that key, and create hands out one shared
 * factory.
 */
package com.mibetia.android.sport.changepassword.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ChangePasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first use, so the single factory is built when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
