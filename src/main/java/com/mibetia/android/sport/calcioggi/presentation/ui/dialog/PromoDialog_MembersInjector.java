/*
 * Sets the promo, session and Adobe manager fields of an already created PromoDialog from three
 * Dagger providers. The constructor or create captures the providers. injectMembers then asks each
 * provider for a value and writes it through the static inject methods, which can also be called
 * directly with a value already in hand. The dialog's fields are assigned directly, so they must
 * be reachable from this package.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui.dialog;

import com.mibetia.android.sport.core.di.interfaces.AdobeManager;
import com.mibetia.android.sport.core.di.interfaces.PromoManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoDialog_MembersInjector implements MembersInjector<PromoDialog> {
  private final Provider<PromoManager> promoManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AdobeManager> adobeManagerProvider;

  public PromoDialog_MembersInjector(Provider<PromoManager> promoManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AdobeManager> adobeManagerProvider) {
    this.promoManagerProvider = promoManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.adobeManagerProvider = adobeManagerProvider;
  }

  public static MembersInjector<PromoDialog> create(Provider<PromoManager> promoManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AdobeManager> adobeManagerProvider) {
    return new PromoDialog_MembersInjector(promoManagerProvider, sessionManagerProvider, adobeManagerProvider);
  }

  @Override
  public void injectMembers(PromoDialog instance) {
    // Each get() runs again on every injectMembers call, so whether dialogs share a manager
    // instance depends on the provider, not on this class.
    injectPromoManager(instance, promoManagerProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAdobeManager(instance, adobeManagerProvider.get());
  }

  public static void injectPromoManager(PromoDialog instance, PromoManager promoManager) {
    instance.promoManager = promoManager;
  }

  public static void injectSessionManager(PromoDialog instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAdobeManager(PromoDialog instance, AdobeManager adobeManager) {
    instance.adobeManager = adobeManager;
  }
}
