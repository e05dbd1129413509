/*
 * Shows DocumentFragment over android.R.id.content, but only for an authenticated user; otherwise
 * the activity finishes at once. The fragment is added on first creation only, since a recreated
 * activity gets it back from saved state. close lets a view's click finish the screen.
 */
package com.melletor.mobile.bos.eurobet.main.external.documents;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;

public class DocumentiActivity extends AdobeBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AuthenticationManager.getInstance().isAuthenticated()) {
            finish();
        } else {
            if (savedInstanceState == null) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(android.R.id.content, new DocumentFragment());
                ft.commit();
            }
        }
    }

    /**
     * The View parameter fits the click-handler signature and is not used.
     */
    public void close(View view) {
        this.finish();
    }

}
