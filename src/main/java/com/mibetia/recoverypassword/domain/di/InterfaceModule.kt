/*
 * Dagger module that supplies the single RPNetworkAppConfig instance wherever a
 * NetworkConfiguration is injected.
 */
package com.mibetia.recoverypassword.domain.di

import com.mibetia.mobile.android.module.network.NetworkConfiguration
import com.mibetia.recoverypassword.data.remote.config.RPNetworkAppConfig
import dagger.Binds
import dagger.Module
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
abstract class InterfaceModule {
    @Binds
    @Singleton
    abstract fun provideNetworkConfiguration(config: RPNetworkAppConfig): NetworkConfiguration
    /**
     * Qualifier kept in the binary so a binding marked with it stays apart from unqualified ones
     * of the same type.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NetworkManagerForRecoveryModule
}
