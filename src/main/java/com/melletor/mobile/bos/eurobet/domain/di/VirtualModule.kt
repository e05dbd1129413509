/*
 * A Dagger module that provides the virtual betting stake configurations, built only from
 * constants on VirtualHomeFragmentImpl. Neither provider is scoped, so each injection builds a new
 * config object holding the same values.
 */
package com.melletor.mobile.bos.eurobet.domain.di

import com.library.virtual.di.dto.VirtualMultipleConfig
import com.library.virtual.di.dto.VirtualSystemConfig
import com.melletor.mobile.bos.eurobet.main.external.virtual.ui.VirtualHomeFragmentImpl

import dagger.Module
import dagger.Provides

@Module
object VirtualModule {


    /**
     * The three values are passed positionally, so their order must match the
     * VirtualMultipleConfig constructor's parameters.
     */
    @Provides
    fun provideVirtuaMultipleConfig(): VirtualMultipleConfig {
        return VirtualMultipleConfig(
            VirtualHomeFragmentImpl.VIRTUAL_MULTIPLA_MIN_STAKE_CENT,
            VirtualHomeFragmentImpl.VIRTUAL_MULTIPLA_MAX_STAKE_CENT,
            VirtualHomeFragmentImpl.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT
        )
    }

    /**
     * The six values are passed positionally, so swapping two constants of the same type would
     * compile but give the config the wrong values.
     */
    @Provides
    fun provideVirtuaSystemConfig(): VirtualSystemConfig {
        // The values come from VirtualHomeFragmentImpl constants, so changing those changes this
        // config too.
        return VirtualSystemConfig(
            VirtualHomeFragmentImpl.VIRTUAL_MIN_IMPORTO_AAMS_PER_SINGOLO_SVILUPPO,
            VirtualHomeFragmentImpl.VIRTUAL_SYSTEM_CARDINALITY_MAX_STAKE,
            VirtualHomeFragmentImpl.VIRTUAL_SYSTEM_MIN_STAKE,
            VirtualHomeFragmentImpl.VIRTUAL_SYSTEM_MAX_WIN,
            VirtualHomeFragmentImpl.VIRTUAL_SYSTEM_MAX_CARDINALITY_WIN,
            VirtualHomeFragmentImpl.VIRTUAL_SYSTEM_CARDINALITY_DEFAULT_AMOUNT
        )
    }

}
