package com.melletor.mobile.bos.eurobet.async;

import android.os.AsyncTask;

import com.melletor.mgp.account.response.ResponseLoginV6;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Logs in with the credentials stored in AuthenticationManager; the parameter is the reCAPTCHA token.
 * The listeners are static (every screen showing a login state hears every login). Fires "responselogin"
 * with the ResponseLoginV6 as new value and, as old value, whether the login came from the fingerprint
 * (a locked account then means the stored password is out of date).
 */
public class LoginAsyncTask extends AsyncTask<String, Void, ResponseLoginV6> {

    private static final PropertyChangeSupport SUPPORT = new PropertyChangeSupport(LoginAsyncTask.class);

    private boolean fromTouchID;

    public static void addPropertyChangeListener(PropertyChangeListener listener) {
        SUPPORT.removePropertyChangeListener(listener);
        SUPPORT.addPropertyChangeListener(listener);
    }

    public static void removePropertyChangeListener(PropertyChangeListener listener) {
        SUPPORT.removePropertyChangeListener(listener);
    }

    public void fromTouchID() {
        fromTouchID = true;
    }

    @Override
    protected ResponseLoginV6 doInBackground(String... params) {
        String token = params != null && params.length > 0 ? params[0] : null;
        return DelegateFactory.getDelegate().login(token);
    }

    @Override
    protected void onPostExecute(ResponseLoginV6 response) {
        if (!isCancelled()) {
            SUPPORT.firePropertyChange("responselogin", Boolean.valueOf(fromTouchID), response);
        }
    }
}
