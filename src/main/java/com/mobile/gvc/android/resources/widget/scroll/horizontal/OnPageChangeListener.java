/*
 * Callback contract reporting a page change or a page count change, with the BaseAdapter
 * concerned.
 */
package com.mobile.gvc.android.resources.widget.scroll.horizontal;

import android.widget.BaseAdapter;

public interface OnPageChangeListener {

    void onPageChange(BaseAdapter adapterView);

    void onPageCountChange(BaseAdapter adapterView);
}
