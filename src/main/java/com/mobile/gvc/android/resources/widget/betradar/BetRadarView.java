package com.mobile.gvc.android.resources.widget.betradar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mobile.gvc.android.resources.R;
import com.mobile.gvc.android.resources.util.ScreenUtils;

/**
 * Hosts a WebView that page JavaScript resizes through BetRadarJsBridge. With a sport code the
 * WebView gets a fixed height; without one a loading placeholder covers it until the page calls
 * configure.
 */
public class BetRadarView extends RelativeLayout implements BetRadarJsBridge.JavascriptBetRadarBridgeActionListener {

    /**
     * Sentinel for "no sport code", which selects the layout with the loading placeholder.
     */
    private static final int NO_SPORT_CODE = -100;
    private TouchyWebView mWebView;

    //loading elements
    private View mLoading;
    private int mLoadingHeight;

    private int mOpenHeight;
    private int mClosedHeight;

    private int mSportCode = NO_SPORT_CODE;

    /**
     * True while a mode switch is waiting for loading to finish; alertLoadingDone replays it after
     * configure.
     */
    private boolean refreshState = false;
    private boolean isLoadingFinisched = false;
    private boolean momentumState;
    /**
     * Saved by pippingAnimation and restored by dePippingAnimation.
     */
    private int widthBeforePipping;

    public BetRadarView(Context context) {
        super(context);
        setup(context);
    }

    public BetRadarView(Context context, int sportCode) {
        super(context);
        mSportCode = sportCode;
        setup(context);
    }

    /**
     * Vengono valorizzate le proprietà della webview.<br>
     * Si aggiungono il web client, il chrome client e l'interfaccia di comunicazione tra pagina web e applicazione<br>
     */
    private void setup(Context context) {
        // Must run first: it creates mWebView, which every following line uses.
        handleBetRadarVersion(context);

        //load default settings for webviews
        WebSettings settings = mWebView.getSettings();
        if (settings != null) {
            try {
                settings.setJavaScriptEnabled(true);
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
                settings.setAppCacheEnabled(false);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            } catch (NullPointerException npe) {
                Log.e("BetRadarView", "Errore nel caricamento dei settings della webview", npe);
            }
        }
        //setting web view client
        BetRadarJsBridge jsBridge = new BetRadarJsBridge();
        jsBridge.setEventsListener(this);

        // The page reaches the bridge as betRadarBridge, so this name must match the page script.
        mWebView.addJavascriptInterface(jsBridge, "betRadarBridge");
        mWebView.setWebChromeClient(new WebChromeClient());
        // Keeps link navigation inside this WebView.
        mWebView.setWebViewClient(new LiveWebClient());
    }

    /**
     * @return lo stato nel quale si trova il betradar.<br>
     *      True se betradar è in modalità momentum, false altrimenti
     */
    public boolean isMomentumState() { return momentumState; }

    /**
     * Si passa alla modalità Momentum del betradar
     */
    public void switchToMomentum() {
        // Returns early only when already in momentum with nothing pending. When alertLoadingDone
        // replays a pending switch, it gets past this check and sends the JS call.
        if(momentumState && !refreshState)
            return;

        momentumState = true;
        refreshState = true;
        // Before loading finishes, no JS call is sent; refreshState stays true so the switch is
        // replayed after configure.
        if(isLoadingFinisched) {
            refreshState = false;
            callJSFunction("momentumModeSwitch(true)");
        }
    }

    /**
     * Si passa alla modalità Standard del betradar
     */
    public void switchToBetradar() {
        // Mirror of switchToMomentum for standard mode.
        if(!momentumState && !refreshState)
            return;

        momentumState = false;
        refreshState = true;
        if(isLoadingFinisched) {
            refreshState = false;
            callJSFunction("momentumModeSwitch(false)");
        }
    }

    /**
     * Viene istanziata la webview in base alla versione di Betradar richiesta.
     * Se sportCode è diverso da {@link #NO_SPORT_CODE} significa che è stata richiesta una versione vecchia del betradar.<br>
     * In tal caso essa verrà inizializzata con la grandezza predefinita.
     *
     * <p>
     * Se la versione richiesta non è quella vecchia allora verrà utilizzata quella nuova, composta da due elementi:
     * da un lato abbiamo il {@link #mWebView}, la webview vera e propria e dall'altra il {@link #mLoading}, un placeholder
     * di caricamento con uno spinner circolare.
     * </p>
     * <p>
     * Inoltre viene impostata l'altezza {@link #mLoadingHeight}
     * e vengono sistemati i layout params dei due componenti, in modo che la vista appaia nella sua dimensione originale
     * </p>
     * @param context
     */
    private void handleBetRadarVersion(Context context) {
        mWebView = new TouchyWebView(context);
        if (isOldBetRadar()) {
            LayoutParams lpWeb = new LayoutParams(LayoutParams.MATCH_PARENT, getOldBetRadarHeight());
            addView(mWebView, lpWeb);
        } else {
            // The WebView and the placeholder start at the same 150 dp height. The placeholder is
            // added second, so it draws over the WebView until configure hides it.
            mLoadingHeight = ScreenUtils.convertDpToPixel(150, getContext());
            mLoading = LayoutInflater.from(context).inflate(R.layout.betradar_loading, this, false);
            RelativeLayout.LayoutParams lpLoading = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, mLoadingHeight);
            LayoutParams lpWeb = new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingHeight);

