/*
 * Fills in a MultipleDetailsFragment's two manager fields from providers passed in at
 * construction. Each injectMembers call asks both providers for a value, session manager first,
 * and hands each value to a static method that assigns the field directly. Because of that direct
 * write, both fields must be visible within this package. The static methods can also be called on
 * their own to set a single field without any provider.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment;

import com.mibetia.android.sport.core.di.interfaces.AdobeManager;
import com.mibetia.android.sport.core.di.interfaces.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultipleDetailsFragment_MembersInjector implements MembersInjector<MultipleDetailsFragment> {
  // A provider is kept instead of a resolved value, so the value is obtained at injection time
  // rather than when this object is made.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AdobeManager> adobeManagerProvider;

  public MultipleDetailsFragment_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<AdobeManager> adobeManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.adobeManagerProvider = adobeManagerProvider;
  }

  // Factory with the same effect as calling the constructor.
  public static MembersInjector<MultipleDetailsFragment> create(
      Provider<SessionManager> sessionManagerProvider, Provider<AdobeManager> adobeManagerProvider) {
    return new MultipleDetailsFragment_MembersInjector(sessionManagerProvider, adobeManagerProvider);
  }

  @Override
  public void injectMembers(MultipleDetailsFragment instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAdobeManager(instance, adobeManagerProvider.get());
  }

  @InjectedFieldSignature("com.mibetia.android.sport.tickets.presentation.ui.fragment.MultipleDetailsFragment.sessionManager")
  public static void injectSessionManager(MultipleDetailsFragment instance,
      SessionManager sessionManager) {
    // Direct field write; the fragment gets exactly the object the caller passes.
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.mibetia.android.sport.tickets.presentation.ui.fragment.MultipleDetailsFragment.adobeManager")
  public static void injectAdobeManager(MultipleDetailsFragment instance,
      AdobeManager adobeManager) {
    instance.adobeManager = adobeManager;
  }
}
