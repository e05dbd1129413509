/*
 * Forwards a click on the bound view to the wrapped RaceResultsFragment's openBottomSheet method.
 */
package com.library.virtual.ui.fragment;

import android.view.View;

class OpenBottomSheetClickListener implements View.OnClickListener {

    final RaceResultsFragment fragment;

    OpenBottomSheetClickListener(RaceResultsFragment raceResultsFragment) {
        this.fragment = raceResultsFragment;
    }
    @Override
    public void onClick(View view) {
        fragment.openBottomSheet();
    }
}
