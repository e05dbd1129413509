package com.mobile.gvc.android.resources.util.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that takes part in nested scrolling, so a CoordinatorLayout parent (collapsing headers,
 * hiding bottom bars) follows its scroll.
 */
public class NestedScrollingListView extends ListView {

    public NestedScrollingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

}
