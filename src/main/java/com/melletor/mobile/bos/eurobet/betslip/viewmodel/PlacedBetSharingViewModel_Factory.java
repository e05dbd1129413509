/*
 * Supplies PlacedBetSharingViewModel instances to Dagger. Each get() call pulls a fresh Context
 * and SavedStateHandle from the two providers and passes them to newInstance, so every call builds
 * a new view model instead of reusing an earlier one.
 */
package com.melletor.mobile.bos.eurobet.betslip.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlacedBetSharingViewModel_Factory implements Factory<PlacedBetSharingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SavedStateHandle> stateProvider;

  public PlacedBetSharingViewModel_Factory(Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateProvider) {
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public PlacedBetSharingViewModel get() {
    return newInstance(contextProvider.get(), stateProvider.get());
  }

  public static PlacedBetSharingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SavedStateHandle> stateProvider) {
    return new PlacedBetSharingViewModel_Factory(contextProvider, stateProvider);
  }

  // Builds the view model directly when the caller already holds both arguments, without going
  // through the providers.
  public static PlacedBetSharingViewModel newInstance(Context context, SavedStateHandle state) {
    return new PlacedBetSharingViewModel(context, state);
  }
}
