/*
 * Declares the single method a component uses to inject a MainActivity.
 */
package com.melletor.mobile.bos.eurobet.main.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
