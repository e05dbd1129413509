/*
 * Dagger module that maps the change-password data-source and repository interfaces to their
 * concrete classes, each built through its @Inject constructor.
 */
package com.mibetia.android.sport.changepassword.di

import com.mibetia.android.sport.changepassword.data.ChangePasswordRepositoryImpl
import com.mibetia.android.sport.changepassword.data.remote.source.ChangePasswordRemoteDataSource
import com.mibetia.android.sport.changepassword.data.remote.source.ChangePasswordRemoteDataSourceImpl
import com.mibetia.android.sport.changepassword.domain.ChangePasswordRepository
import dagger.Binds
import dagger.Module

@Module
abstract class ChangePasswordDataSourceBindingModule {
    /**
     * Any request for ChangePasswordRemoteDataSource receives ChangePasswordRemoteDataSourceImpl,
     * which in turn needs RemoteServices.
     */
    @Binds
    internal abstract fun bindChangePasswordRemoteDataSource(remoteDataSourceImpl: ChangePasswordRemoteDataSourceImpl): ChangePasswordRemoteDataSource

    /**
     * Any request for ChangePasswordRepository receives ChangePasswordRepositoryImpl.
     */
    @Binds
    internal abstract fun bindChangePasswordRepository(repositoryImpl: ChangePasswordRepositoryImpl): ChangePasswordRepository
}
