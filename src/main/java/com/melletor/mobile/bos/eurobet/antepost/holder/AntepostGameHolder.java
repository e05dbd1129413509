/*
 * Looks up the info text and the outcome container in a row view, sets the container's column
 * layout from the view type, and stores the view type on the view. The listener setter passes the
 * listener on to the container only when the container is not null.
 */
package com.melletor.mobile.bos.eurobet.antepost.holder;

import android.view.View;
import android.widget.TextView;

import com.melletor.mgp.bpt.dto.Game;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.melletor.mobile.bos.eurobet.R;

public class AntepostGameHolder {
    public TextView infoAggiuntivaTxt;
    public OutcomeContainerView outcomeContainerView;

    public View test;

    public AntepostGameHolder(View view, int viewtype) {
        infoAggiuntivaTxt = view.findViewById(R.id.infoAggiuntivaTxt);
        outcomeContainerView = view.findViewById(R.id.outcomesContainer);

        // view type 200 is the two-element game layout, everything else uses three columns
        OutcomeContainerView.LayoutType layoutType = viewtype == Game.LAYOUT_TYPE_200
                ? OutcomeContainerView.LayoutType.TWO_COLUMN
                : OutcomeContainerView.LayoutType.THREE_COLUMN;

        outcomeContainerView.setup(layoutType, 9, false, false);

        // Stores the view type on the view itself under R.id.cached_view_type, so it can be read
        // back from the view later.
        view.setTag(R.id.cached_view_type, viewtype);
    }

    public void setOutcomeEventListener(OutcomeContainerView.OutcomeSelectionListener listener) {
        if (outcomeContainerView != null) {
            outcomeContainerView.setOutcomeEventListener(listener);
        }
    }
}
