/*
 * Login dialog built on LoginBaseDialog with its own theme and layout: init creates one for the
 * given activity and hands it to loginDialogDecorator. The hooks that LoginBaseDialog calls add no
 * behavior of their own here, and clicks go to the base class's handler first.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance;

import android.app.Activity;
import android.view.View;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.view.LoginBaseDialog;

public class DoppiaChanceLoginDialog extends LoginBaseDialog implements View.OnClickListener {

    public static void init(Activity activity){
        loginDialogDecorator(new DoppiaChanceLoginDialog(activity,
                R.style.live_dialog,
                R.layout.doppia_change_login_dialog));
    }

    public DoppiaChanceLoginDialog(Activity activity, int dialogTheme, int dialogViewId) {
        super(activity, dialogTheme, dialogViewId);
    }

    @Override
    protected void loginFinished() {

    }

    @Override
    protected void initCustomViewComponents() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

        }
    }

    @Override
    protected void loginEvent() {
    }

    @Override
    protected void registrationEvent() {
    }

}
