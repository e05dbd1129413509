/*
 * Creates SessionAccountProvider through its no-argument constructor. create returns one shared
 * factory held in a lazily initialised holder class, while each get call still builds a new
 * provider.
 */
package com.mibetia.android.sport.core.account;

import dagger.internal.Factory;

public final class SessionAccountProvider_Factory implements Factory<SessionAccountProvider> {
  @Override
  public SessionAccountProvider get() {
    return newInstance();
  }

  public static SessionAccountProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionAccountProvider newInstance() {
    return new SessionAccountProvider();
  }

  private static final class InstanceHolder {
    private static final SessionAccountProvider_Factory INSTANCE = new SessionAccountProvider_Factory();
  }
}
