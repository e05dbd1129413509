/*
 * Shows a loyalty screen with a title from the authentication manager, upper-cased, or from a
 * string resource when that title is null. One button tracks a play action and finishes with
 * RESULT_OK. The other tracks a cash action, opens the deposit page URL and then finishes. While
 * the activity is started, a broadcast receiver for remote.control.action shows or hides both
 * buttons according to the "action" extra. It is registered in onStart and unregistered in onStop,
 * so each registration has a matching removal.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.web.RemoteActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.Util;

public class PriorityActivity extends RemoteActivity {
    private TextView buttonPriorityGioca;
    private TextView buttonPriorityDeposita;
    private TextView titleView;

    // custom broadcast receiver to intercept show and hide loyalty actions
    private RoyaltyremotoControl royaltyremotoControl;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.priority_layout);

        // Created once per activity instance, so the same receiver object is passed to both
        // registerReceiver and unregisterReceiver.
        royaltyremotoControl = new RoyaltyremotoControl();

        buttonPriorityGioca = findViewById(R.id.buttonPriorityGioca);
        buttonPriorityDeposita = findViewById(R.id.buttonPriorityDeposita);

        titleView = findViewById(R.id.priorityTitle);

        String loyaltyWidgetTitle = null;
        if (AuthenticationManager.getInstance().getLoyaltyWidgetTitle() != null) {
            // toUpperCase without an argument uses the device's default locale.
            loyaltyWidgetTitle = AuthenticationManager.getInstance().getLoyaltyWidgetTitle().toUpperCase();
        } else {
            loyaltyWidgetTitle = getResources().getString(R.string.sidebar_eurobet_priority);
        }
        titleView.setText(loyaltyWidgetTitle);

    }

    private void registeeRemotoControlReceiver() {
        // Only broadcasts with this exact action string reach the receiver; the "action" extra
        // inside them picks what happens.
        IntentFilter filter = new IntentFilter("remote.control.action");
        registerReceiver(royaltyremotoControl, filter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The lifecycle alternates onStart and onStop, so this registration is always undone
        // before the next one.
        registeeRemotoControlReceiver();
    }

    /**
     * Dispatches by view id; clicks from any other view do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonPriorityGioca:
                Adobe.getInstance().trackAction("playLoyalty", null);
                // RESULT_OK tells a caller that started this screen for a result that the play
                // button was chosen.
                setResult(RESULT_OK);
                finish();

                break;
            case R.id.buttonPriorityDeposita:
                Adobe.getInstance().trackAction("CashLoyalty", null);
                // The deposit page is opened through the shared URL helper with the recharge title
                // before this screen closes.
                Util.openUrl(this, getString(R.string.recharge_title), AuthenticationManager.getInstance().getVersamentiPageUrl(), true);
                finish();
                break;
        }
    }

    public void close(View v) {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Must match the onStart registration, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(royaltyremotoControl);
    }

    /**
     * An inner class, so it can change the two button fields of the enclosing activity directly.
     */
    private class RoyaltyremotoControl extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();

            // Broadcasts without extras are ignored, and an action value other than the two names
            // leaves the buttons as they are.
            if (extras != null) {
                String action = extras.getString("action");
                switch(action) {
                    case "showLoyaltyAction":
                        buttonPriorityGioca.setVisibility(View.VISIBLE);
                        buttonPriorityDeposita.setVisibility(View.VISIBLE);
                        break;

                    case "hideLoyaltyAction":
                        buttonPriorityGioca.setVisibility(View.GONE);
                        buttonPriorityDeposita.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }
}
