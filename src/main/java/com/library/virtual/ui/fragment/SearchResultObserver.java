/*
 * Observes event search responses and shows each one in a BottomSheetInspiredResult, laid out with
 * the fragment's layoutType, in the RaceResultsFragment's child fragment manager.
 */
package com.library.virtual.ui.fragment;

import androidx.lifecycle.Observer;

import com.library.virtual.ui.fragment.inspired.BottomSheetInspiredResult;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;

class SearchResultObserver implements Observer<ResponseVirtualEventSearch> {

    final RaceResultsFragment fragment;

    SearchResultObserver(RaceResultsFragment raceResultsFragment) {
        this.fragment = raceResultsFragment;
    }

    @Override
    public void onChanged(ResponseVirtualEventSearch response) {
        // The "modal" tag guards against stacking sheets: while one is showing, new responses are
        // ignored instead of opening another.
        if (fragment.getChildFragmentManager().findFragmentByTag("modal") == null) {
            BottomSheetInspiredResult result = new BottomSheetInspiredResult();
            result.setResponse(response, fragment.layoutType);
            result.show(fragment.getChildFragmentManager(), "modal");
        }
    }
}
