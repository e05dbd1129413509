/*
 * Shows an info screen with the app's version name and, when the remote services address differs
 * from the default one, that address too. A hidden gesture on the info image counts quick taps in
 * two fields. The tenth tap in a row, each within half a second of the previous one, opens a mail
 * chooser. The mail carries the stored device id, the account number and the push registration id.
 * Closing through finish or back plays the same slide-down exit animation.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MotionEventCompat;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;
import com.melletor.mobile.bos.eurobet.network.ApiServices;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.mibetia.android.sport.booking.util.pref.Prefs;
import com.melletor.mobile.bos.eurobet.util.push.PushUtils;

public class InfoActivity extends AdobeBaseActivity {
    private TextView appVersion, appEndopoint;
    private ImageView image;

    /**
     * Taps counted in the current fast series; set back to 0 once the mail chooser has been
     * opened.
     */
    private int touchCount;
    /**
     * Wall-clock time in milliseconds of the last counted tap, used to measure the gap to the next
     * one.
     */
    private long touchTime;
    private static final int TOUCH_TO_FIRE_LOG_EVENT = 10;
    private static final long MAX_TOUCH_TIME_OFFSET = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info);

        appVersion = findViewById(R.id.appData);
        appEndopoint = (TextView) findViewById(R.id.appEndopoint);
        image = findViewById(R.id.infoImage);

        setupAppData();
    }

    private void setupAppData() {
        String version;
        try {
            // The version name is read from the package info; if the package lookup fails the
            // screen shows "-" instead.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "-";
        }
        String versionString = getString(R.string.version);
        StringBuilder sb = new StringBuilder();
        sb.append(versionString).append(" ").append(version);
        appVersion.setText(sb);

        String endopoint = ApiServices.FQDN_MGP_REMOTE_SERVICES;
        // The endpoint row is made visible only when the configured address differs, ignoring
        // case, from the default one.
        if (!endopoint.equalsIgnoreCase("https://mobile.sportsbook.example/mgp")) {
            appEndopoint.setText(getString(R.string.endpoint, endopoint));
            appEndopoint.setVisibility(View.VISIBLE);
        }

        buildLoggerAction();
    }
    private void buildLoggerAction() {
        image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Masking removes the pointer-index bits, so the comparison with ACTION_UP also
                // holds for multi-touch events.
                int eventaction = MotionEventCompat.getActionMasked(event);

                switch (eventaction){
                    // Only finger lifts count as taps; every other action is ignored, but the
                    // listener still returns true and so consumes all events on the image.
                    case MotionEvent.ACTION_UP:
                        // touch event is completed
                        if (touchCount == 0) {
                            touchCount++;
                            touchTime = System.currentTimeMillis();
                        } else {
                            // touch event was fast
                            if (System.currentTimeMillis() - touchTime <= MAX_TOUCH_TIME_OFFSET) {
                                touchCount++;
                                touchTime = System.currentTimeMillis();
                            } else {
                                // too much time between two click events, restart counting from this tap.
                                touchCount = 1;
                                touchTime = System.currentTimeMillis();
                            }
                        }
                        // Fires on exactly the tenth fast tap; clearing both fields lets a new
                        // series of ten start from zero.
                        if (touchCount == TOUCH_TO_FIRE_LOG_EVENT) {
                            InfoActivity.this.sendMail();
                            touchCount = 0;
                            touchTime = 0;
                        }

                        break;
                }

                return true;
            }
        });
    }

    private void sendMail() {
        // deviceId is null when nothing was saved under this key; string concatenation then writes
        // the word null into the body.
        String deviceId = Prefs.getString("device_id_key", null);
        String accountid = AuthenticationManager.getInstance().getAccountNumber();
        String cloudId = PushUtils.getRegistrationId(this);

        Intent testIntent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email messages.
        testIntent.setType("message/rfc822");
        testIntent.putExtra(Intent.EXTRA_SUBJECT, "Log Remote Device Android");
        testIntent.putExtra(Intent.EXTRA_TEXT, "deviceId: " + deviceId +
                "\naccountId: " + accountid +
                "\ncloudId: " + cloudId);
        try {
            // If no app can take the send intent, a short toast reports it and the activity stays
            // open.
            startActivity(Intent.createChooser(testIntent, getString(R.string.send_mail)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, getString(R.string.no_mail_client_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes a View so it can serve as a click handler; it only finishes the activity.
     */
    public void close(View v) {
        finish();
    }

    /**
     * Both exit paths apply the same animation pair right after finishing, so the screen slides
     * down however it is closed.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
    }

}
