/*
 * Keeps the fast-bet on/off flag and stake in the default shared preferences and mirrors them into
 * a pending FastBetTrack, which trackFastBet hands to TrackFastBetAsyncTask. Both preference
 * writers call saveFastBetTrack after committing, so the pending track is rebuilt from what was
 * just stored. saveState and restoreState take a snapshot of the pending track and later write its
 * values back to preferences, then refresh the FastbetLayout headers. A dialog lets the user
 * either start typing an amount or turn the feature off.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibetia.android.sport.dialog.DialogManager;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.melletor.mgp.bpt.dto.tracking.FastBetTrack;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.TrackFastBetAsyncTask;
import com.melletor.mobile.bos.eurobet.live.view.FastbetImportoEditText;
import com.melletor.mobile.bos.eurobet.util.view.FastbetLayout;

import java.beans.PropertyChangeListener;
import java.util.HashMap;

public class FastbetUtil {

    /** Stato del fastbet. **/
    private static final String PREF_FASTBET_ENABLED = "prefs.fastbet.enabled";

    /** Importo in memoria del fastbet. **/
    private static final String PREF_FASTBET_AMOUNT = "prefs.fastbet.amount";

    /**
     * Marks that no stake is stored: getFastbetAmount returns it when nothing was saved, and
     * clearFastbetAmount writes it.
     */
    public static final int FASTBET_INVALID_AMOUNT = -1;

    /**
     * Rebuilt from preferences by saveFastBetTrack; null after resetFastbet or
     * clearPendingFastBetTrack, and trackFastBet then sends nothing.
     */
    private static FastBetTrack pendingFastBetTrack;

    /**
     * Snapshot for restoreState; saveFastBetTrack assigns a new object rather than changing the
     * old one, so within this class the snapshot keeps the values it had when taken.
     */
    private static FastBetTrack backupFastBetTrack;

    /** Abilita o disabilita il flag Fastbet su prefs
     * @param fastbetEnable
     */
    public static void enableFastbetOnPrefs(boolean fastbetEnable) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(BosApplicationStartupManager.context).edit();
        editor.putBoolean(PREF_FASTBET_ENABLED, fastbetEnable);
        // The flag is committed before saveFastBetTrack reads preferences back, so the rebuilt
        // track carries the new value.
        editor.commit();
        saveFastBetTrack();
    }
    /** Ritorna il valore del flag Fastbet presente su prefs */
    public static boolean isFastbetEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(BosApplicationStartupManager.context)
                .getBoolean(PREF_FASTBET_ENABLED, false);
    }

    /** Salva nuovo importo per il Fastbet su prefs */
    public static void saveFastbetAmountOnPrefs(int fastbetImporto) {
        SharedPreferences.Editor editor = PreferenceManager
                .getDefaultSharedPreferences(BosApplicationStartupManager.context).edit();
        editor.putInt(PREF_FASTBET_AMOUNT, fastbetImporto);
        editor.commit();
        saveFastBetTrack();
    }
    /** Ritorna l'importo salvato su prefs per il Fastbet  */
    public static int getFastbetAmount() {
        return PreferenceManager.getDefaultSharedPreferences(BosApplicationStartupManager.context)
                .getInt(PREF_FASTBET_AMOUNT, FASTBET_INVALID_AMOUNT);
    }
    /**
     * This method clears the internal amount
     */
    public static void clearFastbetAmount() {
        saveFastbetAmountOnPrefs(FASTBET_INVALID_AMOUNT);
    }

    /**
     * This method resets the data.
     */
    public static void resetFastbet() {
        // Each preference write rebuilds pendingFastBetTrack, so both tracks are nulled only
        // afterwards; in the other order a fresh pending track would be left behind.
        clearFastbetAmount();
        enableFastbetOnPrefs(false);
        pendingFastBetTrack = null;
        backupFastBetTrack = null;
    }

    /**
     * This method saves the current fastbet data to track.
     */
    public static void saveFastBetTrack() {
                FastBetTrack fastBetTrack = new FastBetTrack();
        // Values come from the stored preferences, so a stake of -1 here means no amount is
        // stored.
        fastBetTrack.setStake(FastbetUtil.getFastbetAmount());
        fastBetTrack.setFastBetEnabled(FastbetUtil.isFastbetEnabled());

        pendingFastBetTrack = fastBetTrack;
           }

    public static void clearPendingFastBetTrack() {
                  Log.d("FASTBET", "clearPendingFastBetTrack");
            pendingFastBetTrack = null;
          }


    /**
     * This method calls trackFastBetAsyncTask in order to track the data.
     */
    public static void trackFastBet(PropertyChangeListener listener, boolean isBetLive) {
        if (pendingFastBetTrack == null) {
            Log.d("FASTBET", "trackFastBet, oggetto fastbettrack null ");
        } else {
            Log.d("FASTBET", "trackFastBet = " + pendingFastBetTrack.toString());
        }

        // When fast bet is on, the stake must also be above zero; when it is off, any non-null
        // track passes. Example: enabled with stake -1 sends nothing, disabled with stake -1 is
        // still tracked. A null listener skips tracking.
        if (isFastBetTrackValid(pendingFastBetTrack != null && pendingFastBetTrack.isFastBetEnabled()) && listener != null) {
            startTrack(listener, isBetLive);
        }
    }

    /**
     * This method blocks the UI and then calls the trackFastBetAsyncTask.
     */
    private static void startTrack(PropertyChangeListener listener, boolean isBetLive) {
        blockUI();
        TrackFastBetAsyncTask asyncTask = new TrackFastBetAsyncTask();
        asyncTask.addPropertyChangeListener(listener);
        // The task gets the pending track and the live flag as its two parameters, in that order.
        Object[] params = new Object[]{pendingFastBetTrack, isBetLive};
        if (!(asyncTask instanceof AsyncTask)) {
            asyncTask.execute(params);
        } else {
            AsyncTaskInstrumentation.execute((AsyncTask) asyncTask, params);
        }
    }

    public static void blockUI() {
        FastbetLayout.Manager.getInstance().propagateBlockUI();
    }

    public static void freeUI() {
        FastbetLayout.Manager.getInstance().propagateFreeUI();
    }

    public static void saveState() {
                backupFastBetTrack = pendingFastBetTrack;
           }

    public static void restoreState() {
                // With no snapshot, restore falls back to fast bet disabled with stake -1, which
                // is the state after a reset.
                if (backupFastBetTrack == null) {
            backupFastBetTrack = new FastBetTrack();
            backupFastBetTrack.setFastBetEnabled(false);
            backupFastBetTrack.setStake(-1);
        }

        // Both writes rebuild pendingFastBetTrack, so afterwards it matches the restored flag and
        // stake before the headers are refreshed.
        FastbetUtil.enableFastbetOnPrefs(backupFastBetTrack.isFastBetEnabled());
        FastbetUtil.saveFastbetAmountOnPrefs(backupFastBetTrack.getStake());

        FastbetLayout.Manager.getInstance().refresh();
           }

    /**
     * It checks if the pendingFastBetTrack exists and if it has the amount/fastbet enabled valorized
     *
     * @param checkAmount This flag indicates if must be checked the amount too
     * @return if the fastbet track is valid
     */
    private static boolean isFastBetTrackValid(boolean checkAmount) {

        if (pendingFastBetTrack == null) {
            return false;
        }

        if (checkAmount) {
            return pendingFastBetTrack.getStake() > 0;
        } else {
            return true;
        }
    }


    /**
     * This method clears the values and refresh the header layouts
     */
    public static void disableFastbet() {
        // Same preference writes as resetFastbet, but the pending track survives (rebuilt as
        // disabled with stake -1) and the snapshot is untouched.
        clearFastbetAmount();
        enableFastbetOnPrefs(false);
        FastbetLayout.Manager.getInstance().refresh();
    }

    public static void showEnableDialog(Context context, FastbetImportoEditText fastBetImporto) {
        DialogManager.showNewBrandCustomDialog(context, context.getString(R.string.fastbet_title_enable_dialog),
                null, ContextCompat.getColor(context, R.color.green),
                R.layout.fastbet_dialog_enable_layout, false, (dialog, view) -> {
                    TextView infoAlertTxt = view.findViewById(R.id.fastbetAlertTxt);
                    infoAlertTxt.setText(context.getText(R.string.fastbet_info_enable_dialog));
                    view.findViewById(R.id.fastbet_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            startEditingAmount(fastBetImporto, context);
                        }
                    });
                    view.findViewById(R.id.closeDialogImage).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Util.closeKeyboard(fastBetImporto, context);
                            // Closing the dialog turns fast bet off entirely and clears the stored
                            // stake.
                            disableFastbet();
                        }
                    });

                },null,null, false);

    }

    private static void startEditingAmount(FastbetImportoEditText importo, Context ctx) {
        // This must come before requestFocus, because while in touch mode a view that is not
        // focusable in touch mode does not take focus.
        importo.setFocusableInTouchMode(true);
        importo.requestFocus();
        importo.setImportoInEditMode(true);
        Util.openKeyboard(importo, 10L, ctx);
    }

    /**
     * This method calls Adobe to track the action "sendBet_responseMultiple_Fast_Ok"
     */
    public static void trackAdobeFastbetOk(int amount) {
        HashMap<String, String> data = new HashMap<>();
        data.put("stake", Util.formattaLongConPunto(amount));
        Adobe.getInstance().trackAction("sendBet_responseMultiple_Fast_Ok", data);
    }

    public static boolean isEnoughAmount(int importo) {
        // Inclusive range: 100 and 1000000 pass, 99 and 1000001 do not.
        return importo >= 100 && importo <= 1000000;
    }
}
