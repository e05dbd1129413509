/*
 * Declares the hook that injects dependencies into SchedinaActivity.
 */
package com.melletor.mobile.bos.eurobet.betslip.ui;

public interface SchedinaActivity_GeneratedInjector {
  void injectSchedinaActivity(SchedinaActivity schedinaActivity);
}
