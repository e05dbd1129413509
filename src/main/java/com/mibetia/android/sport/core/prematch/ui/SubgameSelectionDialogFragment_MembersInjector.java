/*
 * Dagger MembersInjector that fills the betslipManager field of a SubgameSelectionDialogFragment.
 * create wraps a Provider in a new injector. Each injectMembers call asks the provider for a
 * BetslipManager and assigns it through the static injectBetslipManager.
 */
package com.mibetia.android.sport.core.prematch.ui;

import com.mibetia.android.sport.core.di.interfaces.BetslipManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubgameSelectionDialogFragment_MembersInjector implements MembersInjector<SubgameSelectionDialogFragment> {
  private final Provider<BetslipManager> betslipManagerProvider;

  public SubgameSelectionDialogFragment_MembersInjector(
      Provider<BetslipManager> betslipManagerProvider) {
    this.betslipManagerProvider = betslipManagerProvider;
  }

  public static MembersInjector<SubgameSelectionDialogFragment> create(
      Provider<BetslipManager> betslipManagerProvider) {
    return new SubgameSelectionDialogFragment_MembersInjector(betslipManagerProvider);
  }

  @Override
  public void injectMembers(SubgameSelectionDialogFragment instance) {
    injectBetslipManager(instance, betslipManagerProvider.get());
  }

  public static void injectBetslipManager(SubgameSelectionDialogFragment instance,
      BetslipManager betslipManager) {
    // Writes the field directly, so the field must not be private.
    instance.betslipManager = betslipManager;
  }
}
