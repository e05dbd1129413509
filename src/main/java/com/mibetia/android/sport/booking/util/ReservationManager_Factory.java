/*
 * Dagger factory that creates a ReservationManager from the Context supplied by its provider.
 */
package com.mibetia.android.sport.booking.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @noinspection ALL
 */
public final class ReservationManager_Factory implements Factory<ReservationManager> {
  private final Provider<Context> contextProvider;

  public ReservationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReservationManager get() {
    // Asks the provider for a Context and builds a new ReservationManager on every call; this
    // class keeps no instance of its own.
    return newInstance(contextProvider.get());
  }

  public static ReservationManager_Factory create(Provider<Context> contextProvider) {
    return new ReservationManager_Factory(contextProvider);
  }

  public static ReservationManager newInstance(Context context) {
    return new ReservationManager(context);
  }
}
