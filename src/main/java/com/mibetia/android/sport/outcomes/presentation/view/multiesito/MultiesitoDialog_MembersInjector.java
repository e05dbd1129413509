/*
 * Fills a MultiesitoDialog's betslipManager and repository fields through Dagger's MembersInjector
 * contract. An instance keeps one Provider per dependency, and each injectMembers call asks both
 * providers for a value, BetslipManager first. The static inject methods assign a single field
 * directly, so the dialog's fields must be reachable from this package.
 */
package com.mibetia.android.sport.outcomes.presentation.view.multiesito;

import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.outcomes.data.repo.OutcomesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiesitoDialog_MembersInjector implements MembersInjector<MultiesitoDialog> {
  private final Provider<BetslipManager> betslipManagerProvider;

  private final Provider<OutcomesRepository> repositoryProvider;

  public MultiesitoDialog_MembersInjector(Provider<BetslipManager> betslipManagerProvider,
      Provider<OutcomesRepository> repositoryProvider) {
    this.betslipManagerProvider = betslipManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MultiesitoDialog> create(
      Provider<BetslipManager> betslipManagerProvider,
      Provider<OutcomesRepository> repositoryProvider) {
    return new MultiesitoDialog_MembersInjector(betslipManagerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(MultiesitoDialog instance) {
    injectBetslipManager(instance, betslipManagerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectBetslipManager(MultiesitoDialog instance,
      BetslipManager betslipManager) {
    instance.betslipManager = betslipManager;
  }

  public static void injectRepository(MultiesitoDialog instance, OutcomesRepository repository) {
    instance.repository = repository;
  }
}
