/*
 * Inflates the intro layout through view binding and wires its two buttons; scan hands over to
 * TrackBetActivity and removes the intro, close only removes the intro.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melletor.mobile.bos.eurobet.databinding.TrackbetintroActBinding;
import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;

/**
 * Introduces "track my bet": scan opens the tracking screens on the receipt scanner (forwarding the
 * caller's result request), close goes back.
 */
public class TrackBetIntroActivity extends AdobeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TrackbetintroActBinding binding = TrackbetintroActBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.barcodeintroScanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TrackBetIntroActivity.this, TrackBetActivity.class);
                // This flag makes TrackBetActivity answer whoever started this intro, which
                // requires startActivity rather than startActivityForResult here.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                Bundle b = new Bundle();
                // TrackBetActivity must read this key and value from its extras to choose the page
                // it opens.
                b.putInt("bundle.frag.key", 1);
                intent.putExtras(b);
                startActivity(intent);
                // Finishing keeps the intro off the back stack, so back from tracking returns
                // straight to the caller.
                finish();
            }
        });
        binding.barcodeintroCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
