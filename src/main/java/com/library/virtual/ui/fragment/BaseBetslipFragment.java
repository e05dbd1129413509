/*
 * Builds the slip's views once in onCreateView and routes every tap to abstract hooks that the
 * concrete slip implements: filter change, stake up and down, each-way, send bet and redraw. The
 * local broadcast receiver lives from onViewCreated to onDestroyView and forwards the system rows'
 * stake changes to refreshSystemData or refreshInspiredSystemData by action. The play button's
 * enabled state is shared by the click handler, the countdown timer, the multipla status check and
 * the error dialog, with betAttempt deciding whether a click leaves it disabled. After the
 * receiver is registered, setDefaultStake runs before invalidateBetslip, so the slip is first
 * drawn with a stake in place.
 */
package com.library.virtual.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.library.virtual.R;
import com.library.virtual.interfaces.SystemCardinalityChangeListener;
import com.library.virtual.util.ImportoEditText;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.widget.VirtualSystemContainerChild;
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;

import java.util.List;
import java.util.Locale;

/**
 * Common part of the two virtual betslips (native race/soccer and football web): the bar with the number
 * of bets that opens the slide panel, the multipla/sistema tabs, the stake controls, the system control
 * bar with its cardinality rows, the countdown of the time left to bet (both slips hand it in), the place-bet
 * button and the local broadcasts the system rows send when a stake changes. Subclasses hold the bets.
 */
public abstract class BaseBetslipFragment extends Fragment implements SystemCardinalityChangeListener {

    /**
     * Filter ids the multipla and sistema tabs hand to onFilterChanged.
     */
    public static final int FILTER_TYPE_ID_SISTEMA = 0;
    public static final int FILTER_TYPE_ID_MULTIPLA = 1;
    /**
     * Values getBetslipType returns; getSystemsChild passes the value to every new system row.
     */
    public static final int BETSLIP_FOOTBALL = 0;
    public static final int BETSLIP_INSPIRED = 1;
    /**
     * The football action goes to refreshSystemData; the receiver sends any other action, which
     * can only be the inspired one since just these two are registered, to
     * refreshInspiredSystemData.
     */
    static final String REFRESH_VIRTUAL_SYSTEM_DATA_ACTION = "REFRESH_VIRTUAL_SYSTEM_DATA_ACTION";
    static final String REFRESH_INSPIRED_VIRTUAL_SYSTEM_DATA_ACTION = "REFRESH_INSPIRED_VIRTUAL_SYSTEM_DATA_ACTION";
    /** Multipla status that allows the bet (VirtualMultiplaModel.STATE_VERIFIED). */
    static final int STATUS_VERIFIED = -1;

    protected LoginHandler loginHandler;
    protected AdobeHandler adobeHandler;
    protected View multiplaView;
    protected View sistemaView;
    protected TextView quotaTotaleView;
    protected ImportoEditText importoMultipla;
    protected TextView importoVincita;
    protected TextView importoBonus;
    protected View systemTotalStakeContainer;
    protected View schedinaControlliBar;
    protected ListView scommessaListView;
    protected ViewGroup systemContainer;
    protected View removeFooterContainer;
    protected View progressView;
    protected View combinationErrorContainer;
    /**
     * Created in onCreateView, and it hides the panel as it is built, so the slip starts closed.
     */
    protected SlidePanel slideUp;
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread.
     */
    protected final Handler schedinaHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by refreshSystemControlBar with the last computed total cost of the selected system
     * cardinalities, in the units of the cardinality stakes.
     */
    protected long costoSistemaTotale;
    /**
     * If sendBet leaves this true, the play button stays disabled after the click; any call that
     * enables the button resets it to false.
     */
    protected boolean betAttempt;
    protected boolean firstRun = true;
    /**
     * True while the stake field has focus; the focus listener keeps it in step.
     */
    protected boolean isImportoInEditMode;
    protected int removedItemNumber;

    private TextView betNumberView;
    private TextView timeToBetView;
    private TextView systemCostView;
    private TextView systemMaxWinView;
    private View playButton;
    private View ewButton;
    private View ewSystemButton;
    /**
     * Null whenever no countdown runs; resetTimer cancels and clears it.
     */
    private CountDownTimer betTimer;

