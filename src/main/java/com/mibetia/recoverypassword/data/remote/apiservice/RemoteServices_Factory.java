/*
 * Dagger factory that builds RemoteServices from a Context and a NetworkConfiguration. Each get()
 * asks both providers for a value and passes them to the two-argument constructor. newInstance()
 * builds one directly from values the caller already holds.
 */
package com.mibetia.recoverypassword.data.remote.apiservice;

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
    // Both providers are read on every call. Whether the Context and configuration objects are
    // shared between instances depends on how those providers are scoped.
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static RemoteServices_Factory create(Provider<Context> contextProvider,
      Provider<NetworkConfiguration> configProvider) {
    return new RemoteServices_Factory(contextProvider, configProvider);
  }

  /**
   * Skips the providers entirely, so the caller is responsible for supplying both dependencies.
   */
  public static RemoteServices newInstance(Context context, NetworkConfiguration config) {
    return new RemoteServices(context, config);
  }
}
