/*
 * Static helpers shared across the app: they keep two favourite lists (events and live-game types)
 * as JSON in preferences, each mirrored by a static cache that the class initializer loads and
 * every successful save, remove or reset replaces. The save and remove methods always reload from
 * preferences, change that copy, write it back and then swap it into the cache, while the lookup
 * methods read only the cache. Bet helpers work on the shared betslip singleton: sendBet validates
 * and launches the async bet, and gestisciQuoteVariate reconciles changed odds before
 * confirmation. The rest covers login with fallback, dialogs (the barcode dialog raises brightness
 * and restores it on dismiss), sharing a bitmap, tinting and blurring drawables, and promo, status
 * and connectivity lookups.
 */
package com.melletor.mobile.bos.eurobet.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.mibetia.android.sport.core.account.SessionAccountProvider;
import com.mibetia.android.sport.core.betslip.dto.QuotaStatus;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.dialog.DialogManager;
import com.mibetia.android.sport.dialog.ui.CustomDialog;
import com.mibetia.recoverypassword.data.models.RecoveryDataConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.melletor.mgp.account.Balance;
import com.melletor.mgp.account.response.ResponseLogin;
import com.melletor.mgp.account.response.ResponseNewTokenV4;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.League;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.bet.Bet;
import com.melletor.mgp.bpt.dto.bet.BetGame;
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.bpt.dto.program.AbstractProgramSection;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;
import com.melletor.mgp.bpt.dto.social.input.PoliBet;
import com.melletor.mgp.bpt.dto.social.input.SocialBet;
import com.melletor.mgp.bpt.dto.social.input.SocialBetGameIn;
import com.melletor.mgp.bpt.dto.social.input.SocialEvent;
import com.melletor.mgp.bpt.dto.social.input.SocialOutcome;
import com.melletor.mgp.bpt.dto.ticket.Ticket;
import com.melletor.mgp.push.action.PushAction;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.android.eurobet.games.downloader.update.DownloadSyncUpdateManager;
import com.melletor.mobile.android.eurobet.games.downloader.update.UpdateBuilder;
import com.melletor.mobile.android.eurobet.games.downloader.update.UpdaterFactory;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.Configuration;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.async.BetAsyncTask;
import com.melletor.mobile.bos.eurobet.async.GetBalanceAsyncTask;
import com.melletor.mobile.bos.eurobet.betslip.dialog.GiocataEsitoDialog;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.network.ResponseFactory;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredData;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredDataLiveGame;
import com.melletor.mobile.bos.eurobet.util.dto.PreferredEvent;
import com.melletor.mobile.bos.eurobet.util.fingerprint.BiometricUtils;
import com.melletor.mobile.bos.eurobet.util.fingerprint.callback.BiometricCallback;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.mibetia.android.sport.booking.util.pref.Prefs;
import com.melletor.mobile.bos.eurobet.util.push.PushDeserializer;
import com.melletor.mobile.bos.eurobet.util.view.DefaultLoginDialog;

import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javadz.beanutils.BeanUtils;

public class BosUtil {

    /**
     * Preferences key for the favourite events JSON; getPreferredData reads it, and
     * savePreferredLiveEvent, removePreferredLiveEvent and resetPreferredList write it.
     */
    public static final String PREFERRED_DATA_TAG = "preferred.data";

    /**
     * A separate key for live-game favourites, so the two lists serialize and change independently
     * of each other.
     */
    public static final String PREFERRED_DATA_LIVE_GAME_TAG = "preferred.data.live.game";

    /**
     * Used by both favourite lists and by the static block below; static initializers run in
     * textual order, so this must stay declared above that block or the block would find it null.
     */
    public static Gson gson = new Gson();

    /**
     * Read only by getPositionPreferredLiveGame; it stays null until the static block runs, and it
     * is replaced as a whole object after each successful save or remove.
     */
    public static PreferredDataLiveGame preferredDataLiveGameCache = null;

    public static void syncPreferredDataLiveGameType() {
        // Discards the current cache and rebuilds it from preferences, so any in-memory change
        // that was never saved is lost.
        preferredDataLiveGameCache = getPreferredDataLiveGameType();
    }

    private static PreferredDataLiveGame getPreferredDataLiveGameType() {
        // A null default marks "never saved"; in that case a fresh empty container is built
        // instead of parsing anything.
        String preferredDataLiveGamePref = Prefs.getString(PREFERRED_DATA_LIVE_GAME_TAG, null);
        PreferredDataLiveGame preferredDataLiveGame;
        if (preferredDataLiveGamePref == null) {
            preferredDataLiveGame = new PreferredDataLiveGame();
        } else {
            preferredDataLiveGame = gson.fromJson(preferredDataLiveGamePref, PreferredDataLiveGame.class);
        }
        return preferredDataLiveGame;
    }

    public static void savePreferredLiveGameType(Game game) {
        // Starts from the stored copy rather than the cache, so preferences stay the source of
        // truth; the cache is overwritten only after the write.
        PreferredDataLiveGame preferredDataLiveGame = getPreferredDataLiveGameType();

        // A game already present (as judged by the container's contains) causes no write and
        // leaves the cache untouched, so calling this twice stores the game once.
        if (!preferredDataLiveGame.contains(game)){
            preferredDataLiveGame.add(game);
            savePreference(PREFERRED_DATA_LIVE_GAME_TAG, gson.toJson(preferredDataLiveGame));
            preferredDataLiveGameCache = preferredDataLiveGame;
        } else {
            Log.d("preferiti_live_game","Preferito già presente nelle preference");
        }
    }

