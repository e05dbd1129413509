/*
 * WebView that asks its ancestors not to intercept the gesture on every touch event it receives,
 * before the default handling, so enclosing scrolling containers leave its scrolling and taps to
 * it.
 */
package com.melletor.mobile.bos.eurobet.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class TouchyWebView extends WebView {

    public TouchyWebView(Context context) {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // impedisce ai contenitori padre di intercettare gli eventi touch della WebView
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        this.requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);

    }

}
