/*
 * Camera barcode scanner screen built on BarCodeScannerFragment. It registers a result callback in
 * onCreate and forwards the first decoded text to the host activity through
 * DoppiaChanceScannerListener, ignoring later decodes. It inflates its own layout, whose back
 * button finishes the host activity. The screen is kept on while it is shown, and the viewfinder
 * stroke is redrawn white on every resume.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.Result;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.listener.DoppiaChanceScannerListener;
import com.dalleren.android.zxingfragmentlib.BarCodeScannerFragment;

public class DoppiaChanceScannerFragment extends BarCodeScannerFragment {

    private static final int DEFAULT_COLOR = Color.rgb(255, 255, 255);

    public static DoppiaChanceScannerFragment newInstance() {
        return new DoppiaChanceScannerFragment();
    }

    private DoppiaChanceScannerListener listner;
    private ImageButton back;
    /**
     * Holds the first decoded text; once it is non-null, no later result is forwarded by this
     * instance.
     */
    private String content;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement DoppiaChanceScannerListener, or this cast throws
        // ClassCastException at attach time.
        listner = (DoppiaChanceScannerListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addScannerListener();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.doppia_chance_scanner_layout, container, false);
        back = v.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the whole host activity rather than popping this fragment.
                getActivity().finish();
            }
        });

        //keep screen on
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return v;
    }

    private void addScannerListener() {
        this.setmCallBack(new IResultCallback() {
            @Override
            public void result(Result rawResult) {
                String text = rawResult.toString();
                // The content check lets the scanner's repeated decodes of the same code reach the
                // listener only once.
                if (text != null && content == null) {
                    content = text;
                    listner.returnTicketIdAams(text);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, with a width taken from a dimension resource.
        setViewFinderStroke(DEFAULT_COLOR, getResources().getDimensionPixelSize(R.dimen.track_bet_viewfinder_size));
    }

    @Override
    public int getRequestedCameraId() {
        return -1;
    }
}
