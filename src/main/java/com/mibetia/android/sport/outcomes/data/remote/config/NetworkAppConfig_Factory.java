/*
 * Supplies NetworkAppConfig objects to Dagger by reading an application Context, a SessionManager
 * and a NetworkManager from three providers and handing them to the NetworkAppConfig constructor
 * in that order. create builds the factory from the providers. newInstance is the one place that
 * calls the constructor, and both get() and any caller holding concrete values go through it.
 */
package com.mibetia.android.sport.outcomes.data.remote.config;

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
    // The argument order must match newInstance's parameters (context, session manager, network
    // manager), and each call builds a fresh NetworkAppConfig.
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
