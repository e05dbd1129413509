/*
 * Dagger module that makes NetworkAppConfig the singleton NetworkConfiguration binding and
 * declares the NetworkManagerForBooking qualifier.
 */
package com.mibetia.android.sport.booking.domain.di

import com.mibetia.android.sport.booking.data.remote.config.NetworkAppConfig
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import dagger.Binds
import dagger.Module
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention

@Module
abstract class InterfaceModule {

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class NetworkManagerForBooking

    /**
     * Any request for NetworkConfiguration gets the single scoped NetworkAppConfig instance.
     */
    @Binds
    @Singleton
    abstract fun provideNetworkConfiguration(config: NetworkAppConfig): NetworkConfiguration

}
