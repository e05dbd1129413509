/*
 * Base fragment for the track-bet screens: onAttach keeps the host activity as a
 * TrackBetTaskListener for subclasses, and the class manages one progress dialog that subclasses
 * open and close, with onDestroyView closing it at the latest.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.TrackBetTaskListener;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

public class BaseTrackBetFragment extends Fragment {

    /**
     * Non-null from onAttach on, so subclasses can call it while attached.
     */
    protected TrackBetTaskListener trackbetMainListener;
    private ProgressDialog pd;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host of another type fails fast here instead of on a later callback.
            trackbetMainListener = (TrackBetTaskListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement BarcodeTaskListener");
        }
    }

    /**
     * The argument is a string resource id used as the message under the fixed "wait" title.
     */
    protected void showProgressDialog(int text) {
        String title = getResources().getString(R.string.wait);
        String message = getResources().getString(text);
        // Indeterminate and not cancelable, so it stays up until stopProgressDialog is called (at
        // the latest in onDestroyView).
        pd = ProgressDialog.show(getActivity(), title, message, true, false);
    }

    protected void stopProgressDialog() {
        try {

            // The null check makes repeated calls do nothing, and dismiss errors are only logged.
            if (pd != null) {
                pd.dismiss();
            }

        } catch (Exception e) {
            LogUtils.LOGE("", "", e);
        }

        // Cleared even if dismiss threw, so a later call does not touch the old dialog.
        pd = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog still up when the view goes (e.g. on rotation) would outlive its window.
        stopProgressDialog();
    }

}
