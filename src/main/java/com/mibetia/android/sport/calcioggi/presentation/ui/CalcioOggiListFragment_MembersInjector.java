/*
 * Fills three fields of a CalcioOggiListFragment from providers: a SessionManager, an AdobeManager
 * and a PromoManager. The constructor and create only store the providers. Each injectMembers call
 * gets a new value from every provider, in a fixed order (session, Adobe, promo), and assigns it
 * through a public static setter. Those setters can also be used on their own to set one field,
 * for example to put a replacement object into the fragment.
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
public final class CalcioOggiListFragment_MembersInjector implements MembersInjector<CalcioOggiListFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AdobeManager> adobeManagerProvider;

  private final Provider<PromoManager> promoManagerProvider;

  public CalcioOggiListFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<AdobeManager> adobeManagerProvider, Provider<PromoManager> promoManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.adobeManagerProvider = adobeManagerProvider;
    this.promoManagerProvider = promoManagerProvider;
  }

  public static MembersInjector<CalcioOggiListFragment> create(
      Provider<SessionManager> sessionManagerProvider, Provider<AdobeManager> adobeManagerProvider,
      Provider<PromoManager> promoManagerProvider) {
    return new CalcioOggiListFragment_MembersInjector(sessionManagerProvider, adobeManagerProvider, promoManagerProvider);
  }

  @Override
  public void injectMembers(CalcioOggiListFragment instance) {
    // The providers are called only here, at injection time, not when the injector is built, so
    // building it does not create any manager.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAdobeManager(instance, adobeManagerProvider.get());
    injectPromoManager(instance, promoManagerProvider.get());
  }

  // Assigns the field directly, so the fragment's sessionManager field must stay visible from this
  // package.
  public static void injectSessionManager(CalcioOggiListFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectAdobeManager(CalcioOggiListFragment instance,
      AdobeManager adobeManager) {
    instance.adobeManager = adobeManager;
  }

  public static void injectPromoManager(CalcioOggiListFragment instance,
      PromoManager promoManager) {
    instance.promoManager = promoManager;
  }
}
