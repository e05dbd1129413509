/*
 * Fills two fields of an OutcomeContainerView, betslipManager and activityContext, from two
 * Providers held since construction.
 */
package com.mibetia.android.sport.outcomes.presentation.view;

import android.content.Context;

import com.mibetia.android.sport.core.di.interfaces.BetslipManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutcomeContainerView_MembersInjector implements MembersInjector<OutcomeContainerView> {
  private final Provider<BetslipManager> betslipManagerProvider;

  private final Provider<Context> activityContextProvider;

  public OutcomeContainerView_MembersInjector(Provider<BetslipManager> betslipManagerProvider,
      Provider<Context> activityContextProvider) {
    this.betslipManagerProvider = betslipManagerProvider;
    this.activityContextProvider = activityContextProvider;
  }

  public static MembersInjector<OutcomeContainerView> create(
      Provider<BetslipManager> betslipManagerProvider, Provider<Context> activityContextProvider) {
    return new OutcomeContainerView_MembersInjector(betslipManagerProvider, activityContextProvider);
  }

  @Override
  public void injectMembers(OutcomeContainerView instance) {
    // Each call asks both providers again, the betslip manager first. If that get throws, the
    // activity context is never set.
    injectBetslipManager(instance, betslipManagerProvider.get());
    injectActivityContext(instance, activityContextProvider.get());
  }

  public static void injectBetslipManager(OutcomeContainerView instance,
      BetslipManager betslipManager) {
    // Both static setters assign the field directly and can be called without an injector, for
    // example to set one field alone.
    instance.betslipManager = betslipManager;
  }

  public static void injectActivityContext(OutcomeContainerView instance, Context activityContext) {
    instance.activityContext = activityContext;
  }
}