    private final BroadcastReceiver systemDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only two actions are registered, so anything that is not the football action is
            // treated as the inspired one.
            if (REFRESH_VIRTUAL_SYSTEM_DATA_ACTION.equals(intent.getAction())) {
                refreshSystemData(intent.getExtras());
            } else {
                refreshInspiredSystemData(intent.getExtras());
            }
        }
    };

    protected abstract void refreshBonusInfo();

    protected abstract void invalidateBetslip();

    protected abstract void redrawBetSlip();

    /**
     * Compared with STATUS_VERIFIED by checkMultiplaStatus; any other value disables the play
     * button.
     */
    protected abstract int getMultiplaStatus();

    protected abstract void refreshMultiplaPanelInfo();

    /**
     * Receives the stake in cents, as parsed and rounded by commitTypedStake.
     */
    protected abstract void setNewMultiplaPuntataCent(Integer importo);

    protected abstract void sendBet();

    protected abstract void onFilterChanged(int filter);

    protected abstract void refreshSystemData(Bundle bundle);

    protected abstract void refreshInspiredSystemData(Bundle bundle);

    protected abstract void increaseBetStake();

    protected abstract void decreaseBetStake();

    protected abstract void eachWayModeSelected();

    protected abstract int getBetslipType();

    public abstract void removeAllFromBetslip();

    /**
     * Called in onViewCreated before invalidateBetslip, so the first redraw already has a default
     * stake.
     */
    abstract void setDefaultStake();

    @Override
    public void onAttach(@NonNull Context context) {
        // The host (VirtualHomeFragment's implementation) hands in login and tracking by being the parent.
        Fragment parent = getParentFragment();
        // A parent fragment that implements the interface wins; otherwise the hosting context is
        // cast, which throws ClassCastException if it does not implement it either.
        loginHandler = (LoginHandler) (parent instanceof LoginHandler ? parent : context);
        adobeHandler = (AdobeHandler) (parent instanceof AdobeHandler ? parent : context);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.virtual_betslip_layout, container, false);
        // SlidePanel hides the panel at construction.
        slideUp = new SlidePanel(view.findViewById(R.id.slideView));
        betNumberView = view.findViewById(R.id.betslipbetNumber);
        // Opening the panel redraws the bets, because onBetslipChanged only recounts the bar while
        // the panel is closed.
        view.findViewById(R.id.betslipView).setOnClickListener(v -> {
            slideUp.show();
            redrawBetSlip();
        });
        view.findViewById(R.id.hideVirtualbetslip).setOnClickListener(v -> slideUp.hide());
        timeToBetView = view.findViewById(R.id.timeToBetTxt);

        multiplaView = view.findViewById(R.id.multiplaView);
        sistemaView = view.findViewById(R.id.sistemaView);
        multiplaView.setOnClickListener(v -> onFilterChanged(FILTER_TYPE_ID_MULTIPLA));
        sistemaView.setOnClickListener(v -> onFilterChanged(FILTER_TYPE_ID_SISTEMA));
        scommessaListView = view.findViewById(R.id.giocateSchedinaListView);
        progressView = view.findViewById(R.id.progressContainer);
        combinationErrorContainer = view.findViewById(R.id.combinationErrorContainer);
        // A failed combination is retried by redrawing the whole slip.
        view.findViewById(R.id.retryCombinationButton).setOnClickListener(v -> redrawBetSlip());
        playButton = view.findViewById(R.id.buttonGiocaSchedina);
        playButton.setOnClickListener(v -> {
            importoMultipla.clearFocus(); // a stake still being typed is taken as its field is left
            // The button is disabled before sendBet runs, so a second tap cannot send the bet
            // again while it is being handled.
            enableBettingButton(false);
            sendBet();
            // If sendBet did not start an attempt, for example because the slip was not valid, the
            // button is enabled again at once.
            if (!betAttempt) enableBettingButton();
        });

        schedinaControlliBar = view.findViewById(R.id.schedinaControlliBar);
        quotaTotaleView = view.findViewById(R.id.quotaTotaleSchedina);
        importoMultipla = view.findViewById(R.id.inserimentoPuntataSchedina);
        importoVincita = view.findViewById(R.id.vincitaTotaleSchedina);
        importoBonus = view.findViewById(R.id.schedinaBonusValue);
        view.findViewById(R.id.schedinaAumentaPuntataButton).setOnClickListener(v -> increaseBetStake());
        view.findViewById(R.id.schedinaDiminuisciPuntataButton).setOnClickListener(v -> decreaseBetStake());
        // Leaving the field commits the typed text, so a click elsewhere, the IME action and the
        // play button all go through commitTypedStake.
        importoMultipla.setOnFocusChangeListener((v, hasFocus) -> {
            isImportoInEditMode = hasFocus;
            if (!hasFocus) commitTypedStake();
        });
        // The IME action only clears focus, which triggers the commit above; returning false
        // leaves the action unconsumed for default handling.
        importoMultipla.setOnEditorActionListener((v, actionId, event) -> {
            v.clearFocus();
            return false;
        });
        ewButton = view.findViewById(R.id.ewButton);
        ewButton.setOnClickListener(v -> eachWayModeSelected());

        systemTotalStakeContainer = view.findViewById(R.id.systemTotalStakeContainer);
        systemCostView = view.findViewById(R.id.sistemiCostoTotaleText);
        systemMaxWinView = view.findViewById(R.id.maxVincitaTotaleSistema);
        ewSystemButton = view.findViewById(R.id.ewSystemButton);
        // Both each-way buttons, of the multipla bar and the system bar, reach the same hook.
        ewSystemButton.setOnClickListener(v -> eachWayModeSelected());
        systemContainer = view.findViewById(R.id.system_sviluppi_container);
        removeFooterContainer = view.findViewById(R.id.removeFooterContainer);
        removeFooterContainer.setOnClickListener(v -> removeAllFromBetslip());
        // The remove-all footer starts hidden; subclasses decide when to show it.
        removeFooterContainer.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IntentFilter filter = new IntentFilter(REFRESH_VIRTUAL_SYSTEM_DATA_ACTION);
        filter.addAction(REFRESH_INSPIRED_VIRTUAL_SYSTEM_DATA_ACTION);
        // Registered with the view's lifetime and unregistered in onDestroyView, so system rows
        // only reach the slip while its views exist.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(systemDataReceiver, filter);
        setDefaultStake();
        invalidateBetslip();
    }

    @Override
    public void onDestroyView() {
        // The receiver is removed and the countdown cancelled before the views go, so no broadcast
        // or tick writes into a destroyed view.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(systemDataReceiver);
        resetTimer();
        super.onDestroyView();
    }

    /** A typed stake (euros, comma or dot decimals) becomes the multipla stake in cents. */
    private void commitTypedStake() {
        // A null text is handled as an empty field, which then fails to parse and keeps the
        // current stake.
        String typed = importoMultipla.getText() == null ? "" : importoMultipla.getText().toString().trim();
        try {
            // Comma decimals are accepted by turning them into dots: "2,50" becomes 2.5, and
            // Math.round(2.5 * 100) gives 250 cents. Text that does not parse, such as "1.234,5",
            // which becomes "1.234.5", lands in the catch.
            double euros = Double.parseDouble(typed.replace(',', '.'));
            setNewMultiplaPuntataCent((int) Math.round(euros * 100));
        } catch (NumberFormatException e) {
            // an emptied field keeps the stake, shown again below
            if (!typed.isEmpty()) VirtualUtils.showToast(getString(R.string.virtual_invalid_stake), getActivity());
        }
        // Runs on both paths, so after an invalid or empty entry the field shows the model's stake
        // again.
        refreshMultiplaPanelInfo();
        // The stake may have made the multipla valid or invalid, so the play button is
        // re-evaluated.
        checkMultiplaStatus();
    }

    /** Counts down the time left to bet (ms, as the slip's model reckons it); at 0 the bets can no longer be placed. */
    protected void syncTimerForBet(long left) {
        // Any running countdown is cancelled first, so only one timer writes the label.
        resetTimer();
        // A time already over clears the label and starts no timer; the play button is left as it
        // is.
        if (left <= 0) {
            timeToBetView.setText("");
            return;
        }
        // Ticks every second, showing minutes and seconds: 125000 ms left gives 125000 / 60000 = 2
        // and (125000 % 60000) / 1000 = 5, so "02:05".
        betTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeToBetView.setText(String.format(Locale.ITALIAN, "%02d:%02d",
                        millisUntilFinished / 60000, (millisUntilFinished % 60000) / 1000));
            }

            @Override
            public void onFinish() {
                timeToBetView.setText("00:00");
                // When the time runs out, the bet button is disabled and stays so until another
                // call enables it.
                enableBettingButton(false);
            }
        }.start();
    }

    protected void resetTimer() {
        if (betTimer != null) {
            betTimer.cancel();
            betTimer = null;
        }
    }

    /** A bet was added or removed from a channel page: the open panel is redrawn, the closed bar recounted. */
    public void onBetslipChanged() {
        // Before the view exists or after it is destroyed there is nothing to update.
        if (getView() == null) return;
        if (slideUp.isVisible()) {
            redrawBetSlip();
        } else {
            syncBetSlipViewStatus(getBetsNumber());
        }
    }

    /** Shows the number of bets on the bar; an empty slip hides the panel. */
    protected void syncBetSlipViewStatus(int betsNumber) {
        // The plural form is picked by the count and also filled in with it.
        betNumberView.setText(getResources().getQuantityString(R.plurals.virtual_bets_number, betsNumber, betsNumber));
        if (betsNumber == 0) slideUp.hide();
    }

    protected void removeAllCardinality() {
        systemContainer.removeAllViews();
    }

    /** Enables the bet button only while the multipla can be placed. */
    protected void checkMultiplaStatus() {
        // Only the status -1 allows a bet; every other status disables the button.
        enableBettingButton(getMultiplaStatus() == STATUS_VERIFIED);
    }

    protected void enableAllButtons() {
        // Re-enables the multipla tab as well as the play button.
        multiplaView.setEnabled(true);
        enableBettingButton();
    }

    protected void enableBettingButton() {
        enableBettingButton(true);
    }

    private void enableBettingButton(boolean enabled) {
        // Enabling the button clears betAttempt, while disabling keeps whatever value it had: true
        // and enabling gives false, true and disabling stays true.
        betAttempt = betAttempt && !enabled;
        playButton.setEnabled(enabled);
        // Half alpha shows the disabled state.
        playButton.setAlpha(enabled ? 1f : 0.5f);
    }

    protected void showBetErrorDialog(AbstractResponseBet response) {
        VirtualUtils.showAlertDialog(getContext(), getString(R.string.virtual_bet_refused_title_dialog),
                response.getCodeDescription() != null ? response.getCodeDescription() : getString(R.string.virtual_generic_error));
        // The button is enabled again after a refused bet, so the user can retry.
        enableBettingButton();
    }

    /** After a bet the host refreshes the balance shown in its header. */
    protected void notifyUpdateSaldo() {
        loginHandler.resetRefreshTime();
    }

    /** Total cost and potential win of the selected system cardinalities. */
    protected void refreshSystemControlBar(VirtualSystemBet systemBet, List<Integer> selectedSystems,
                                           GeneratoreSviluppi.SviluppoSystemBet sviluppo) {
        long cost = 0;
        long maxWin = 0;
        // If any input is null, both totals stay 0 and are still written to the views.
        if (systemBet != null && sviluppo != null && selectedSystems != null && sviluppo.getSviluppiPerCardinalitaMap() != null) {
            for (Integer cardinality : selectedSystems) {
                SystemCardinality sc = systemBet.getSystemCardinalityN(cardinality);
                GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita s = sviluppo.getSviluppiPerCardinalitaMap().get(cardinality);
                // A selected cardinality with no stake row or no development is skipped and adds
                // nothing.
                if (sc == null || s == null) continue;
                // Cost is the stake per combination times the number of combinations: a stake of
                // 100 over 10 developments adds 1000; the max win of each cardinality is summed as
                // the development reports it.
                cost += sc.getStake() * s.getNumeroSviluppi();
                maxWin += s.getMaxTotalWinAmount();
            }
        }
        // Kept for subclasses, which read the total after the views are updated.
        costoSistemaTotale = cost;
        systemCostView.setText(VirtualUtils.formattaLongConVirgola(cost) + " " + getString(R.string.virtual_euro_symbol));
        systemMaxWinView.setText(VirtualUtils.formattaLongConVirgola(maxWin) + " " + getString(R.string.virtual_euro_symbol));
    }

    /** With reuse, the existing row of that cardinality (or null); otherwise a new row. */
    protected View getSystemsChild(int cardinality, boolean reuse) {
        if (reuse) {
            // Linear scan of the container; only VirtualSystemContainerChild rows are compared by
            // cardinality.
            for (int i = 0; i < systemContainer.getChildCount(); i++) {
                View child = systemContainer.getChildAt(i);
                if (child instanceof VirtualSystemContainerChild
                        && ((VirtualSystemContainerChild) child).getCardinality() == cardinality) {
                    return child;
                }
            }
            return null;
        }
        // The new row is not added to the container here; it gets this fragment as its cardinality
        // listener and the slip type.
        return new VirtualSystemContainerChild(getContext(), false, this, getBetslipType());
    }

    protected void syncEachWayVisibility(boolean visible) {
        // The multipla and system each-way buttons are always shown or hidden together.
        ewButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        ewSystemButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void syncEachWayActivation(boolean active) {
        // Both each-way buttons share one selected state.
        ewButton.setSelected(active);
        ewSystemButton.setSelected(active);
    }

    /** The slip's list of bets, as tall as its rows: the slip scrolls it whole, so a drag on it scrolls the slip. */
    public static class BetsListView extends ListView {
        public BetsListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, as its top two
            // bits hold the mode, so with AT_MOST the list measures all its rows instead of being
            // cut to the parent's height.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }
    }

    /** The betslip panel that slides over the page when the bar is tapped. */
    protected static class SlidePanel {
        private final View panel;

        SlidePanel(View panel) {
            this.panel = panel;
            // The panel starts hidden, whatever the layout says.
            panel.setVisibility(View.GONE);
        }

        public boolean isVisible() {
            return panel.getVisibility() == View.VISIBLE;
        }

        public void show() {
            panel.setVisibility(View.VISIBLE);
        }

        public void hide() {
            panel.setVisibility(View.GONE);
        }
    }
}
