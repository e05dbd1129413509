package com.mobile.gvc.android.resources.widget.betradar;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Prende tutte le richieste di caricamento di una nuova pagina e le apre in sostituzione della webview precedente
 * @see WebViewClient
 * 
 *
 */
public class LiveWebClient extends WebViewClient {

	/**
	 * Loading the URL here and returning true keeps every navigation in this WebView.
	 */
	@Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
         view.loadUrl(url);
         return true;
    }
}
