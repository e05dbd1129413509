/*
 * Builds PromoViewModel instances for Dagger from a Context provider and a CalcioOggiRepository
 * provider. get fetches one value from each provider and hands them to newInstance, which calls
 * the constructor.
 */
package com.mibetia.android.sport.calcioggi.presentation.viewmodel;

import android.content.Context;

import com.mibetia.android.sport.calcioggi.data.repo.CalcioOggiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CalcioOggiRepository> repoProvider;

  public PromoViewModel_Factory(Provider<Context> contextProvider,
      Provider<CalcioOggiRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PromoViewModel get() {
    // Every call yields a fresh PromoViewModel and reads both providers again.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static PromoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CalcioOggiRepository> repoProvider) {
    return new PromoViewModel_Factory(contextProvider, repoProvider);
  }

  /**
   * This is static so that code already holding both dependencies can build the view model without
   * providers.
   */
  public static PromoViewModel newInstance(Context context, CalcioOggiRepository repo) {
    return new PromoViewModel(context, repo);
  }
}
