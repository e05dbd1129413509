/*
 * Dagger factory that supplies the key string from RecoverUsernameViewModel_HiltModules.KeyModule.
 */
package com.mibetia.recoverypassword.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first touched. The class has no
    // fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so neither get nor
    // provide hands out null.
    return Preconditions.checkNotNullFromProvides(RecoverUsernameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverUsernameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
