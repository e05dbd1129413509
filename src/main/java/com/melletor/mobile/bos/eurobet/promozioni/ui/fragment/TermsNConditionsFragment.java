/*
 * Bottom sheet dialog that loads the URL from the "termsAndConditions" argument into a
 * JavaScript-enabled web view and shows a progress bar while each page loads. The web view's
 * scroll position is tracked, so a drag on the sheet is reverted to expanded while the content is
 * scrolled down, letting the web view scroll instead. Hiding the sheet dismisses the fragment.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.promozioni.ui.ObservableWebView;

public class TermsNConditionsFragment extends BottomSheetDialogFragment {

    /**
     * Updated by the scroll callback; only at 0, the top of the page, can a drag move the sheet.
     */
    int mCurrentWebViewScrollY = 0;
    String url;
    ObservableWebView mywebview;
    LinearLayout progressBar;

    @Override
    public void setupDialog(Dialog dialog, int style) {

        super.setupDialog(dialog, style);

        //Show bottomSheet
        @SuppressLint("InflateParams")
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_web, null);

        // Requires arguments to be set before the dialog is built, since getArguments is
        // dereferenced directly.
        url = getArguments().getString("termsAndConditions");

        mywebview =  contentView.findViewById(R.id.webViewScroll);
        progressBar =  contentView.findViewById(R.id.progressBar);
        mywebview.getSettings().setJavaScriptEnabled(true);

        mywebview.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }



            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning false keeps every link loading inside this web view instead of handing
                // it to another app.
                return false;
            }
        });
        mywebview.loadUrl(url);
        // The content must be attached to the dialog before its parent, the bottom sheet
        // container, can be read below.
        dialog.setContentView(contentView);
        setUpWebView();
        //Set the coordinator layout behavior

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView
                .getParent()).getLayoutParams();
        // The container's CoordinatorLayout behavior is the BottomSheetBehavior that the drag
        // callback is attached to.
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        //Set callback
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(new BottomSheetBehavior
                    .BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // 1 is BottomSheetBehavior.STATE_DRAGGING.
                    if (newState == 1) { //Dragging
                        if (mCurrentWebViewScrollY > 0) { //Your webview is not at top
                            //Do not allow dragging at webview area
                            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Swiping the sheet away ends the fragment, not only the sheet.
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
        }

    }
    private void setUpWebView() {
        // Keeps mCurrentWebViewScrollY current, since the sheet callback reads it to decide
        // whether a drag is allowed.
        mywebview.setOnScrollChangedCallback((scrollX, scrollY, oldScrollX, oldScrollY) ->  {
            mCurrentWebViewScrollY = scrollY;
        });
    }
}
