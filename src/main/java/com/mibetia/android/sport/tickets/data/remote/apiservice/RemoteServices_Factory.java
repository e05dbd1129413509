/*
 * Supplies RemoteServices instances to the Dagger dependency graph. The constructor only stores
 * the two providers. Each get() call then reads a Context and a NetworkConfiguration from them and
 * hands both to newInstance, which always constructs a new RemoteServices.
 */
package com.mibetia.android.sport.tickets.data.remote.apiservice;

import android.content.Context;

import com.mibetia.mobile.android.module.network.NetworkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteServices_Factory implements Factory<RemoteServices> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkConfiguration> configProvider;

  public RemoteServices_Factory(Provider<Context> contextProvider,
      Provider<NetworkConfiguration> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RemoteServices get() {
    // The context provider is asked first and the configuration provider second, each exactly once
    // per call, so any scoping or caching lives in the providers rather than here.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static RemoteServices_Factory create(Provider<Context> contextProvider,
      Provider<NetworkConfiguration> configProvider) {
    return new RemoteServices_Factory(contextProvider, configProvider);
  }

  public static RemoteServices newInstance(Context context, NetworkConfiguration config) {
    return new RemoteServices(context, config);
  }
}
