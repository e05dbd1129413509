package com.melletor.mobile.bos.eurobet.promozioni.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its scroll position to one callback (the terms sheet uses it to know
 * whether the page is at its top before letting a drag close the sheet).
 */
public class ObservableWebView extends WebView {

    public interface OnScrollChangedCallback {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollChangedCallback onScrollChangedCallback;

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        this.onScrollChangedCallback = callback;
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScroll(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }
}
