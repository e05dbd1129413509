package com.melletor.mobile.bos.eurobet.main.base;

import androidx.appcompat.app.AppCompatActivity;

import com.melletor.mobile.bos.eurobet.util.Adobe;

/**
 * Base of the app's stand-alone screens (the ones not hosted as tabs): reports each screen to Adobe
 * analytics when it comes to the foreground, under the screen's class name. The Adobe lifecycle itself
 * is tracked for every activity by the application's callbacks.
 */
public abstract class AdobeBaseActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Adobe.getInstance().trackState(getClass().getSimpleName(), null);
    }
}
