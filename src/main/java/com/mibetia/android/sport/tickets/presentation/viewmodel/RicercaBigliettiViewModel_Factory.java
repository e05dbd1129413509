/*
 * Builds RicercaBigliettiViewModel instances for Dagger. It holds two providers, and each get()
 * call pulls a TicketRepository and a Context from them and passes both to the constructor through
 * newInstance.
 */
package com.mibetia.android.sport.tickets.presentation.viewmodel;

import android.content.Context;

import com.mibetia.android.sport.tickets.data.repo.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RicercaBigliettiViewModel_Factory implements Factory<RicercaBigliettiViewModel> {
  private final Provider<TicketRepository> repoProvider;

  private final Provider<Context> contextProvider;

  public RicercaBigliettiViewModel_Factory(Provider<TicketRepository> repoProvider,
      Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RicercaBigliettiViewModel get() {
    // The providers are queried on every call, so each get() yields a new view model. No instance
    // is cached here.
    return newInstance(repoProvider.get(), contextProvider.get());
  }

  public static RicercaBigliettiViewModel_Factory create(Provider<TicketRepository> repoProvider,
      Provider<Context> contextProvider) {
    return new RicercaBigliettiViewModel_Factory(repoProvider, contextProvider);
  }

  public static RicercaBigliettiViewModel newInstance(TicketRepository repo, Context context) {
    return new RicercaBigliettiViewModel(repo, context);
  }
}
