/*
 * Exposes the class-name string from KeyModule as a Dagger Factory<String>. get() delegates to
 * provide(), which calls KeyModule.provide() and rejects a null result through
 * Preconditions.checkNotNullFromProvides. create() returns one shared instance held in
 * InstanceHolder, which the JVM initialises on first access.
 */
package com.melletor.mobile.bos.eurobet.betslip.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacedBetSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  @SuppressWarnings("KotlinInternal")
  public static PlacedBetSharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlacedBetSharingViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class defers creating the single factory until create() is first called, with no
  // explicit locking.
  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final PlacedBetSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlacedBetSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
