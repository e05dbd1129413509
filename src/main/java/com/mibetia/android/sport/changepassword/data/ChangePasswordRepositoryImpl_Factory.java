/*
 * Builds ChangePasswordRepositoryImpl for Dagger from one provider of
 * ChangePasswordRemoteDataSource. create stores the provider. get reads it and passes the data
 * source to newInstance, which calls the repository constructor.
 */
package com.mibetia.android.sport.changepassword.data;

import com.mibetia.android.sport.changepassword.data.remote.source.ChangePasswordRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  private final Provider<ChangePasswordRemoteDataSource> changePasswordRemoteDataSourceProvider;

  public ChangePasswordRepositoryImpl_Factory(
      Provider<ChangePasswordRemoteDataSource> changePasswordRemoteDataSourceProvider) {
    this.changePasswordRemoteDataSourceProvider = changePasswordRemoteDataSourceProvider;
  }

  @Override
  public ChangePasswordRepositoryImpl get() {
    // Each get() reads the provider again and creates a new repository, since this class caches
    // nothing.
    return newInstance(changePasswordRemoteDataSourceProvider.get());
  }

  public static ChangePasswordRepositoryImpl_Factory create(
      Provider<ChangePasswordRemoteDataSource> changePasswordRemoteDataSourceProvider) {
    return new ChangePasswordRepositoryImpl_Factory(changePasswordRemoteDataSourceProvider);
  }

  /**
   * This is static so that callers that already hold a data source can build the repository
   * directly, without a provider.
   */
  public static ChangePasswordRepositoryImpl newInstance(
      ChangePasswordRemoteDataSource changePasswordRemoteDataSource) {
    return new ChangePasswordRepositoryImpl(changePasswordRemoteDataSource);
  }
}
