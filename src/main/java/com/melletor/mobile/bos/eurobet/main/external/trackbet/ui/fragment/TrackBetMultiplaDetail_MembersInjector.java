/*
 * Injects a SessionAccountProvider into the field of a TrackBetMultiplaDetail through Dagger's
 * MembersInjector contract. The Provider given to the constructor or to create is asked for a
 * value on each injectMembers call, and the static injectSessionAccountProvider writes that value
 * straight into the instance's field.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment;

import com.mibetia.android.sport.core.account.SessionAccountProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackBetMultiplaDetail_MembersInjector implements MembersInjector<TrackBetMultiplaDetail> {
  private final Provider<SessionAccountProvider> sessionAccountProvider;

  public TrackBetMultiplaDetail_MembersInjector(
      Provider<SessionAccountProvider> sessionAccountProvider) {
    this.sessionAccountProvider = sessionAccountProvider;
  }

  public static MembersInjector<TrackBetMultiplaDetail> create(
      Provider<SessionAccountProvider> sessionAccountProvider) {
    return new TrackBetMultiplaDetail_MembersInjector(sessionAccountProvider);
  }

  @Override
  public void injectMembers(TrackBetMultiplaDetail instance) {
    // A new get() runs on every injection, so the Provider's scope decides whether separate
    // fragments share one SessionAccountProvider.
    injectSessionAccountProvider(instance, sessionAccountProvider.get());
  }

  /**
   * Static so a caller that already holds a value can set the field without a Provider; it
   * overwrites whatever the field held before.
   */
  public static void injectSessionAccountProvider(TrackBetMultiplaDetail instance,
      SessionAccountProvider sessionAccountProvider) {
    instance.sessionAccountProvider = sessionAccountProvider;
  }
}
