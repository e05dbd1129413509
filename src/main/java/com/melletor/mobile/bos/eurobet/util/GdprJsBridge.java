/*
 * Exposes accepts to JavaScript in a WebView; when the page calls it, the registered listener is
 * told to dismiss the GDPR layout.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.webkit.JavascriptInterface;

public class GdprJsBridge {
    private static final String TAG = "GdprJsBridge";

    public static final int CODE_SUCCESS = 0;

    public static final int CODE_ERROR = -1;

    private JavascriptGdprListener listener;

    public GdprJsBridge(JavascriptGdprListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public int accepts() {
        if (null != listener) {
            listener.dismiss();
        }
        // CODE_SUCCESS is returned even when no listener is set.
        return CODE_SUCCESS;
    }


    /**
     * Interfaccia per il listener di eventi javascript sul layout gdpr
     */
    public interface JavascriptGdprListener {
        void dismiss();
    }

}
