/*
 * Dagger factory that builds a fresh BrowserManagerImpl with its no-argument constructor on every
 * get(). The factory itself is one shared instance, created lazily by InstanceHolder.
 */
package com.melletor.mobile.bos.eurobet.domain.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserManagerImpl_Factory implements Factory<BrowserManagerImpl> {
  @Override
  public BrowserManagerImpl get() {
    return newInstance();
  }

  public static BrowserManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrowserManagerImpl newInstance() {
    return new BrowserManagerImpl();
  }

  private static final class InstanceHolder {
    private static final BrowserManagerImpl_Factory INSTANCE = new BrowserManagerImpl_Factory();
  }
}
