/*
 * Shows a web page in a WebView inside a fragment and connects that page to the native side. A
 * factory puts the URL and a closeable flag into the arguments. onCreateView builds the WebView
 * with cookies, a file chooser, a page client and two JavaScript bridges. onActivityCreated then
 * reads the URL and either loads it or, for a PDF, hands it to another app and finishes the
 * activity. Pages call back through the remote-control bridge into executeRemoteAction, which
 * often answers with a "remote.control.action" broadcast; the same broadcast asks for a balance
 * refresh when the fragment is destroyed.
 */
package com.melletor.mobile.bos.eurobet.main.external.web.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobilePrivacyStatus;
import com.appsflyer.AppsFlyerLib;
import com.melletor.mobile.bos.eurobet.Configuration;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.ReadyBetJsBridge;
import com.melletor.mobile.bos.eurobet.util.RemoteContolJsBridge;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.web.PdfWebClient;

import java.util.HashMap;
import java.util.Map;

/**
 * APERTURA URL SU WEBVIEW ATTIVITA'
 * Il fragment usato per l'apertura dell url valido sulla webview.
 */
public class WebFragment extends BaseFragment implements RemoteContolJsBridge.RemotoControlInterface {

    /**
     * Request code that lets onActivityResult match a result to the chooser started from the
     * WebChromeClient.
     */
    private static final int FILE_CHOOSER_CODE = 201;
    /**
     * Argument key for the page URL; onSaveInstanceState stores the URL under the separate key
     * "url".
     */
    public static final String URL_TAG = "operationUrl";
    public static final String CLOSEABLE_TAG = "closeable";

    /**
     * Pending WebView upload callback. It is set when a chooser opens and cleared once a result is
     * delivered, so it holds at most one request.
     */
    private ValueCallback<Uri[]> webviewFilePathCallback;
    private String url;
    private boolean closeable;
    private WebView web;
    private ProgressBar progress;
    private ImageView ivClose;

    /**
     * Builds a fragment without a close button.
     */
    public static WebFragment createInstance(String url) {
        return createInstance(url, false);
    }

    /**
     * Settings travel in the arguments bundle so they survive re-creation; onCreateView and
     * onActivityCreated read them back.
     */
    public static WebFragment createInstance(String url, boolean closeable) {
        WebFragment webFragment = new WebFragment();
        Bundle args = new Bundle();
        args.putString(WebFragment.URL_TAG, url);
        args.putBoolean(WebFragment.CLOSEABLE_TAG, closeable);
        webFragment.setArguments(args);
        return webFragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.webview, null);

        web = v.findViewById(R.id.webview);
        // Must run after web is assigned, because enableCookies grants third-party cookies to that
        // view.
        enableCookies();
        // JavaScript must be on for the two bridges added below to be callable from the page.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);

        progress = v.findViewById(R.id.pageLoading);

