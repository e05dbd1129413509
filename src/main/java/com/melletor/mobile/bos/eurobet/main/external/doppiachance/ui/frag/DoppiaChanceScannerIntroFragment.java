/*
 * Shows the explanation screen before the ticket scan. The scan button hands off to the host
 * activity's DoppiaChanceScannerListener, and the close button finishes the whole activity.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melletor.mobile.bos.eurobet.databinding.DoppiaChanceScannerIntroBinding;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.listener.DoppiaChanceScannerListener;

/** Explains the ticket scan; scan opens the camera scanner, close leaves the scanner screen. */
public class DoppiaChanceScannerIntroFragment extends Fragment {

    private DoppiaChanceScannerListener listener;

    public static DoppiaChanceScannerIntroFragment newInstance() {
        return new DoppiaChanceScannerIntroFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement DoppiaChanceScannerListener; otherwise this cast throws
        // ClassCastException on attach.
        listener = (DoppiaChanceScannerListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DoppiaChanceScannerIntroBinding binding = DoppiaChanceScannerIntroBinding.inflate(inflater, container, false);
        // The listener is set in onAttach, which runs before the view exists, so it is non-null by
        // the time this button can be clicked.
        binding.barcodeintroScanBtn.setOnClickListener(v -> listener.scannerTicket());
        // Finishing the activity closes the whole scanner screen, not just this fragment.
        binding.barcodeintroCloseBtn.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }
}
