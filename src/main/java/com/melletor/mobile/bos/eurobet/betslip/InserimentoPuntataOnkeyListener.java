package com.melletor.mobile.bos.eurobet.betslip;

import android.view.KeyEvent;
import android.view.View;

import com.melletor.mobile.bos.eurobet.live.PuntataChangeListener;

/**
 *
 * Keylistener che permette di determinare quando è stato tappato il pulsante Vai/Next
 * sulla tastiera, in corrispondenza del campo inserimento puntata.
 */
public class InserimentoPuntataOnkeyListener implements View.OnKeyListener {


    private PuntataChangeListener listener;

    public InserimentoPuntataOnkeyListener(PuntataChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKey(View iv, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one key press notifies once and not again on release.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER: {
                    if(listener != null){
                        listener.onImportoPuntataChanged();
                    }
                    // Enter is consumed even when there is no listener, so no other handler sees
                    // it.
                    return true;
                }
            }
        }
        // Other keys, and every release, return false and pass through.
        return false;
    }
}
