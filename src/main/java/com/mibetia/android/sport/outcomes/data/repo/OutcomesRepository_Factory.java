/*
 * Produces OutcomesRepository objects for Dagger by taking a RemoteServices from its provider and
 * passing it to the repository constructor. get() resolves the provider on every call and goes
 * through newInstance, which is also open to callers that already hold a RemoteServices.
 */
package com.mibetia.android.sport.outcomes.data.repo;

import com.mibetia.android.sport.outcomes.data.remote.apiservice.RemoteServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutcomesRepository_Factory implements Factory<OutcomesRepository> {
  private final Provider<RemoteServices> serviceProvider;

  public OutcomesRepository_Factory(Provider<RemoteServices> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OutcomesRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static OutcomesRepository_Factory create(Provider<RemoteServices> serviceProvider) {
    return new OutcomesRepository_Factory(serviceProvider);
  }

  public static OutcomesRepository newInstance(RemoteServices service) {
    return new OutcomesRepository(service);
  }
}
