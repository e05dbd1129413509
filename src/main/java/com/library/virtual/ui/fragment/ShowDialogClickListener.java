/*
 * Forwards a click on the bound view to show() on the field d of the wrapped RaceResultsFragment.
 */
package com.library.virtual.ui.fragment;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {

    final RaceResultsFragment fragment;

    ShowDialogClickListener(RaceResultsFragment raceResultsFragment) {
        this.fragment = raceResultsFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.d.show();
    }
}
