package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class TrackBetIntroActivity$1 implements View.OnClickListener {

    final TrackBetIntroActivity activity;

    TrackBetIntroActivity$1(TrackBetIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the tracking screens straight on the scanner, since 1 is SCANNER under
        // BUNDLE_FRAG_KEY.
        Intent intent = new Intent(activity, TrackBetActivity.class);
        // The result target moves to the new activity, so its RESULT_OK reaches the original
        // caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        Bundle b = new Bundle();
        b.putInt("bundle.frag.key", 1);
        intent.putExtras(b);
        activity.startActivity(intent);
        activity.finish();
    }
}
