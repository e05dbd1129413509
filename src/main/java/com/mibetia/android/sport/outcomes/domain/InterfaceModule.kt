/*
 * Dagger module that binds NetworkAppConfig as the singleton NetworkConfiguration. It also
 * declares NetworkManageroutcomeModule, a qualifier annotation kept in binary output that marks
 * injected bindings apart.
 */
package com.mibetia.android.sport.outcomes.domain

import com.mibetia.android.sport.outcomes.data.remote.config.NetworkAppConfig
import com.mibetia.mobile.android.module.network.NetworkConfiguration
import dagger.Binds
import dagger.Module
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
abstract class InterfaceModule {

    @Binds
    @Singleton
    abstract fun provideNetworkConfiguration(config: NetworkAppConfig): NetworkConfiguration

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NetworkManageroutcomeModule
}
