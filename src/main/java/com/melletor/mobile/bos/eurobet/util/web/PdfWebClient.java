package com.melletor.mobile.bos.eurobet.util.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

/**
 * A web view client that keeps pages in the web view but hands PDF documents (which a web view cannot
 * show) to the device's viewer.
 */
public class PdfWebClient extends WebViewClient {

    private final Activity activity;

    public PdfWebClient(Activity activity) {
        this.activity = activity;
    }

    /** Whether the URL's path ends in ".pdf". */
    public static boolean isPdf(String url) {
        if (url == null) {
            return false;
        }
        String path = Uri.parse(url).getPath();
        return path != null && path.toLowerCase(Locale.ROOT).endsWith(".pdf");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (isPdf(url) && activity != null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                view.loadUrl(url);
            }
            return true;
        }
        return false;
    }
}
