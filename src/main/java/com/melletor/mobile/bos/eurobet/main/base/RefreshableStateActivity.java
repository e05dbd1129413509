/*
 * Keeps an activity in step with login state. While the activity is resumed, it listens for the
 * login and logout success broadcasts and calls the subclass's loginStatusChanged for each one. It
 * also takes the section header from a MainActivity parent, which showSectionTitle and
 * hideSectionTitle toggle.
 */
package com.melletor.mobile.bos.eurobet.main.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.view.SectionHeaderView;

/**
 * Gestisce la ricezione di broadcast sull'esecuzione del login/logout andata a buon fine e aggiorna operativamente la pagina sullo stato
 * corrente dell'utente.
 */
public abstract class RefreshableStateActivity extends AdobeBaseActivity {

    private LoginStatusBroadcastReceiver loginStatusBroadcastReceiver;
    public SectionHeaderView sectionHeaderView;

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginStatusBroadcastReceiver = new LoginStatusBroadcastReceiver();
        // Without a MainActivity parent the header stays null, and the show and hide methods do
        // nothing.
        if (this.getParent() != null && this.getParent() instanceof MainActivity) {
            sectionHeaderView = ((MainActivity) this.getParent()).sectionTitleHeader;
        }
    }

    public void onResume() {
        super.onResume();
        registerLoginBroadcastReceiver();
    }

    /**
     * Unregistering relies on onResume having registered the receiver; keeping the two in paired
     * lifecycle calls matters, because Android throws for a receiver that is not registered.
     */
    public void onPause() {
        super.onPause();
        unregisterReceiver(loginStatusBroadcastReceiver);
    }

    private void registerLoginBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("login.success.action");
        intentFilter.addAction("logout.success.action");
        registerReceiver(loginStatusBroadcastReceiver, intentFilter);
    }

    /**
     * Called on the main thread for each matching broadcast received while the activity is
     * resumed.
     */
    protected abstract void loginStatusChanged();

    public class LoginStatusBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals("login.success.action") ||
                    intent.getAction().equals("logout.success.action")) {
                loginStatusChanged();
            }
        }
    }

    protected void showSectionTitle() {
        if (sectionHeaderView != null) {
            sectionHeaderView.setVisibility(View.VISIBLE);
        }
    }

    protected void hideSectionTitle() {
        if (sectionHeaderView != null) {
            sectionHeaderView.setVisibility(View.GONE);
        }
    }

}
