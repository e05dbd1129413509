/*
 * Creates NetworkAppConfig objects on request for the Dagger graph. The three providers for the
 * application Context, SessionManager and NetworkManager are stored at construction and only read
 * inside get(). Each get() fetches one value from every provider and passes them to newInstance,
 * which calls the NetworkAppConfig constructor with a new object each time. The static create and
 * newInstance let other wiring code either build the factory or skip it and construct the config
 * directly from ready values.
 */
package com.mibetia.android.sport.tickets.data.remote.config;

import android.content.Context;

import com.mibetia.android.sport.core.di.interfaces.NetworkManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAppConfig_Factory implements Factory<NetworkAppConfig> {
  private final Provider<Context> appContextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  public NetworkAppConfig_Factory(Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public NetworkAppConfig get() {
    // The argument order here must match the NetworkAppConfig constructor: context, session
    // manager, network manager. Swapping two providers of different types would fail to compile,
    // so only the order of same-typed additions needs care.
    return newInstance(appContextProvider.get(), sessionManagerProvider.get(), networkManagerProvider.get());
  }

  public static NetworkAppConfig_Factory create(Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new NetworkAppConfig_Factory(appContextProvider, sessionManagerProvider, networkManagerProvider);
  }

  public static NetworkAppConfig newInstance(Context appContext, SessionManager sessionManager,
      NetworkManager networkManager) {
    return new NetworkAppConfig(appContext, sessionManager, networkManager);
  }
}