    public static void removePreferredLiveGameType(Game game) {
        PreferredDataLiveGame preferredDataLiveGame = getPreferredDataLiveGameType();

        // The result of remove decides the write: an absent game leaves both preferences and cache
        // as they were and only logs.
        if (preferredDataLiveGame.remove(game)){
            savePreference(PREFERRED_DATA_LIVE_GAME_TAG, gson.toJson(preferredDataLiveGame));
            preferredDataLiveGameCache = preferredDataLiveGame;
        } else {
            Log.d("preferiti_live_game","ERRORE in eliminazione Preferiti");
        }
    }

    public static int getPositionPreferredLiveGame(Game game){
        try{
            // When the cache is still null, the NullPointerException is caught and -1 is returned,
            // which is the same result as "not found".
            return preferredDataLiveGameCache.indexOf(game);
        }catch(Exception e) {
            return -1;
        }
    }

    public static boolean isPreferredLiveGameContained(Game game){
        // Relies on the -1 sentinel from getPositionPreferredLiveGame, so a null cache reads as
        // "not a favourite".
        return getPositionPreferredLiveGame(game) != -1;
    }

    /**
     * The favourite events cache; its "= null" initializer runs before the static block below,
     * which then fills it, so moving this declaration after the block would leave it null after
     * loading.
     */
    public static PreferredData preferredDataCache = null;

    // carica i preferiti salvati al caricamento della classe
    static {
        // Both caches are filled once when the class is first used, so the lookup methods work
        // without an explicit sync call.
        syncPreferredData();
        syncPreferredDataLiveGameType();
    }

    public static void syncPreferredData() {
        preferredDataCache = getPreferredData();
    }

    public static void savePreferredLiveEvent(PreferredEvent preferredEvent) {
        PreferredData preferredData = getPreferredData();

        // Duplicates are checked through the list's contains, so equality of PreferredEvent
        // decides whether a second add is skipped.
        if (!preferredData.getPreferredData().contains(preferredEvent)){
            boolean res = preferredData.getPreferredData().add(preferredEvent);
            savePreference(PREFERRED_DATA_TAG, gson.toJson(preferredData));
            preferredDataCache = preferredData;
            Log.d("preferiti","Preferito aggiunto corettamente? "+res);
        } else {
            Log.d("preferiti","Preferito già presente nelle preference");
        }
    }

    public static void removePreferredLiveEvent(PreferredEvent preferredEvent) {
        PreferredData preferredData = getPreferredData();

        // Only a successful removal writes preferences and refreshes the cache; otherwise the
        // error is logged and nothing changes.
        if (preferredData.getPreferredData().remove(preferredEvent)) {
            savePreference(PREFERRED_DATA_TAG, gson.toJson(preferredData));
            Log.d("preferiti","Preferito eliminato correttamente");
            preferredDataCache = preferredData;
        } else {
            Log.d("preferiti","ERRORE in eliminazione Preferiti");
        }
    }

    public static boolean isPreferred(com.melletor.mgp.bpt.dto.Event event){
        try{
            // An Event is checked against a list of PreferredEvent through contains, so the result
            // rests on their equals; a null cache or list is caught and reads as false.
            return preferredDataCache.getPreferredData().contains(event);
        }catch(Exception e) {
            return false;
        }
    }

    private static PreferredData getPreferredData() {
        String preferredDataPref = Prefs.getString(PREFERRED_DATA_TAG, null);
        PreferredData preferredData;
        if (preferredDataPref == null){
            preferredData = new PreferredData();
        } else {
            preferredData = gson.fromJson(preferredDataPref, PreferredData.class);
        }
        return preferredData;
    }

    private static void savePreference(String tag, String data) {
        Prefs.putString(tag, data);
    }

    /**
     * Prunes expired favourites from the stored list, then always rewrites preferences and the
     * cache, even when nothing was deleted.
     */
    public static void resetPreferredList() {
        PreferredData preferredData = getPreferredData();
        int deleted = 0;

        // An explicit iterator is used so entries can be removed during the loop; removing through
        // the list inside a for-each would throw ConcurrentModificationException.
        for(Iterator<PreferredEvent> iterator = preferredData.getPreferredData().iterator(); iterator.hasNext(); ) {
            PreferredEvent  preferredEvent = iterator.next();
            if(preferredEvent.isExpired()){
                iterator.remove();
                deleted++;
            }
        }
        preferredDataCache = preferredData;

        Log.d("preferiti","ELIMINATI "+deleted+" Preferiti");
        savePreference(PREFERRED_DATA_TAG, gson.toJson(preferredData));
    }

