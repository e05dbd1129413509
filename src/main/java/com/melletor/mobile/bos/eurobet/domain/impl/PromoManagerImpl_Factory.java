/*
 * Dagger factory that builds a fresh PromoManagerImpl with its no-argument constructor on every
 * get(). The factory itself is one shared instance, created lazily by InstanceHolder.
 */
package com.melletor.mobile.bos.eurobet.domain.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoManagerImpl_Factory implements Factory<PromoManagerImpl> {
  @Override
  public PromoManagerImpl get() {
    return newInstance();
  }

  public static PromoManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoManagerImpl newInstance() {
    return new PromoManagerImpl();
  }

  private static final class InstanceHolder {
    private static final PromoManagerImpl_Factory INSTANCE = new PromoManagerImpl_Factory();
  }
}
