package com.library.virtual.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.library.virtual.VirtualViewState;
import com.library.virtual.databinding.VirtualFootballFragmentBinding;

/**
 * The football (web) channel tab: hosts the shared WebView of VirtualViewState, whose page reports the
 * bets added and removed through the "virtualBridge" to the home's football betslip.
 */
public class VirtualFootballFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return VirtualFootballFragmentBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FootballBetslipFragment betslip = getParentFragment() instanceof VirtualHomeFragment
                ? ((VirtualHomeFragment) getParentFragment()).getFootballBetslipFragment() : null;
        VirtualViewState.getInstance().attachTo(VirtualFootballFragmentBinding.bind(view).virtualWebviewContainer, betslip);
    }
}
