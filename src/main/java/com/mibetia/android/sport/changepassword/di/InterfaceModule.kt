/*
 * Supplies NetworkAppConfig as the NetworkConfiguration that RemoteServices receives, and declares
 * a qualifier annotation for change-password networking.
 */
package com.mibetia.android.sport.changepassword.di

import com.mibetia.android.sport.changepassword.data.remote.config.NetworkAppConfig
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import dagger.Binds
import dagger.Module
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention

@Module
abstract class InterfaceModule {
    /**
     * BINARY retention keeps the qualifier in compiled classes where Dagger can see it.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NetworkManagerForChangePassword

    /**
     * Singleton scoping makes all consumers share one configuration instance.
     */
    @Binds
    @Singleton
    internal abstract fun provideNetworkConfiguration(config: NetworkAppConfig): NetworkConfiguration

}
