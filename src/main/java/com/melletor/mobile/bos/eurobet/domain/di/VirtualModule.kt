package com.melletor.mobile.bos.eurobet.domain.di

import com.library.virtual.di.dto.VirtualMultipleConfig
import com.library.virtual.di.dto.VirtualSystemConfig
import com.melletor.mobile.bos.eurobet.main.external.virtual.ui.VirtualHomeFragmentImpl

import dagger.Module
import dagger.Provides

@Module
object VirtualModule {


    @Provides
    fun provideVirtuaMultipleConfig(): VirtualMultipleConfig {
        return VirtualMultipleConfig(
            50,
            100000,
            5000000
        )
    }

    @Provides
    fun provideVirtuaSystemConfig(): VirtualSystemConfig {
        // Two of these values come from VirtualHomeFragmentImpl constants, so changing those
        // changes this config too.
        return VirtualSystemConfig(
            5L,
            VirtualHomeFragmentImpl.VIRTUAL_SYSTEM_CARDINALITY_MAX_STAKE,
            100,
            5000000L,
            VirtualHomeFragmentImpl.VIRTUAL_SYSTEM_MAX_CARDINALITY_WIN,
            0L
        )
    }

}
