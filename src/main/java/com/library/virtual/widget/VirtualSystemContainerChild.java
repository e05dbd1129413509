/*
 * Shows one system cardinality in the betslip as a row and lets the user set a stake for it. The
 * stake is typed into a filtered edit field and validated when the keyboard hides, when focus is
 * lost, or on Enter/Done. The validated stake is written back formatted and passed to the
 * listener, which also adds or removes the cardinality. A local broadcast then asks for a data
 * refresh. updateData fills the labels from a cardinality breakdown and stores the cardinality
 * number, which every listener call uses as its key. It should therefore run before the user edits
 * the stake, because the field holds 0 until then.
 */
package com.library.virtual.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.library.virtual.R;
import com.library.virtual.interfaces.SystemCardinalityChangeListener;
import com.library.virtual.ui.fragment.BaseBetslipFragment;
import com.library.virtual.util.DecimalDigitsInputFilter;
import com.library.virtual.util.ImportoEditText;
import com.library.virtual.util.NumericRangeFilter;
import com.library.virtual.util.PuntataChangeListener;
import com.library.virtual.util.StakeUtil;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.util.exception.StakeException;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.nef.number.NumberConverter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class VirtualSystemContainerChild extends FrameLayout {

    /**
     * Extra key for the refresh broadcast sent after a stake change; it is always put as true.
     */
    public static String REUSE_VIEW = "show.view";

    /**
     * Whether this cardinality counts as played: ENABLED after a positive stake, or whenever the
     * listener reports it selected.
     */
    public enum State {
        ENABLED, DISABLED
    }

    public static final int INIT_POSITION = 5;
    public State internalState = State.DISABLED;
    private LinearLayout containerHide;
    /**
     * True from the first touch on the stake field until check runs. While true, updateData leaves
     * the typed text alone and further touches do not clear the field again.
     */
    private boolean isImportoInEditMode;
    private ViewGroup systemContainer;
    private LinearLayout container;
    private SystemCardinalityChangeListener listener;
    /**
     * Copied from the data in updateData's non-error branch and passed to every listener call; it
     * stays 0 before the first such update.
     */
    private int cardinality;
    /**
     * Last stake, in the long form that StakeUtil returns and formattaLongConPunto formats back to
     * text.
     */
    private long currSelectedImport;
    private TextView colonne, min, max;
    private ImportoEditText nuovoImporto;
    private TextView importoSistema;
    private TextView systemCardinalty;
    private TextView numColonneRow;
    private TextView combinazioniLabel;
    /**
     * Compared with BaseBetslipFragment.BETSLIP_FOOTBALL to choose which refresh broadcast action
     * is sent.
     */
    private int betslipType;

    /**
     * Stores the betslip type and listener before init, because the handlers set up there call the
     * listener.
     */
    public VirtualSystemContainerChild(android.content.Context context,
                                       boolean isInEditMode,
                                       SystemCardinalityChangeListener listener,
                                       int betslipType) {
        super(context);
        this.betslipType = betslipType;
        this.listener = listener;
        init();
    }

    public VirtualSystemContainerChild(Context context,
                                       AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VirtualSystemContainerChild(Context context,
                                       AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    /**
     * Converts the long stake to a decimal through NumberConverter, then formats it with a point
     * separator.
     */
    public static String formattaLongConPunto(long valore) {
        Double decimal = NumberConverter.getInstance().getAsDecimal(valore);
        return formattaDoubleConPunto(decimal);
    }

    /**
     * Always gives exactly two decimals, a '.' separator and no grouping, so 1234.5 becomes
     * "1234.50" rather than "1,234.50". The other symbols come from the default locale.
     */
    static String formattaDoubleConPunto(Double valore) {
        final DecimalFormatSymbols fs = new DecimalFormatSymbols();
        fs.setDecimalSeparator('.');

        final DecimalFormat df = new DecimalFormat();
        df.setDecimalFormatSymbols(fs);
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        df.setGroupingUsed(false);
        return df.format(valore);
    }

    private void init() {
        // Inflated without a parent and added as the single child at the end of init.
        final View views = LayoutInflater.from(getContext())
                .inflate(R.layout.virtual_expandable_item_betslip_sistema, null);
        systemContainer = views.findViewById(R.id.systemContainer);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        container = views.findViewById(R.id.container);
        containerHide = views.findViewById(R.id.containerHide);

        colonne = views.findViewById(R.id.numeroMultipleSistema);
        numColonneRow = views.findViewById(R.id.numeroMultipleSistemaRow);
        min = (TextView) views.findViewById(R.id.minVincitaColonna);
        max = (TextView) views.findViewById(R.id.maxVincitaColonna);

        combinazioniLabel = views.findViewById(R.id.combinazioniLabel);
        systemCardinalty = views.findViewById(R.id.systemCardinalty);

        importoSistema = views.findViewById(R.id.importoSistema);
        nuovoImporto = views.findViewById(R.id.importo);

        // Range filter first, then at most two decimal digits.
        final InputFilter[] FILTER = new InputFilter[2];
        FILTER[0] = new NumericRangeFilter();
        FILTER[1] = new DecimalDigitsInputFilter(2);
        nuovoImporto.setFilters(FILTER);
        // The first touch of an edit session empties the field so a fresh amount can be typed.
        // Returning false lets the EditText still take focus and place the cursor.
        nuovoImporto.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!isImportoInEditMode) {
                    isImportoInEditMode = true;
                    clearImporto();
                }
            }
            return false;
        });
        // Hiding the keyboard commits the typed amount.
        nuovoImporto.addOnHideKeyboardEvent(new PuntataChangeListener() {
            @Override
            public void onImportoPuntataChanged() {
                check();
            }
        });
        nuovoImporto.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                // Losing focus also commits, so an amount is validated even without pressing Done.
                if (!hasFocus) {
                    check();
                }
            }
        });
        nuovoImporto.setOnEditorActionListener((v, actionId, event) -> {
            // Enter or IME Done commits and closes the keyboard. Returning false keeps the default
            // editor action handling.
            if (((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                    || (actionId == EditorInfo.IME_ACTION_DONE)) {
                check();
                VirtualUtils.closeKeyboard(nuovoImporto, getContext());
            }
            return false;
        });

        addView(views);
    }

    /**
     * Leaves edit mode first so later updates may rewrite the text. If StakeUtil rejects the text
     * with a StakeException, the stake becomes 0 through setErrorImporto.
     */
    private void check() {
        isImportoInEditMode = false;
        try {
            final long importo = StakeUtil.checkDecimalStake(nuovoImporto.getText()
                    .toString());
            settingImportoValue(importo);

        } catch (final StakeException e) {
            setErrorImporto();
        }
    }

    /**
     * Pads single digits to two characters: 7 gives "07", 12 stays "12".
     */
    private String getRounded(final long num) {
        return (num < 10) ? "0" + Long.toString(num) : Long.toString(num);
    }

    /**
     * Order matters: the text is rewritten formatted (e.g. "5" becomes "5.00") and the stake is
     * stored. The cardinality is added or removed before updateSystemStake runs, and the broadcast
     * comes last. A stake of 0 removes the cardinality.
     */
    private void settingImportoValue(final long importo) {
        nuovoImporto.setText(formattaLongConPunto(importo));
        nuovoImporto.clearFocus();
        setCurrSelectedImport(importo);
        if (importo > 0L) {
            enableCardinality();
        } else {
            disableCardinality();
        }
        listener.updateSystemStake(cardinality, importo);
        Intent intent = null;
        // Only the football betslip type gets the first action; every other type gets the inspired
        // one.
        if (betslipType == BaseBetslipFragment.BETSLIP_FOOTBALL) {
            intent = new Intent("REFRESH_VIRTUAL_SYSTEM_DATA_ACTION");
        } else {
            intent = new Intent("REFRESH_INSPIRED_VIRTUAL_SYSTEM_DATA_ACTION");
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean(REUSE_VIEW, true);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(VirtualConfiguration.getContext()).sendBroadcast(intent);


    }

    private void setCurrSelectedImport(final long currSelectedImport) {
        this.currSelectedImport = currSelectedImport;
    }

    private void clearImporto() {
        nuovoImporto.setText("");
    }

    /**
     * An invalid amount is handled exactly like a zero stake, which disables the cardinality.
     */
    private void setErrorImporto() {
        settingImportoValue(0);
    }

    private void disableCardinality() {
        internalState = State.DISABLED;
        listener.removeCardinality(cardinality);
    }

    private void enableCardinality() {
        internalState = State.ENABLED;
        listener.addCardinality(cardinality);
    }

    /**
     * Refreshes the row from one cardinality's breakdown. The error check uses the cardinality
     * stored by the previous call, and in that case only min and max turn red while the other
     * labels keep their text.
     */
    public void updateData(
            final GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita cardinalita) {
        setCurrSelectedImport(cardinalita.getStake());
        if (listener.isCardinalityWithErrorSelected(cardinality)) {
            min.setTextColor(Color.RED);
            max.setTextColor(Color.RED);
        } else {
            colonne.setText(Integer.toString(cardinalita.getNumeroSviluppi()));
            numColonneRow.setText(Integer.toString(cardinalita.getNumeroSviluppi()));
            min.setText(VirtualUtils.formattaLongConVirgola(cardinalita.getMinWinAmount()));
            max.setText(VirtualUtils.formattaLongConVirgola(cardinalita.getMaxWinAmount()));
            min.setTextColor(getContext().getResources().getColor(R.color.betslip_system_cardinality_txt_color));
            max.setTextColor(getContext().getResources().getColor(R.color.betslip_system_cardinality_txt_color));
            importoSistema.setText(VirtualUtils
                    .formattaLongConVirgola(cardinalita.getImportoTotale()));

            // Stored before the label and the add/remove calls below, which depend on it.
            cardinality = cardinalita.getCardinality();
            int count = listener.getBetsNumber();
            systemCardinalty.setText(getContext().getString
                    (R.string.virtual_system_label_cardinality,
                            cardinality, count));
            colonne.setSelected(true);
            // Keeps text the user is typing from being overwritten by a data refresh.
            if (!isImportoInEditMode) {
                nuovoImporto.setText(formattaLongConPunto(currSelectedImport));
            }
            // A positive stake adds the cardinality only if the listener does not already have it
            // selected, which avoids a second addCardinality. A zero stake always removes it.
            if (currSelectedImport > 0L) {
                if (!listener.isCardinalitySelected(cardinalita.getCardinality())) {
                    enableCardinality();
                }
            } else {
                disableCardinality();
            }
        }
        // The listener's selection wins. The row is marked enabled without notifying the listener
        // again, and the highlight always follows the listener's selection.
        if (listener.isCardinalitySelected(cardinalita.getCardinality())
                && internalState == State.DISABLED) {
            internalState = State.ENABLED;
        }
        // The highlight depends only on the listener's selection, not on internalState.
        systemContainer.setSelected(listener.isCardinalitySelected(cardinalita.getCardinality()));
        combinazioniLabel.setSelected(true);
    }

    public int getCardinality() {
        return cardinality;
    }

    /**
     * Padding by width: cardinality above 9 gives two spaces. Otherwise more than 9 events gives
     * four and up to 9 gives five, e.g. cardinality 3 with 12 events gives four spaces.
     */
    private String getLabelSystemOffset(int numEventi) {

        if (cardinality > 9) {
            return "  ";
        }

        return (numEventi > 9) ? "    " : "     ";
    }
}
