/*
 * Forwards a click on the bound view to the wrapped RaceResultsFragment's search method.
 */
package com.library.virtual.ui.fragment;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final RaceResultsFragment fragment;

    SearchClickListener(RaceResultsFragment raceResultsFragment) {
        this.fragment = raceResultsFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.search();
    }

}
