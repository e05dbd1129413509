/*
 * Builds NetworkAppConfig objects for Dagger's Factory contract from three stored providers: an
 * application Context, a SessionManager and a NetworkManager. The constructor and create only keep
 * the providers. Each get call asks all three for a value, in constructor-parameter order, and
 * passes them to newInstance, which calls the NetworkAppConfig constructor.
 */
package com.mibetia.android.sport.booking.data.remote.config;

import android.content.Context;

import com.mibetia.android.sport.core.di.interfaces.NetworkManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Nothing here caches the result, so every get runs the NetworkAppConfig constructor again
    // with whatever the three providers return at that moment.
    return newInstance(appContextProvider.get(), sessionManagerProvider.get(), networkManagerProvider.get());
  }

  public static NetworkAppConfig_Factory create(Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new NetworkAppConfig_Factory(appContextProvider, sessionManagerProvider, networkManagerProvider);
  }

  public static NetworkAppConfig newInstance(Context appContext,
      SessionManager sessionManager, NetworkManager networkManager) {
    // Static, so callers that already hold the three values can build the config without going
    // through providers.
    return new NetworkAppConfig(appContext, sessionManager, networkManager);
  }
}
