package com.melletor.mobile.bos.eurobet.promozioni.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same scroll-reporting WebView under the name the bottom_sheet_webview layout (and its
 * binding) uses; all behaviour is in promozioni.ui.ObservableWebView.
 */
public class ObservableWebView extends com.melletor.mobile.bos.eurobet.promozioni.ui.ObservableWebView {

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
