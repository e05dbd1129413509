/*
 * Hosts the promotions section: a title bar with a close button above a content area where
 * fragments are stacked. On a fresh start it adds the promo list fragment and, when the launching
 * intent carries a non-empty "promoId", opens that promotion's detail on top at once. Detail
 * screens call back through PromoManagerInterface to open details or change the title. Opening a
 * detail hides the list and pushes a "detailHome" back-stack entry, so back or close pops it to
 * reveal the list again. Page views are reported to the analytics helper along the way.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;
import com.melletor.mobile.bos.eurobet.promozioni.PromoManagerInterface;
import com.melletor.mobile.bos.eurobet.promozioni.ui.fragment.NpsDetailFragment;
import com.melletor.mobile.bos.eurobet.promozioni.ui.fragment.PromoDetailFragment;
import com.melletor.mobile.bos.eurobet.promozioni.ui.fragment.PromoHomeFragment;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.util.HashMap;
import java.util.Map;

public class PromozioniActivity extends AdobeBaseActivity implements PromoManagerInterface, View.OnClickListener {

    private TextView mainTitle ;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promozioni_activity_layout);
        ImageButton imageButton = findViewById(R.id.close);
        mainTitle = findViewById(R.id.title);
        mainTitle.setText(getResources().getString(R.string.promo_section_title));
        imageButton.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        // Only on a fresh start: after recreation the fragment manager restores the list and any
        // detail itself, so adding them again would stack duplicates.
        if (savedInstanceState == null) {
            loadMainScreen();
            if (extras != null) {
                String idPromo = extras.getString("promoId", "");
                String idCampagna = extras.getString("idCampagna", "");
                if (idPromo != null && !idPromo.isEmpty()){
                    // Launched from an intent, so fromPush is false; with a non-empty idCampagna
                    // this opens the NPS-style detail, otherwise the standard one.
                    goToDetail(idPromo, idCampagna, false);
                }
            }
        }
    }

    private void loadMainScreen() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment homeFragment = PromoHomeFragment.createInstance();
        ft.add(R.id.content, homeFragment, "promoHome");
        ft.commit();
        trackAdobePromoHome();
    }

    private void trackAdobePromoHome() {
        Adobe.getInstance().pageTracking("sport:promozioni", "promozioni", null, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            onBackPressed();
        }
    }

    @Override
    public void goToDetail(String promoId, String idCampagna, Boolean fromPush) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With flag 0 this pops the entries above an existing "detailHome" entry but keeps that
        // entry, returning true only if something was popped; then the existing detail is reused
        // and nothing new is added.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate("detailHome", 0);
        if (!fragmentPopped) {
            // Example: idCampagna "12" with fromPush false picks NpsDetailFragment; the same id
            // with fromPush true, or an empty id, picks PromoDetailFragment.
            Fragment promoDetailFragment = Util.isNotNullAndNotEmpty(idCampagna) && !fromPush
                    ? NpsDetailFragment.Companion.newInstance(promoId, idCampagna)
                    : PromoDetailFragment.createInstance(promoId, idCampagna);
            Map<String, String> data = new HashMap<>();
            data.put("promoId", promoId);
            data.put("idCampagna", idCampagna);
            Adobe.getInstance().trackState("openPromoDetail", data);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (!fromPush) {
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.slide_in_left, R.anim.exit_to_right);
            }
            Fragment mainFragment = fragmentManager.findFragmentByTag("promoHome");
            if (mainFragment != null) {
                // The list is hidden, not removed, so its state survives; popping this transaction
                // shows it again.
                ft.hide(mainFragment);
            }
            ft.add(R.id.content, promoDetailFragment, "detailHome");
            ft.addToBackStack("detailHome");
            ft.commit();
        }
    }

    @Override
    public void setSectionTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mainTitle.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // A back-stack entry means a detail is open, so this back step returns to the list and the
        // list page view is reported again before the pop.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            trackAdobePromoHome();
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
    }

}
