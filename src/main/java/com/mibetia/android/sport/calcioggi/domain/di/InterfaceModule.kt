/*
 * Binds NetworkAppConfig as the single NetworkConfiguration in the Dagger graph. It also declares
 * the NetworkManagerForCalcioOggi qualifier, kept in the binary, for marking network-manager
 * injections.
 */
package com.mibetia.android.sport.calcioggi.domain.di

import com.mibetia.android.sport.calcioggi.data.remote.config.NetworkAppConfig
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import dagger.Binds
import dagger.Module
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Module
abstract class InterfaceModule {
    @Singleton
    @Binds
    abstract fun provideNetworkConfiguration(config: NetworkAppConfig): NetworkConfiguration

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NetworkManagerForCalcioOggi
}
