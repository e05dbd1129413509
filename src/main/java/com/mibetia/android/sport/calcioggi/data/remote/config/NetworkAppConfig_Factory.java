/*
 * Supplies NetworkAppConfig instances through Dagger's Factory interface. The three providers
 * (application context, session manager, network manager) are captured once. On every get() each
 * is queried in that order, and the results go to newInstance, which invokes the NetworkAppConfig
 * constructor. create() builds the factory from providers, while newInstance skips providers when
 * the caller already holds the three dependencies.
 */
package com.mibetia.android.sport.calcioggi.data.remote.config;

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
    // Dependencies are resolved here rather than in the constructor, so the factory itself can be
    // created before any of them is available.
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
