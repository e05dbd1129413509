/*
 * Declares a single method that receives a LiveActivity instance for injection.
 */
package com.melletor.mobile.bos.eurobet.live.ui;

public interface LiveActivity_GeneratedInjector {
  void injectLiveActivity(LiveActivity liveActivity);
}
