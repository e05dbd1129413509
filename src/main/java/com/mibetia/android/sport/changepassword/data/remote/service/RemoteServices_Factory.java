/*
 * Builds RemoteServices for Dagger from a Context provider and a NetworkConfiguration provider.
 * get fetches one value from each provider and passes them to newInstance, which calls the
 * RemoteServices constructor.
 */
package com.mibetia.android.sport.changepassword.data.remote.service;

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
    // A new RemoteServices is created on each get(), and the NetworkConfiguration it receives is
    // whatever the provider returns at that call.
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
