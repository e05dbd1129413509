/*
 * Hosts the settings screen. It shows an upper-cased title and places a PreferenceFragment in the
 * content container under the tag preference_fragment. Adobe MobileCore lifecycle tracking starts
 * on resume and pauses on pause. The close button and the system back key take the same path: the
 * fragment, found again through that tag, first runs its own back handling, and only then does the
 * activity finish with a slide-down transition.
 */
package com.melletor.mobile.bos.eurobet.main.external.settings;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.adobe.marketing.mobile.MobileCore;
import com.melletor.mobile.bos.eurobet.R;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

public class ImpostazioniActivity extends LocaleAwareCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ImageButton btnClose = findViewById(R.id.close);
        TextView title = findViewById(R.id.title);
        title.setText(this.getResources().getString(R.string.preferenze_menu_item_title).toUpperCase());

        btnClose.setOnClickListener(view -> onBackPressed());
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_settings, new PreferenceFragment(), "preference_fragment")
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobileCore.setApplication(getApplication());
        MobileCore.lifecycleStart(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    /**
     * The fragment is told before super.onBackPressed runs, while it is still attached, because
     * its handler calls requireActivity.
     */
    @Override
    public void onBackPressed() {
        callFragments();
        activityExit();
    }

    private void activityExit() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
    }

    private void callFragments() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("preference_fragment");
        if (null != currentFragment) {
            if (currentFragment instanceof PreferenceFragment) {
                ((PreferenceFragment) currentFragment).onBackPressed();
            }
        }
    }
}