            addView(mWebView, lpWeb);
            addView(mLoading, lpLoading);
            if (Build.VERSION.SDK_INT >= 21) {
                ProgressBar pb = mLoading.findViewById(R.id.betradarProgress);
                // Multiplies every colour channel by zero and adds full intensity, so the spinner
                // is drawn white whatever its own colour; alpha is untouched.
                pb.getIndeterminateDrawable().setColorFilter(new LightingColorFilter(Color.BLACK, 0xFFFFFF));
            }
        }
    }

    /**
     * @return l'url caricato attualmente nella webview
     */
    public String getUrl() {
        return mWebView.getUrl();
    }

    /**
     * Carica nella webview l'url richiesto
     * @param url
     */
    public void loadUrl(String url) {
        // Shown on every load; only configure hides it again.
        loadingViewVisibility(true); // show loading
        isLoadingFinisched = false;
        mWebView.clearCache(true);
        mWebView.clearView();
        mWebView.loadUrl(url);
    }

    private void callJSFunction(String function) {
        // Runs the script in the currently loaded page and must be called on the UI thread.
        // configure satisfies this because it posts before it replays a switch.
        mWebView.loadUrl("javascript:" + function);
    }

    /**
     * Attiva la modalità PIP all'interno del betradar
     */
    public void enablePipOnBetradar() {
        callJSFunction("pipModeSwitch(true)");
    }

    /**
     * Disattiva la modalità PIP all'interno del betradar
     */
    public void disablePipOnBetradar() {
        callJSFunction("pipModeSwitch(false)");
    }

    /**
     * Se {@link #mLoading} non è null, lo rende visibile o lo nasconde in base al parametro passato
     * @param visible true per mostrare il loading, false per nasconderlo
     */
    private void loadingViewVisibility(boolean visible) {
        // Only the layout without a sport code creates mLoading, so with a sport code this does
        // nothing.
        if(mLoading == null)
            return;

        if (visible) {
            mLoading.setVisibility(View.VISIBLE);
        } else {
            mLoading.setVisibility(View.GONE);
        }
    }

    /**
     * @return se è stato richiesto di utilizzare la vecchia versione del betradar. Questo capita se {@link #mSportCode} è diverso da {@link #NO_SPORT_CODE}
     */
    private boolean isOldBetRadar() {
        return mSportCode != NO_SPORT_CODE;
    }

    /**
     * @return l'altezza della webview utilizzare per la vecchia versione di betradar, in base all'altezza dello schermo del dispositivo utilizzato
     */
    private int getOldBetRadarHeight() {
        // default sizes
        Context context = getContext();
        // Sport code 1 selects the soccer sizes; any other code selects the tennis sizes.
        int sizeInPx = mSportCode == 1 ? // check for football
                ScreenUtils.convertDpToPixel(BetradarConstants.BETRADAR_DEFAULT_SOCCER_SIZE, context) :
                ScreenUtils.convertDpToPixel(BetradarConstants.BETRADAR_DEFAULT_TENNIS_SIZE, context);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        // For example, a 1920 px tall screen uses 305 dp for soccer. A 1280 px screen uses 600
        // unconverted. Below 1100 px the default dp sizes apply.
        if (heightPixels >= BetradarConstants.BETRADAR_SCREEN_MIN_FULL_HD_RESOLUTION) {
            sizeInPx = mSportCode == 1 ?
                    ScreenUtils.convertDpToPixel(BetradarConstants.BETRADAR_FULL_HD_SOCCER_SIZE, context) :
                    ScreenUtils.convertDpToPixel(BetradarConstants.BETRADAR_FULL_HD_TENNIS_SIZE, context);
        } else if (heightPixels >= BetradarConstants.BETRADAR_SCREEN_MIN_HD_RESOLUTION) {
            sizeInPx = mSportCode == 1 ? BetradarConstants.BETRADAR_CALCIO_SIZE : BetradarConstants.BETRADAR_TENNIS_SIZE;
        }

        return sizeInPx;
    }

    /**
     * Listener dell'evento di apertura di betradar.
     * Viene animato il cambio dell'altezza di mWebView verso la dimensione di {@link #mOpenHeight}
     */
    @Override
    public void open() {
        // Posted because the bridge calls this off the UI thread. mOpenHeight is in dp and is
        // converted here.
        post(new Runnable() {
            @Override
            public void run() {
                int realHeight = ScreenUtils.convertDpToPixel(mOpenHeight, getContext());
                animateHeightSize(realHeight);
            }
        });
    }

    /**
     * Listener dell'evento di chiusura di betradar
     * Analogamente a open, si chiude con un'animazione verso la dimensione di {@link #mClosedHeight}
     */
    @Override
    public void close() {
        post(new Runnable() {
            @Override
            public void run() {
                int realHeight = ScreenUtils.convertDpToPixel(mClosedHeight, getContext());
                animateHeightSize(realHeight);
            }
        });
    }

    /**
     * Listener dell'evento di configurazione di betradar
     * Se le altezze ricevute sono diverse da quelle attuali, vengono aggiornati {@link #mClosedHeight} e {@link #mOpenHeight},
     * si nasconde il loading e si anima l'altezza di mWebView verso {@link #mClosedHeight} se in modalità momentum,
     * altrimenti verso {@link #mOpenHeight}.
     * @param closedHeight
     * @param openedHeight
     */
    @Override
    public void configure(final int closedHeight, final int openedHeight) {
        //post() executes the request on the ui thread
        post(new Runnable() {

            @Override
            public void run() {
                // Every configure call hides the loading view, marks loading finished and replays
                // a pending switch. Heights are updated and animated only when they change.
                // Heights of 0 and 0 also match the initial state and are not animated.
                loadingViewVisibility(false);
                // Must be set before alertLoadingDone, so the replayed switch sends its JS
                // call instead of deferring again.
                isLoadingFinisched = true; //configure received: loading finished
                alertLoadingDone();
                if(mClosedHeight != closedHeight || mOpenHeight != openedHeight) {

                    mClosedHeight = closedHeight;
                    mOpenHeight = openedHeight;
                    // animate the height of the betradar and set which one is the correct size to reach
                    int newHeight = mOpenHeight;
                    // Momentum mode shows the closed height; standard mode shows the open height.
                    if(momentumState) {
                        newHeight = mClosedHeight;
                    }
                    int realHeight = ScreenUtils.convertDpToPixel(newHeight, getContext());
                    animateHeightSize(realHeight);
                }
            }
        });
    }

    private void alertLoadingDone() {
        if(refreshState) {
            if(momentumState) {
                switchToMomentum();
            } else {
                switchToBetradar();
            }
        }
    }

    /**
     * Runs on this view for 250 ms but resizes mWebView.
     */
    public void animateSize(int width, int height) {
        PippingAnimation pippingAnimation = new PippingAnimation(mWebView, this, width, height);
        pippingAnimation.setDuration(250);
        this.startAnimation(pippingAnimation);
    }

    public void pippingAnimation(int width, int height) {
        // Saved before resizing so dePippingAnimation can restore the width.
        widthBeforePipping = mWebView.getWidth();
        mWebView.getLayoutParams().height = height;
        mWebView.getLayoutParams().width = width;
        mWebView.requestLayout();
        // A listener returning true consumes every touch, so the page cannot be used while pipped.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void dePippingAnimation() {
        // Always restores the closed height, even in standard mode. A listener returning false
        // hands touches back to the WebView.
        mWebView.getLayoutParams().height = ScreenUtils.convertDpToPixel(mClosedHeight, getContext());
        mWebView.getLayoutParams().width = widthBeforePipping;
        mWebView.requestLayout();
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * Si anima il cambio di altezza di mWebView.
     * @param height nuova altezza del componente
     */
    private void animateHeightSize(int height) {
        // The start height is read when the animation is built, so a new animation continues from
        // the current height.
        ResizeAnimation resizeAnimation = new ResizeAnimation(mWebView, height);
        resizeAnimation.setDuration(250);
        mWebView.startAnimation(resizeAnimation);
    }

    public class TouchyWebView extends WebView {

        public TouchyWebView(Context context) {
            super(context);
        }


        public TouchyWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }


        public TouchyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {

            // request that our parent not intercept touch events
            requestDisallowInterceptTouchEvent(true);

            return super.onTouchEvent(ev);
        }

    }

}