    public static PushAction deserializePushSmartData(String data) {
        try {
            // A dedicated Gson with PushDeserializer is built on every call; any parsing failure
            // is swallowed and turned into null, so callers must null-check the result.
            Gson pushGson = new GsonBuilder().registerTypeAdapter(PushAction.class, new PushDeserializer()).create();
            return pushGson.fromJson(data, PushAction.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Chooses what login does when the fingerprint attempt does not succeed: nothing, the login
     * dialog, or the sidebar.
     */
    public enum LOGIN_MODE { nofallback, dialog, sidebar }

    /**
     * Builds a bet holding exactly one event, one game and one selected outcome, nested as
     * SocialBet, PoliBet, SocialEvent, SocialBetGameIn and SocialOutcome, each wrapped in a
     * one-element list.
     */
    public static SocialBet createSocialbetFromExternalUrl(int eventCode,int programCode,int gameCode, ArrayList<Integer> subGameCodeList, int outcomeCode) {
        SocialBet sb = new SocialBet();
        sb.setBetType(0);
        PoliBet pb = new PoliBet();
        ArrayList<SocialEvent> seList = new ArrayList<SocialEvent>();
        SocialEvent se = new SocialEvent();
        se.setEventCode(eventCode);
        se.setFixed(false);
        se.setProgramCode(programCode);
        ArrayList<SocialBetGameIn> socialBetGameInList = new ArrayList<SocialBetGameIn>();
        SocialBetGameIn socialBetGameIn = new SocialBetGameIn();
        socialBetGameIn.setGameCode(gameCode);
        ArrayList<SocialOutcome> socialOutcomeList = new ArrayList<SocialOutcome>();
        SocialOutcome socialOutcome = new SocialOutcome();
        socialOutcome.setOutcomeCode(outcomeCode);
        socialOutcomeList.add(socialOutcome);
        socialBetGameIn.setSocialOutcomesSelectedList(socialOutcomeList);
        // The caller's list object is handed straight to the setter, so changes the caller makes
        // later may show in the bet.
        socialBetGameIn.setSubGameCodeList(subGameCodeList);
        socialBetGameInList.add(socialBetGameIn);
        se.setSocialBetGameInList(socialBetGameInList);
        seList.add(se);
        pb.setSocialEventList(seList);
        sb.setPoliBet(pb);
        return sb;
    }

    public static void refreshBalance(boolean force, PropertyChangeListener listener) {
        // Without force, the refresh runs only when the authentication manager reports it is
        // needed; in that case the task is still started even when no listener is given.
        if (force || AuthenticationManager.getInstance().needRefreshBalance()) {
            GetBalanceAsyncTask getBalanceTask = new GetBalanceAsyncTask();
            if (listener != null) {
                getBalanceTask.addPropertyChangeListener(listener);
            }
            //avvio il task di sincronizzazione del dato
            Util.executeVoidParamsTask(getBalanceTask);
        }
    }

    /**
     *  Set up alert dialog transparent background and show it
     */
    public static void setupAndShowDialog(Dialog dialog) {
        try {
            // Any failure, such as a dialog without a window, is caught and logged, so the dialog
            // may then not be shown.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Starts from a copy of the window's current attributes so that only width, height,
            // gravity and dim amount change.
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // FLAG_DIM_BEHIND must be set for dimAmount to take effect; 0.75 darkens what lies
            // behind the dialog by three quarters.
            lp.dimAmount = 0.75f;
            // The prepared attributes are applied only after show(), and the new values then
            // replace the window's attributes.
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } catch (Exception e) {
            Log.e("", "", e);
        }
    }

    /**
     * Set screen brightness (use only for activity)
     */
    public static void setScreenBrightness(Activity activity, float brightness) {
        try {
            // screenBrightness ranges from 0 to 1 and overrides the system level for this window
            // only; a negative value returns to the user's preferred brightness.
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.screenBrightness = brightness;
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
            Log.e("", "", e);
        }
    }

    /**
     * Set screen brightness to maximum
     */
    public static void setFullBrightness(Activity activity) {
        // Sets 1.0, the highest value the window override accepts.
        setScreenBrightness(activity, 1.0f);
    }

    public static boolean sendBet(Context mContext, PropertyChangeListener mPropertyChangeListener) {
        boolean apply = false;
        SchedinaSupportBean schedinaSupportBean = SchedinaSupportBean.getInstance();

        // The pre-bet checks alert the user on their own; when they fail nothing else runs and the
        // method returns false.
        if (schedinaSupportBean.checkAndAlertControlliPreGiocata(mContext)) {

            Bet currentBet = schedinaSupportBean.getCurrentBet();
            String betCategory=null;

            final boolean isSingolaGiocata = schedinaSupportBean.isSingleOutcome();

            if (isSingolaGiocata) {
                betCategory= Adobe.BetCategory.SINGOLA.name();
            } else {
                betCategory= Adobe.BetCategory.MULTIPLA.name();
            }

            // The bet is refused only when the stake is strictly above the balance; a stake equal
            // to the balance goes through. For example, a stake of 10 against a balance of 5 shows
            // the error dialog and returns false.
            if (currentBet.getStake() > AuthenticationManager.getInstance().getBalanceValue()) {
                new GiocataEsitoDialog.Builder(mContext, createBalanceErrorResponse()).show();
                Adobe.getInstance().betError(Adobe.getBetType(schedinaSupportBean.verifyEventType()),betCategory, currentBet.getStake(),-1,true);
            } else {

                // The validation event is reported before the task starts, so it is sent even when
                // the async bet later fails.
                Adobe.getInstance().betValidation(Adobe.getBetType(schedinaSupportBean.verifyEventType()), betCategory, currentBet.getStake());

                // The listener is attached before the task is executed, so it receives the task's
                // property changes; the current bet is passed as the task's parameter.
                BetAsyncTask betTask = new BetAsyncTask(mContext);
                betTask.addPropertyChangeListener(mPropertyChangeListener);
                LogUtils.LOGV("Bet", "current bet-->" + schedinaSupportBean.getCurrentBet());
                Util.executeTask(betTask, schedinaSupportBean.getCurrentBet());

                // True means only that the task was started, not that the bet was accepted; the
                // outcome reaches the listener asynchronously.
                apply = true;
            }
        }
        return apply;
    }

    /**
     * Builds a local response shaped like a server reply, using code -20, the balance error text
     * and the current balance, so GiocataEsitoDialog can show it like any other result.
     */
    public static ResponseBet createBalanceErrorResponse(){

        Context ctx = BosApplicationStartupManager.context;
        ResponseBet responseBet = new ResponseBet();
        responseBet.setCode(-20);
        responseBet.setCodeDescription(ctx.getResources().getString(R.string.msg_balance_bet_error));
        Balance balance = new Balance();
        balance.setAmount(AuthenticationManager.getInstance().getBalanceValue());
        responseBet.setBalance(balance);
        return  responseBet;
    }

    /**
     * Gestisce il cambiamento delle quote di una schedina prima della conferma della giocata.
     * Se una delle quote viene modificata la schedina viene invalidata.
     * @param schedinaBets La lista di schedine su cui testare il cambiamento della quota.
     * @return La schedina con i valori delle quote aggiornati.
     */
    public static List<BetGame> gestisciQuoteVariate(List<BetGame> schedinaBets){
        // Works on the shared betslip singleton and changes it as a side effect: invalidation
        // flag, odd-variation flag, per-item variation map and the stored items.
        SchedinaSupportBean sharedObj = SchedinaSupportBean.getInstance();

        List<BetGame> schedinaBetReturned = new ArrayList<BetGame>();

        // The flag is cleared at the start of every call, so it shows only the changes found in
        // this pass.
        sharedObj.setInvalidateSchedina(false);
        for (BetGame gioco: schedinaBets){

            if(gioco == null){
                continue;
            }
            // Bets whose item is no longer in the betslip, or whose outcome is not found, are
            // skipped and left out of the returned list, which can therefore be shorter than the
            // input.
            SchedinaItem schedinaItem = sharedObj.getSchedinaItem(gioco.getProgramCode(),gioco.getEventCode());
            if(schedinaItem == null){
                continue;
            }
            Outcome selectedOutcome = schedinaItem.checkOutocome(gioco.getOutcomeCode(), gioco.getGameCode(),gioco.getSubGameCode());

            if(selectedOutcome != null){

                int oddAggiornata = selectedOutcome.getOutcomeOdds();
                // Any difference in the integer odds, in either direction, invalidates the betslip
                // and marks an odd variation.
                if(oddAggiornata != gioco.getOutcomeOdds()){
                    // la quota e variata
                    sharedObj.setInvalidateSchedina(true);
                    sharedObj.setOddVariation(true);

                    QuotaStatus.ODD_VARIATION status;
                    // When the current odd is lower than the bet's, the status is set to
                    // QUOTA_AUMENTATA, otherwise to QUOTA_DIMINUITA.
                    if(oddAggiornata < gioco.getOutcomeOdds()){
                        status = QuotaStatus.ODD_VARIATION.QUOTA_AUMENTATA;
                    }else{
                        status = QuotaStatus.ODD_VARIATION.QUOTA_DIMINUITA;
                    }
                    // The outcome object receives the bet's previous odds before it is wrapped in
                    // the SchedinaItem sent to updateQuotaSchedinaItemInSystem; the current odd is
                    // kept in QuotaStatus.
                    selectedOutcome.setOutcomeOdds(gioco.getOutcomeOdds());

                    Map<Integer, QuotaStatus> variazioneQuoteMap = schedinaItem.getVariazioneQuoteMap();

                    //nel variazioneQuoteMap passo il gameCode per identificare l'oggetto GameDTO
                    //al quale il cliente ha fatto l'aggiornamento
                    QuotaStatus s = new QuotaStatus(oddAggiornata, status);
                    // The key combines game, outcome and sub-game codes, so each selection within
                    // one event has its own map entry, and a repeated change overwrites that
                    // entry.
                    int key = QuotaStatus.getVariazioneQuoteKey(gioco.getGameCode(), gioco.getOutcomeCode(), gioco.getSubGameCode());
                    variazioneQuoteMap.put(key, s);

                    GamePsqf game = schedinaItem.checkGame(gioco.getGameCode());
                    // la quota variata va aggiornata nella memoria del sistema
                    sharedObj.updateQuotaSchedinaItemInSystem(new SchedinaItem(game, selectedOutcome));
                }

                // Every kept bet is returned as a new object carrying the current odd; for
                // example, a bet at 150 whose outcome now reads 175 comes back with 175 while the
                // input object keeps 150.
                BetGame game = new BetGame();
                try {
                    // A copy failure is swallowed and that bet is silently dropped from the
                    // result.
                    BeanUtils.copyProperties(game, gioco);
                    game.setOutcomeOdds(oddAggiornata);
                    // The sub-game code list is set explicitly after the property copy, so the
                    // copy holds the same list object as the source bet.
                    game.setSubGameCodeList(gioco.getSubGameCodeList());
                    schedinaBetReturned.add(game);
                }catch (Exception e){
                }
            }
        }
        return schedinaBetReturned;
    }

    public static int getTrackbetRefreshDetailDelay() {

        try{
            // A missing base data response throws here; the exception is logged and the fallback
            // below is used.
            int refreshDelay = AppSession.INSTANCE.getBaseDataResponse().getShopTicketRefreshInMs();

            // A configured value of 0 counts as unset.
            if(refreshDelay != 0)
                return refreshDelay;
        } catch (Exception e) {

            Log.e("","",e);
        }

        // The value returned when the delay is unset or cannot be read.
        return 5000;
    }

    public static void manageLoginResponse(final Context context,final ResponseLogin responseLogin, SessionAccountProvider sessionAccountProvider){
        switch (responseLogin.getCode()){
            case Response.CODE_SUCCESS:
                // On success an excluded account stores an empty last session (null token and
                // username), so no session is saved for it.
                if (AuthenticationManager.getInstance().isExcluded()){
                    sessionAccountProvider.setLastSession(null, null);
                } else {
                    sessionAccountProvider.setLastSession(AuthenticationManager.getInstance().getToken(), AuthenticationManager.getInstance().getUsername());
                }
                break;
            case Response.CODE_NOT_AUTHENTICATED:
                // The toast joins the localized failure message and the server's description with
                // a space.
                Toast.makeText(context, context.getString(R.string.login_failed_msg) + " " + responseLogin.getCodeDescription(), Toast.LENGTH_SHORT).show();
                break;
            // This code is ignored without any feedback.
            case -500:
                break;
            case Response.CODE_USER_DATA_MISMATCH:
                Util.showAlertDialog(context, context.getString(R.string.attenzione_label), context.getString(R.string.login_failed_error, responseLogin.getCodeDescription()));
                break;
            case Response.CODE_NO_LIMITE_GIORNALIERO:
            // These three codes share an alert that also carries the server's login error URL; the
            // other unlisted codes get the plain alert, the same as a data mismatch.
            case Response.CODE_PASSWORD_SCADUTA:
            case Response.CODE_ERR_DOMANDA_MANCANTE_RECUPERO_PWD:
                Util.showAlertDialog(context, context.getString(R.string.attenzione_label), context.getString(R.string.login_failed_error, responseLogin.getCodeDescription()), responseLogin.getLoginErrorUrl());
                break;
            default:
                Util.showAlertDialog(context, context.getString(R.string.attenzione_label), context.getString(R.string.login_failed_error, responseLogin.getCodeDescription()));
                break;
        }
    }

    static public void showReservationBarcode(final Context mContext, final String idAams) {

        Context ctx = BosApplicationStartupManager.context;

        int myBrightness;
        try {
            // Reads the system brightness setting as an integer from 0 to 255, through the
            // application context.
            myBrightness = Settings.System.getInt( ctx.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            myBrightness = -1;
        }
        // Read before the dialog raises the brightness, so the dismiss listener can restore it.
        // When the setting cannot be read, the fallback is -1 and nothing is restored.
        final int originalBrightness = myBrightness;


        // mContext is cast to Activity both when the dialog opens and when it is dismissed, so it
        // must be an Activity or a ClassCastException follows.
        DialogManager.showNewBrandCustomDialog(mContext, mContext.getString(R.string.prenotazione_barcode_title_dialog), null, -1, R.layout.shop_barcode_dialog_layout, false, new CustomDialog.CustomDialogListener() {
            @Override
            public void onViewInflated(Dialog dialog, View root) {
                ImageView barcodeImage = root.findViewById(R.id.barcodeImage);
                TextView idAamsView = root.findViewById(R.id.idAamsText);
                Button shareButton = root.findViewById(R.id.shareReservationButton);

                // The barcode's long side is 80% of the screen height and its short side a quarter
                // of that; for example, a height of 2000 px gives 1600 by 400.
                int img_start_dimension = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);

                int width = img_start_dimension/4;
                try {
                   final Bitmap bitmap = Util.encodeAsBitmap(idAams, BarcodeFormat.CODE_39, img_start_dimension, width);
                    // The generated barcode is turned 90 degrees before display, and the view is
                    // sized to 1600 by 400 in the example above to hold the turned image.
                    final Bitmap rotateBitmap = Util.rotateBitmapZoom(bitmap, 90.0f, 1.0f);
                    ViewGroup.LayoutParams params = barcodeImage.getLayoutParams();

                    // Changes the height and width to the specified *pixels*
                    params.height = img_start_dimension;
                    params.width = width;
                    barcodeImage.setImageBitmap(rotateBitmap);
                    idAamsView.setText(idAams);

                    // Brightness is raised only once the barcode has been generated; on
                    // WriterException it stays unchanged, and only the error dialog appears.
                    setFullBrightness((Activity) mContext);

                    shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The share button sends the unrotated bitmap, named after idAams, not
                            // the turned image that is displayed.
                            shareBitmap(mContext, bitmap, idAams);
                        }
                    });
                } catch (WriterException e) {
                    DialogManager.showNewBrandInformationDialog(mContext, mContext.getResources().getString(R.string.attenzione_label),
                            mContext.getString(R.string.trackbet_barcode_generation_error),
                            mContext.getString(R.string.ok_label),
                            -1,
                            mContext.getResources().getColor(R.color.track_bet_error_bkg), null);
                }
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The stored 0 to 255 value is scaled to the window's 0 to 1 range, so 128 becomes
                // about 0.502; the result is a window override and does not change the system
                // setting.
                if (originalBrightness != -1) {
                    setScreenBrightness((Activity) mContext, originalBrightness / 255f);
                }
            }
        });

    }

