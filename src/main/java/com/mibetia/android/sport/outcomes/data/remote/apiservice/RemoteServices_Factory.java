/*
 * Builds RemoteServices objects for Dagger by taking a Context and a NetworkConfiguration from
 * their providers on each get() call and passing them to the constructor. create wraps the two
 * providers in a new factory, and newInstance builds an instance straight from values that are
 * already resolved.
 */
package com.mibetia.android.sport.outcomes.data.remote.apiservice;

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
    // Each call asks both providers again and calls the constructor, so this factory caches
    // nothing; any reuse has to come from the providers themselves.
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
