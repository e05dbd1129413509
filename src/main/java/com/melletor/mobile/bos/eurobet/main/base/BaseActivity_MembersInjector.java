/*
 * Dagger member injector that sets BaseActivity's package-private sessionAccountProvider field,
 * the only member it injects.
 */
package com.melletor.mobile.bos.eurobet.main.base;

import com.mibetia.android.sport.core.account.SessionAccountProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<SessionAccountProvider> sessionAccountProvider;

    public BaseActivity_MembersInjector(Provider<SessionAccountProvider> sessionAccountProvider) {
        this.sessionAccountProvider = sessionAccountProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<SessionAccountProvider> sessionAccountProvider) {
        return new BaseActivity_MembersInjector(sessionAccountProvider);
    }

    /**
     * Takes a value from the provider on each injection and assigns it through the static helper.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        injectSessionAccountProvider(instance, sessionAccountProvider.get());
    }

    public static void injectSessionAccountProvider(BaseActivity instance, SessionAccountProvider sessionAccountProvider) {
        instance.sessionAccountProvider = sessionAccountProvider;
    }
}
