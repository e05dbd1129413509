/*
 * Declares one method that takes a NewHomeActivity instance to inject into.
 */
package com.melletor.mobile.bos.eurobet.home.ui;

public interface NewHomeActivity_GeneratedInjector {
  void injectNewHomeActivity(NewHomeActivity newHomeActivity);
}
