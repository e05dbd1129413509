/*
 * Supplies the view model's key string to Dagger through a single shared factory instance, which
 * the InstanceHolder class creates when create first reads it. Both get and provide return
 * KeyModule.provide(), passed through Dagger's check that a @Provides method did not return null.
 */
package com.mibetia.android.sport.calcioggi.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalcioOggiEventsFragViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CalcioOggiEventsFragViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CalcioOggiEventsFragViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CalcioOggiEventsFragViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalcioOggiEventsFragViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
