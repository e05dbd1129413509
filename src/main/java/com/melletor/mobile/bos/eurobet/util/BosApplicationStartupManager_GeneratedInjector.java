/*
 * Declares one method that injects dependencies into a BosApplicationStartupManager instance.
 */
package com.melletor.mobile.bos.eurobet.util;

public interface BosApplicationStartupManager_GeneratedInjector {
  void injectBosApplicationStartupManager(BosApplicationStartupManager bosApplicationStartupManager);
}
