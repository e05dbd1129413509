/*
 * Declares the hook through which a TrackBetSistemaDetail receives its injected dependencies.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment;

public interface TrackBetSistemaDetail_GeneratedInjector {
  void injectTrackBetSistemaDetail(TrackBetSistemaDetail trackBetSistemaDetail);
}
