/*
 * RelativeLayout with three stacked children (an error view, a loading view and an expandable
 * list) that shows one of them at a time. Callers fill the list through getExpandableListView and
 * choose a state with showVoid, showLoading, showData or showError. Each of these sets all three
 * visibilities, so the last call decides what is on screen.
 */
package com.melletor.mobile.bos.eurobet.util.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melletor.mobile.bos.eurobet.R;

public class PalinsestoSportLeaguesView extends RelativeLayout {

    private View loadingView;
    private View errorView;
    private ExpandableListView expandableListView;
    private TextView tvError;

    public PalinsestoSportLeaguesView(Context context) {
        super(context);
        init();
    }

    /**
     * Children are inflated without attaching and added explicitly in the order error, loading,
     * list. Until a show method is called, all three keep their layout visibility. The list's
     * group indicator is removed.
     */
    private void init(){
        errorView =
                LayoutInflater.from(getContext()).inflate(R.layout.palinsesto_sportleagues_error_layout, this, false);
        tvError = errorView.findViewById(R.id.tv_palinsesto_sportleagues_error);
        addView(errorView);

        loadingView =
                LayoutInflater.from(getContext())
                        .inflate(R.layout.palinsesto_sportleagues_loading_layout, this, false);
        addView(loadingView);

        expandableListView = (ExpandableListView) LayoutInflater.from(getContext()).inflate(R.layout.palinsesto_sportleagues_layout, this, false);
        expandableListView.setGroupIndicator(null);
        addView(expandableListView);
    }

    public ExpandableListView getExpandableListView() {
        return expandableListView;
    }

    /**
     * Hides all three children.
     */
    public void showVoid() {
        loadingView.setVisibility(GONE);
        expandableListView.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
        expandableListView.setVisibility(GONE);
        errorView.setVisibility(GONE);
    }

    public void showData() {
        errorView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        expandableListView.setVisibility(VISIBLE);
    }

    public void showError() {
        errorView.setVisibility(VISIBLE);
        // The text is set again on every call and is always the empty-event string, whatever
        // caused the error.
        tvError.setText(getContext().getString(R.string.palinsesto_empty_event));
        loadingView.setVisibility(GONE);
        expandableListView.setVisibility(GONE);
    }
}
