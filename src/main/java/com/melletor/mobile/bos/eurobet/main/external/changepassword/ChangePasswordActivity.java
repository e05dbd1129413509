/*
 * Hosts the password-change screen: onCreate inflates a layout with a frame container and places a
 * ChangePasswordFragment in it, and also publishes the activity's fragment manager in a static
 * field. onDestroy clears that field only if it still holds this instance's manager.
 */
package com.melletor.mobile.bos.eurobet.main.external.changepassword;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mibetia.android.sport.changepassword.presentation.ui.ChangePasswordFragment;
import com.melletor.mobile.bos.eurobet.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChangePasswordActivity extends Hilt_ChangePasswordActivity {

    /**
     * Shared across instances; each onCreate overwrites it with the newest activity's manager.
     */
    public static FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_activity);

        fragmentManager = getSupportFragmentManager();

        if (findViewById(R.id.frame_container) != null) {
            // After recreation the system restores the fragment itself, so adding another here
            // would stack a duplicate.
            if (savedInstanceState != null) {
                return;
            }
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();

            ChangePasswordFragment fragment = new ChangePasswordFragment();

            fragmentTransaction.add(R.id.frame_container, fragment, null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the field; clearing it then would drop that
        // instance's manager.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
        }
        super.onDestroy();
    }

}
