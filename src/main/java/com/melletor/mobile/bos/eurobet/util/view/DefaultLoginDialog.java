package com.melletor.mobile.bos.eurobet.util.view;

import android.app.Activity;
import android.content.Intent;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;

/**
 * The login dialog any screen opens when an action needs a logged user (BosUtil.loginWithDialog). On a
 * successful login it tells the open screens through the "login.success.action" broadcast.
 */
public class DefaultLoginDialog extends LoginBaseDialog {

    public static void init(Activity activity) {
        loginDialogDecorator(new DefaultLoginDialog(activity, R.style.live_dialog, R.layout.default_login_dialog));
    }

    public DefaultLoginDialog(Activity activity, int theme, int layout) {
        super(activity, theme, layout);
    }

    @Override
    protected void loginFinished() {
        if (AuthenticationManager.getInstance().isAuthenticated()) {
            mActivity.sendBroadcast(new Intent("login.success.action").setPackage(mActivity.getPackageName()));
            dismiss();
        }
    }

    @Override
    protected void initCustomViewComponents() {
    }
}
