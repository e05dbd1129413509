/*
 * RelativeLayout that builds a WebView filling the whole layout plus a ProgressBar centered in it,
 * and exposes the WebView through getWebView. Only the constructor that takes just a Context
 * builds these children.
 */
package com.melletor.mobile.bos.eurobet.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class ProgressWebView extends RelativeLayout {

    private ProgressBar mProgressBar;
    private WebView mWebView;

    public ProgressWebView(Context context) {
        super(context);
        init(context);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The bar is centered with CENTER_IN_PARENT and added first, then the WebView is added with
     * MATCH_PARENT in both directions; nothing here updates or hides the bar.
     */
    private void init(Context context){
        mWebView = new WebView(context);
        mProgressBar = new ProgressBar(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mProgressBar.setLayoutParams(params);
        addView(mProgressBar);
        LayoutParams paramsWebView = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mWebView, paramsWebView);
    }

    public WebView getWebView(){
        return mWebView;
    }
}
