/*
 * Dagger factory that builds a fresh AdobeManagerImpl with its no-argument constructor on every
 * get(). The factory itself is one shared instance, created lazily by InstanceHolder.
 */
package com.melletor.mobile.bos.eurobet.domain.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdobeManagerImpl_Factory implements Factory<AdobeManagerImpl> {
  @Override
  public AdobeManagerImpl get() {
    return newInstance();
  }

  public static AdobeManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdobeManagerImpl newInstance() {
    return new AdobeManagerImpl();
  }

  private static final class InstanceHolder {
    private static final AdobeManagerImpl_Factory INSTANCE = new AdobeManagerImpl_Factory();
  }
}
