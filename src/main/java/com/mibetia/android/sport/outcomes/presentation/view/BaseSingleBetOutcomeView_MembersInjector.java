/*
 * Fills the betslipManager field of a BaseSingleBetOutcomeView from a Provider given at
 * construction.
 */
package com.mibetia.android.sport.outcomes.presentation.view;

import com.mibetia.android.sport.core.di.interfaces.BetslipManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSingleBetOutcomeView_MembersInjector implements MembersInjector<BaseSingleBetOutcomeView> {
  private final Provider<BetslipManager> betslipManagerProvider;

  public BaseSingleBetOutcomeView_MembersInjector(Provider<BetslipManager> betslipManagerProvider) {
    this.betslipManagerProvider = betslipManagerProvider;
  }

  public static MembersInjector<BaseSingleBetOutcomeView> create(
      Provider<BetslipManager> betslipManagerProvider) {
    return new BaseSingleBetOutcomeView_MembersInjector(betslipManagerProvider);
  }

  @Override
  public void injectMembers(BaseSingleBetOutcomeView instance) {
    // Asks the provider for a BetslipManager on every call, so each view gets whatever the
    // provider returns at that moment.
    injectBetslipManager(instance, betslipManagerProvider.get());
  }

  public static void injectBetslipManager(BaseSingleBetOutcomeView instance,
      BetslipManager betslipManager) {
    // Static and writes the field directly, so it needs no injector instance.
    instance.betslipManager = betslipManager;
  }
}
