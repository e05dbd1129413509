/*
 * Fills the session account provider on a MainActivity through Dagger's MembersInjector.
 * injectMembers first sets the field declared by the base activity through that class's injector,
 * then sets the activity's own field of the same name from the second provider. Each injection
 * therefore calls get() once on each provider.
 */
package com.melletor.mobile.bos.eurobet.main.ui;

import com.mibetia.android.sport.core.account.SessionAccountProvider;
import com.melletor.mobile.bos.eurobet.main.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SessionAccountProvider> sessionAccountProvider;

  private final Provider<SessionAccountProvider> sessionAccountProvider2;

  public MainActivity_MembersInjector(Provider<SessionAccountProvider> sessionAccountProvider,
      Provider<SessionAccountProvider> sessionAccountProvider2) {
    this.sessionAccountProvider = sessionAccountProvider;
    this.sessionAccountProvider2 = sessionAccountProvider2;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SessionAccountProvider> sessionAccountProvider,
      Provider<SessionAccountProvider> sessionAccountProvider2) {
    return new MainActivity_MembersInjector(sessionAccountProvider, sessionAccountProvider2);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class field is filled before the subclass field.
    BaseActivity_MembersInjector.injectSessionAccountProvider(instance, sessionAccountProvider.get());
    injectSessionAccountProvider(instance, sessionAccountProvider2.get());
  }

  // Static, so the field can also be set directly with a value instead of a provider.
  public static void injectSessionAccountProvider(MainActivity instance,
      SessionAccountProvider sessionAccountProvider) {
    instance.sessionAccountProvider = sessionAccountProvider;
  }
}
