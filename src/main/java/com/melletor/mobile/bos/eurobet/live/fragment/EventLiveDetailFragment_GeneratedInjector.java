/*
 * Declares one method that receives an EventLiveDetailFragment to inject.
 */
package com.melletor.mobile.bos.eurobet.live.fragment;

public interface EventLiveDetailFragment_GeneratedInjector {
  void injectEventLiveDetailFragment(EventLiveDetailFragment eventLiveDetailFragment);
}
