/*
 * Wraps one Draw as an expandable group whose child count is the number of entries in that draw's
 * winners list.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.util;

import com.mobile.gvc.android.resources.widget.view.expandablerecyclerview.models.ExpandableGroup;
import com.melletor.mgp.doppiachance.Draw;

public class Estrazione extends ExpandableGroup<Draw> {

    public Estrazione(Draw draw) {
        super(draw);
    }

    @Override
    public int getItemCount() {
        return getItems().getWinners().size();
    }
}
