/*
 * Fills three fields of a CalcioOggiEventDetail from providers: a SessionManager, an AdobeManager
 * and a PromoManager. The constructor and create only keep the providers. injectMembers gets one
 * value from each provider, in a fixed order (session, then Adobe, then promo), and assigns it
 * through a static per-field setter. The static setters are public, so a field can also be set
 * directly without going through the providers.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui;

import com.mibetia.android.sport.core.di.interfaces.AdobeManager;
import com.mibetia.android.sport.core.di.interfaces.PromoManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalcioOggiEventDetail_MembersInjector implements MembersInjector<CalcioOggiEventDetail> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AdobeManager> adobeManagerProvider;

  private final Provider<PromoManager> promoManagerProvider;

  public CalcioOggiEventDetail_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<AdobeManager> adobeManagerProvider, Provider<PromoManager> promoManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.adobeManagerProvider = adobeManagerProvider;
    this.promoManagerProvider = promoManagerProvider;
  }

  public static MembersInjector<CalcioOggiEventDetail> create(
      Provider<SessionManager> sessionManagerProvider, Provider<AdobeManager> adobeManagerProvider,
      Provider<PromoManager> promoManagerProvider) {
    return new CalcioOggiEventDetail_MembersInjector(sessionManagerProvider, adobeManagerProvider, promoManagerProvider);
  }

  @Override
  public void injectMembers(CalcioOggiEventDetail instance) {
    // A value is taken from each provider on every injection, and the three assignments do not
    // depend on each other, so changing their order changes only the order in which the providers
    // are called.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAdobeManager(instance, adobeManagerProvider.get());
    injectPromoManager(instance, promoManagerProvider.get());
  }

  // Writes straight to the fragment field, so that field must not be private.
  public static void injectSessionManager(CalcioOggiEventDetail instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAdobeManager(CalcioOggiEventDetail instance,
      AdobeManager adobeManager) {
    instance.adobeManager = adobeManager;
  }

  public static void injectPromoManager(CalcioOggiEventDetail instance,
      PromoManager promoManager) {
    instance.promoManager = promoManager;
  }
}
