/*
 * Holds one WebView for the virtual betting home, created eagerly as a singleton and shared by
 * whatever container shows it. The first attachTo builds the WebView with JavaScript and DOM
 * storage on, exposes a controller to the page as virtualBridge, and loads the configured home
 * URL. Each attachTo then moves the view from its current parent into the given container and
 * points the controller at the new listener. reset detaches and destroys the view and drops the
 * controller, so the next attachTo builds and loads everything again.
 */
package com.library.virtual;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.library.virtual.bridge.VirtualRemoteController;
import com.library.virtual.interfaces.VirtualEventListener;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;

/**
 * Classe che gestisce le informazioni relative alla webview destinata al
 * gioco delle scommesse virtuali dell'app. Contiene la webview principale
 * condivisa tra i contenitori a cui viene agganciata.
 *
 */
public class VirtualViewState {
    /*****************************************************************************************************************************/
    //Constants and singleton definition
    /*****************************************************************************************************************************/
    private static final VirtualViewState ourInstance = new VirtualViewState();
    /*****************************************************************************************************************************/
    //Fields
    /*****************************************************************************************************************************/
    private WebView virtualWebView;
    /**
     * Created together with the WebView and cleared by reset, which lets attachTo call setListener
     * without a null check.
     */
    private VirtualRemoteController virtualRemoteController;
    /*****************************************************************************************************************************/
    //Constructors
    /*****************************************************************************************************************************/
    public static VirtualViewState getInstance() {
        return ourInstance;
    }

    private VirtualViewState() {
        super();
    }
    /*****************************************************************************************************************************/
    //Custom
    /*****************************************************************************************************************************/
    /**
     * Aggancia la webview al contenitore, creandola al primo utilizzo.
     */
    public WebView attachTo(ViewGroup container, VirtualEventListener eventListener) {
        if(virtualWebView == null) {
            // Built with the first container's Context, which the view keeps until reset.
            virtualWebView = new WebView(container.getContext());
            virtualWebView.setId(R.id.gameWebViewHome);

            if(virtualWebView.getSettings() != null) {
                virtualWebView.getSettings().setJavaScriptEnabled(true);
            }

            if(virtualWebView.getSettings() != null) {
                virtualWebView.getSettings().setDomStorageEnabled(true);
            }

            virtualWebView.setWebChromeClient(new WebChromeClient());
            virtualWebView.setWebViewClient(new WebViewClient());

            virtualRemoteController = new VirtualRemoteController();
            // Pages loaded in the view can call the controller's exposed methods through the
            // JavaScript name virtualBridge.
            virtualWebView.addJavascriptInterface(virtualRemoteController, "virtualBridge");
            loadHome(container.getContext());
        }

        // A View can have only one parent, and addView would throw if it were still attached
        // elsewhere.
        if(virtualWebView.getParent() != null) {
            ((ViewGroup)virtualWebView.getParent()).removeView(virtualWebView);
        }

        container.addView(virtualWebView);
        // The listener is replaced on every attach, so bridge events go to the most recent caller.
        virtualRemoteController.setListener(eventListener);
        return virtualWebView;
    }

    private void loadHome(Context context) {
        final VirtualConfiguration configuration = VirtualConfiguration.getInstance();
        String targetSoccerUrl = configuration.getFootballBetradarEndPoint();
        // The configured endpoint is passed through urlAddPlatformDecorator before loading.
        virtualWebView.loadUrl(VirtualUtils.urlAddPlatformDecorator(targetSoccerUrl));
    }

    /**
     * Removes the WebView from its parent, destroys it and drops the references. The next attachTo
     * builds a new one and reloads the home.
     */
    public void reset() {
        // The listener is cleared before the controller is dropped.
        if(virtualRemoteController != null) {
            virtualRemoteController.setListener(null);
            virtualRemoteController = null;
        }

        if(virtualWebView != null) {
            if(virtualWebView.getParent() != null) {
                ((ViewGroup)virtualWebView.getParent()).removeView(virtualWebView);
            }
            // The view is detached before destroy, so no container keeps holding a destroyed
            // WebView.
            virtualWebView.destroy();
        }

        virtualWebView = null;
    }

    public WebView getVirtualWebView() {
        // Null before the first attachTo and after reset.
        return virtualWebView;
    }
}
