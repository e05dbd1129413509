/*
 * Dagger factory that makes a new RecoveryDataConfiguration through its no-argument constructor on
 * every get(). create() returns one shared factory object instead of allocating a new one.
 */
package com.mibetia.recoverypassword.data.models;

import dagger.internal.Factory;

public final class RecoveryDataConfiguration_Factory implements Factory<RecoveryDataConfiguration> {
  @Override
  public RecoveryDataConfiguration get() {
    return newInstance();
  }

  public static RecoveryDataConfiguration_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoveryDataConfiguration newInstance() {
    return new RecoveryDataConfiguration();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first loads this class, and class
   * initialisation makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final RecoveryDataConfiguration_Factory INSTANCE = new RecoveryDataConfiguration_Factory();
  }
}
