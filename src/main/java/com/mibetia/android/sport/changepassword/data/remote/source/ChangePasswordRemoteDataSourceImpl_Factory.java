/*
 * Builds ChangePasswordRemoteDataSourceImpl instances for Dagger: create only stores the
 * RemoteServices provider, and each get call resolves it and passes the result to newInstance, so
 * every call returns a new data source.
 */
package com.mibetia.android.sport.changepassword.data.remote.source;

import com.mibetia.android.sport.changepassword.data.remote.service.RemoteServices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRemoteDataSourceImpl_Factory implements Factory<ChangePasswordRemoteDataSourceImpl> {
  private final Provider<RemoteServices> remoteServicesProvider;

  public ChangePasswordRemoteDataSourceImpl_Factory(Provider<RemoteServices> remoteServicesProvider) {
    this.remoteServicesProvider = remoteServicesProvider;
  }

  @Override
  public ChangePasswordRemoteDataSourceImpl get() {
    // The provider is queried on each call, so whether data sources share one RemoteServices
    // depends on that provider's scope.
    return newInstance(remoteServicesProvider.get());
  }

  public static ChangePasswordRemoteDataSourceImpl_Factory create(
      Provider<RemoteServices> remoteServicesProvider) {
    return new ChangePasswordRemoteDataSourceImpl_Factory(remoteServicesProvider);
  }

  public static ChangePasswordRemoteDataSourceImpl newInstance(RemoteServices remoteServices) {
    return new ChangePasswordRemoteDataSourceImpl(remoteServices);
  }
}
