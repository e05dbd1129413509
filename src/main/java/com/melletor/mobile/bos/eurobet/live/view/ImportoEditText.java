package com.melletor.mobile.bos.eurobet.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.melletor.mobile.bos.eurobet.live.PuntataChangeListener;

/**
 * EditText in grado di notificare l'hidden della tastiera
 * Non e' prudente memorizzare il {@link PuntataChangeListener} nello stato delle activity,
 * e' bene sempre reimpostarlo dopo ogni modifica di stato
 */
public class ImportoEditText extends AppCompatEditText {


    PuntataChangeListener listener;

    public ImportoEditText(Context context) {
        super(context);
    }

    public ImportoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImportoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Both the down and the up of Back match here, so the listener can run twice for a single
        // press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //The user has performed a back key event.
            if (listener != null)
                listener.onImportoPuntataChanged();
        }
        return super.dispatchKeyEvent(event);
    }

    public void addOnHideKeyboardEvent(PuntataChangeListener listener) {
        this.listener = listener;
    }

    //Resetto la listener
    @Override
    protected void onDetachedFromWindow() {
        // The listener does not outlive the window attachment and must be set again after the view
        // is reattached.
        super.onDetachedFromWindow();
        listener = null;
    }
}
