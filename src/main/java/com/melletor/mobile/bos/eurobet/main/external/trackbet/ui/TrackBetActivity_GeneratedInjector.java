/*
 * Hilt entry point that lets the activity component inject dependencies into TrackBetActivity.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrackBetActivity_GeneratedInjector {
  void injectTrackBetActivity(TrackBetActivity trackBetActivity);
}
