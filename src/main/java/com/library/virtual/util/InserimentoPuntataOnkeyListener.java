/*
 * A key listener that treats Enter as confirming the typed stake amount and notifies a
 * PuntataChangeListener.
 */
package com.library.virtual.util;

import android.view.KeyEvent;
import android.view.View;

public class InserimentoPuntataOnkeyListener implements View.OnKeyListener {

    private PuntataChangeListener listener;

    public InserimentoPuntataOnkeyListener(PuntataChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only the Enter key-down is consumed (returns true). Key-up and every other key return false
     * and keep their default handling.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            if (listener != null) {
                listener.onImportoPuntataChanged();

            }
            return true;
        }
        return false;
    }
}
