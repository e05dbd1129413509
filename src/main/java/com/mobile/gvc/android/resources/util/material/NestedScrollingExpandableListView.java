package com.mobile.gvc.android.resources.util.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * ExpandableListView that takes part in nested scrolling, so a CoordinatorLayout parent follows its
 * scroll.
 */
public class NestedScrollingExpandableListView extends ExpandableListView {

    public NestedScrollingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

}
