/*
 * Shows a bottom-sheet dialog for one live selection where the user can enter a stake, add the
 * selection to the shared betslip, or bet at once. If the user is not logged in, login happens
 * first, through biometrics or an inline username/password form sent with a reCAPTCHA token. A
 * LIVE_STATE field drives refreshLivePanel and adjustViewState, which redraw texts, buttons and
 * the lock state for each phase. Login results, live quote updates and bet results all come back
 * through propertyChange and move the dialog between states. The SchedinaSupportBean singleton
 * holds the stake and the betslip shared with the rest of the app, so outcomes here fill or empty
 * it.
 */
package com.melletor.mobile.bos.eurobet.util.quickbet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.crashlytics.android.Crashlytics;
import com.mibetia.android.sport.core.betslip.dto.QuotaStatus;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.dialog.DialogManager;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mobile.gvc.android.resources.extensions.ContextKt;
import com.mobile.gvc.android.resources.extensions.ViewExtKt;
import com.melletor.mgp.account.response.ResponseLogin;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.bet.Bet;
import com.melletor.mgp.bpt.dto.bet.BetGame;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;
import com.melletor.mgp.bpt.dto.live.adapter.response.ResponseGamesByEventLive;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.BetAsyncTask;
import com.melletor.mobile.bos.eurobet.async.LoginAsyncTask;
import com.melletor.mobile.bos.eurobet.betslip.InserimentoPuntataOnkeyListener;
import com.melletor.mobile.bos.eurobet.betslip.dialog.GiocataEsitoDialog;
import com.melletor.mobile.bos.eurobet.betslip.fragment.PlacedBetSharingDialog;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.util.TextViewExtentionKt;
import com.melletor.mobile.bos.eurobet.databinding.LiveDialogBinding;
import com.melletor.mobile.bos.eurobet.live.PuntataChangeListener;
import com.melletor.mobile.bos.eurobet.live.metric.RapidBetGame;
import com.melletor.mobile.bos.eurobet.live.metric.RapidBetResponse;
import com.melletor.mobile.bos.eurobet.live.metric.ResponseGamesAndGroupsByEventLiveWrapper;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosBetslipLimitConfig;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.FastbetUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.datastorage.BosDatabase;
import com.melletor.mobile.bos.eurobet.util.datastorage.LoginData;
import com.melletor.mobile.bos.eurobet.util.fingerprint.callback.BoSBiometricCallback;
import com.melletor.mobile.bos.eurobet.util.fingerprint.secret.AccountCredentials;
import com.melletor.mobile.bos.eurobet.util.fingerprint.secret.AccountProvider;
import com.melletor.mobile.bos.eurobet.util.moh.MohSharedPrefs;
import com.melletor.mobile.bos.eurobet.util.recaptcha.RecaptchaController;
import com.melletor.mobile.bos.eurobet.util.recaptcha.RecaptchaListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class LiveDialog extends Hilt_LiveDialog implements PropertyChangeListener, PuntataChangeListener {

    /**
     * Delay handed to delayOnLifecycle in showError before the error text is hidden again.
     */
    private static final int ANIMATION_DURATION = 3000;
    /**
     * Shared singleton holding the stake in cents and the betslip items; bet() builds the outgoing
     * Bet from it, and several paths empty it.
     */
    private final SchedinaSupportBean supportBean;
    /**
     * The selection this dialog is about; live updates and server proposals write new odds and the
     * quota variation map straight into it.
     */
    private final SchedinaItem schedinaItem;
    private LiveDialogBinding binding;
    private GamePsqf game;
    private AppCompatActivity mContext;
    /**
     * Bottom-sheet behaviour of liveDialogContent; lockLivePanel and unlockLivePanel switch its
     * hiding and dragging.
     */
    private BottomSheetBehavior behavior;
    private OutcomeContainerView.OutcomeSelectionListener outcomeSelectionListener;
    /**
     * Code of the latest bet response, overwritten on each one; isStakeProposal and isOddProposal
     * read it while PROPOSTA is drawn.
     */
    private int betResponseCode = -100;
    /**
     * Null until outcomePosition is called; refreshExternalOutcomeStatus adds the position to its
     * broadcast only when it is set.
     */
    private Integer outcomePosition;
    /**
     * Guards against a second bet while one is pending and makes updateQuote ignore live odds.
     * bet() sets it after launching the task. Proposal, changed-odds, incompatible-event and
     * not-authenticated results clear it at once, and the repeated-bet and default results clear
     * it when their result dialog closes.
     */
    private boolean betAttempt;
    /**
     * Together with FastbetUtil.isFastbetEnabled, makes populateView bet or ask for login right
     * away and marks the Bet as a fast bet.
     */
    private boolean fastbetMode;
    /**
     * Only selects which analytics names are sent.
     */
    private boolean isFromRapid;
    /**
     * goToState records the old value in previousState only on a real change, so
     * returnToPreviousState can undo one step after a failed login.
     */
    private LIVE_STATE dialogState = LIVE_STATE.DEAFAULT;
    private LIVE_STATE previousState = LIVE_STATE.DEAFAULT;
    private RecaptchaController recaptchaController;
    /**
     * Alarm id received with a proposal; bet() copies it into the next Bet. It is cleared on the
     * changed-odds, incompatible-event and default results.
     */
    private String currentAlarmId;
    /**
     * True from the first touch on the stake field until onImportoPuntataChanged; while true,
     * refreshLivePanel keeps both bet buttons disabled.
     */
    private boolean isInEditMode;

    /**
     * The context must be an AppCompatActivity, or the cast fails. The dialog shows itself here,
     * and a failure in show is logged and releases the reCAPTCHA controller, so init can return an
     * instance that is not displayed.
     */
    private LiveDialog(Context context, GamePsqf game, SchedinaItem schedinaItem, boolean isFromRapid, boolean fastbetMode) {
        this.fastbetMode = fastbetMode;
        this.game = game;
        this.schedinaItem = schedinaItem;
        this.mContext = (AppCompatActivity) context;
        this.isFromRapid = isFromRapid;

        supportBean = SchedinaSupportBean.getInstance();
        // Seeds the shared bean with the stored default stake before populateView reads
        // getPuntataCent.
        supportBean.setStakeDefault(Util.getStakeDefault(mContext));
        supportBean.updateBonusInfo();
        supportBean.renewPreferencesValue(Util.getStakeDefault(mContext));

        // Asks for a balance refresh ahead of bet(), which compares the stake with
        // getBalanceValue.
        BosUtil.refreshBalance(false, null);
        // The controller lives as long as the dialog: it is destroyed in onDismiss, or at once if
        // show throws below.
        recaptchaController = new RecaptchaController();
        recaptchaController.init(mContext);
        try {
            // Showing from the constructor only queues the dialog; onCreate, onCreateView and
            // onViewCreated run later, when the fragment manager attaches it.
            show(mContext.getSupportFragmentManager(), "live-dialog");
        } catch (Exception e) {
            Crashlytics.logException(e);
            recaptchaController.destroy(mContext);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.fastbet_dialog_style);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LiveDialogBinding.inflate(inflater);
        // Peek height 0 with STATE_EXPANDED opens the sheet fully, with no half-open step.
        behavior = BottomSheetBehavior.from(binding.liveDialogContent);
        behavior.setPeekHeight(0);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners and the remembered username must be in place first, because populateView can
        // move straight into login or bet().
        initViewComponents();
        populateView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view; executeLogin checks binding for null before touching views.
        binding = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature is requested before any content is set, since a window accepts
        // feature requests only up to that point.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Releases every registration this dialog made: the manager's reference, the static login
        // listener and the reCAPTCHA controller. mContext becomes null, and executeLogin uses that
        // null to skip work once the dialog is closed.
        LiveDialogManager.getDialogManager().resetDialogReference();
        LoginAsyncTask.removePropertyChangeListener(this);
        recaptchaController.destroy(mContext);
        mContext = null;
        super.onDismiss(dialogInterface);
    }

    /**
     * The instance has already asked to show itself when returned, so callers attach the outcome
     * listener and position afterwards.
     */
    public static LiveDialog init(Context context, GamePsqf game, SchedinaItem schedinaItem, boolean fromRapid, boolean fastbetMode) {
        return new LiveDialog(context, game, schedinaItem, fromRapid, fastbetMode);
    }

    public void setOutcomeSelectionListener(OutcomeContainerView.OutcomeSelectionListener outcomeSelectionListener) {
        this.outcomeSelectionListener = outcomeSelectionListener;
    }

    public void outcomePosition(int outcomePosition) {
        this.outcomePosition = outcomePosition;
    }

    private void goToState(LIVE_STATE state) {
        // Re-entering the same state keeps previousState. Example: DEAFAULT to LOGIN stores
        // DEAFAULT, and a second LOGIN call still leaves DEAFAULT to return to.
        if (dialogState != state) {
            previousState = dialogState;
            dialogState = state;
        }
        // The panel is redrawn even without a state change, which lets quote updates refresh the
        // odds shown in OOD_CHANGED.
        refreshLivePanel();
    }

    private void returnToPreviousState() {
        // previousState is left as it is, so two calls in a row land on the same state.
        dialogState = previousState;
        refreshLivePanel();
    }

    private void showLogin() {
        // When BosUtil.login returns false, the inline username/password fields are shown instead.
        // On biometric success, the stored credentials go through the reCAPTCHA login with
        // fromTouchID true.
        if (!BosUtil.login(MainActivity.instance.get(), new BoSBiometricCallback() {
            @Override
            public void onAuthenticationSuccessful() {
                AccountCredentials credentials = AccountProvider.getInstance(getContext()).getAccountCredentials();
                if (credentials != null)
                    initLoginRecaptchaProcess(credentials.getUsername(), credentials.getPassword(), true);
            }
        }, BosUtil.LOGIN_MODE.nofallback)) {
            showOrUnlockLoginPanel();
        }
    }

    private void showOrUnlockLoginPanel() {
        // Only changes visibility; the text entered earlier stays in the fields.
        binding.liveUsernameEdittext.setVisibility(VISIBLE);
        binding.livePasswordEdittext.setVisibility(VISIBLE);
        binding.liveRicordaUsername.setVisibility(VISIBLE);
    }

    private void closeLoginPanel() {
        binding.liveUsernameEdittext.setVisibility(GONE);
        binding.livePasswordEdittext.setVisibility(GONE);
        binding.liveRicordaUsername.setVisibility(GONE);
    }

    private void populateView() {
        binding.dialogEventoName.setText(BosUtil.checkString(game.getEvent().getEventDescription(), "-"));
        binding.gameDescription.setText(getString(R.string.live_dialog_game_description, Util.createDescriptionBetCMSCompliant(this.game, game.getSubGame()), BosUtil.checkString(schedinaItem.getOutcome().getOutcomeDescription(), "-")));
        // The live marker and its label are shown only when the selection's event is an EventLive.
        if (schedinaItem.getGame().getEvent() instanceof EventLive) {
            binding.liveIndicator.setVisibility(VISIBLE);
            binding.liveTxtIndicator.setVisibility(VISIBLE);
        } else {
            binding.liveIndicator.setVisibility(GONE);
            binding.liveTxtIndicator.setVisibility(GONE);
        }

        int imCent = supportBean.getPuntataCent();

        if (fastbetMode && FastbetUtil.isFastbetEnabled() && FastbetUtil.getFastbetAmount() != -1) { //FastbetUtil.getFastbetAmount() = importo personalizzato
            imCent = FastbetUtil.getFastbetAmount();
            // Writing the fastbet amount back to the bean makes the Bet built in bet() use it, not
            // only the text field.
            supportBean.setPuntataCent(imCent);
        }
        binding.dialogPuntataEdittext.setText(Util.formattaLongConVirgola(imCent));
        // Draws the base panel and, through refreshLivePanel, the potential win for the stake just
        // written.
        goToState(LIVE_STATE.DEAFAULT);

        // In fastbet mode the bet is sent without waiting for a tap, or the login starts first
        // when the user is not authenticated.
        if (fastbetMode && FastbetUtil.isFastbetEnabled()) {
            if (!AuthenticationManager.getInstance().isAuthenticated()) {
                showLogin();
            } else {
                bet();
            }
        }

    }

    private void initViewComponents() {
        // Each new view starts with no bet pending, so a recreated view is not blocked by an
        // earlier attempt.
        betAttempt = false;
        binding.dialogRifiutaButton.setOnClickListener(clickListener);
        binding.dialogGiocaSubitoButton.setOnClickListener(clickListener);
        binding.dialogMettiInSchedinaButton.setOnClickListener(clickListener);

        // Both the keyboard-hide event and the key listener get this dialog as
        // PuntataChangeListener, so ending stake entry either way reaches onImportoPuntataChanged.
        binding.dialogPuntataEdittext.addOnHideKeyboardEvent(this);
        binding.dialogPuntataEdittext.setOnKeyListener(new InserimentoPuntataOnkeyListener(this));
        preparePuntataChangeListener();

        // With remember-me stored, the checkbox is ticked and the username filled for the inline
        // login form.
        LoginData loginData = BosDatabase.getInstance().getUserLoginData();
        if (loginData.getRememberMe()) {
            binding.liveRicordaUsername.setChecked(true);
            binding.liveUsernameEdittext.setText(loginData.getUsername());
        }

    }

    private void preparePuntataChangeListener() {
        binding.dialogPuntataEdittext.setOnTouchListener((v, event) -> {
            // Only the first ACTION_DOWN of an edit clears the stake and hides the login form;
            // later taps while editing leave the typed text alone.
            if (event.getAction() == MotionEvent.ACTION_DOWN && !isInEditMode) {
                binding.dialogPuntataEdittext.setCursorVisible(true);
                isInEditMode = true;
                clearImporto();
                closeLoginPanel();
            }
            // Returning false leaves the event unconsumed, so the field still takes focus and
            // places the cursor.
            return false;
        });
    }

    private void refreshLivePanel() {
        // The state views are drawn first, then the potential win is computed over them.
        try {
            adjustViewState();
            if (isInEditMode) {
                binding.dialogMettiInSchedinaButton.setEnabled(false);
                binding.dialogGiocaSubitoButton.setEnabled(false);
                // With the outcome unavailable, editing is ended at once; onImportoPuntataChanged
                // clears isInEditMode and calls back here through refreshStake, and the second
                // pass does nothing further.
                if (!isOutcomeAvailable()) {
                    onImportoPuntataChanged();
                }
            } else if (isOutcomeAvailable()) {
                String editTextField = binding.dialogPuntataEdittext.getText().toString();
                // The field uses a comma as decimal separator, so it is switched to a dot before
                // parsing: "2,50" becomes 2.5.
                double importo = Double.parseDouble(editTextField.replace(",", ".").trim());
                // Odds are in cents. Example: quota 250 and stake 2.5 give 2.50 × 2.5 = 6.25.
                double vincita = (Long.valueOf(schedinaItem.getQuotaCent()).doubleValue() / 100d) * importo;
                String message = mContext.getString(R.string.live_dialog_vincita, Util.formattaDoubleConVirgola(vincita));
                binding.dialogVincitaText.setText(message);
                // Above the multiple-bet maximum win, an error is shown and both bet buttons are
                // disabled for this stake.
                if (vincita > BosBetslipLimitConfig.MULTIPLA_MAX_WIN_AMOUNT_EURO) {
                    String errorMessage = mContext.getString(R.string.live_dialog_max_vincita_error, BosBetslipLimitConfig.MULTIPLA_MAX_WIN_AMOUNT_EURO + "");
                    showError(errorMessage);
                    binding.dialogMettiInSchedinaButton.setEnabled(false);
                    binding.dialogGiocaSubitoButton.setEnabled(false);
                }
            }
        } catch (Exception e) {
            if (binding.dialogVincitaText != null &&
                    binding.dialogMettiInSchedinaButton != null &&
                    binding.dialogGiocaSubitoButton != null &&
                    mContext != null) {
                String message = mContext.getString(R.string.live_dialog_vincita, Util.formattaDoubleConVirgola(0d));
                binding.dialogVincitaText.setText(message);
                binding.dialogMettiInSchedinaButton.setEnabled(false);
                binding.dialogGiocaSubitoButton.setEnabled(false);
            }
        }
    }

    private boolean isOutcomeAvailable() {
        // essendo le quote in CENT la quota minima è 1.00 e corrisponde a 100
        return schedinaItem.getQuotaCent() > 100;
    }

    private void adjustViewState() {

        switch (dialogState) {
            // Base state: unlocked panel, no login form or alert, current odds, and no new-odd or
            // stake-change marks. The play label depends on whether the user is authenticated.
            // cancel gets false here, where OOD_CHANGED and PROPOSTA pass true.
            case DEAFAULT:
                unlockLivePanel();
                closeLoginPanel();
                closeAlertInfo();
                if (AuthenticationManager.getInstance().isAuthenticated()) {
                    binding.playMainText.setText(R.string.betslip_play_label);
                } else {
                    binding.playMainText.setText(R.string.betslip_login_and_play_label);
                }
                binding.dialogRifiutaButton.setVisibility(GONE);
                binding.dialogMettiInSchedinaButton.setVisibility(VISIBLE);
                binding.betProgress.setVisibility(GONE);
                binding.dialogMettiInSchedinaButton.setEnabled(true);
                binding.dialogGiocaSubitoButton.setEnabled(true);
                binding.dialogGiocaSubitoButton.setClickable(true);
                binding.dialogPuntataEdittext.setEnabled(true);
                binding.dialogImportoVariazione.setVisibility(GONE);
                binding.newOdd.setVisibility(GONE);
                binding.dialogQuotaText.setText(Util.formattaLongConVirgola(schedinaItem.getQuotaCent()));
                TextViewExtentionKt.cancel(binding.dialogQuotaText, false);
                break;
            // Odds moved: the old odd comes from getQuotaStatus and the new one goes to newOdd. If
            // the outcome became unavailable, stake entry and add-to-betslip are disabled but play
            // stays enabled, and onClick then just dismisses.
            case OOD_CHANGED:
                unlockLivePanel();
                binding.dialogRifiutaButton.setVisibility(GONE);
                binding.dialogMettiInSchedinaButton.setVisibility(VISIBLE);
                binding.betProgress.setVisibility(GONE);
                binding.dialogImportoVariazione.setVisibility(GONE);
                TextViewExtentionKt.cancel(binding.dialogQuotaText, true);
                showAlertInfo(R.string.betslip_odd_variation_info);
                binding.dialogGiocaSubitoButton.setEnabled(true);
                binding.dialogGiocaSubitoButton.setClickable(true);
                if (isOutcomeAvailable()) {
                    TextViewExtentionKt.cancel(binding.gameDescription, false);
                    binding.playMainText.setText(R.string.betslip_accept_and_play_label);
                    binding.dialogMettiInSchedinaButton.setEnabled(true);
                    binding.dialogPuntataEdittext.setEnabled(true);
                    binding.newOdd.setText(Util.formattaLongConVirgola(schedinaItem.getQuotaCent()));
                    binding.newOdd.setVisibility(VISIBLE);
                    binding.dialogVincitaText.setVisibility(VISIBLE);
                    syncNewOddTextColor();
                } else {
                    TextViewExtentionKt.cancel(binding.gameDescription, true);
                    binding.playMainText.setText(R.string.betslip_accept_variation);
                    binding.dialogMettiInSchedinaButton.setEnabled(false);
                    binding.dialogPuntataEdittext.setEnabled(false);
                    binding.newOdd.setText("");
                    binding.newOdd.setVisibility(GONE);
                    binding.dialogVincitaText.setVisibility(GONE);
                }
                QuotaStatus quotaStatus = getQuotaStatus();
                // An old odd of 100 or less, or no recorded status, is shown as "-".
                if (quotaStatus != null && quotaStatus.getOldOdd() > 100) {
                    binding.dialogQuotaText.setText(Util.formattaLongConVirgola(quotaStatus.getOldOdd()));
                } else {
                    binding.dialogQuotaText.setText("-");
                }
                break;
            // While the bet task runs, the panel is locked and the stake cannot be changed. The
            // play button stays enabled but stops taking clicks.
            case BETTING:
                binding.dialogMettiInSchedinaButton.setEnabled(false);
                binding.playMainText.setText(R.string.quickbet_betting_in_progress_label);
                binding.betProgress.setVisibility(VISIBLE);
                binding.dialogRifiutaButton.setEnabled(false);
                binding.dialogPuntataEdittext.setEnabled(false);
                binding.dialogGiocaSubitoButton.setClickable(false);
                binding.dialogImportoVariazione.setVisibility(GONE);
                closeAlertInfo();
                lockLivePanel();
                closeLoginPanel();
                break;
            // Server proposal: the reject button replaces add-to-betslip, and the stake field
            // shows the bean's stake, which may have been replaced by setPropostaNewStake, and
            // cannot be edited. A new odd is shown only for odd proposals.
            case PROPOSTA:
                showAlertInfo(R.string.dialog_proposta_di_gioco);
                unlockLivePanel();
                closeLoginPanel();
                binding.playMainText.setText(R.string.betslip_accept_and_play_label);
                binding.betProgress.setVisibility(GONE);
                binding.dialogRifiutaButton.setVisibility(VISIBLE);
                binding.dialogRifiutaButton.setEnabled(true);
                binding.dialogGiocaSubitoButton.setEnabled(true);
                binding.dialogGiocaSubitoButton.setClickable(true);
                binding.dialogMettiInSchedinaButton.setVisibility(GONE);
                binding.dialogPuntataEdittext.setText(Util.formattaLongConVirgola(this.supportBean.getPuntataCent()));
                binding.dialogPuntataEdittext.setEnabled(false);
                if (isOddProposal()) {
                    TextViewExtentionKt.cancel(binding.dialogQuotaText, true);
                    binding.newOdd.setText(Util.formattaLongConVirgola(schedinaItem.getQuotaCent()));
                    binding.newOdd.setVisibility(VISIBLE);
                    syncNewOddTextColor();
                }
                break;
            case LOGIN:
                // Only locks the panel; every other view keeps what the previous state drew.
                lockLivePanel();
                break;
        }
    }

    private void syncNewOddTextColor() {
        QuotaStatus status = getQuotaStatus();
        if (status != null) {
            // Accent colour for a raised odd and alert colour for any other variation.
            if (status.getOddVariation() == QuotaStatus.ODD_VARIATION.QUOTA_AUMENTATA) {
                binding.newOdd.setTextColor(ContextKt.getColorFromAttr(mContext, R.attr.quickbetColorAccent, new TypedValue(), true));
            } else {
                binding.newOdd.setTextColor(ContextKt.getColorFromAttr(mContext, R.attr.quickbetColorAlert, new TypedValue(), true));
            }
        }
    }

    private QuotaStatus getQuotaStatus() {
        try {
            // The writers in this class clear the map before adding one entry, so the first key
            // leads to that entry. A failure such as a null map falls through to null.
            HashMap<Integer, QuotaStatus> variazioneQuoteMap = schedinaItem.getVariazioneQuoteMap();
            if (variazioneQuoteMap.size() != 0) {
                return variazioneQuoteMap.get(variazioneQuoteMap.keySet().toArray()[0]);
            }
        } catch (Exception e) {
        }
        return null;
    }

    private boolean isStakeProposal() {
        // True for the two stake-only proposal codes and the combined stake-and-odds code.
        return betResponseCode == Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_1 ||
                betResponseCode == Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_2 ||
                betResponseCode == Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE;
    }

    private boolean isOddProposal() {
        // True for the combined code and the odds-only proposal code.
        return betResponseCode == Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE ||
                betResponseCode == Response.CODE_PROPOSTA_DI_GIOCO_CON_QUOTE_MODIFICATE;
    }

    private void lockLivePanel() {
        // Not cancelable blocks back and outside-touch dismissal, and the behaviour flags block
        // swiping the sheet away.
        setCancelable(false);
        behavior.setHideable(false);
        behavior.setDraggable(false);
    }

    private void unlockLivePanel() {
        setCancelable(true);
        behavior.setHideable(true);
        behavior.setDraggable(true);
    }

    private void showError(String message) {
        binding.errorTxt.setText(message);
        binding.errorTxt.setVisibility(VISIBLE);
        // The hide is tied to the view's lifecycle, so it is not run after the view is gone.
        ViewExtKt.delayOnLifecycle(binding.errorTxt, ANIMATION_DURATION, Dispatchers.getMain(), () -> {
            binding.errorTxt.setVisibility(GONE);
            return null;
        });
    }

    private void bet() {
        AuthenticationManager authMgr = AuthenticationManager.getInstance();
        // An excluded account gets its exclusion message and no bet is built.
        if (authMgr.isExcluded()) {
            DialogManager.showNewBrandInformationDialog(requireContext(), getResources().getString(R.string.attenzione_label), authMgr.getEasyExclusion().getBetMessage(), getResources().getString(R.string.OK), -1, ContextCompat.getColor(requireContext(), R.color.green), null, false, null);
            return;
        }
        // A pending attempt makes this call do nothing, so repeated taps or login callbacks send
        // one bet.
        if (betAttempt) return;
        BetAsyncTask betAsyncTask = new BetAsyncTask(mContext);
        betAsyncTask.addPropertyChangeListener(this);
        betAsyncTask.disableProgress();
        // The selection is put into the shared betslip and the win calculated before the current
        // Bet is read from the bean.
        supportBean.addSchedinaItem(schedinaItem);
        supportBean.calcolaVincita();

        Bet bet = supportBean.getCurrentBet();
        bet.setFastBetEnabled(fastbetMode && FastbetUtil.isFastbetEnabled());
        // A resubmission after a proposal carries the id received with it.
        if (currentAlarmId != null) {
            bet.setAlarmId(currentAlarmId);
        }
        // Stake above balance: the error is logged, the betslip emptied, a balance-error result
        // shown and the panel reset. The task created above is never run, and betAttempt stays
        // false.
        if (bet.getStake() > AuthenticationManager.getInstance().getBalanceValue()) {
            if (FastbetUtil.isFastbetEnabled()) {
                Adobe.getInstance().betError(Adobe.getBetType(SchedinaSupportBean.EVENTS_LIVE), Adobe.BetCategory.FAST.name(), bet.getStake(), -1, true);
            } else {
                Adobe.getInstance().betError(Adobe.getBetType(supportBean.verifyEventType()), Adobe.BetCategory.RAPIDA.name(), bet.getStake(), -1, true);
            }
            SchedinaSupportBean.getInstance().removeAllSchedinaItem();
            ResponseBet responseBet = BosUtil.createBalanceErrorResponse();
            new GiocataEsitoDialog.Builder(getContext(), responseBet).show();
            goToState(LIVE_STATE.DEAFAULT);
        } else {
            if (FastbetUtil.isFastbetEnabled()) {
                Adobe.getInstance().betValidation(Adobe.getBetType(SchedinaSupportBean.EVENTS_LIVE), Adobe.BetCategory.FAST.name(), bet.getStake());
            } else {
                Adobe.getInstance().betValidation(Adobe.getBetType(supportBean.verifyEventType()), Adobe.BetCategory.RAPIDA.name(), bet.getStake());
            }
            // BETTING is drawn before the task starts, and betAttempt is set right after.
            goToState(LIVE_STATE.BETTING);
            Util.executeTask(betAsyncTask, bet);
            betAttempt = true;
        }
    }


    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // The property name decides the branch: a login result, a live quote update, or otherwise
        // a bet result.
        String propName = evt.getPropertyName();
        if (propName.equals("responselogin")) {
            // The registration is static, so it is removed first; each login started here is
            // handled once.
            LoginAsyncTask.removePropertyChangeListener(this);
			// No view work once the fragment is destroyed.
			if(getLifecycle().getCurrentState().compareTo(Lifecycle.State.DESTROYED) != 0){
				ResponseLogin loginBean = (ResponseLogin) evt.getNewValue();
				binding.betProgress.setVisibility(GONE);
				// After a successful login, the remember-me choice is saved or the stored login
				// reset, the analytics state is sent and the one-time MOH message shown. bet()
				// then continues the bet that asked for the login.
				if (loginBean.getCode() == Response.CODE_SUCCESS) {
					closeLoginPanel();
					BosDatabase bosDatabase = BosDatabase.getInstance();
					LoginData data = bosDatabase.getUserLoginData();
					if (binding.liveRicordaUsername.isChecked()) {
						data.setRememberMe(1);
						data.setUsername(binding.liveUsernameEdittext.getText().toString());
						bosDatabase.updateLogin(data);
					} else {
						bosDatabase.resetLoginData();
					}
					if (isFromRapid) {
						Adobe.getInstance().trackState("statusLoginPopOverSendBetChrono", null);
					} else {
						Adobe.getInstance().trackState("statusLoginPopOverSendBetLive", null);
					}
					if (MohSharedPrefs.Companion.needShowMohLoginMessage()) {
						MohSharedPrefs.Companion.setMohLoginMessageShowed();
						DialogManager.showNewBrandInformationDialog(requireContext(), getResources().getString(R.string.attenzione_label),
								loginBean.getEasyExclusion().getLoginMessage(), getResources().getString(R.string.OK), -1, ContextCompat.getColor(requireContext(), R.color.green), null, false, null);
					}
					bet();
				} else {
					// Failed login: back to the state before LOGIN, with the form shown again and
					// the server's description as the error.
					returnToPreviousState();
					showOrUnlockLoginPanel();
					showError(loginBean.getCodeDescription());
				}
			}
        } else if (propName.equals("scheduledResponseGamesByEventLIVE")) {
            // Quote updates are ignored during a proposal or login and while hidden, so the odds
            // on screen are not replaced in those phases.
            if (dialogState == LIVE_STATE.PROPOSTA || dialogState == LIVE_STATE.LOGIN || !isVisible()) {
                return;
            }
            ResponseGamesByEventLive mResponse = (ResponseGamesByEventLive) evt.getNewValue();

            if (mResponse.getCode() == Response.CODE_SUCCESS) {
                RapidBetResponse rapidBetResponse = null;
                // Only the wrapper type carries rapid-bet groups, which updateQuote searches when
                // the main list has no match.
                if (mResponse instanceof ResponseGamesAndGroupsByEventLiveWrapper) {
                    ResponseGamesAndGroupsByEventLiveWrapper wrapper = (ResponseGamesAndGroupsByEventLiveWrapper) mResponse;
                    rapidBetResponse = wrapper.getRapidBetResponse();
                }
                List<Game> gameList = mResponse.getGameList();
                // Each game gets the response's event, because getSubGame matches on event codes
                // and returns null for a game without one.
                for (Game game : gameList) {
                    game.setEvent(mResponse.getEventLive());
                }
                updateQuote(gameList, rapidBetResponse);
            }

        } else {
            // Any other property name is taken as a bet result.
            ResponseBet responseBet = (ResponseBet) evt.getNewValue();
            betResponseCode = responseBet.getCode();
            if (responseBet.getCode() != Response.CODE_SUCCESS) {
                if (FastbetUtil.isFastbetEnabled()) {
                    Adobe.getInstance().betError(Adobe.getBetType(SchedinaSupportBean.EVENTS_LIVE), Adobe.BetCategory.FAST.name(), supportBean.getPuntataCent(), responseBet.getCode(), false);
                } else {
                    Adobe.getInstance().betError(Adobe.getBetType(supportBean.verifyEventType()), Adobe.BetCategory.RAPIDA.name(), supportBean.getPuntataCent(), responseBet.getCode(), false);
                }
            } else {
                if (FastbetUtil.isFastbetEnabled()) {
                    Adobe.getInstance().betSuccess(Adobe.getBetType(SchedinaSupportBean.EVENTS_LIVE), Adobe.BetCategory.FAST.name(), supportBean.getPuntataCent(), responseBet.getTicketAams());
                } else {
                    Adobe.getInstance().betSuccess(Adobe.getBetType(supportBean.verifyEventType()), Adobe.BetCategory.RAPIDA.name(), supportBean.getPuntataCent(), responseBet.getTicketAams());
                }
            }

            // Read before the betslip is cleared, so the sharing dialog gets the count of the bet
            // just placed.
            int numeroScommesseSelezionate = SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate();
            // Every non-success result empties the betslip and broadcasts the change.
            if (betResponseCode != Response.CODE_SUCCESS) clearBetslip();

            switch (betResponseCode) {
                case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_1:
                case Response.CODE_PROPOSTA_DI_GIOCO_CON_QUOTE_MODIFICATE:
                case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE:
                case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_2:
                    // betAttempt is cleared so the user can accept or reject the proposal.
                    gestisciPropostaDiGioco(responseBet);
                    betAttempt = false;
                    break;
                case Response.CODE_SUCCESS:
                    // On success the balance update is broadcast and the sharing dialog opened
                    // from the parent manager before this dialog closes. The betslip is emptied
                    // only once the sharing dialog is dismissed.
                    final Intent updateSaldo = new Intent("update.saldo.action");
                    getContext().sendBroadcast(updateSaldo);
                    PlacedBetSharingDialog shareDialog = PlacedBetSharingDialog.newInstance(responseBet, numeroScommesseSelezionate);
					shareDialog.show(getParentFragmentManager(), "placed_bet_sharing_dialog_tag");
					shareDialog.setDismissListener(this::clearBetslip);
                    dismiss();
                    break;
                case Response.CODE_BET_REPEATED_UNKNOWN:
                    // betAttempt is cleared only when the error dialog closes.
                    showBetRepeatedErrorDialog(responseBet);
                    goToState(LIVE_STATE.DEAFAULT);
                    break;

                case Response.CODE_RESPONSE_BET_REJECTED_CHANGED_ODDS:
                    // The new odd is applied and the panel shows old against new; play then
                    // resubmits.
                    currentAlarmId = null;
                    setPropostaNewOdd(responseBet);
                    goToState(LIVE_STATE.OOD_CHANGED);
                    betAttempt = false;
                    break;

                case Response.CODE_GIOCATA_RIFIUTATA_PER_MANIFESTAZIONI_INCOMPATIBILI:
                case Response.CODE_GIOCATA_RIFIUTATA_PER_EVENTI_INCOMPATIBILI:
                    currentAlarmId = null;
                    createDialogForIncompatibleEvent(responseBet);
                    betAttempt = false;
                    goToState(LIVE_STATE.DEAFAULT);
                    break;

                case Response.CODE_NOT_AUTHENTICATED:
                    // The user is marked as not authenticated and login is started outside this
                    // dialog, which then closes.
                    AuthenticationManager.getInstance().setNotauthenticated();
                    // show Login
                    AuthenticationManager.getInstance().startLogin();
                    dismiss();
                    betAttempt = false;
                    break;
                default:
                    currentAlarmId = null;
                    // betAttempt stays true until the result dialog closes, so play does nothing
                    // while it is open.
                    Dialog d = new GiocataEsitoDialog.Builder(mContext, responseBet).show();
                    goToState(LIVE_STATE.DEAFAULT);
                    d.setOnDismissListener(dialog -> betAttempt = false);
                    break;
            }
        }

    }

    private void clearBetslip() {
        SchedinaSupportBean.getInstance().removeAllSchedinaItem();
        refreshExternalOutcomeStatus();
    }

	private void refreshExternalOutcomeStatus() {
		// Lets other screens refresh the selection state; skipped once the dialog is detached and
		// getContext is null.
		Intent i = new Intent("remote.bet.selected.action");
		if (getContext() != null) {
			if (outcomePosition != null) {
				Bundle args = new Bundle();
				args.putInt("outcome_position", outcomePosition);
				i.putExtras(args);
			}
			getContext().sendBroadcast(i);
		}
	}

	private void showBetRepeatedErrorDialog(ResponseBet responseBet) {
		Dialog d = new GiocataEsitoDialog.Builder(mContext, responseBet).show();
		d.setOnDismissListener(dialog -> betAttempt = false);
		// Logs a non-fatal exception tagged with the account number and this section.
		Crashlytics.logException(new RuntimeException("Conto gioco: " + AuthenticationManager.getInstance().getAccountNumber() + " - Sezione: Live Dialog"));
	}

	private void createDialogForIncompatibleEvent(ResponseBet betResponse) {
		// Message is a header line followed by one incompatible event description per line.
		StringBuilder builder = new StringBuilder(mContext.getString(R.string.eventi_non_compatibili))
				.append("\n");
		final List<Event> events = betResponse.getIncompatibleEventList();
		for (Event event : events) {
			builder.append(event.getEventDescription()).append("\n");
		}
		Context ctx = getContext();
		DialogManager.showNewBrandInformationDialog(getContext(), ctx.getString(R.string.attenzione_label),
				builder.toString(), mContext.getString(R.string.ok_label), -1, ctx.getResources().getColor(R.color.red), null, false, null);
	}

	private void gestisciPropostaDiGioco(ResponseBet responseBet) {
		// Kept for bet() to attach to the resubmission.
		currentAlarmId = responseBet.getAlarmId();
		// Stake-only codes update the stake, and the odds-only code updates the odd. The combined
		// code updates the stake and then falls into the odd update, while unknown codes change
		// nothing before PROPOSTA is drawn.
		switch (responseBet.getCode()) {
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_1:
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_2:
				setPropostaNewStake(responseBet);
				break;
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE:
				setPropostaNewStake(responseBet);
				// 605 also proposes a new odd
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_QUOTE_MODIFICATE:
				setPropostaNewOdd(responseBet);
			default:
				break;
		}
		goToState(LIVE_STATE.PROPOSTA);
	}

	private void setPropostaNewOdd(ResponseBet responseBet) {
		// Expects at least one changed bet game and uses only the first.
		BetGame bg = responseBet.getChangedBetGameList().get(0);
		int quota = schedinaItem.getOutcome().getOutcomeOdds();
		int newQuota = bg.getOutcomeOdds();
		// The new odds go into the outcome, and the live outcome is set from it.
		schedinaItem.getOutcome().setOutcomeOdds(newQuota);
		schedinaItem.setLiveOutcome(schedinaItem.getOutcome());
		//scodiamo la mappa delle calcella tutto
		schedinaItem.getVariazioneQuoteMap().clear();
		// Equal odds count as lowered. Example: 180 to 200 records QUOTA_AUMENTATA with 180 kept
		// as the old odd.
		QuotaStatus.ODD_VARIATION quotaVariation = quota < newQuota ? QuotaStatus.ODD_VARIATION.QUOTA_AUMENTATA : QuotaStatus.ODD_VARIATION.QUOTA_DIMINUITA;
		HashMap<Integer, QuotaStatus> variazioneQuoteMap = schedinaItem.getVariazioneQuoteMap();
		variazioneQuoteMap.put(QuotaStatus.getVariazioneQuoteKey(bg.getGameCode(), bg.getOutcomeCode(), bg.getSubGameCode()), new QuotaStatus(quota, quotaVariation));
	}

	private void setPropostaNewStake(ResponseBet responseBet) {
		long puntataCent = supportBean.getPuntataCent();
		long newStake = responseBet.getNewStake();
		// The Long is narrowed to int for the bean.
		supportBean.setPuntataCent(responseBet.getNewStake().intValue());
		// Arrow points down only when the new stake is lower; an equal stake shows up.
		adjuctRowImporto(puntataCent > newStake ? ROW_STATE.DOWN : ROW_STATE.UP);
	}

    private void updateQuote(List<Game> gameList, RapidBetResponse rapidBetResponse) {
        // No updates while a bet is pending, so the odds sent are not replaced mid-bet.
        if (!betAttempt && gameList != null) {
            boolean trovato = findAndUpdateOutcome(gameList);
            /*Se il gameList è vuoto significa che non sono stati trovati eventi correlati
            all'evento di partenza(game)*/
            if (!trovato && rapidBetResponse != null && rapidBetResponse.getRapidBetGames() != null) {
                // Rapid-bet groups are searched in order, stopping at the first match.
                for (RapidBetGame rb : rapidBetResponse.getRapidBetGames()) {
                    trovato = findAndUpdateOutcome(rb.getGameList());
                    if (trovato) break;
                }
            }
            if (!trovato) {
                //evento sospeso o chiuso
                int q = schedinaItem.getOutcome().getOutcomeOdds();
                // 99 is below the 100 limit of isOutcomeAvailable, so play then only dismisses.
                // Passing -1 codes builds the variation key without a game.
                schedinaItem.getOutcome().setOutcomeOdds(99);
                drawRowAfterUpdateQuote(-1, -1, schedinaItem.getOutcome(), q);
            }
        }
    }

	private boolean findAndUpdateOutcome(List<? extends Game> gameList) {
		// The first game with a matching sub-game ends the search even if the outcome code is not
		// in it, and false is returned.
		for (Game g : gameList) {
			SubGame sg = getSubGame(this.game, g);
			if (sg != null) {
				for (Outcome outcome : sg.getOutcomeList()) {
					if (outcome.getOutcomeCode() == schedinaItem.getOutcome().getOutcomeCode()) {
						//matching outcome found: update its odds
						int oldQuota = schedinaItem.getOutcome().getOutcomeOdds();
						int newQuota = outcome.getOutcomeOdds();
						schedinaItem.getOutcome().setOutcomeOdds(newQuota);
						drawRowAfterUpdateQuote(g.getGameCode(), sg.getSubGameCode(), schedinaItem.getOutcome(), oldQuota);
						return true;
					}
				}
				break;
			}
		}
		return false;
	}

	private void drawRowAfterUpdateQuote(int gameCode, int subgameCode, Outcome schedina, int oldQuote) {
		// Nothing happens when the odds did not change, so repeated identical updates redraw
		// nothing.
		if (oldQuote == schedina.getOutcomeOdds()) {
			return;
		}
		QuotaStatus.ODD_VARIATION quotaVariation;
		schedinaItem.getVariazioneQuoteMap().clear();
		quotaVariation = QuotaStatus.ODD_VARIATION.QUOTA_DIMINUITA;
		// 99 is treated as lowered; otherwise the direction comes from comparing. Example: 210 to
		// 230 is QUOTA_AUMENTATA, and 210 to 99 is QUOTA_DIMINUITA.
		if (schedina.getOutcomeOdds() != 99) {
			quotaVariation = oldQuote < schedina.getOutcomeOdds() ? QuotaStatus.ODD_VARIATION.QUOTA_AUMENTATA : QuotaStatus.ODD_VARIATION.QUOTA_DIMINUITA;
		}
		HashMap<Integer, QuotaStatus> variazioneQuoteMap = schedinaItem.getVariazioneQuoteMap();
		variazioneQuoteMap.put(QuotaStatus.getVariazioneQuoteKey(gameCode, schedina.getOutcomeCode(), subgameCode), new QuotaStatus(oldQuote, quotaVariation));
		// The state is switched before the live outcome is set.
		goToState(LIVE_STATE.OOD_CHANGED);
		schedinaItem.setLiveOutcome(schedina);
	}

	private void showAlertInfo(int id) {
		binding.dialogTitle.setText(mContext.getResources().getString(id));
		binding.liveAlertContainer.setVisibility(VISIBLE);
	}

	private void closeAlertInfo() {
		binding.liveAlertContainer.setVisibility(GONE);
	}

	private void adjuctRowImporto(ROW_STATE state) {
		// The arrow shows which way a proposal moved the stake.
		if (state == ROW_STATE.DOWN) {
			binding.dialogImportoVariazione.setImageResource(R.drawable.ico_esito_giu);
		} else {
			binding.dialogImportoVariazione.setImageResource(R.drawable.ico_esito_su);
		}
		binding.dialogImportoVariazione.setVisibility(VISIBLE);
	}

    private SubGame getSubGame(GamePsqf gamePsqf, Game game) {
        // A game without an event cannot be matched.
        if (game.getEvent() == null) {
            return null;
        }
        // Event code, game code and program code must all be equal; the negated OR means no field
        // may differ.
        if (!(gamePsqf.getEvent().getEventCode() != game.getEvent().getEventCode() ||
                gamePsqf.getGameCode() != game.getGameCode() ||
                gamePsqf.getEvent().getProgramCode() != game.getEvent().getProgramCode())) {

            if (game.getSubGameList() != null) {
                for (SubGame subgame : game.getSubGameList()) {
                    // Sub-games are compared with equals on the stored sub-game.
                    if (gamePsqf.getSubGame().equals(subgame)) {
                        return subgame;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onImportoPuntataChanged() {
        // Leaves edit mode first, so refreshStake's redraw can enable the buttons again.
        isInEditMode = false;
        binding.dialogPuntataEdittext.setCursorVisible(false);
        try {
            // Comma becomes a dot before parsing, and the value goes to cents through
            // Util.roundCents with the default multiple-bet module.
            long importo = Util.roundCents(Double.parseDouble(binding.dialogPuntataEdittext.getText().toString().replace(",", ".").trim()), BosBetslipLimitConfig.MULTIPLA_DEFAULT_MODULE_CENT);
            Integer puntataMinimaCent = supportBean.getPuntataMinimaCent();
            Integer puntataMassimaCent = supportBean.getPuntataMassimaCent();
            // An amount outside the bean's limits is replaced by the nearest limit, and the error
            // names that limit.
            if (importo < puntataMinimaCent) {
                int resId = R.string.betslip_puntata_minima_error;
                showError(mContext.getString(resId, Util.formattaLongConVirgola(puntataMinimaCent)));
                supportBean.setPuntataCent(puntataMinimaCent);
            } else if (importo > puntataMassimaCent) {
                int resId = R.string.betslip_puntata_massima_error;
                showError(mContext.getString(resId, Util.formattaLongConVirgola(puntataMassimaCent)));
                supportBean.setPuntataCent(puntataMassimaCent);
            } else {
                // The cast is lossless because importo is at most puntataMassimaCent, an Integer.
                supportBean.setPuntataCent((int) importo);
            }
            refreshStake();
        } catch (Exception e) {
            // Text that does not parse is treated as below the minimum: the stake becomes the
            // minimum.
            showError(mContext.getString(R.string.betslip_puntata_minima_error, Util.formattaLongConVirgola(supportBean.getPuntataMinimaCent())));
            supportBean.setPuntataCent(supportBean.getPuntataMinimaCent());
            refreshStake();
        }
    }

	private void clearImporto() {
		binding.dialogPuntataEdittext.getText().clear();
		// Stake 0 with both buttons disabled until the user confirms a new amount.
		supportBean.setPuntataCent(0);
		String message = mContext.getString(R.string.live_dialog_vincita, Util.formattaDoubleConVirgola(0d));
		binding.dialogVincitaText.setText(message);
		binding.dialogMettiInSchedinaButton.setEnabled(false);
		binding.dialogGiocaSubitoButton.setEnabled(false);
	}

	private void refreshStake() {
		int puntata = supportBean.getPuntataCent();
		// Rewrites the field in the bean's format, then recomputes the win and buttons.
		binding.dialogPuntataEdittext.setText(Util.formattaLongConVirgola(puntata));
		refreshLivePanel();
	}

	private boolean isValidPassword(String psw) {
		// Only a length of at least 3 characters is checked.
		return psw.length() >= 3;
	}

	private boolean campiValidi(String username, String password) {
		// Both fields must be non-blank after trimming; the length check uses the untrimmed
		// password, so "  ab" passes.
		if (!"".equals(username.trim()) && !"".equals(password.trim())) {
			if (!isValidPassword(password)) {
				showError(mContext.getString(R.string.live_dialog_password_error));
				return false;
			}
			return true;
		}
		showError(mContext.getString(R.string.live_dialog_login_input_error));
		return false;
	}

	private final View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			// Adds the selection to the betslip, notifies other screens and closes; only the rapid
			// source is tracked.
			if (id == R.id.dialog_metti_in_schedina_button) {
				BosUtil.vibrate();
				supportBean.addSchedinaItem(schedinaItem);
				refreshExternalOutcomeStatus();
				dismiss();
				//adobe tracking
				if (isFromRapid) {
					Adobe.getInstance().trackAction("PopOverChronoBetSlip", null);
				}
			} else if (id == R.id.dialog_gioca_subito_button) {
				// With the outcome unavailable, play just closes the dialog.
				if (!isOutcomeAvailable()) {
					dismiss();
					return;
				}
				if (!AuthenticationManager.getInstance().isAuthenticated()) {
					//fastBetLogin
					if (binding.liveUsernameEdittext.isShown()) {
						initLoginRecaptchaProcess(binding.liveUsernameEdittext.getText().toString(), binding.livePasswordEdittext.getText().toString(), false);
						goToState(LIVE_STATE.LOGIN);
					} else {
						showLogin();
					}
				} else {
					bet();
				}
			} else if (id == R.id.dialog_rifiuta_button) {
				// Rejecting a proposal empties the betslip and closes.
				supportBean.removeAllSchedinaItem();
				dismiss();
			}

		}
	};

	protected void initLoginRecaptchaProcess(final String userId, final String password, boolean fromTouchID) {
		// On a token error the login is still tried, with the literal "error" as token.
		recaptchaController.generateToken(mContext, new RecaptchaListener() {
			@Override
			public void onSuccess(String tokenResult) {
				executeLogin(userId, password, fromTouchID, tokenResult);
			}

			@Override
			public void onError(Exception ex) {
				executeLogin(userId, password, fromTouchID, "error");
			}
		});
	}

	private void executeLogin(String username, String password, boolean loginWithTouchID, String recaptchaToken) {
		// Skips everything once dismissed or after the view is destroyed.
		if (mContext != null && binding != null) {
			// Invalid input resets the panel and reopens login, and campiValidi has already shown
			// the error.
			if (campiValidi(username, password)) {
				binding.betProgress.setVisibility(VISIBLE);
				AuthenticationManager manager = AuthenticationManager.getInstance();
				manager.setCredentials(username, password);
				// Registered before the task runs, so its result is not missed; propertyChange and
				// onDismiss remove it.
				LoginAsyncTask.addPropertyChangeListener(this);
				LoginAsyncTask task = new LoginAsyncTask();
				if (loginWithTouchID) {
					task.fromTouchID();
				}
				Util.executeTask(task, recaptchaToken);
			} else {
				goToState(LIVE_STATE.DEAFAULT);
				showLogin();
			}
		}
	}

	/**
	 * Phases drawn by adjustViewState; goToState and returnToPreviousState move between them.
	 */
	private enum LIVE_STATE {
		DEAFAULT,
		OOD_CHANGED,
		PROPOSTA,
		BETTING,
		LOGIN
	}

	/**
	 * Direction of a proposed stake change, shown by adjuctRowImporto.
	 */
	private enum ROW_STATE {
		UP,
		DOWN
	}
}
