/*
 * Builds NetworkAppConfig for Dagger from providers of a Context, a SessionManager and a
 * NetworkManager. The constructor or create captures the three providers. get pulls one value from
 * each, in the order context, session manager, network manager, and passes them to newInstance,
 * which calls the NetworkAppConfig constructor.
 */
package com.mibetia.android.sport.changepassword.data.remote.config;

import android.content.Context;

import com.mibetia.android.sport.core.di.interfaces.NetworkManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAppConfig_Factory implements Factory<NetworkAppConfig> {
  /**
   * These are held as providers rather than values, so each dependency is resolved only when get()
   * runs.
   */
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
    // Nothing is cached: each get() reads all three providers and returns a new config object.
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
