/*
 * Fills in the single injected manager field of a SystemDetailFragment. The value comes from a
 * provider supplied at construction and is fetched again on each injectMembers call. It is then
 * written by a static method that assigns the field directly, which requires the field to be
 * visible within this package.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment;

import com.mibetia.android.sport.core.di.interfaces.AdobeManager;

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
public final class SystemDetailFragment_MembersInjector implements MembersInjector<SystemDetailFragment> {
  // Kept as a provider so the value is resolved at injection time, not when this object is built.
  private final Provider<AdobeManager> adobeManagerProvider;

  public SystemDetailFragment_MembersInjector(Provider<AdobeManager> adobeManagerProvider) {
    this.adobeManagerProvider = adobeManagerProvider;
  }

  public static MembersInjector<SystemDetailFragment> create(
      Provider<AdobeManager> adobeManagerProvider) {
    // Equivalent to calling the constructor directly.
    return new SystemDetailFragment_MembersInjector(adobeManagerProvider);
  }

  @Override
  public void injectMembers(SystemDetailFragment instance) {
    injectAdobeManager(instance, adobeManagerProvider.get());
  }

  @InjectedFieldSignature("com.mibetia.android.sport.tickets.presentation.ui.fragment.SystemDetailFragment.adobeManager")
  public static void injectAdobeManager(SystemDetailFragment instance, AdobeManager adobeManager) {
    instance.adobeManager = adobeManager;
  }
}
