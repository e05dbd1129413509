/*
 * Dagger factory that builds a fresh BetslipManagerImpl with its no-argument constructor on every
 * get(). The factory itself is one shared instance, created lazily by InstanceHolder.
 */
package com.melletor.mobile.bos.eurobet.domain.impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BetslipManagerImpl_Factory implements Factory<BetslipManagerImpl> {
  @Override
  public BetslipManagerImpl get() {
    return newInstance();
  }

  public static BetslipManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BetslipManagerImpl newInstance() {
    return new BetslipManagerImpl();
  }

  private static final class InstanceHolder {
    private static final BetslipManagerImpl_Factory INSTANCE = new BetslipManagerImpl_Factory();
  }
}
