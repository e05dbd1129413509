package com.melletor.mobile.bos.eurobet.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.util.BosBetslipLimitConfig;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

/**
 * Variante della classe ImportoEditText ottimizzata per le scommesse dal fastbet.
 */
public class FastbetImportoEditText extends AppCompatEditText implements TextView.OnEditorActionListener {


    public interface NewImportoChangeListener {
        void updateImportoDone(int importoCent);
        void clear();
    }

    private boolean isImportoInEditMode = false;
    private NewImportoChangeListener listener;

    /**
     * Il valore in centesimi dell'importo selezionato aggiornato da {@link #onImportoPuntataChanged()}
     */
    private long importoCent;

    /**
     * Empties the text and the amount, then tells the listener, if one is set.
     */
    public void clearImporto() {
        getText().clear();
        importoCent = 0;
        if (listener != null)
            listener.clear();

    }


    /**
     * Only the first touch outside edit mode clears the amount, so typing starts from an empty
     * field. Returning false leaves focus and cursor handling to the normal touch path.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void prepareImportoEditText(NewImportoChangeListener listener) {
        setOnEditorActionListener(this);
        this.listener = listener;
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && !isImportoInEditMode) {
                isImportoInEditMode = true;
                clearImporto();
            }
            return false;
        });
    }

    public FastbetImportoEditText(Context context) {
        super(context);
    }

    public FastbetImportoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FastbetImportoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Verifica che l'importo inserito rispetti i limiti della puntata.
     * <p>
     * Si esegue :
     * 1- Round dell'importo in {@link #importoCent}
     * 2- Controlla se l'importo raggiunge i limiti, in caso affermativo si setta al limite corrispondente
     * 3- Aggiorna il testo formattato e notifica il listener
     */
    public void onImportoPuntataChanged() {
        // Leaving edit mode here makes the next touch clear the field again.
        isImportoInEditMode = false;
        try {
            // Parses the text as a decimal, a comma separator read as a point, and rounds it in
            // cents with the multiple module. Empty text throws and goes to the catch.
            importoCent = Util.roundCents(Double.parseDouble(getText().toString().replace(",", ".").trim()), BosBetslipLimitConfig.MULTIPLA_DEFAULT_MODULE_CENT);

            /* Controllo Limiti*/
            Integer puntataMinimaCent = SchedinaSupportBean.getInstance().getPuntataMinimaCent();
            Integer puntataMassimaCent = SchedinaSupportBean.getInstance().getPuntataMassimaCent();
            // A stake below the minimum or above the maximum is replaced by that limit in the
            // field and in SchedinaSupportBean, with a toast.
            if (importoCent < puntataMinimaCent) {
                Toast.makeText(getContext(), getContext().getString(R.string.betslip_puntata_minima_error, Util.formattaLongConVirgola(puntataMinimaCent)), Toast.LENGTH_SHORT).show();
                importoCent = puntataMinimaCent;
                SchedinaSupportBean.getInstance().setPuntataCent(puntataMinimaCent);
            } else if (importoCent > puntataMassimaCent) {
                Toast.makeText(getContext(), getContext().getString(R.string.betslip_puntata_massima_error, Util.formattaLongConVirgola(puntataMassimaCent)), Toast.LENGTH_SHORT).show();
                importoCent = puntataMassimaCent;
                SchedinaSupportBean.getInstance().setPuntataCent(puntataMassimaCent);
            }
            reformatImporto();
        } catch (Exception e) {
            LogUtils.LOGE("FastBet", "Importo mal formattato", e);
            Toast.makeText(getContext(), getContext().getString(R.string.betslip_puntata_error), Toast.LENGTH_SHORT).show();
            reformatImporto();

        }
    }

    private void reformatImporto() {
        // The cast to int stays exact only up to 2147483647 cents, which is 21,474,836.47.
        setText(Util.formattaLongConVirgola(importoCent));
        if (listener != null)
            listener.updateImportoDone((int) importoCent);
    }

    public boolean isImportoInEditMode() {
        return isImportoInEditMode;
    }

    public void setImportoInEditMode(boolean importoInEditMode) {
        isImportoInEditMode = importoInEditMode;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back commits only while editing and only on key down, so the key-up of the same press
        // does nothing.
        if (isImportoInEditMode)
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onImportoPuntataChanged();
            clearFocus();
            Util.closeKeyboard(this, getContext());
       }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A null event is accepted for Done. The down check stops the key-up from committing a
            // second time.
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                onImportoPuntataChanged();
                Util.closeKeyboard(this, getContext());
                clearFocus();
                return true;
            }
        }
        return false;
    }
}
