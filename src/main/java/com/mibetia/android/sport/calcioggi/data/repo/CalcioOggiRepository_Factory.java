/*
 * Creates a CalcioOggiRepository from a RemoteServices provider. get() pulls one RemoteServices
 * from the stored provider and passes it to newInstance, which calls the repository constructor;
 * create() is the static way to build the factory.
 */
package com.mibetia.android.sport.calcioggi.data.repo;

import com.mibetia.android.sport.calcioggi.data.remote.apiservice.RemoteServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalcioOggiRepository_Factory implements Factory<CalcioOggiRepository> {
  private final Provider<RemoteServices> serviceProvider;

  public CalcioOggiRepository_Factory(Provider<RemoteServices> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CalcioOggiRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CalcioOggiRepository_Factory create(Provider<RemoteServices> serviceProvider) {
    return new CalcioOggiRepository_Factory(serviceProvider);
  }

  public static CalcioOggiRepository newInstance(RemoteServices service) {
    return new CalcioOggiRepository(service);
  }
}
