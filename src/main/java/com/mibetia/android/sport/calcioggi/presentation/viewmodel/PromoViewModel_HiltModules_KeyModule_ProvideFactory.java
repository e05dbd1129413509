/*
 * Gives Dagger the PromoViewModel key string through one shared factory instance, held lazily in
 * InstanceHolder. Both get and provide return KeyModule.provide(), checked by Dagger so that a
 * null result from the @Provides method fails at once.
 */
package com.mibetia.android.sport.calcioggi.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
