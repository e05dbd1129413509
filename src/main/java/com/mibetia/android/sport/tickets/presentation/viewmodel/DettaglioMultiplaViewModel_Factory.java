/*
 * Builds DettaglioMultiplaViewModel instances for Dagger. It holds two providers, and each get()
 * call pulls a TicketRepository and a Context from them and passes both to the constructor through
 * newInstance.
 */
package com.mibetia.android.sport.tickets.presentation.viewmodel;

import android.content.Context;

import com.mibetia.android.sport.tickets.data.repo.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DettaglioMultiplaViewModel_Factory implements Factory<DettaglioMultiplaViewModel> {
  private final Provider<TicketRepository> repoProvider;

  private final Provider<Context> contextProvider;

  public DettaglioMultiplaViewModel_Factory(Provider<TicketRepository> repoProvider,
      Provider<Context> contextProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DettaglioMultiplaViewModel get() {
    // The providers are queried on every call, so each get() yields a new view model. No instance
    // is cached here.
    return newInstance(repoProvider.get(), contextProvider.get());
  }

  public static DettaglioMultiplaViewModel_Factory create(Provider<TicketRepository> repoProvider,
      Provider<Context> contextProvider) {
    return new DettaglioMultiplaViewModel_Factory(repoProvider, contextProvider);
  }

  public static DettaglioMultiplaViewModel newInstance(TicketRepository repo, Context context) {
    return new DettaglioMultiplaViewModel(repo, context);
  }
}
