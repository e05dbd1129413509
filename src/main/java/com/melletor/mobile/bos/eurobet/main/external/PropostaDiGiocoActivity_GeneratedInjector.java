/*
 * Declares the one method that injects dependencies into a PropostaDiGiocoActivity.
 */
package com.melletor.mobile.bos.eurobet.main.external;

public interface PropostaDiGiocoActivity_GeneratedInjector {
  void injectPropostaDiGiocoActivity(PropostaDiGiocoActivity propostaDiGiocoActivity);
}
