/*
 * A Dagger module that binds each manager interface from the sport core package to its app
 * implementation, so any class injecting the interface receives that implementation. Every binding
 * is scoped as a singleton, so one instance is shared within the component that installs this
 * module.
 */
package com.melletor.mobile.bos.eurobet.domain.di

import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.di.interfaces.BrowserManager
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.PromoManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.melletor.mobile.bos.eurobet.domain.impl.AdobeManagerImpl
import com.melletor.mobile.bos.eurobet.domain.impl.BetslipManagerImpl
import com.melletor.mobile.bos.eurobet.domain.impl.BrowserManagerImpl
import com.melletor.mobile.bos.eurobet.domain.impl.NetworkManagerImpl
import com.melletor.mobile.bos.eurobet.domain.impl.PromoManagerImpl
import com.melletor.mobile.bos.eurobet.domain.impl.SessionManagerImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class InterfaceModule {

    /**
     * With Binds the method is abstract and is never called. Dagger maps the parameter type to the
     * return type, so AdobeManagerImpl must itself be obtainable from the graph, for example
     * through an injectable constructor.
     */
    @Binds
    @Singleton
    abstract fun provideAdoveManager(adobeManager: AdobeManagerImpl): AdobeManager

    @Binds
    @Singleton
    abstract fun provideBetslipManager(betslipManager: BetslipManagerImpl): BetslipManager

    @Binds
    @Singleton
    abstract fun provideBrowserManager(browserManager: BrowserManagerImpl): BrowserManager

    /**
     * Singleton here requires the installing component to carry the same scope, or Dagger reports
     * an error at build time.
     */
    @Binds
    @Singleton
    abstract fun provideNetworkManager(networkManager: NetworkManagerImpl): NetworkManager

    @Binds
    @Singleton
    abstract fun providePromoManager(promoManager: PromoManagerImpl): PromoManager

    @Binds
    @Singleton
    abstract fun provideSessionManager(sessionManager: SessionManagerImpl): SessionManager

}
