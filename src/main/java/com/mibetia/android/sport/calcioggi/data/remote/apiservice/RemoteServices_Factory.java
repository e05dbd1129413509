/*
 * Builds RemoteServices for Dagger. The two providers are stored when the factory is made, and
 * each get() asks both for a value and passes the pair to the static newInstance, which calls the
 * RemoteServices constructor. create() is the static way to wrap the providers. newInstance can
 * also be called directly when the context and configuration are already in hand.
 */
package com.mibetia.android.sport.calcioggi.data.remote.apiservice;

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
    // Each call constructs a new RemoteServices, and the context provider is read before the
    // configuration provider.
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
