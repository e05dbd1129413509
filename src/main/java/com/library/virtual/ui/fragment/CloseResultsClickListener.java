/*
 * Closes the race results panel when its view is clicked, by removing the RaceResultsFragment from
 * its parent's child fragment manager with a slide-out-to-the-right animation.
 */
package com.library.virtual.ui.fragment;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.library.virtual.R;

class CloseResultsClickListener implements View.OnClickListener {

    final RaceResultsFragment fragment;

    CloseResultsClickListener(RaceResultsFragment raceResultsFragment) {
        this.fragment = raceResultsFragment;
    }

    @Override
    public void onClick(View view) {
            FragmentTransaction transaction = fragment.getParentFragment().getChildFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right);
            transaction.remove(fragment).commit();
            // Runs the removal straight away instead of waiting for the next frame, so the
            // fragment is already gone when onClick returns.
            fragment.getParentFragment().getChildFragmentManager().executePendingTransactions();
    }
}
