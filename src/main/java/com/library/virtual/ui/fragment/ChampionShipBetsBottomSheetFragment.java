/*
 * The channel page calls setListener after newInstance and before showing the sheet; the match,
 * outcomes and outcome manager are plain fields, not arguments, so they are gone if the sheet is
 * recreated, which onCreateView detects by a missing outcome manager and answers by dismissing.
 * The adapter receives this fragment as its click listener and a weak reference to the outcome
 * manager. A tap on an outcome, or a call to redrawItems after the betslip changed elsewhere, only
 * re-binds the list, so every row shows the current selection.
 */
package com.library.virtual.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.library.virtual.R;
import com.library.virtual.adapter.ChampionShipBetsAdapter;
import com.library.virtual.adapter.ChampionShipBetsListener;
import com.library.virtual.databinding.ChampionshipBetsBottomSheetBinding;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.util.VirtualUtils;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetailMatch;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Championship (soccer league) sheet with the outcomes of one bet group of a match: tapping an outcome adds
 * or removes it from the betslip through the channel page; confirm and close dismiss the sheet.
 */
public class ChampionShipBetsBottomSheetFragment extends BottomSheetDialogFragment implements ChampionShipBetsListener {

    private VirtualEventDetailMatch match;
    private VirtualNativeOutcomeManager outcomeManager;
    /**
     * Starts empty, so the adapter gets an empty list rather than null even if setListener was
     * never called.
     */
    private List<VirtualOdd> outcomes = new ArrayList<>();
    private String betGroup;
    private ChampionShipBetsAdapter adapter;

    public static ChampionShipBetsBottomSheetFragment newInstance() {
        return new ChampionShipBetsBottomSheetFragment();
    }

    public void setListener(VirtualEventDetailMatch match, VirtualNativeOutcomeManager outcomeManager,
                            List<VirtualOdd> outcomes, String betGroup) {
        this.match = match;
        this.outcomeManager = outcomeManager;
        // Null outcomes become an empty list for the same reason.
        this.outcomes = outcomes != null ? outcomes : new ArrayList<>();
        this.betGroup = betGroup;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, for the custom bottom
        // sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ChampionshipBetsBottomSheetBinding binding = ChampionshipBetsBottomSheetBinding.inflate(inflater, container, false);
        if (outcomeManager == null) {
            // Restored without its channel page: nothing to bet on.
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        binding.lblTitle.setText(VirtualUtils.checkString(betGroup, "-"));
        if (match != null) {
            binding.tvEventName.setText(VirtualUtils.checkString(match.getTeamHomeDescription(), "-") + " - "
                    + VirtualUtils.checkString(match.getTeamAwayDescription(), "-"));
        }
        // The adapter holds the outcome manager only through a WeakReference, so the sheet does
        // not keep the channel page reachable.
        adapter = new ChampionShipBetsAdapter(this, new WeakReference<>(outcomeManager));
        adapter.setItems(outcomes);
        binding.rvChampionshipBets.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvChampionshipBets.setAdapter(adapter);
        binding.closeButton.setOnClickListener(v -> dismiss());
        // Confirm and close both just dismiss; selections were already handed on as each outcome
        // was tapped.
        binding.confirmButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onChampionShipBetSelected(@NonNull VirtualOdd item) {
        // The whole list is re-bound rather than the tapped row alone.
        redrawItems();
    }

    /** Shows the current selection of every outcome again (after the betslip changed). */
    public void redrawItems() {
        // Before onCreateView, or when the sheet dismissed itself early, there is no adapter and
        // nothing happens.
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
