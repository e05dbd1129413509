/*
 * A list that, when its XML sets the headerView layout attribute, inflates that layout once during
 * construction and adds it as a header. getHeaderView returns the inflated view, or null when no
 * attribute was given or the context-only constructor was used.
 */
package com.mobile.gvc.android.resources.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.mobile.gvc.android.resources.R;
import com.mobile.gvc.android.resources.util.material.NestedScrollingListView;

public class HeaderListView extends NestedScrollingListView {

	private View headerView;

	public HeaderListView(Context context) {
		super(context, null);
	}

	public HeaderListView(Context context, AttributeSet attrs ) {
		super(context, attrs);

		if( attrs != null ) {

			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HeaderListView, 0, 0);

			try {

				// -1 is the default returned when the attribute is absent, and it means no header
				// is added.
				int hdrViewId = ta.getResourceId(R.styleable.HeaderListView_headerView, -1);
				if (hdrViewId != -1) {
					LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					headerView = inflater.inflate(hdrViewId, null);
					this.addHeaderView(headerView);
				}
			} finally {
				ta.recycle();
			}
		}
	}
	public View getHeaderView() {
		return headerView;
	}
}
