/*
 * Dagger factory that builds RemoteServices objects from a Context and a NetworkConfiguration,
 * each taken from its own Provider. The constructor and create only store the two providers. Each
 * get call pulls a value from both providers, Context first, and passes them to newInstance, which
 * calls the RemoteServices constructor directly.
 */
package com.mibetia.android.sport.booking.data.remote.apiservice;

import android.content.Context;

import com.mibetia.mobile.android.module.network.NetworkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // Nothing is cached, so every get call constructs a new RemoteServices from the providers'
    // current values.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static RemoteServices_Factory create(Provider<Context> contextProvider,
      Provider<NetworkConfiguration> configProvider) {
    return new RemoteServices_Factory(contextProvider, configProvider);
  }

  // Static, so a RemoteServices can be built from ready values without a factory instance or
  // providers.
  public static RemoteServices newInstance(Context context, NetworkConfiguration config) {
    return new RemoteServices(context, config);
  }
}
