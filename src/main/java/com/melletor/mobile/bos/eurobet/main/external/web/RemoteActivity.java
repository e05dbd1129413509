/*
 * Shows a web page named in an Intent's extras inside a WebFragment. onCreate sets the layout,
 * then loadUrl reads the URL, optional title, closeable flag and hide-view flag, sets up the
 * header and puts the fragment in the container. Any exception there ends in an error dialog whose
 * OK finishes the activity. The closeable field decides both whether the header back arrow shows
 * and whether the system back button does anything.
 */
package com.melletor.mobile.bos.eurobet.main.external.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;
import com.melletor.mobile.bos.eurobet.main.external.web.fragment.BaseFragment;
import com.melletor.mobile.bos.eurobet.main.external.web.fragment.WebFragment;

import java.util.List;

public class RemoteActivity extends AdobeBaseActivity {

    public static String URL_TAG = "bos-url";
    public static String CLOASEABLE_TAG = "closeable_tag";
    public static String TITLE_TAG = "title_tag";
    public static final String HIDE_VIEW = "hideView";

    /**
     * Replaced in loadUrl by the extra; a missing extra reads as false, because Bundle.getBoolean
     * defaults to false.
     */
    private boolean closeable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_activity_layout);
        loadUrl(getIntent());
    }


    @Override
    public void onBackPressed() {
        // When not closeable, the back press is ignored entirely, with no fragment handling and no
        // finish.
        if (closeable) {
            boolean handled = false;
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // The first BaseFragment that reports the press as handled consumes it; only if none
            // does does the activity close.
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseFragment) {
                    handled = ((BaseFragment) fragment).onBackPressed();
                    if (handled) {
                        break;
                    }
                }
            }
            if (!handled) {
                super.onBackPressed();
                overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
            }
        }
    }

    private void loadUrl(Intent intent) {
        try {
            // No extras gives a null bundle, whose getString throws; the catch turns that into the
            // generic error dialog.
            Bundle bundle = intent.getExtras();
            String url = bundle.getString(URL_TAG);
            String title = bundle.getString(TITLE_TAG);
            closeable = bundle.getBoolean(CLOASEABLE_TAG);

            View backImg = findViewById(R.id.iv_header_title_back);
            if(!closeable) {
                backImg.setVisibility(View.GONE);
            }
            // The arrow finishes directly, skipping the fragment back handling that onBackPressed
            // does.
            backImg.setOnClickListener(v -> finish());
            // A null or empty title leaves the header text from the layout.
            if (title != null && !title.isEmpty()) {
                TextView textView = findViewById(R.id.tv_header_title);
                textView.setText(title);
            }

            WebFragment webView = WebFragment.createInstance(url, false);
            if(bundle.getBoolean(HIDE_VIEW)){
                webView.setHideView();
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace rather than add, so a repeated loadUrl leaves a single web fragment in the
            // container.
            fragmentTransaction.replace(R.id.remoteFragmentContainer, webView, "webview");
            fragmentTransaction.commit();
        } catch (Exception e) {
            showGenericError();
        }
    }

    private void showGenericError() {
        DialogManager.showNewBrandInformationDialog(this, getString(R.string.attenzione_label), getString(R.string.error_view_webpage),
                getString(R.string.OK), -1, getResources().getColor(R.color.green), view -> {
                    finish();
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish, including the back arrow and error dialog paths, so closing
        // plays the slide-down animation.
        overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
    }
}
