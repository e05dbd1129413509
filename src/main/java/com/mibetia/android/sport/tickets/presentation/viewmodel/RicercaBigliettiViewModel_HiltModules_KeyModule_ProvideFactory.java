/*
 * Exposes KeyModule's class-name string to Dagger as a Factory<String>. A single shared instance
 * is created lazily through the InstanceHolder idiom when create() is first called. get() and the
 * static provide() both delegate to KeyModule.provide(), and checkNotNullFromProvides rejects a
 * null result.
 */
package com.mibetia.android.sport.tickets.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RicercaBigliettiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RicercaBigliettiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RicercaBigliettiViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RicercaBigliettiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RicercaBigliettiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