    /**
     * Renders a view into a standalone bitmap through the drawing cache and puts the view's
     * caching flags back afterwards.
     */
    private static Bitmap getViewBitmap(View v) {
        v.clearFocus();
        v.setPressed(false);

        // The caching flag and background colour are saved first so they can be restored at the
        // end, whatever the view had set.
        final boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);

        final int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);

        // A cache built with a non-zero background colour is dropped, so the new cache is built
        // with the zero colour set above.
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        final Bitmap cacheBitmap = v.getDrawingCache();
        // The cache can be null, for example when the view is too large for it; the method then
        // logs and returns null without restoring the flags.
        if (cacheBitmap == null) {
            Log.e("", "failed getViewBitmap(" + v + ")", new RuntimeException());
            return null;
        }

        // The bitmap is taken from the cache before destroyDrawingCache runs below.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }

    static public void shareBitmap(Context context, Bitmap bitmap, String fileName) {
        try {
            // The file is written to the app's external cache directory as fileName plus ".png",
            // and an existing file with that name is overwritten.
            File file = new File(context.getExternalCacheDir(), fileName + ".png");
            FileOutputStream fOut = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality argument of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } finally {
                // The stream is closed in finally, so the handle is released even when compressing
                // or flushing throws.
                fOut.close();
            }
            file.setReadable(true, false);

            Uri uri = null;
            //FileProvider da Android 7.0 in su, Uri del file per le versioni precedenti
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // This authority must match a FileProvider declared in the app manifest; otherwise
                // getUriForFile throws and the error dialog below is shown.
                uri = FileProvider.getUriForFile(context, "com.melletor.mobile.bos.eurobet.provider", file);
            } else {
                // Below API 24 a plain file Uri is shared, which is why the file was made
                // world-readable above.
                uri = Uri.fromFile(file);
            }

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // A chooser is shown so the user picks the receiving app every time.
            context.startActivity(Intent.createChooser(share, context.getResources().getText(R.string.send_to)));
        } catch (Exception e) {
            Log.e("", "", e);
            // Any failure while writing or sharing ends here and shows the sharing error dialog.
            DialogManager.showNewBrandInformationDialog(context, context.getString(R.string.error_dialog_title), context.getString(R.string.sharing_barcode_error), context.getString(R.string.ok_label), -1, context.getResources().getColor(R.color.green), null);
        }
    }

    /**
     * Check for null or empty string
     */
    public static String validateString(final String value, final String _default) {
        // Only null and "" are replaced; a whitespace-only string such as " " is returned
        // unchanged.
        String retValue = value;
        if (retValue == null || retValue.length() == 0) {
            retValue = _default;
        }
        return retValue;
    }

    public static boolean login(Activity activity, BiometricCallback biometricCallback, LOGIN_MODE fallbackMethod) {
        // The return value is the fingerprint result alone, so it is false even when a fallback
        // login has been started.
        boolean res = BiometricUtils.attemptLoginThroughFingerprint(activity, biometricCallback);
        if (!res) {
            // A fallback runs only when the fingerprint attempt returned false.
            switch(fallbackMethod) {
                case nofallback:
                    break;
                case dialog:
                    loginWithDialog(activity);
                    break;
                case sidebar:
                    loginWithSidebar();
                    break;
            }
        }
        return res;
    }

    public static void loginWithDialog(Activity activity) {
        DefaultLoginDialog.init(activity);
    }

    public static void loginWithSidebar() {
        // The main activity is reached through its static reference; when that reference or its
        // target is null, the call silently does nothing.
        if (MainActivity.instance != null && MainActivity.instance.get() != null) {
            MainActivity.instance.get().showLoginSidebar();
        }
    }

    public static void showPasswordChangedDialog(Context context) {
        // The OK button opens the sidebar login first and then dismisses the dialog.
        DialogManager.showNewBrandCustomDialog(context, context.getString(R.string.password_modificata_label), null, R.color.green, R.layout.password_changed_dialog, false, new CustomDialog.CustomDialogListener() {
            @Override
            public void onViewInflated(final Dialog dialog, View innerRoot) {
                View okButton = innerRoot.findViewById(R.id.password_changed_ok);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BosUtil.loginWithSidebar();
                        dialog.dismiss();
                    }
                });
            }
        }, null, null, false);
    }

    public static Drawable setTintColorStateList(Context context, int drawableResId, int colorResId) {
        Resources res = context.getResources();
        Drawable drawable = res.getDrawable(drawableResId);
        drawable = DrawableCompat.wrap(drawable);
        // mutate() after wrapping gives this drawable its own state, so the tint does not spread
        // to other drawables loaded from the same resource.
        drawable.mutate();
        DrawableCompat.setTintList(drawable, res.getColorStateList(colorResId));
        return drawable;
    }

    public static Drawable setTintColor(Context context,int drawableResId, int colorResId) {
        Resources res = context.getResources();
        Drawable mCarouselPageIndicatorsDrawable = res.getDrawable(drawableResId);
        // Same wrap-and-mutate steps as above, but with a single colour instead of a colour state
        // list.
        mCarouselPageIndicatorsDrawable = DrawableCompat.wrap(mCarouselPageIndicatorsDrawable);
        mCarouselPageIndicatorsDrawable.mutate();
        DrawableCompat.setTint(mCarouselPageIndicatorsDrawable, res.getColor(colorResId));
        return mCarouselPageIndicatorsDrawable;
    }

    public static void setTintColor(Context context,ImageView view,int colorResId) {
        Resources res = context.getResources();
        // Tints the drawable the view already shows and sets the wrapped copy back, because the
        // wrapper is a different object from the original.
        Drawable mCarouselPageIndicatorsDrawable = view.getDrawable();
        mCarouselPageIndicatorsDrawable = DrawableCompat.wrap(mCarouselPageIndicatorsDrawable);
        mCarouselPageIndicatorsDrawable.mutate();
        DrawableCompat.setTint(mCarouselPageIndicatorsDrawable, res.getColor(colorResId));
        view.setImageDrawable(mCarouselPageIndicatorsDrawable);
    }

    static public void checkValidityContextOrReturnToHome(final Context context) {
        //without base data, restart from the home
        if (AppSession.INSTANCE.getBaseDataResponse() == null) {
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK wipes the existing task and starts MainActivity as
            // its only activity; NEW_TASK also lets a non-Activity context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
        }
    }


    public static void setScreenTimeout(Context context, int screen_off_timeout_value) {

        Context ctx = BosApplicationStartupManager.context;

        // The permission is checked with the application context, but the write uses the given
        // context; below API 23 nothing is written. The value is in milliseconds.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(ctx)) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, screen_off_timeout_value);
        }
    }

    static public ResponsePromo promoIdFromVisible(List<Integer> visibleItems){

        if (visibleItems == null)
            return null;

        // A null or empty promo list from the authentication manager gives null, just as a null
        // visibleItems does.
        List<ResponsePromo> promoList =  AuthenticationManager.getInstance().getResponsePromo();

        if(promoList==null || promoList.isEmpty())
            return null;

        ResponsePromo promoResult = null;
        // The loop does not stop at the first match, so the last matching promo in list order
        // wins; for example, with visible ids [3, 7] and promos ordered 7 then 3, promo 3 is
        // returned.
        for(ResponsePromo response:promoList){
            if(visibleItems.contains(response.getPromoId()))
                promoResult=response;
        }

        return promoResult;
    }

    static public boolean isOnline(Context context) {

        ConnectivityManager cm = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network this is null, which is treated as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // A network that is still connecting already counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {

            return true;

        }

        return false;

    }

    public static String checkString(String stringa,String risposta){
        // null and "" both become "", and any other value is returned as it is.
        if (TextUtils.isEmpty(stringa)) {
            stringa = "";
        }
        return stringa;
    }

    public static void savePromoFromSectionList(List<AbstractProgramSection> sectionList) {
        List<League> leagues = new ArrayList<League>();

        // A null section list still leads to a save, of an empty league list.
        if(sectionList != null) {
            for (AbstractProgramSection sectionItem : sectionList) {
                // The leagues of every section are joined in section order, and duplicates are
                // kept.
                leagues.addAll(sectionItem.getLeagueList());
            }
        }

        PalinsestoManager.getInstance().saveLeaguePromos(leagues);
    }

    public static void forceUpdate(FragmentActivity activity) {
        // The analytics event is logged before the download is set up.
        FirebaseAnalytics.getInstance(activity).logEvent("force_update_event", null);

        UpdateBuilder updateBuilder = new UpdateBuilder();
        // The file name includes the update version, so each version is downloaded under its own
        // name; the provider authority matches the one used in shareBitmap.
        updateBuilder.file(AppSession.INSTANCE.getUpdateEndpoint())
                .fileName("bos_update_" + AppSession.INSTANCE.getUpdateVersion())
                .provider("com.melletor.mobile.bos.eurobet.provider");

        // The updater from the factory is cast to DownloadSyncUpdateManager, and init must be
        // called before it is added to the activity.
        DownloadSyncUpdateManager downloaderFragment = (DownloadSyncUpdateManager) UpdaterFactory.createUpdater(1);
        downloaderFragment.init(updateBuilder);

        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(downloaderFragment, "downloaderFragment");
        // The fragment is added without a view under a fixed tag; commit() throws when the
        // activity's state has already been saved.
        fragmentTransaction.commit();
    }


    public static void vibrate() {
        Context ctx = BosApplicationStartupManager.context;
        // Vibration is enabled by default and stays on unless the user has switched the preference
        // off.
        boolean enableVibration = PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(ctx.getString(R.string.pref_key_enable_vibrazione), true);
        if (enableVibration) {
            Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 400 milliseconds.
            vibrator.vibrate(400);
        }
    }

    public static Bitmap applyBlur(Context context, Bitmap bitmapOriginal, float radius) {
        if (bitmapOriginal != null) {
            // The blur is written into a mutable ARGB_8888 copy, so the caller's bitmap is never
            // changed.
            Bitmap bmpBlurred = Bitmap.createBitmap(bitmapOriginal.copy(Bitmap.Config.ARGB_8888, true));
            RenderScript rs = RenderScript.create(context);
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, bitmapOriginal);
            Allocation tmpOut = Allocation.createFromBitmap(rs, bmpBlurred);
            // ScriptIntrinsicBlur accepts a radius greater than 0 and up to 25; values outside
            // that range throw.
            theIntrinsic.setRadius(radius);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            // forEach writes into the output allocation, and copyTo moves the result into the
            // copy's pixels.
            tmpOut.copyTo(bmpBlurred);
            return bmpBlurred;
        } else {
            return null;
        }
    }

    public static boolean checkLoginResponseCorrectness(String last_login_username, String login_username) {
        // last_login_username must not be null or equals throws; a null login_username simply
        // gives false.
        if (last_login_username.equals(login_username)){
            return true;
        } else
            return false;
    }

    public static ResponseNewTokenV4 getWrongUserLoginErrorResponse(){
        ResponseFactory<ResponseNewTokenV4> factory = new ResponseFactory<ResponseNewTokenV4>();
        // Builds the standard user-mismatch response for the token call through ResponseFactory.
        return factory.getResponseUserMismatch(ResponseNewTokenV4.class);
    }


    public static String createPromoUrl(String url, PROMO_APP_SECTION promo_app_section){
        String promoUrl = null;
        if (url != null){
            // "small" is the default, so PROMO_HOME_PRIMO_PIANO and any unlisted section leave the
            // URL unchanged.
            String token = "small";
            switch (promo_app_section){
                case HOME:
                    token = "carousel-app";
                    break;
                case PROMO_HOME_ALTRO:
                    token = "square-app";
                    break;
                case PROMO_DETAIL:
                    token = "large";
                    break;
                default:
                    break;
            }
            // Every "/small/" segment is replaced; for example, ".../img/small/a.png" with HOME
            // becomes ".../img/carousel-app/a.png". A null url gives null, and a null section
            // throws in the switch.
            promoUrl = url.replace("/small/", "/"+token+"/");
        }
        return promoUrl;
    }

    /**
     * Selects which image size segment createPromoUrl puts into a promo URL.
     */
    public enum PROMO_APP_SECTION {
        HOME,
        PROMO_HOME_PRIMO_PIANO,
        PROMO_HOME_ALTRO,
        PROMO_DETAIL
    }

    public enum PROMOTYPE {
        league,
        event
    }

    /**
     * Restituisce la locale dell'app
     */
    public static String getAppLocale() {
        // Always returns the same fixed locale, whatever the device settings are.
        return "it_IT";
    }

    public static Bundle generateRecoveryInputData () {

        // The Bundle holds only strings: base URLs from Configuration, fixed header values, the
        // captcha key, the app locale and a country name.
        Bundle inputData = new Bundle();
        inputData.putString("REC_PASS_VERIFY_USER_BASE_URL",Configuration.rp_verify_data_base_url);
        inputData.putString("REC_PASS_PROCESS_BASE_URL",Configuration.rp_data_base_url);
        inputData.putString("CHANGE_PASSWORD_BASE_URL",Configuration.main_website_url);
        inputData.putString("X-EB-MarketId", "5");
        inputData.putString("X-EB-PlatformId", "10");
        inputData.putString("X-EB-ProductId", "1");
        inputData.putString("captchaToken", Configuration.recaptcha_key);

        //recupero la stringa per la lingua
        String locale = BosUtil.getAppLocale();
        inputData.putString("X-EB-Accept-Language", locale);
        inputData.putString("country", RecoveryDataConfiguration.COUNTRY.IT.name());

        return inputData;
    }

    public static int getDrawableTicketBetStatus(final int StatusId){

        int drawable = 0;

        // Statuses 1 to 4 each map to their own icon; any other value, 0 included, gets the
        // transparent drawable, so callers always receive a valid resource id.
        switch (StatusId) {
            case 1:
                drawable = R.drawable.a_icona_giocata_aperta_new;
                break;

            case 2:
                drawable = R.drawable.a_icona_giocata_vincente_new;
                break;

            case 3:
                drawable = R.drawable.a_icona_giocata_perdente_new;
                break;

            case 4:
                drawable = R.drawable.a_icona_giocata_annullata_new;
                break;

            default:
                //Transparent
                drawable = R.drawable.transparent_background;
                break;
        }

        return drawable;
    }


    static public void setupTicketStateView(TextView stateView,Ticket t, boolean isWinView){

        Context context = BosApplicationStartupManager.context;
        int color = context.getResources().getColor(R.color.green);
        String text = "-";
        // Status 1 hides the view and no branch makes it visible again; statuses 3 and 4 are shown
        // in red, and 2 or any other value in green with "-" as the text for unknown statuses.
        if (t.getStatusId() == 1) {
            text = BosApplicationStartupManager.context.getString(R.string.ticket_open_status);
            stateView.setVisibility(View.GONE);
        } else if (t.getStatusId() == 3) {
            text = context.getString(R.string.ticket_lost_status);
            color = context.getResources().getColor(R.color.red);
        } else if (t.getStatusId() == 4) {
            text = context.getString(R.string.ticket_aborted_status);
            color = context.getResources().getColor(R.color.red);
        } else if (t.getStatusId() == 2) {
            text = context.getString(R.string.ticket_win_status);
        }
        // The text is upper-cased with the device's default locale.
        stateView.setText(text.toUpperCase());
        stateView.setTextColor(color);
    }
}
