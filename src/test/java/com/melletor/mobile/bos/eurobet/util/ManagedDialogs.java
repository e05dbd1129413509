package com.melletor.mobile.bos.eurobet.util;

import android.app.Activity;
import android.app.Dialog;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Test shadow that gives Activity.removeDialog its platform behaviour back: the framework dismisses the managed
 * dialog it removes, Robolectric's ShadowActivity only forgets it, so the loading dialog the live tab closes this
 * way stayed over the loaded list. Set for every test in robolectric.properties.
 */
@Implements(Activity.class)
public class ManagedDialogs extends ShadowActivity {

    @Implementation
    @Override
    protected void removeDialog(int id) {
        Dialog dialog = getDialogById(id);
        if (dialog != null) {
            dialog.dismiss();
        }
        super.removeDialog(id);
    }
}
