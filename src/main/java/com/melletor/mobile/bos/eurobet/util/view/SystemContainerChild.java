/*
 * One betslip row for a single system-bet cardinality: it shows the combination count, the min and
 * max win and the total amount, and takes a stake typed for that cardinality. updateData refreshes
 * the row from a generated cardinality and keeps its selection in step with the shared
 * SistemiSupportBean. When editing ends, check parses and rounds the typed stake. It then writes
 * the stake to that bean, adds or removes the cardinality from the bet, and broadcasts the
 * "bos.schedina.setBetsData.system" intent with REUSE_VIEW set to true. A blank or unparseable
 * stake is treated as zero.
 */
package com.melletor.mobile.bos.eurobet.util.view;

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

import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.manager.SistemiSupportBean;
import com.melletor.mobile.bos.eurobet.live.PuntataChangeListener;
import com.melletor.mobile.bos.eurobet.live.view.ImportoEditText;
import com.melletor.mobile.bos.eurobet.util.BosBetslipLimitConfig;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.library.virtual.util.DecimalDigitsInputFilter;
import com.melletor.mobile.bos.eurobet.util.widget.NumericRangeFilter;
import com.melletor.nef.number.NumberConverter;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class SystemContainerChild extends FrameLayout {
    /**
     * Extra key put into the broadcast intent, always with the value true.
     */
    public static String REUSE_VIEW = "show.view";
    private TextView systemCardinalty;
    /**
     * ENABLED once the stake is positive or the bean already lists this cardinality as selected.
     */
    public enum State {
        ENABLED,
        DISABLED
    }

    private ViewGroup systemContainer;
    private TextView numColonneRow;
    private LinearLayout container;
    private TextView colonne;
    /**
     * Stake in the long form that NumberConverter turns into a decimal for display.
     */
    private long currSelectedImport;
    private TextView min;
    private TextView max;
    private TextView importoSistema;
    private TextView combinazioniLabel;

    private ImportoEditText nuovoImporto;
    private LinearLayout containerHide;
    /**
     * True from the first touch on the stake field until check runs. While it is true, updateData
     * leaves the typed text in place.
     */
    private boolean isImportoInEditMode;
    /**
     * Assigned only in updateData's normal branch, so it stays 0 until such a call.
     */
    private int cardinality;
    public State internalState = State.DISABLED;

    public SystemContainerChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(false);
    }

    public SystemContainerChild(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(false);
    }

    /**
     * The Context is read from the reference once, at construction.
     */
    public SystemContainerChild(WeakReference<Context> weakReference) {
        super(weakReference.get());
        init(false);
    }

    public SystemContainerChild(WeakReference<Context> context, boolean editableInLiveBetting) {
        super(context.get());
        init(editableInLiveBetting);
    }

    /**
     * Turns the long amount into a decimal with NumberConverter and formats it with
     * formattaDoubleConPunto.
     */
    public static String formattaLongConPunto(long l){
        String result = null;
        Double valueForPresentation = NumberConverter.getInstance().getAsDecimal(l);
        result = formattaDoubleConPunto(valueForPresentation);

        return result;
    }

    /**
     * Uses '.' as the decimal separator, no grouping and exactly two fraction digits. Example: 3.5
     * gives "3.50" and 1234.567 gives "1234.57".
     */
    static String formattaDoubleConPunto(Double valueForPresentation) {
        String result;
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        DecimalFormat nf = new DecimalFormat();
        nf.setDecimalFormatSymbols(symbols);
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        nf.setGroupingUsed(false);
        result = nf.format(valueForPresentation);
        return result;
    }

    private void init(boolean editableInLiveBetting) {

        // The row layout is inflated without a parent and added as this FrameLayout's only child
        // at the end of init.
        View systemView = LayoutInflater.from(getContext()).inflate(R.layout.expandable_item_betslip_sistema, null);
        systemContainer = systemView.findViewById(R.id.systemContainer);

        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        container = systemView.findViewById(R.id.container);
        containerHide = systemView.findViewById(R.id.containerHide);


        colonne = systemView.findViewById(R.id.numeroMultipleSistema);
        numColonneRow = systemView.findViewById(R.id.numeroMultipleSistemaRow);
        min = systemView.findViewById(R.id.minVincitaColonna);
        max = systemView.findViewById(R.id.maxVincitaColonna);
        combinazioniLabel = systemView.findViewById(R.id.combinazioniLabel);
        systemCardinalty = systemView.findViewById(R.id.systemCardinalty);

        importoSistema = systemView.findViewById(R.id.importoSistema);
        nuovoImporto = systemView.findViewById(R.id.importo);

        nuovoImporto.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        nuovoImporto.setOnTouchListener(
                new OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // On the first touch-down outside edit mode the field is cleared. The
                        // listener returns false so normal touch handling, such as focus and
                        // cursor placement, still happens.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {

                            if (!isImportoInEditMode) {
                                isImportoInEditMode = true;
                                clearImporto();
                            }

                        }
                        return false;
                    }
                });
        // Hiding the keyboard, losing focus and pressing Enter or Done all run check, so one edit
        // can trigger it more than once.
        nuovoImporto.addOnHideKeyboardEvent(new PuntataChangeListener() {
            @Override
            public void onImportoPuntataChanged() {
                check();
            }
        });
        nuovoImporto.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    check();
                }

            }
        });
            nuovoImporto.setOnEditorActionListener((v, keyCode, event) -> {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || keyCode == EditorInfo.IME_ACTION_DONE) {
                    check();
                    Util.closeKeyboard(nuovoImporto, getContext());
                }
                // Returning false lets the editor's default action run as well.
                return false;
            });
        // This array replaces the filters set above. The final filters allow two decimal digits
        // and an upper bound equal to the system maximum stake divided by 100.0.
        nuovoImporto.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2), new NumericRangeFilter(BosBetslipLimitConfig.SYSTEM_MAX_STAKE_FOR_EACH_CARDINALITY/100.0)});

        addView(systemView);
    }

    /**
     * Parses the typed text and rounds it with Util.roundCents using the default delta. Empty or
     * non-numeric text throws and becomes a stake of 0, which disables the cardinality.
     */
    private void check(){
        isImportoInEditMode = false;
        try {
            settingImportoValue(Util.roundCents(Double.parseDouble(nuovoImporto.getText().toString()), BosBetslipLimitConfig.SYSTEM_DEFAULT_DELTA_FOR_EACH_CARDINALITY));
        } catch (Exception ex) {
            setErrorImporto();
        }
    }

    /**
     * Steps run in this order: reformat the text, drop focus, store the stake, enable or disable,
     * update the bean, then broadcast. A stake of zero or less removes the cardinality from the
     * bet, but its stake is still written to the bean.
     */
    private void settingImportoValue(long importoNuovo){
        nuovoImporto.setText(formattaLongConPunto(importoNuovo));
        nuovoImporto.clearFocus();
        setCurrSelectedImport(importoNuovo);
        if (importoNuovo > 0) {
            enableCardinality();
        } else {
            disableCardinality();
        }
        SchedinaSupportBean.getInstance().getSistemiSupportBean().updateSystemStake(cardinality, importoNuovo);
        Intent i = new Intent("bos.schedina.setBetsData.system");
        Bundle b = new Bundle();
        b.putBoolean(REUSE_VIEW, true);
        i.putExtras(b);
        getContext().sendBroadcast(i);
    }


    private void setCurrSelectedImport(long currSelectedImport) {
        this.currSelectedImport = currSelectedImport;
    }

    private void clearImporto() {
        nuovoImporto.setText("");
    }

    private void setErrorImporto() {
        settingImportoValue(0l);
    }

    /**
     * Disabling also deselects the container and removes the cardinality from the bet. Enabling
     * does not select the container; only updateData's last block does that.
     */
    private void disableCardinality() {
        internalState = State.DISABLED;
        systemContainer.setSelected(false);
        SchedinaSupportBean.getInstance().getSistemiSupportBean().removeSystemToBet(cardinality);
    }

    private void enableCardinality() {
        internalState = State.ENABLED;
        SchedinaSupportBean.getInstance().getSistemiSupportBean().addSystemToBet(cardinality);
    }

    /**
     * If this cardinality has a win error, only min and max are turned red; the texts, the
     * cardinality field and the stake field stay as they were. Otherwise the whole row is
     * refreshed from the given data.
     */
    public void updateData(GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita cardinalita) {
        this.setCurrSelectedImport(cardinalita.getStake());
        if (SistemiSupportBean.getInstance().getSelectedSystemsWithWinError().contains(cardinalita.getCardinality())) {
            min.setTextColor(Color.RED);
            max.setTextColor(Color.RED);
        } else {
            colonne.setText(Integer.toString(cardinalita.getNumeroSviluppi()));
            numColonneRow.setText(Integer.toString(cardinalita.getNumeroSviluppi()));

            min.setText(Util.formattaLongConVirgola(cardinalita.getMinWinAmount()));
            max.setText(Util.formattaLongConVirgola(cardinalita.getMaxWinAmount()));

            min.setTextColor(getContext().getResources().getColor(R.color.blue));
            max.setTextColor(getContext().getResources().getColor(R.color.blue));

            importoSistema.setText(Util.formattaLongConVirgola(cardinalita.getImportoTotale()));
            cardinality = cardinalita.getCardinality();
            int numeroScommesseSelezionate = SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate();
            systemCardinalty.setText(getContext().getString(R.string.system_cardinality, cardinality, numeroScommesseSelezionate));
            colonne.setSelected(true);

            // Keeps the user's in-progress text from being overwritten by the stored stake.
            if (!this.isImportoInEditMode) {
                nuovoImporto.setText(formattaLongConPunto(currSelectedImport));
            }
            if (currSelectedImport > 0) {
                // The cardinality is added only if the bean does not already list it, so a
                // repeated refresh does not add it twice.
                if (!SchedinaSupportBean.getInstance().getSistemiSupportBean().getSelectedSystems().contains(cardinalita.getCardinality())) {
                    enableCardinality();
                }
            } else {
                disableCardinality();
            }

        }
        // Runs in both branches: a cardinality the bean lists as selected but this row holds as
        // DISABLED is switched to ENABLED and shown as selected.
        if (SchedinaSupportBean.getInstance().getSistemiSupportBean().getSelectedSystems().contains(cardinalita.getCardinality()) && internalState == State.DISABLED) {
            internalState = State.ENABLED;
            systemContainer.setSelected(true);
        }
        combinazioniLabel.setSelected(true);

    }

    /**
     * Returns 0 until updateData has set the cardinality.
     */
    public int getCardinality() {
        return cardinality;
    }

    /**
     * Returns two spaces when the cardinality is above 9, four when maxWinSize is above 9, and
     * five otherwise; for example, cardinality 3 with maxWinSize 12 gives four spaces.
     */
    private String getLabelSystemOffset(int maxWinSize) {
        if (cardinality > 9) {
            return "  ";
        }
        if (maxWinSize > 9) {
            return "    ";
        }
        return "     ";
    }

}
