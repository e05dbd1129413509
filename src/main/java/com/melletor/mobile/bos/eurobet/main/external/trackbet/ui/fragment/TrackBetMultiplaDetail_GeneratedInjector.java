/*
 * Hilt entry point in the fragment component whose single method injects TrackBetMultiplaDetail's
 * @Inject fields, such as its SessionAccountProvider.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TrackBetMultiplaDetail_GeneratedInjector {
  void injectTrackBetMultiplaDetail(TrackBetMultiplaDetail trackBetMultiplaDetail);
}
