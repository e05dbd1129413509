package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui;

import android.view.View;

class TrackBetIntroActivity$2 implements View.OnClickListener {

    final TrackBetIntroActivity activity;

    TrackBetIntroActivity$2(TrackBetIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the intro without opening the tracking screens.
        activity.finish();
    }
}
