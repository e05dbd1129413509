/*
 * Dagger module that binds NetworkAppConfig as the app-wide NetworkConfiguration, so one shared
 * instance is injected wherever that interface is requested.
 */
package com.mibetia.android.sport.tickets.domain.di

import com.mibetia.android.sport.tickets.data.remote.config.NetworkAppConfig
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class InterfaceModule {

    @Singleton
    @Binds
    abstract fun provideNetworkConfiguration(configurationImpl: NetworkAppConfig) : NetworkConfiguration

}
