/*
 * Dagger factory giving a new RecoverySession on each get() via the no-argument constructor, while
 * create() reuses one factory object.
 */
package com.mibetia.recoverypassword.data.models;

import dagger.internal.Factory;

public final class RecoverySession_Factory implements Factory<RecoverySession> {
  @Override
  public RecoverySession get() {
    return newInstance();
  }

  public static RecoverySession_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoverySession newInstance() {
    return new RecoverySession();
  }

  /**
   * Loaded only on first use of create(), so INSTANCE is built once and then shared.
   */
  private static final class InstanceHolder {
    private static final RecoverySession_Factory INSTANCE = new RecoverySession_Factory();
  }
}
