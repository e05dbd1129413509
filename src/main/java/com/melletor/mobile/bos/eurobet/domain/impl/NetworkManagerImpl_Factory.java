/*
 * Dagger factory that builds a fresh NetworkManagerImpl with its no-argument constructor on every
 * get(). The factory itself is one shared instance, created lazily by InstanceHolder.
 */
package com.melletor.mobile.bos.eurobet.domain.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkManagerImpl_Factory implements Factory<NetworkManagerImpl> {
  @Override
  public NetworkManagerImpl get() {
    return newInstance();
  }

  public static NetworkManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkManagerImpl newInstance() {
    return new NetworkManagerImpl();
  }

  private static final class InstanceHolder {
    private static final NetworkManagerImpl_Factory INSTANCE = new NetworkManagerImpl_Factory();
  }
}
