/*
 * Builds CalcioOggiEventsFragViewModel instances for Dagger from a Context provider and a
 * CalcioOggiRepository provider. create wraps the two providers. get asks each provider for a
 * value and passes both to newInstance, which calls the view model constructor.
 */
package com.mibetia.android.sport.calcioggi.presentation.viewmodel;

import android.content.Context;

import com.mibetia.android.sport.calcioggi.data.repo.CalcioOggiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalcioOggiEventsFragViewModel_Factory implements Factory<CalcioOggiEventsFragViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CalcioOggiRepository> repoProvider;

  public CalcioOggiEventsFragViewModel_Factory(Provider<Context> contextProvider,
      Provider<CalcioOggiRepository> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public CalcioOggiEventsFragViewModel get() {
    // A new view model is built on every get() call, and the factory keeps no instance of its own.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static CalcioOggiEventsFragViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CalcioOggiRepository> repoProvider) {
    return new CalcioOggiEventsFragViewModel_Factory(contextProvider, repoProvider);
  }

  public static CalcioOggiEventsFragViewModel newInstance(Context context,
      CalcioOggiRepository repo) {
    return new CalcioOggiEventsFragViewModel(context, repo);
  }
}
