/*
 * Dagger factory that builds an RPNetworkAppConfig from an application Context. It reads the
 * context provider on each get() and passes the result to the one-argument constructor.
 */
package com.mibetia.recoverypassword.data.remote.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RPNetworkAppConfig_Factory implements Factory<RPNetworkAppConfig> {
  private final Provider<Context> appContextProvider;

  public RPNetworkAppConfig_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RPNetworkAppConfig get() {
    // A new RPNetworkAppConfig is built on every call. Only the Context may be reused, depending
    // on the provider's scope.
    return newInstance(appContextProvider.get());
  }

  public static RPNetworkAppConfig_Factory create(Provider<Context> appContextProvider) {
    return new RPNetworkAppConfig_Factory(appContextProvider);
  }

  public static RPNetworkAppConfig newInstance(Context appContext) {
    return new RPNetworkAppConfig(appContext);
  }
}
