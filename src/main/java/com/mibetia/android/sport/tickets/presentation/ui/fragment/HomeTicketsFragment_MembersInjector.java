/*
 * Fills a HomeTicketsFragment's four manager fields through Dagger's MembersInjector contract. The
 * constructor, or create, keeps one Provider per manager. injectMembers asks each provider for a
 * value and assigns it, in the fixed order adobe, promo, browser, session. The static inject
 * methods each write one field directly, so the fragment's fields must be visible from this
 * package.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment;

import com.mibetia.android.sport.core.di.interfaces.AdobeManager;
import com.mibetia.android.sport.core.di.interfaces.BrowserManager;
import com.mibetia.android.sport.core.di.interfaces.PromoManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTicketsFragment_MembersInjector implements MembersInjector<HomeTicketsFragment> {
  private final Provider<AdobeManager> adobeManagerProvider;

  private final Provider<PromoManager> promoManagerProvider;

  private final Provider<BrowserManager> browserManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HomeTicketsFragment_MembersInjector(Provider<AdobeManager> adobeManagerProvider,
      Provider<PromoManager> promoManagerProvider, Provider<BrowserManager> browserManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.adobeManagerProvider = adobeManagerProvider;
    this.promoManagerProvider = promoManagerProvider;
    this.browserManagerProvider = browserManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * A static factory equivalent to the constructor that returns the injector through its interface
   * type.
   */
  public static MembersInjector<HomeTicketsFragment> create(
      Provider<AdobeManager> adobeManagerProvider, Provider<PromoManager> promoManagerProvider,
      Provider<BrowserManager> browserManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HomeTicketsFragment_MembersInjector(adobeManagerProvider, promoManagerProvider, browserManagerProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(HomeTicketsFragment instance) {
    // Nothing is cached here: every injectMembers call fetches values from the providers again and
    // overwrites any fields set earlier.
    injectAdobeManager(instance, adobeManagerProvider.get());
    injectPromoManager(instance, promoManagerProvider.get());
    injectBrowserManager(instance, browserManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectAdobeManager(HomeTicketsFragment instance, AdobeManager adobeManager) {
    instance.adobeManager = adobeManager;
  }

  public static void injectPromoManager(HomeTicketsFragment instance, PromoManager promoManager) {
    instance.promoManager = promoManager;
  }

  public static void injectBrowserManager(HomeTicketsFragment instance,
      BrowserManager browserManager) {
    instance.browserManager = browserManager;
  }

  public static void injectSessionManager(HomeTicketsFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
