/*
 * Dagger factory for RecoveryModuleConfiguration that builds a fresh object with the no-argument
 * constructor on each get(). The factory itself is a single shared object returned by create().
 */
package com.mibetia.recoverypassword.data.models;

import dagger.internal.Factory;

public final class RecoveryModuleConfiguration_Factory implements Factory<RecoveryModuleConfiguration> {
  @Override
  public RecoveryModuleConfiguration get() {
    return newInstance();
  }

  public static RecoveryModuleConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoveryModuleConfiguration newInstance() {
    return new RecoveryModuleConfiguration();
  }

  /**
   * Lazily loaded holder, so the single factory object is built on the first create() call and
   * reused after that.
   */
  private static final class InstanceHolder {
    private static final RecoveryModuleConfiguration_Factory INSTANCE = new RecoveryModuleConfiguration_Factory();
  }
}