        web.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {

                // The callback is kept so onActivityResult can hand back the picked files;
                // returning true tells the WebView that the app will answer it.
                webviewFilePathCallback = filePathCallback;
                // The intent comes from the page's own chooser parameters, such as the accepted
                // types.
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, FILE_CHOOSER_CODE);
                return true;
            }
        });

        // Page start and finish show and hide the loading bar; mailto links are handled here
        // before the parent client's own routing.
        PdfWebClient client = new PdfWebClient(this.getActivity()) {

            @Override
            public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // mailto links go to a mail app with ACTION_SENDTO and are always reported as
                // handled, so the WebView never tries to load them, even when no app is found.
                if(url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Log.e(WebFragment.class.getName(), "Errore:", ex);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        };

        web.setWebViewClient(client);

        // Also read here, but onActivityCreated reads it again and may override it from saved
        // state.
        closeable = getArguments().getBoolean(CLOSEABLE_TAG);
        ivClose = v.findViewById(R.id.iv_webview_close);

        // Both bridges receive this fragment, and the remote bridge calls back into
        // executeRemoteAction. Page scripts reach them under the names remoteControlBridge and
        // readyBetInterface.
        RemoteContolJsBridge remoteBridge = new RemoteContolJsBridge(WebFragment.this);
        ReadyBetJsBridge readyBetJsBridge = new ReadyBetJsBridge(WebFragment.this);
        web.addJavascriptInterface(remoteBridge,"remoteControlBridge");
        web.addJavascriptInterface(readyBetJsBridge,"readyBetInterface");

        // Remote debugging of web contents is switched on only when the debug flag in
        // Configuration is set.
        if(Configuration.debug) WebView.setWebContentsDebuggingEnabled(true);

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_CODE) {
            // With no pending upload there is nothing to answer, for example when a result arrives
            // a second time.
            if (webviewFilePathCallback == null) return;

            // parseResult gives null when the chooser is cancelled, and that null is passed on as
            // "no file".
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
            webviewFilePathCallback.onReceiveValue(result);
            // Cleared so that a later result cannot reach a callback that was already answered.
            webviewFilePathCallback = null;
        }
    }

    /**
     * Clears all existing cookies every time the view is built, then lets this WebView accept
     * third-party cookies. Any failure is only logged, so view creation carries on.
     */
    private void enableCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // Removal is asynchronous; the lambda only logs the boolean outcome.
            cookieManager.removeAllCookies(value -> Log.i("cookies", " Cookies eliminati " + value.toString()));

            cookieManager.setAcceptThirdPartyCookies(web, true);
        } catch (Exception ex) {
            Log.e(WebFragment.class.getName(), "Errore:", ex);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on the arguments that createInstance sets.
        Bundle args = getArguments();
        url = args.getString(URL_TAG);
        // Saved state is read only when the arguments carry no URL, so a URL in the arguments
        // always wins.
        if (url == null) {
            if (savedInstanceState != null) {
                url = savedInstanceState.getString("url");
            }
        }

        closeable = args.getBoolean(CLOSEABLE_TAG);
        // For closeable the priority is reversed: any saved state overrides the argument value.
        if (savedInstanceState != null) {
            closeable = savedInstanceState.getBoolean("closeable");
        }

        if(closeable) {
            ivClose.setVisibility(View.VISIBLE);
            // Removal is posted to the view's queue so the transaction runs after the click is
            // dispatched; the custom animations slide the fragment out.
            ivClose.setOnClickListener(v -> v.post(() -> {
                FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right, R.anim.slide_in_left, R.anim.slide_out_left);
                fragmentTransaction.remove(this);
                fragmentTransaction.commit();
            }));
        } else {
            ivClose.setVisibility(View.GONE);
        }

        if(url != null) {
            // A URL ending in ".pdf", such as "doc.pdf", is opened by an external app with
            // ACTION_VIEW instead of the WebView. The check is case sensitive, so ".PDF" still
            // loads in the WebView. The host activity finishes even when no app could open the
            // file.
            if(url.endsWith(".pdf")) {
                Intent share = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(share);
                } catch (ActivityNotFoundException ex) {
                    Log.e(WebFragment.class.getName(), "Errore:", ex);
                }
                requireActivity().finish();
            } else {
                web.loadUrl(url);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the two keys that onActivityCreated reads back.
        super.onSaveInstanceState(outState);
        outState.putString("url", url);
        outState.putBoolean("closeable", closeable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //RELOAD BALANCE
        Intent remoteControlActionIntent = new Intent("remote.control.action");
        Bundle b = new Bundle();
        b.putString("action", "refreshBalance");
        remoteControlActionIntent.putExtras(b);
        // Every destroy broadcasts the "refreshBalance" action so that receivers reload the
        // balance.
        requireActivity().sendBroadcast(remoteControlActionIntent);
    }

    /*
     * Metodo eseguito quando una funzionalità viene chiamata dalla
     * webview tramite la remoteControl bridge.
     */
    @Override
    public void executeRemoteAction(String action, Map<String, String> data) {
        // Each case runs on the UI thread, since the cases start activities, send broadcasts or
        // finish the activity.
        requireActivity().runOnUiThread(() -> {
            switch(action) {
                // Opens the "url" entry of data through Util.openUrl; a missing key yields a null
                // url.
                case "iFrame":
                    String url = data.get("url");
                    Util.openUrl(getActivity(), url, new boolean[]{true});
                    break;
                // Both loyalty actions are forwarded to the host activity as a broadcast carrying
                // only the action name, and the activity stays open.
                case "hideLoyaltyAction":
                case "showLoyaltyAction":
                    //inviare il messaggio al main per azione
                    Activity mainActivity = getActivity();
                    if (null != mainActivity) {
                        Intent remoteControlActionIntent = new Intent("remote.control.action");
                        Bundle loyaltyBundle = new Bundle();
                        loyaltyBundle.putString("action", action);
                        remoteControlActionIntent.putExtras(loyaltyBundle);
                        mainActivity.sendBroadcast(remoteControlActionIntent);
                    }
                    break;
                // A registration success is only logged to the two analytics libraries; nothing is
                // shown to the user.
                case "onRegistrationSuccess":
                    AppsFlyerLib.getInstance().logEvent(getActivity(), "af_complete_registration", null);
                    Adobe.getInstance().registration(false);
                    break;
                case "gdprAccepted":
                    // Opts in only when "profilingEnabled" is the text "true" in any case; a
                    // missing key or any other value opts out. The activity then finishes in both
                    // cases.
                    if (Boolean.parseBoolean(data.get("profilingEnabled"))) {
                        Log.d("GDPR", "gdprAccepted, accepted");
                        MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_IN);
                    } else {
                        Log.d("GDPR", "gdprAccepted, not accepted");
                        MobileCore.setPrivacyStatus(MobilePrivacyStatus.OPT_OUT);

                    }
                    requireActivity().finish();
                    break;
                // Any other action is broadcast together with its data, and then the activity
                // finishes. The cast requires the bridge to pass a HashMap.
                default:
                    //INVIO IL MESSAGGIO PER L'AZIONE ALL'ACTIVITY GENITRICE VIA WEBVIEW
                    Activity mainActivityFromWebview = getActivity();
                    if (null != mainActivityFromWebview) {
                        Intent remoteControlActionIntent = new Intent("remote.control.action");
                        Bundle b = new Bundle();
                        b.putString("action", action);
                        b.putSerializable("data", (HashMap<String, String>) data);
                        remoteControlActionIntent.putExtras(b);
                        mainActivityFromWebview.sendBroadcast(remoteControlActionIntent);
                        mainActivityFromWebview.finish();
                    }
                    break;
            }
        });
    }

    public void setHideView() {

    }

    @Override
    public boolean onBackPressed() {
        // Back first walks the WebView history; returning false tells the caller that the fragment
        // did not consume the press.
        if(web.canGoBack()) {
            web.goBack();
            return true;
        }
        return false;
    }
}
