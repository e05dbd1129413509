/*
 * An amount input field that tells a PuntataChangeListener when the back key reaches it before the
 * soft keyboard handles it, so the amount can be taken as final when the keyboard is dismissed.
 */
package com.library.virtual.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ImportoEditText extends AppCompatEditText {

    PuntataChangeListener listener;

    public ImportoEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImportoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImportoEditText(Context context) {
        super(context);
    }

    /**
     * Any back key event, whatever its action, triggers the listener before the event goes on to
     * normal dispatch.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            if (listener != null)
                listener.onImportoPuntataChanged();

        return super.dispatchKeyEvent(event);
    }

    public void addOnHideKeyboardEvent(PuntataChangeListener listener) {
        this.listener = listener;
    }


    /**
     * The listener is dropped on detach, so the view keeps no link to it afterwards.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.listener = null;
    }
}
