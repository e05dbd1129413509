/*
 * Hosts the betslip screen: the user picks between a multipla (one combined bet) and a sistema
 * (bet over several cardinalities), edits the stake, then places or reserves the bet.
 * BetslipViewModel holds the betslip state, and invalidateSchedina is the central pass that reads
 * it and redraws buttons, stake bars and system cards. LiveData observers drive three flows: an
 * odds-polling loop, system elaboration results that rebuild the cardinality cards, and
 * reservation results. Bet responses return through propertyChange. The betAttempt flag blocks a
 * second send until a response path or a redraw clears it. Receivers registered in ResumeViewTask
 * live from resume to pause; PersistentBroadcast lives from onCreate to onDestroy.
 */
package com.melletor.mobile.bos.eurobet.betslip.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.akamai.mpulse.android.MPulse;
import com.crashlytics.android.Crashlytics;
import com.mibetia.android.sport.core.betslip.dto.SchedinaVincitaBean;
import com.mibetia.android.sport.core.betslip.dto.SystemElaboration;
import com.mibetia.android.sport.dialog.DialogManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.library.virtual.util.DecimalDigitsInputFilter;
import com.library.virtual.widget.SystemCardinalityDialog;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservation;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.SystemBetAsyncTask;
import com.melletor.mobile.bos.eurobet.betslip.InserimentoPuntataOnkeyListener;
import com.melletor.mobile.bos.eurobet.betslip.adaper.SchedinaItemAdapter;
import com.melletor.mobile.bos.eurobet.betslip.adaper.SistemaSchedinaAdapter;
import com.melletor.mobile.bos.eurobet.betslip.dialog.GiocataEsitoDialog;
import com.melletor.mobile.bos.eurobet.betslip.fragment.PlacedBetSharingDialog;
import com.melletor.mobile.bos.eurobet.betslip.fragment.PropostaDiGiocoFragment;
import com.melletor.mobile.bos.eurobet.betslip.manager.MultiplaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.manager.SistemiSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.viewmodel.BetslipViewModel;
import com.melletor.mobile.bos.eurobet.betslip.widget.OddVariationSettingsDialog;
import com.melletor.mobile.bos.eurobet.live.PuntataChangeListener;
import com.melletor.mobile.bos.eurobet.live.view.ImportoEditText;
import com.melletor.mobile.bos.eurobet.main.external.PropostaDiGiocoActivity;
import com.melletor.mobile.bos.eurobet.main.external.reservation.ResponseResult;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosBetslipLimitConfig;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.SystemViewCache;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.view.SystemContainerChild;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Acts as PropertyChangeListener for bet responses and bet-type changes, as PuntataChangeListener
 * for the stake field hooks set in initialize, and as the click listener for the buttons wired
 * there.
 */
public class SchedinaActivity extends Hilt_SchedinaActivity implements
		PropertyChangeListener, PuntataChangeListener, View.OnClickListener {

	/**
	 * Internal ids passed to changeBetType; any value other than FILTER_TYPE_ID_MULTIPLA selects
	 * the sistema view. invalidateSchedina also compares getSocialBetType() against these same
	 * ids.
	 */
	private static final int FILTER_TYPE_ID_SISTEMA = 0;
	private static final int FILTER_TYPE_ID_MULTIPLA = 1;
	/**
	 * Actions handled by RefreshSystemData, which is registered with RECEIVER_NOT_EXPORTED, so
	 * other apps cannot deliver them.
	 */
	public static final String REFRESH_SYSTEM_DATA_ACTION = "bos.schedina.setBetsData.system";
	public static final String REFRESH_SYSTEM_ADAPTER = "bos.schedina.setBetsData.system.adapter";
	static final String REFRESH_SYSTEM_CONTROL = "bos.schedina.setBetsData.system.control";
	/**
	 * Handled by PersistentBroadcast, which stays registered from onCreate to onDestroy, so a
	 * reset still clears the betslip while the activity is paused.
	 */
	static final String RESET_RESERVATION_STATE = "bos.schedina.reset.reservation";

	private ListView scommessaListView;
	private Button multiplaView;
	private Button sistemaView;
	private TextView quotaTotaleView;
	private TextView importoVincita;
	private TextView importoBonus;
	private ImageButton diminuisciPuntataButton;
	private ImageButton aumentaPuntataButton;
	private LinearLayout systemContainer;
	private ViewGroup bottomSheetLayout;
	private ViewGroup systemCombinationsPicker;
	private ViewGroup oddVariationInfoSection;

	private ProgressDialog progress;

	private ImportoEditText inserimentoPuntata;
	private ViewGroup eliminaScommesseButton;
	private ViewGroup schedinaControlliBar;
	private ViewGroup systemTotalStakeContainer;

	private TextView sistemaCostoTotale;
	private TextView sistemaVincitaTotalePotenziale;
	private Button buttonGiocaSchedina;
	private Button buttonAcceptOddsVariation;
	private ImageButton oddVariationSettinsButton;
	/**
	 * Set when a bet is sent and cleared by enableBettingButton; while it is true, sendBet returns
	 * early. Every redrawSchedinaSezioneControlli also clears it through enableAllButtons.
	 */
	private boolean betAttempt;
	private ResumeViewTask resumeTask;
	private RefreshBetslip refreshBetslipReceiver;
	private RefreshSystemData refreshSystemDataBroadcastReceiver;
	/** Set once ResumeViewTask has registered the two receivers above; onPause clears it. */
	private boolean receiversRegistered;
	private View removeFooterContainer;
	private SchedinaItemAdapter schedinaItemAdapter;
	private SistemaSchedinaAdapter sistemaSchedinaAdapter;
	private PersistentBroadcast persistentBroadcast;
	private NestedScrollView schedina_sistema_sviluppo_sv;
	private BetslipViewModel viewModel;
	/**
	 * False means the next touch-down on the stake field empties it. The flag becomes false again
	 * after a stake commit or a +/- press, so, for example, a field showing "2,00" is cleared by
	 * the first tap only.
	 */
	private boolean isImportoInEditMode;
	private boolean isFromWidget;
	/**
	 * Total cost stored by the last refreshSystemControlBar that found a valid system. sendBet
	 * compares it with the balance and analytics report it; removeAllInSchedina resets it to 0.
	 */
	private long costoSistemaTotale;
	/**
	 * Forces the multipla view on the first full invalidate pass. The social and forced-system
	 * branches, which return early, also clear it.
	 */
	private boolean firstRun;
	private Button buttonPrenotaSchedina;
	/**
	 * Cached by invalidateSchedina and read by RefreshSystemData from outside the instance. While
	 * it is false, the stake bars are hidden and the system cards are cleared, blurred when the
	 * dialog is open.
	 */
	private boolean areAllOutcomesAvailableForBet = true;

	BottomSheetBehavior<View> sheetBehavior;

	/*
	 * Used to refresh odds of betslip in background, calling the synchronizaOdds method.
	 * For every result a new refresh is enqueued and sent at the next defined frequency.
	 */

	private Handler schedinaHandler = new Handler();
	/**
	 * Posted with a delay by the odds observer after each result, which forms a loop:
	 * synchronizaOdds, then the observer, then postDelayed, then synchronizaOdds again.
	 * stopOddsSynchronization breaks the loop by removing the pending post.
	 */
	private Runnable oddsUpdateRunnable = new Runnable() {
		@Override
		public void run() {
			viewModel.synchronizaOdds();
		}
	};

	//SystemBet inside a dialog, shown at the bottom of the screen
	private SystemCardinalityDialog systemBottomSheetDialog;
	/**
	 * Summary labels of the system section. removeAllCardinality dims them to half alpha when it
	 * blurs the cards and restores full alpha on reset.
	 */
	private TextView systemHidableTotalCost;
	private TextView systemHidableMaxWin;
	private ViewGroup systemOddVariationInfoSection;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schedina);
		// The ViewModel must exist before initialize and observeLiveData, because both dereference
		// it.
		viewModel = new ViewModelProvider(this).get(BetslipViewModel.class);
		viewModel.invalidateSchedina(true);
		viewModel.setReservationViewed(false);

		// Reset with this activity before refreshSystemContainer builds any system card.
		SystemViewCache.getInstance().resetAndRecreate(this);

		// Views, adapters, receivers and the resume task are bound here first, because the
		// observers registered next call into them.
		initialize();
		observeLiveData();
	}

	@Override
	public void onResume() {
		super.onResume();

		//post a task to resume the view
		schedinaHandler.post(resumeTask);

		//start odds synchronization (betslip item live update)
		startOddsSynchonization();
		MPulse.sharedInstance().setViewGroup("BETSLIP");
	}

	@Override
	public void onPause() {
		super.onPause();
		// Makes the next system rebuild create fresh cards instead of updating the old ones.
		viewModel.reuseSystemView(false);
		viewModel.lastModifiedCardinality(-1);

		//set refresh betslip to false
		viewModel.refreshBetslip(false);
		// Puts the odds back to unchanged and the buttons back to plain play, so a pending odds
		// variation is not kept across a pause.
		restoreOddVariationAndRefreshBetslip();
		stopOddsSynchronization();
		viewModel.removeDisabledOutcomes();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, for example when a pause arrives before the posted ResumeViewTask has run;
		// the catch absorbs it. One call removes a receiver from every filter it was registered
		// with.
		try {
			unregisterReceiver(refreshSystemDataBroadcastReceiver);
			unregisterReceiver(refreshBetslipReceiver);
		} catch (Exception e) {
		}
		// Lets the next ResumeViewTask register the receivers again.
		receiversRegistered = false;
	}

	private void startOddsSynchonization() {
		viewModel.synchronizaOdds();
	}

	private void stopOddsSynchronization() {
		viewModel.abortOddSync();
		// Aborting alone would leave an already queued delayed post, which would restart polling.
		// Removing the runnable ends the loop.
		schedinaHandler.removeCallbacks(oddsUpdateRunnable);
	}

	private void initialize() {
		firstRun = true;
		betAttempt = false;
		oddVariationSettinsButton = findViewById(R.id.oddVariationSettinsButton);
		buttonAcceptOddsVariation = findViewById(R.id.buttonAcceptOddsVariation);
		oddVariationInfoSection = findViewById(R.id.oddVariationInfoSection);
		// Both adapters are created once; changeToMultiplaView and changeToSystemView swap which
		// one the list view uses.
		schedinaItemAdapter = new SchedinaItemAdapter(this);
		sistemaSchedinaAdapter = new SistemaSchedinaAdapter(this);
		refreshSystemDataBroadcastReceiver = new RefreshSystemData(this);
		refreshBetslipReceiver = new RefreshBetslip();
		resumeTask = new ResumeViewTask();
		// The same view is wrapped by sheetBehavior below. showSviluppi detaches it and hands it
		// to the dialog.
		bottomSheetLayout = findViewById(R.id.systemSviluppiView);
		systemOddVariationInfoSection = findViewById(R.id.systemOddVariationInfoSection);

		systemCombinationsPicker = findViewById(R.id.systemCombinationsPicker);
		schedina_sistema_sviluppo_sv = findViewById(R.id.schedina_sistema_sviluppo_sv);
		systemCombinationsPicker.setOnClickListener(view -> showSviluppi());

		systemHidableTotalCost = findViewById(R.id.systemHidableTotalCost);
		systemHidableMaxWin = findViewById(R.id.systemHidableMaxWin);

		scommessaListView = findViewById(R.id.giocateSchedinaListView);
		systemContainer = (LinearLayout) findViewById(R.id.system_sviluppi_container);
		sistemaCostoTotale = findViewById(R.id.sistemiCostoTotaleText);
		sistemaVincitaTotalePotenziale = findViewById(R.id.maxVincitaTotaleSistema);

		schedinaControlliBar = findViewById(R.id.schedinaControlliBar);
		systemTotalStakeContainer = findViewById(R.id.systemControlBar);

		buttonGiocaSchedina = findViewById(R.id.buttonGiocaSchedina);
		buttonPrenotaSchedina = findViewById(R.id.buttonPrenotaSchedina);
		quotaTotaleView = findViewById(R.id.quotaTotaleSchedina);
		importoVincita = findViewById(R.id.vincitaTotaleSchedina);
		importoBonus = findViewById(R.id.schedinaBonusValue);
		aumentaPuntataButton = findViewById(R.id.schedinaAumentaPuntataButton);
		diminuisciPuntataButton = findViewById(R.id.schedinaDiminuisciPuntataButton);
		inserimentoPuntata = findViewById(R.id.inserimentoPuntataSchedina);
		// LengthFilter caps the text at 8 characters, for example "12345,67". The text is only
		// parsed when onImportoPuntataChanged runs.
		inserimentoPuntata.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8), new DecimalDigitsInputFilter(2) });
		// Both the key listener and the hide-keyboard hook receive this activity as listener.
		inserimentoPuntata.setOnKeyListener(new InserimentoPuntataOnkeyListener(this));
		inserimentoPuntata.addOnHideKeyboardEvent(this);

		multiplaView = findViewById(R.id.multiplaView);
		sistemaView = findViewById(R.id.sistemaView);

		//set onClick for buttons
		multiplaView.setOnClickListener(this);
		sistemaView.setOnClickListener(this);
		buttonAcceptOddsVariation.setOnClickListener(this);
		buttonPrenotaSchedina.setOnClickListener(this);
		buttonGiocaSchedina.setOnClickListener(this);
		oddVariationSettinsButton.setOnClickListener(this);

		// Registered once here and released only in onDestroy, unlike the receivers registered in
		// ResumeViewTask.
		persistentBroadcast = new PersistentBroadcast(this);
		IntentFilter intentFilter = new IntentFilter(RESET_RESERVATION_STATE);
		registerReceiver(persistentBroadcast, intentFilter, RECEIVER_NOT_EXPORTED);

		sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.systemSviluppiView));
		sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(View bottomSheet, int newState) {
				// While the sheet is being dragged and the inner scroll view is not at its top,
				// the sheet is forced back to expanded, so the gesture scrolls the content instead
				// of collapsing the sheet.
				if (newState == BottomSheetBehavior.STATE_DRAGGING) {
					if (schedina_sistema_sviluppo_sv.getScrollY() == 0) {
						// At the top the drag is left to the sheet, which may then collapse.
					} else {
						sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
					}
				}
			}

			@Override
			public void onSlide(View bottomSheet, float slideOffset) {

			}
		});

		// Returning false keeps the default touch handling, so cursor placement and the keyboard
		// still work after the text is cleared.
		inserimentoPuntata.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN && !isImportoInEditMode) {
				isImportoInEditMode = true;
				inserimentoPuntata.getText().clear();
			}
			return false;
		});

		// ListView footers are added before setAdapter here; the first setAdapter happens later,
		// in changeToMultiplaView.
		addRemoveButtonInFooter();
	}

	private void observeLiveData() {
		// postDelayed runs on every emission, whether odds changed or not, using the polling
		// interval from AppSession. That keeps the refresh loop alive until
		// stopOddsSynchronization.
		viewModel.getOddsLivevData().observe(this, oddsChanged -> {
			if (oddsChanged) {
				invalidateSchedina();
			}
			schedinaHandler.postDelayed(oddsUpdateRunnable, AppSession.INSTANCE.getBetslipRefreshBetPolling());
		});

		// On Completed the order matters. refreshSystemContainer runs while the social flag may
		// still be set; clearing the flag before refreshSystemControlBar lets the bar show real
		// totals instead of the zeros it writes while the flag is true.
		viewModel.getGetSystemElaborationLiveData().observe(this, it -> {
			if (it instanceof SystemElaboration.Loading) {
				showProgressDialog(R.string.system_elaboration_running_label);
			} else if (it instanceof SystemElaboration.Completed) {
				checkSystemStatus();
				refreshSystemContainer();
				viewModel.setRecreateSocialContext(false);
				refreshSystemControlBar();
				removeProgressDialog();
			}
		});

		// Only Loading and Success change the screen; the Success payload is cast to
		// ResponseReservation.
		viewModel.getResponseReservationLiveData().observe(this, responseResult -> {
			Log.d("BookingRenovation", "livedata responseResult" + responseResult);
			if (responseResult instanceof ResponseResult.Loading) {
				showProgressDialog(R.string.prenotazione_giocata_dialog_message);
			} else if (responseResult instanceof ResponseResult.Success) {
				removeProgressDialog();
				onReservationResponse((ResponseReservation) ((ResponseResult.Success) responseResult).getData());
			}
		});
	}

	private void showBetslipButtons(boolean show) {
		if (show) {
			buttonGiocaSchedina.setVisibility(View.VISIBLE);
			buttonPrenotaSchedina.setVisibility(View.VISIBLE);
		} else {
			buttonGiocaSchedina.setVisibility(View.GONE);
			buttonPrenotaSchedina.setVisibility(View.GONE);
		}
	}

	/**
	 * Dropping the outcomes that can no longer be bet lets invalidateSchedina bring back the play
	 * and reserve buttons.
	 */
	private void acceptOddsVariation() {
		//remove disabled outcomes and refresh the betslip
		viewModel.removeDisabledOutcomes();
		invalidateSchedina();
	}

	private void showSviluppi() {
		// A view can have only one parent, so the sheet layout is removed from its current parent
		// before the new dialog adopts it. A new dialog is created on every tap.
		if (bottomSheetLayout.getParent() != null) {
			((ViewGroup) bottomSheetLayout.getParent()).removeView(bottomSheetLayout);
		}
		systemBottomSheetDialog = new SystemCardinalityDialog();
		systemBottomSheetDialog.setConvertView(bottomSheetLayout);
		systemBottomSheetDialog.show(getSupportFragmentManager(), "system_sviluppi");
	}

	public void closeSviluppi() {
		if (systemBottomSheetDialog != null) {
			// Clearing the reference matters because removeAllCardinality blurs the cards only
			// while a dialog reference is held.
			systemBottomSheetDialog.dismiss();
			systemBottomSheetDialog = null;
		}
	}


	private void addRemoveButtonInFooter() {
		// Inflated once; later calls re-add the same footer view with its existing listener.
		if (removeFooterContainer == null) {
			removeFooterContainer = View.inflate(this, R.layout.schedina_remove_all_layout, null);
			eliminaScommesseButton = removeFooterContainer.findViewById(R.id.schedinaEliminaScommesseButton);
			eliminaScommesseButton.setOnClickListener(view -> removeAllInSchedina(null));
		}
		scommessaListView.addFooterView(removeFooterContainer);
	}

	/**
	 * A multipla needs only the pre-play checks. A sistema must also reach STATE_VERIFIED, after
	 * which prepareSystemForBet runs. The result arrives through the reservation observer, not
	 * through a return value.
	 */
	public void reserveCurrentBet() {
		if (viewModel.getBetSelectedType() == SchedinaSupportBean.BET_CONTEXT.MULTIPLA) {
			if (!viewModel.checkAndAlertControlliPreGiocata()) {
				return;
			}
		} else {
			if (!viewModel.checkAlertControlliPreGiocataSistema()) {
				return;
			}
			int state = viewModel.checkSystemStatus();
			if (state != SistemiSupportBean.STATE_VERIFIED) {
				Util.showToast(viewModel.getSystemErrorStatusMessage(), this);
				return;
			} else {
				viewModel.prepareSystemForBet();
			}
		}
		viewModel.reserveBet();
	}

	/**
	 * Central redraw pass. In order, it handles social recreation, then label and picker sync,
	 * then stops if no refresh is needed, then the odds-variation state, then forced system, then
	 * enabling the multipla and sistema buttons, then the first-run default, then the per-type
	 * redraw, and finally system recalculation.
	 */
	private void invalidateSchedina() {
		//recreate the bet type of a social bet
		if (viewModel.isRecreateSocialContext()) {
			// A social type equal to FILTER_TYPE_ID_MULTIPLA selects the sistema view, disables
			// multipla and starts an elaboration. Any other value selects multipla and disables
			// sistema. The pass then returns, leaving the rest to a later call.
			if (viewModel.getSocialBetType() == FILTER_TYPE_ID_MULTIPLA) {
				changeBetType(FILTER_TYPE_ID_SISTEMA);
				multiplaView.setEnabled(false);
				calculateSystemBet();
			} else {
				changeBetType(FILTER_TYPE_ID_MULTIPLA);
				sistemaView.setEnabled(false);
			}
			viewModel.setRecreateSocialContext(false);
			if (firstRun) {
				firstRun = false;
			}
			return;
		}
		syncBetslipLabel();
		refreshCombinationsPickerVisibility();
		// Without a pending refresh, only the label and the picker visibility are updated.
		if (!viewModel.shouldRefreshBetslip()) {
			return;
		}

		areAllOutcomesAvailableForBet = viewModel.areAllOutcomesAvailableForBet();

		//show the odds variation section when changed odds are still in the betslip
		if (viewModel.isOddsChanged() && viewModel.getBetsNumber() != 0 && viewModel.areOddsChangedStillInBetslip()) {
			oddVariationInfoSection.setVisibility(View.VISIBLE);
			// When every outcome can still be bet, the play button becomes accept-and-play and the
			// system cards are reused so their data stays visible. Otherwise play and reserve are
			// hidden, and only the accept button, which drops disabled outcomes, remains.
			if (areAllOutcomesAvailableForBet) {
				//in order to show sviluppi data when changing quota variata
				viewModel.reuseSystemView(true);
				buttonGiocaSchedina.setText(getString(R.string.betslip_accept_and_play_label));
				showBetslipButtons(true);
				buttonAcceptOddsVariation.setVisibility(View.GONE);
			} else {
				viewModel.reuseSystemView(false);
				showBetslipButtons(false);
				buttonAcceptOddsVariation.setVisibility(View.VISIBLE);
			}
		} else {
			restoreDefaultState();
		}

		//showing/hiding multipla and sistema button according to selected outcomes
		if (viewModel.isForcedToSystem()) {
			//force to system view disabling multipla button
			changeBetType(FILTER_TYPE_ID_SISTEMA);
			multiplaView.setEnabled(false);
			viewModel.setGameContext(SchedinaSupportBean.BET_CONTEXT.SISTEMA);
			sistemaSchedinaAdapter.notifyDataSetChanged();
			if (viewModel.getBetsNumber() == 0 || !areAllOutcomesAvailableForBet) {
				removeAllCardinality(areAllOutcomesAvailableForBet);
			} else {
				calculateSystemBet();
			}
			if (firstRun) {
				firstRun = false;
			}
			return;
		}

		//disabling multipla/sistema button in case of zero or one outcome selected
		if (viewModel.getBetsNumber() == 0 || viewModel.isSingleOutcome()) {
			changeBetType(FILTER_TYPE_ID_MULTIPLA);
			sistemaView.setEnabled(false);
		} else {
			multiplaView.setEnabled(true);
			sistemaView.setEnabled(true);
		}

		if (firstRun) {
			changeBetType(FILTER_TYPE_ID_MULTIPLA);
			firstRun = false;
		}

		// Redraws only the section for the current type. The multipla controls depend on outcome
		// availability, and an unavailable sistema drops its selection and cards.
		if (viewModel.getBetSelectedType() == SchedinaSupportBean.BET_CONTEXT.MULTIPLA) {
			if (areAllOutcomesAvailableForBet) {
				redrawSchedinaSezioneControlli();
				schedinaControlliBar.setVisibility(View.VISIBLE);
				checkMultiplaStatus();
			} else {
				schedinaControlliBar.setVisibility(View.GONE);
			}
			schedinaItemAdapter.notifyDataSetChanged();
		} else {
			sistemaSchedinaAdapter.notifyDataSetChanged();
			if (areAllOutcomesAvailableForBet) {
				systemTotalStakeContainer.setVisibility(View.VISIBLE);
			} else {
				systemTotalStakeContainer.setVisibility(View.GONE);
				viewModel.clearAllSystemBet();
				removeAllCardinality(false);
			}
		}

		// Runs for either type. With bets and every outcome available, a system elaboration
		// starts. Otherwise the system bet is cleared, and removeAllCardinality blurs only when
		// unavailability, not an empty betslip, is the cause.
		if (viewModel.getBetsNumber() == 0 || !areAllOutcomesAvailableForBet) {
			viewModel.clearAllSystemBet();
			removeAllCardinality(areAllOutcomesAvailableForBet);
		} else {
			calculateSystemBet();
		}
	}

	/**
	 *  Sync betslip label depending on the number of bets
	 */
	private void syncBetslipLabel() {
		// One bet shows the singola label; zero or two or more show the multipla label.
		if (viewModel.getBetsNumber() == 1) {
			multiplaView.setText(getResources().getString(R.string.track_my_bet_singola));
		} else {
			multiplaView.setText(getResources().getString(R.string.betslip_multipla_section));
		}
	}

	private void calculateSystemBet() {
		// The result arrives through the system elaboration observer in observeLiveData.
		viewModel.initSystemElaboration();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in initialize.
		unregisterReceiver(persistentBroadcast);
	}

	private void refreshScommessaList() {
		if (viewModel.getBetSelectedType() == SchedinaSupportBean.BET_CONTEXT.MULTIPLA) {
			schedinaItemAdapter.notifyDataSetChanged();
		} else {
			sistemaSchedinaAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Zero bets show zero odds, win and bonus. Otherwise the total odds, the win with bonus and
	 * the bonus come from the ViewModel. The stake is always written back from the ViewModel, so a
	 * rejected entry in the field is overwritten.
	 */
	public void redrawSchedinaSezioneControlli() {
		if (viewModel.getBetsNumber() == 0) {
			quotaTotaleView.setText("0");
			importoVincita.setText(getString(R.string.betslip_multipla_vincita_potenziale, Util.formattaLongConVirgola(0L)));
			importoBonus.setText(getString(R.string.betslip_multipla_bonus, Util.formattaLongConVirgola(0L)));
		} else {
			quotaTotaleView.setText( Util.formattaDoubleConVirgola(viewModel.getMultipleTotalOdds()));
			SchedinaVincitaBean sectionTotalWinAmount = viewModel.getSectionTotalWinAmount();
			int vincitaConBonus = sectionTotalWinAmount.getVincitaConBonus();
			importoVincita.setText(getString(R.string.betslip_multipla_vincita_potenziale, Util.formattaLongConVirgola(vincitaConBonus)));
			importoBonus.setText(getString(R.string.betslip_multipla_bonus, Util.formattaLongConVirgola(sectionTotalWinAmount.getAmmontareBonus())));
		}

		String importo = Util.formattaLongConVirgola(viewModel.getMultiplePuntataCents());
		inserimentoPuntata.setText(importo);
		importoVincita.setSelected(true); //enable marquee animation
		// This also clears betAttempt, so every redraw re-allows a send.
		enableAllButtons();
		// Sent through Context.sendBroadcast on every redraw.
		sendBetEventNotification();
		inserimentoPuntata.clearFocus();
		// Focus is cleared first so that closing the keyboard leaves no edit in progress.
		Util.closeKeyboard(inserimentoPuntata, this);
	}

	private void enableAllButtons() {
		enableBettingButton();
		// Setting a listener replaces the previous one, so repeated calls never stack handlers.
		aumentaPuntataButton.setOnClickListener(this::aumentaPuntataOnclickListener);
		diminuisciPuntataButton.setOnClickListener(this::diminuisciPuntataOnclickListener);
	}

	public void aumentaPuntataOnclickListener(View v) {
		// The ViewModel changes the stake; the redraw writes the new value into the field, and the
		// status check warns if the win now exceeds the maximum.
		viewModel.increaseMultipleStakeAmount();
		redrawSchedinaSezioneControlli();
		checkMultiplaStatus();
		isImportoInEditMode = false; //next touch clears the input
	}

	public void diminuisciPuntataOnclickListener(View v) {
		viewModel.decreaseMultipleStakeAmount();
		redrawSchedinaSezioneControlli();
		checkMultiplaStatus();
		isImportoInEditMode = false; //next touch clears the input
	}

	/**
	 * Sends the current bet, as multipla or sistema
	 */
	public void sendBet() {
		AuthenticationManager amgr = AuthenticationManager.getInstance();
		if (!amgr.isAuthenticated()) {
			// The login request is sent as a local broadcast, and no bet is sent.
			Intent loginIntent = new Intent("ask_for_login");
			LocalBroadcastManager
							.getInstance(this)
							.sendBroadcast(loginIntent);
			return;
		}
		if (amgr.isExcluded()) {
			DialogManager.showNewBrandInformationDialog(this, getString(R.string.attenzione_label),
							AuthenticationManager.getInstance().getEasyExclusion().getBetMessage(),
							getString(R.string.OK), -1, ContextCompat.getColor(SchedinaActivity.this, R.color.green), null, false, null);
			return;
		}
		if (betAttempt) {
			Log.d("BET", "VENIDTA IN CORSO");
			return;
		}

		// The button text shows whether invalidateSchedina put the screen in accept-and-play mode;
		// only then is the acceptance tracked.
		if (buttonGiocaSchedina.getText().equals(getString(R.string.betslip_accept_and_play_label))) {
			Adobe.getInstance().trackAction("Accetta&Gioca", null);
		}

		isFromWidget = viewModel.isThereABetFromWidget();
		if (viewModel.getBetSelectedType() == SchedinaSupportBean.BET_CONTEXT.SISTEMA) {

			if (!viewModel.checkAlertControlliPreGiocataSistema()) {
				return;
			}

			//check if bet amount is higher than current account balance
			if (costoSistemaTotale > AuthenticationManager.getInstance().getBalanceValue()) {
				new GiocataEsitoDialog.Builder(this, BosUtil.createBalanceErrorResponse())
								.show();
				Adobe.getInstance().betError(Adobe.getBetType(viewModel.checkEventType()),
								Adobe.BetCategory.SISTEMA.name(), costoSistemaTotale, -1, true);
				return;
			}

			int state = viewModel.checkSystemStatus();
			if (state != SistemiSupportBean.STATE_VERIFIED) {
				Util.showToast(viewModel.getSystemErrorStatusMessage(), this);
				return;
			} else {
				Adobe.getInstance().betValidation(
								Adobe.getBetType(viewModel.checkEventType()),
								Adobe.BetCategory.SISTEMA.name(),
								costoSistemaTotale
				);
				viewModel.prepareSystemForBet();
			}
			// Polling is stopped and the odds variation reset before the task starts. The response
			// arrives in propertyChange as "responseSystemBet".
			viewModel.setRecreateSystemsAfterBet(false);
			stopOddsSynchronization();
			restoreOddVariationAndRefreshBetslip();
			SystemBetAsyncTask asyncTask = new SystemBetAsyncTask(this);
			asyncTask.addPropertyChangeListener(this);
			Util.executeTask(asyncTask, new SystemBet[] { viewModel.getSystemBet() });
			// Set after the task is handed to Util.executeTask; it blocks resends until a response
			// path or a redraw clears it.
			betAttempt = true;
		}
		else {
			// Only a true result marks the attempt and stops polling. The odds variation is reset
			// in either case.
			if (BosUtil.sendBet(this, this)) {
				betAttempt = true;
				stopOddsSynchronization(); //stop odds refresh as soon as a bet is attempted
			}
			restoreOddVariationAndRefreshBetslip();
		}
		if (isFromWidget) {
			Adobe.getInstance().trackAction("sendBet-widget",null);
		}
	}

	/**
	 * Restore QUOTA_INVARIATA and odds changed to its default state and refresh betslip
	 */
	private void restoreOddVariationAndRefreshBetslip() {
		// Resets the ViewModel's odds state, brings back the default buttons and refreshes the
		// adapter of the current type.
		viewModel.restoreQuotaInvariata();
		restoreDefaultState();
		refreshScommessaList();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Dispatches by property name, and unknown names are ignored. For "filterTypeId" the new
		// value must be an Integer.
		String propertyName = evt.getPropertyName();
		if ("responseBet".equals(propertyName)) {
			onResponseBet((ResponseBet) evt.getNewValue());
		} else if ("filterTypeId".equals(propertyName)) {
			changeBetType((Integer) evt.getNewValue());
		} else {
			if ("responseSystemBet".equals(propertyName)) {
				onResponseSystemBet((ResponseBet) evt.getNewValue());
			}
		}
	}

	/**
	 * Shows the system error message, unless the status is valid (-1) or one of the ignored ones.
	 */
	private void checkSystemStatus() {
		// Called after each system elaboration, so only the states not listed here raise a toast.
		// sendBet and reserveCurrentBet instead stop on any state other than STATE_VERIFIED.
		int state = viewModel.checkSystemStatus();
		if (state != SistemiSupportBean.STATE_VERIFIED
						&& state != SistemiSupportBean.NO_SYSTEMS_SELECTED_ERROR
						&& state != 2
						&& state != SistemiSupportBean.MIN_IMPORTO_SISTEMA
						&& state != SistemiSupportBean.SYSTEM_AS_SINGLE_BET_ERROR) {
			Util.showToast(viewModel.getSystemErrorStatusMessage(), this);
		}
	}

	private void onReservationResponse(ResponseReservation responseReservation) {
		// Code 1 broadcasts open_booking with the reservation id and the current bet type. The
		// type is read before removeAllInSchedina switches the context back to multipla. Any other
		// code shows the response's description.
		if (responseReservation.getCode() == 1) {
			Intent i = new Intent("open_booking");
			i.putExtra("idReservation", responseReservation.getReservationId());
			if (viewModel.getBetSelectedType() == SchedinaSupportBean.BET_CONTEXT.MULTIPLA) {
				i.putExtra("type", SchedinaSupportBean.BET_CONTEXT.MULTIPLA.toString());
			} else {
				i.putExtra("type", SchedinaSupportBean.BET_CONTEXT.SISTEMA.toString());
			}
			LocalBroadcastManager.getInstance(SchedinaActivity.this).sendBroadcast(i);
			removeAllInSchedina(null);
		} else {
			DialogManager.showNewBrandInformationDialog(this, getString(R.string.attenzione_label), responseReservation.getCodeDescription(),
							getString(R.string.ok_label), -1, ContextCompat.getColor(this, R.color.green), null, true, null);
		}
	}

	/**
	 * Updates the system control bar with total cost and potential winnings,
	 * or with zero values when there is no valid system bet.
	 */
	void refreshSystemControlBar() {
		SystemBet systemBet = viewModel.getSystemBet();
		ArrayList<Integer> selectedSystems = viewModel.getSelectedSystems();
		GeneratoreSviluppi.SviluppoSystemBet sviluppoSystemBet = viewModel.getSviluppoSystemBet();
		// Sent on every call, whether or not a valid system exists.
		sendBetEventNotification();
		// Zeros are shown when any input is missing, when no system is selected, or while the
		// social context is being recreated.
		if (systemBet == null || sviluppoSystemBet == null || selectedSystems.size() == 0 || viewModel.isRecreateSocialContext()) {
			sistemaCostoTotale.setText(Util.formattaLongConVirgola(0L) + " EUR");
			systemHidableTotalCost.setText(getString(R.string.system_hidable_total_cost, Util.formattaLongConVirgola(0L)));
			checkAndSetVincitaTotale(0L);
		} else {
			// Stored in the field so that sendBet can check the balance and report the cost to
			// analytics.
			costoSistemaTotale = viewModel.calculateSystemTotalCost();
			int vincitaTotale = viewModel.getSectionTotalWinAmount().getVincitaConBonus();
			systemHidableTotalCost.setText(getString(R.string.system_hidable_total_cost, Util.formattaLongConVirgola(costoSistemaTotale)));
			sistemaCostoTotale.setText(Util.formattaLongConVirgola(costoSistemaTotale) + " EUR");
			checkAndSetVincitaTotale(vincitaTotale);
		}
	}

	/**
	 * Set vincita totale sistema to the given value. If it's greater than the maximum system win, the color becomes red.
	 */
	private void checkAndSetVincitaTotale(long vincitaTotale) {
		sistemaVincitaTotalePotenziale.setText(Util.formattaLongConVirgola(vincitaTotale) + " EUR");
		systemHidableMaxWin.setText(getString(R.string.system_hidable_max_win, Util.formattaLongConVirgola(vincitaTotale)));
		// Only the large total turns red; the hidable max-win label keeps its color.
		if (vincitaTotale > BosBetslipLimitConfig.SYSTEM_MAX_SYSTEM_WIN_GAIN) {
			sistemaVincitaTotalePotenziale.setTextColor(Color.RED);
		} else {
			sistemaVincitaTotalePotenziale.setTextColor(ContextCompat.getColor(this, R.color.text_color));
		}
	}

	/**
	 * Method that creates the sistema cardinality views and adds them to the systemContainer,
	 * sorted by cardinality. When the system views are reused, the existing children are only updated.
	 */
	private void refreshSystemContainer() {
		GeneratoreSviluppi.SviluppoSystemBet sviluppoSystemBet = viewModel.getSviluppoSystemBet();
		// An empty container has nothing to reuse, so reuse is switched off, which makes the next
		// step clear and rebuild.
		if (systemContainer.getChildCount() == 0) {
			viewModel.reuseSystemView(false);
		}
		if (!viewModel.shouldReuseSystemView()) {
			removeAllCardinality(true);
		}
		if (sviluppoSystemBet != null && sviluppoSystemBet.getSviluppiPerCardinalitaMap() != null) {
			HashMap<Integer, GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita> sviluppiPerCardinalitaMap = sviluppoSystemBet.getSviluppiPerCardinalitaMap();
			// TreeMap orders the keys in ascending order, so cardinalities {4, 2, 3} become cards
			// 2, 3, 4 from top to bottom.
			Map<Integer, GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita> sortedMap = new TreeMap<>();
			sortedMap.putAll(sviluppiPerCardinalitaMap);
			Set<Integer> keys = sortedMap.keySet();
			SystemContainerChild systemsChild;
			for (int cardinalitaKey : keys) {
				GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita sviluppoSingolaCardinalita = sviluppiPerCardinalitaMap.get(cardinalitaKey);
				// Only cardinalities with between 1 and 2000 developments get a card; for example,
				// one with 2500 is skipped.
				if (sviluppoSingolaCardinalita != null && sviluppoSingolaCardinalita.getNumeroSviluppi() != 0
								&& sviluppoSingolaCardinalita.getNumeroSviluppi() <= 2000) {
					systemsChild = (SystemContainerChild) getSystemsChild(cardinalitaKey);
					// In reuse mode a cardinality with no existing card returns null and is
					// skipped, so that mode never adds cards. In build mode every new card is
					// filled and appended.
					if (systemsChild != null) {
						if (viewModel.shouldReuseSystemView()) {
							//in order to show sviluppi data when changing quota variata
							systemsChild.updateData(sviluppoSingolaCardinalita);
						} else {
							systemsChild.updateData(sviluppoSingolaCardinalita);
							systemContainer.addView(systemsChild);
						}
					}
				}
			}
			refreshCombinationsPickerVisibility();
		}
	}

	private void refreshCombinationsPickerVisibility() {
		// The picker is hidden whenever there are no cards to open.
		systemCombinationsPicker.setVisibility(systemContainer.getChildCount() == 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * When system views are reused, returns the existing child of systemContainer with the given
	 * cardinality, or null if there is none. Otherwise it creates a new one and returns it.
	 *
	 * @param cardinalita the cardinality of the searched child
	 * @return the view of type SystemContainerChild
	 */
	private View getSystemsChild(int cardinalita) {
		if (viewModel.shouldReuseSystemView()) {
			for (int i = 0; i < systemContainer.getChildCount(); i++) {
				SystemContainerChild child = (SystemContainerChild) systemContainer.getChildAt(i);
				if (child.getCardinality() == cardinalita) {
					return child;
				}
			}
			return null;
		}
		// The card receives only a weak reference to this activity as its context.
		return new SystemContainerChild(new WeakReference<Context>(this));
	}

	/**
	 * Triggered by changing type from multipla to sistema view or viceversa
	 */
	private void changeBetType(int typeId) {
		// The keyboard is hidden first, so a stake still being typed does not stay open across the
		// switch.
		Util.hideKeyboard(this);
		if (typeId == FILTER_TYPE_ID_MULTIPLA) {
			viewModel.setGameContext(SchedinaSupportBean.BET_CONTEXT.MULTIPLA);
			multiplaView.setSelected(true);
			sistemaView.setSelected(false);
			changeToMultiplaView();
		} else {
			viewModel.setGameContext(SchedinaSupportBean.BET_CONTEXT.SISTEMA);
			multiplaView.setSelected(false);
			sistemaView.setSelected(true);
			changeToSystemView();
		}
	}

	private void sendBetEventNotification() {
		// Uses Context.sendBroadcast, not the LocalBroadcastManager used for the login and booking
		// intents.
		sendBroadcast(new Intent("bet_event_action"));
	}

	private void changeToMultiplaView() {
		// The multipla stake bar is shown only when every outcome can be bet. The system bar is
		// always hidden in this view.
		if (viewModel.areAllOutcomesAvailableForBet()) {
			schedinaControlliBar.setVisibility(View.VISIBLE);
		} else {
			schedinaControlliBar.setVisibility(View.GONE);
		}

		//hiding system total stake container
		systemTotalStakeContainer.setVisibility(View.GONE);

		//set adapter
		scommessaListView.setAdapter(schedinaItemAdapter);
		schedinaItemAdapter.notifyDataSetChanged();
		redrawSchedinaSezioneControlli();
		checkMultiplaStatus();

		checkRemoveAllButton();
	}

	private void checkMultiplaStatus() {
		if (viewModel.checkMultiplaStatus() == MultiplaSupportBean.VINCITA_TOTALE_ERROR) {
			// The cap is stored in cents and divided by 100 for display; for example, a cap of
			// 1000000 cents would be formatted from 10000.0.
			Toast.makeText(this, getResources().getString(R.string.msg_puntata_non_valida_vincita_max, Util.formattaDoubleConVirgola(((double) MultiplaSupportBean.VINCITA_MASSIMA_CENT) / 100)), Toast.LENGTH_SHORT).show();
		}
	}

	private void changeToSystemView() {
		if (viewModel.areAllOutcomesAvailableForBet()) {
			systemTotalStakeContainer.setVisibility(View.VISIBLE);
		} else {
			systemTotalStakeContainer.setVisibility(View.GONE);
		}

		//hiding multipla stake controls
		schedinaControlliBar.setVisibility(View.GONE);

		// Unlike the multipla switch, no stake redraw runs here; the system totals come from
		// refreshSystemControlBar.
		scommessaListView.setAdapter(sistemaSchedinaAdapter);
		refreshSystemControlBar();
		checkRemoveAllButton();
	}

	/**
	 * Hide the remove all button if no bets are present, show it otherwise.
	 */
	private void checkRemoveAllButton() {
		// Hidden when the betslip is empty, because there is nothing to remove.
		if (viewModel.getBetsNumber() == 0) {
			eliminaScommesseButton.setVisibility(View.GONE);
		} else {
			eliminaScommesseButton.setVisibility(View.VISIBLE);
		}
	}

	private void onResponseBet(final ResponseBet responseBet) {
		// Decides first whether polling resumes, then handles the code.
		synchronizeOddsUpdateTaskWithBetResponse(responseBet.getCode());
		switch (responseBet.getCode()) {
			case Response.CODE_SUCCESS:
				// After success, clearing the betslip waits until the sharing dialog is dismissed,
				// so betAttempt stays set while the dialog is open.
				notifyUpdateSaldo();
				PlacedBetSharingDialog dialog = PlacedBetSharingDialog.newInstance(responseBet,
								SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate());
				dialog.show(getSupportFragmentManager(), "placed_bet_sharing_dialog_tag");
				dialog.setDismissListener(() -> {
					removeAllInSchedina(null);
					viewModel.setPropostaDiGioco(false);
					redrawSchedinaSezioneControlli();
					enableBettingButton();
					restoreDefaultState();
				});
				Adobe.BetCategory category = viewModel.isSingleOutcome() ? Adobe.BetCategory.SINGOLA : Adobe.BetCategory.MULTIPLA;
				Adobe.getInstance().betSuccess(Adobe.getBetType(viewModel.checkEventType()),
								category.name(), viewModel.getMultiplePuntataCents(), responseBet.getTicketAams());
				break;
			case Response.CODE_NOT_AUTHENTICATED:
			case 401:
				AuthenticationManager.getInstance().setNotauthenticated();
				AuthenticationManager.getInstance().startLogin();
				enableBettingButton();
				break;
			case Response.CODE_RESPONSE_BET_REJECTED_CHANGED_ODDS:
				// After a rejection for changed odds, the updated quotes go to the ViewModel and
				// the invalidate pass shows the odds-variation section.
				showDialogOnOddChange(getString(R.string.dialog_quota_variata));
				//update variated quotes
				viewModel.updateQuoteVariate(responseBet.getChangedBetGameList());
				viewModel.setPropostaDiGioco(false);
				invalidateSchedina();
				break;
			case Response.CODE_GIOCATA_RIFIUTATA_PER_MANIFESTAZIONI_INCOMPATIBILI:
			case Response.CODE_GIOCATA_RIFIUTATA_PER_EVENTI_INCOMPATIBILI:
				createDialogForIncompatibleEvent(responseBet);
				enableBettingButton();
				break;
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_1:
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_QUOTE_MODIFICATE:
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE:
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_2:
				// PROPOSTA DI GIOCO
				PropostaDiGiocoFragment.PropostaDiGiocoHelper.getInstance().setResponse(responseBet);
				Intent intent = new Intent(this, PropostaDiGiocoActivity.class);
				startActivity(intent);
				break;
			default:
				showBetErrorDialog(responseBet);
				break;
		}
		// Every non-success code is reported to analytics, together with the stake and the code.
		if (responseBet.getCode() != Response.CODE_SUCCESS) {
			String betCategory = viewModel.isSingleOutcome() ? Adobe.BetCategory.SINGOLA.name() : Adobe.BetCategory.MULTIPLA.name();
			Adobe.getInstance().betError(Adobe.getBetType(viewModel.checkEventType()),
							betCategory, viewModel.getMultiplePuntataCents(), responseBet.getCode(), false);
		}
		removeProgressDialog();
	}

	/**
	 * If the response code is not 1, 603, 604, 605 or 607, it restarts the odds synchronization.
	 *
	 * @param code to match
	 */
	private void synchronizeOddsUpdateTaskWithBetResponse(int code) {
		// Any code not listed restarts polling; for example, a bet rejected for changed odds
		// resumes the odds refresh.
		switch (code) {
			case Response.CODE_SUCCESS:
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_1:
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_2:
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE:
			case Response.CODE_PROPOSTA_DI_GIOCO_CON_QUOTE_MODIFICATE:
				//do not re-enable the refresh task after these codes
				break;
			default:
				startOddsSynchonization();
		}
	}

	/**
	 * Restore betslip to default view, with the play button and no odds variation (hide odds variation container).
	 */
	private void restoreDefaultState() {
		oddVariationInfoSection.setVisibility(View.GONE);
		buttonGiocaSchedina.setText(getString(R.string.betslip_play_label));
		showBetslipButtons(true);
		buttonAcceptOddsVariation.setVisibility(View.GONE);
		// Also marks the odds as unchanged in the ViewModel.
		viewModel.setOddsUnchaged();
	}

	/**
	 * Shows the bet error dialog and logs the error to Crashlytics.
	 *
	 * @param responseBet the response of the bet call
	 */
	private void showBetErrorDialog(final ResponseBet responseBet) {
		// betAttempt stays set until the user dismisses the dialog.
		new GiocataEsitoDialog.Builder(this, responseBet).show().setOnDismissListener(dialogInterface -> enableBettingButton());
		Crashlytics.logException(new RuntimeException(("Conto gioco: " + AuthenticationManager.getInstance().getAccountNumber() + " - Sezione: Schedina")));
	}

	private void enableBettingButton() {
		// Only the flag is cleared; no view is enabled, because sendBet is guarded by this flag
		// alone.
		betAttempt = false;
	}

	/**
	 * Notify to refresh balance
	 */
	private void notifyUpdateSaldo() {
		// Sent through Context.sendBroadcast.
		sendBroadcast(new Intent("update.saldo.action"));
	}

	private void onResponseSystemBet(final ResponseBet responseSystemBet) {
		//restore the systems left unselected before the bet
		viewModel.restoreUnSelectedSystems();
		synchronizeOddsUpdateTaskWithBetResponse(responseSystemBet.getCode());
		switch (responseSystemBet.getCode()) {
			case Response.CODE_SUCCESS:
				notifyUpdateSaldo();
				PlacedBetSharingDialog dialog = PlacedBetSharingDialog.newInstance(responseSystemBet,
								SchedinaSupportBean.getInstance().getNumeroScommesseSelezionate());
				dialog.show(getSupportFragmentManager(), "placed_bet_sharing_dialog_tag");
				// On success the dismiss handler clears the betslip and resets the flag; unlike
				// the multipla path, it does not touch the bet proposal state.
				dialog.setDismissListener(() -> {
					removeAllInSchedina(null);
					enableBettingButton();
					restoreDefaultState();
				});
				Adobe.getInstance().betSuccess(Adobe.getBetType(viewModel.checkEventType()),
								Adobe.BetCategory.SISTEMA.name(), costoSistemaTotale,
								responseSystemBet.getTicketAams());
				break;
			case Response.CODE_NOT_AUTHENTICATED:
			case 401:
				AuthenticationManager.getInstance().setNotauthenticated();
				AuthenticationManager.getInstance().startLogin();
				enableBettingButton();
				break;
			// This code also logs to Crashlytics through showBetErrorDialog; the default branch
			// only shows the dialog.
			case Response.CODE_BET_REPEATED_UNKNOWN:
				showBetErrorDialog(responseSystemBet);
				break;
			default:
				new GiocataEsitoDialog.Builder(this, responseSystemBet).show().setOnDismissListener(dialogInterface -> enableBettingButton());
				break;
		}

		if (responseSystemBet.getCode() != Response.CODE_SUCCESS) {
			Adobe.getInstance().betError(Adobe.getBetType(viewModel.checkEventType()),
							Adobe.BetCategory.SISTEMA.name(), costoSistemaTotale, responseSystemBet.getCode(),
							false);
		}
		removeProgressDialog();
	}

	private void createDialogForIncompatibleEvent(ResponseBet response) {
		// The header line is followed by one line per incompatible event description.
		StringBuilder message = new StringBuilder(getString(R.string.eventi_non_compatibili));
		message.append("\n");
		for (Event e : response.getIncompatibleEventList()) {
			message.append(e.getEventDescription());
			message.append("\n");
		}
		DialogManager.showNewBrandInformationDialog(this, getString(R.string.attenzione_label), message.toString(),
						getString(R.string.betslip_ok), -1, ContextCompat.getColor(SchedinaActivity.this, R.color.green), null, false, null);
	}

	private void showDialogOnOddChange(String message) {
		DialogManager.showNewBrandInformationDialog(this, getString(R.string.dialog_title_quota_variata),
						message, getString(R.string.ok_label), -1, ContextCompat.getColor(this, R.color.green), null, false, null);
	}

	@Override
	public void onBackPressed() {
		// Back navigation is handed to the activity returned by getParent().
		getParent().onBackPressed();
	}

	/**
	 * Listener for TextEdit event when user changes the importo.
	 * Then we set the new importo, check multipla state and refresh the controls section.
	 */
	@Override
	public void onImportoPuntataChanged() {
		isImportoInEditMode = false;
		String puntata = inserimentoPuntata.getText().toString();
		// A comma decimal such as "1,5" is read as a point. Double.parseDouble throws on empty text;
		// the stake is then left as it was, and the redraw below writes it back into the field.
		try {
			double valoreDecimale = Double.parseDouble(puntata.replace(",", ".").trim());
			//round eventual decimal places of the given input
			long newPuntata = Util.roundCents(valoreDecimale, BosBetslipLimitConfig.MULTIPLA_DEFAULT_MODULE_CENT);
			int puntataMinima = viewModel.getPuntataMinimaCent();
			int puntataMassima = viewModel.getPuntataMassimaCent();
			// Out-of-range values are clamped with a toast. For example, with a minimum of 200 and
			// a result of 150, the stake becomes 200.
			if (newPuntata < puntataMinima) {
				Toast.makeText(this, getString(R.string.betslip_puntata_minima_error, Util.formattaLongConVirgola(puntataMinima)), Toast.LENGTH_SHORT).show();
				viewModel.setPuntataCent(puntataMinima);
			} else if (newPuntata > puntataMassima) {
				Toast.makeText(this, getString(R.string.betslip_puntata_massima_error, Util.formattaLongConVirgola(puntataMassima)), Toast.LENGTH_SHORT).show();
				viewModel.setPuntataCent(puntataMassima);
			} else {
				// newPuntata is at most puntataMassima, an int, so this cast cannot overflow.
				viewModel.setPuntataCent((int) newPuntata);
			}
		} catch (Exception e) {
			Toast.makeText(this, getString(R.string.betslip_puntata_error), Toast.LENGTH_SHORT).show();
		}
		redrawSchedinaSezioneControlli();
		checkMultiplaStatus();
	}

	/**
	 * Removing all selections inside betslip, setting around the initial default state of the betslip.
	 *
	 * @param view the view that calls this method
	 */
	public void removeAllInSchedina(View view) {
		viewModel.removeAllSchedinaItem();
		removeAllCardinality(true);
		sistemaSchedinaAdapter.notifyDataSetChanged();
		schedinaItemAdapter.notifyDataSetChanged();
		viewModel.resetMultiplePuntata();
		// Switching to multipla also swaps in the multipla adapter and redraws with the reset
		// stake. Sistema is then disabled, since no bets remain.
		changeBetType(FILTER_TYPE_ID_MULTIPLA);
		sistemaView.setEnabled(false);
		multiplaView.setAlpha(1f);
		sistemaView.setAlpha(1f);
		viewModel.setReservationViewed(false);
		// Zeroed so that a later balance check or analytics event does not use the cost of the
		// removed system.
		costoSistemaTotale = 0L;
		enableAllButtons();
		syncBetslipLabel();
		restoreDefaultState();
	}

	private void removeAllCardinality(boolean reset) {
		// true clears the blur and restores the labels. false blurs only while the sviluppi dialog
		// exists. In both cases all cards are removed afterwards.
		if (reset) {
			systemContainer.setBackgroundResource(R.drawable.transparent_background);
			systemOddVariationInfoSection.setVisibility(View.INVISIBLE);
			systemHidableTotalCost.setAlpha(1f);
			systemHidableMaxWin.setAlpha(1f);
		} else {
			if (systemBottomSheetDialog != null) {
				try {
					Util.hideKeyboard(this);
					/*
					  Create a bitmap, which is a rectangular pixel grid, to store the
					  dimensions of systemContainer, which is the Views's dimensions, then apply blur.
					 */
					Bitmap bitmap = Bitmap.createBitmap(
									systemContainer.getWidth(),
									systemContainer.getHeight(),
									Bitmap.Config.ARGB_8888);

					/*
					  Create a new buffered canvas that will let us draw the contents of our custom
					  view to our custom bitmap object we created above.
					 */
					Canvas canvas = new Canvas(bitmap);
					systemContainer.draw(canvas);
					systemContainer.setBackground(new BitmapDrawable(getResources(), BosUtil.applyBlur(this, bitmap, 8f)));
					systemOddVariationInfoSection.setVisibility(View.VISIBLE);
					systemHidableTotalCost.setAlpha(0.5f);
					systemHidableMaxWin.setAlpha(0.5f);
				} catch (Exception e) {
				}
			}
		}
		systemContainer.removeAllViews();
		refreshCombinationsPickerVisibility();
	}

	@Override
	public void onClick(View v) {
		// Routes each wired button to its action; the settings button opens a new dialog on every
		// tap.
		switch (v.getId()) {
		case R.id.multiplaView:
			changeBetType(FILTER_TYPE_ID_MULTIPLA);
			break;
		case R.id.sistemaView:
			changeBetType(FILTER_TYPE_ID_SISTEMA);
			break;
		case R.id.buttonGiocaSchedina:
			sendBet();
			break;
		case R.id.buttonPrenotaSchedina:
			reserveCurrentBet();
			break;
		case R.id.buttonAcceptOddsVariation:
			acceptOddsVariation();
			break;
		case R.id.oddVariationSettinsButton:
			OddVariationSettingsDialog oddVariationSettingsDialog = new OddVariationSettingsDialog();
			oddVariationSettingsDialog.show(getSupportFragmentManager(), oddVariationSettingsDialog.getTag());
			break;
		}
	}

	/**
	 * Runs after onResume returns and again on each refresh_betslip broadcast. Receivers are
	 * registered here once until onPause releases them.
	 */
	private class ResumeViewTask implements Runnable {
		@Override
		public void run() {
			// The stake is refreshed before the invalidate pass, so the redraw shows the default
			// stake.
			viewModel.refreshDefaultBetslipStake();
			schedinaItemAdapter.updateContext(SchedinaActivity.this);

			invalidateSchedina();

			// The flag stops repeated resume passes, including those posted by RefreshBetslip,
			// from registering the receivers twice.
			if (!receiversRegistered) {
				IntentFilter filter = new IntentFilter("refresh_betslip_intent_filter");
				registerReceiver(refreshBetslipReceiver, filter, RECEIVER_NOT_EXPORTED);

				// The same receiver is registered under three filters; its onReceive tells them
				// apart by action.
				IntentFilter systemFilter = new IntentFilter(REFRESH_SYSTEM_DATA_ACTION);
				registerReceiver(refreshSystemDataBroadcastReceiver, systemFilter, RECEIVER_NOT_EXPORTED);

				IntentFilter systemControlFilter = new IntentFilter(REFRESH_SYSTEM_CONTROL);
				registerReceiver(refreshSystemDataBroadcastReceiver, systemControlFilter, RECEIVER_NOT_EXPORTED);

				IntentFilter systemAdapterFilter = new IntentFilter(REFRESH_SYSTEM_ADAPTER);
				registerReceiver(refreshSystemDataBroadcastReceiver, systemAdapterFilter, RECEIVER_NOT_EXPORTED);
				receiversRegistered = true;
			}

			// An empty betslip resets the stake and shows it in the field.
			if (viewModel.getBetsNumber() == 0) {
				viewModel.resetMultiplePuntata();
				inserimentoPuntata.setText(Util.formattaLongConVirgola(viewModel.getMultiplePuntataCents()));
			}
			checkRemoveAllButton();
			//aggiorna saldo
			BosUtil.refreshBalance(false, null);
		}
	}

	/**
	 * Broadcast receiver used to check reservation state
	 * It's used for avoiding losing receiver registration onPause/onResume
	 */
	private static class PersistentBroadcast extends BroadcastReceiver {
		/**
		 * A weak reference, so this long-lived receiver does not keep a destroyed activity in
		 * memory.
		 */
		private WeakReference<SchedinaActivity> activityWeakReference;

		public PersistentBroadcast(SchedinaActivity schedinaActivity) {
			activityWeakReference = new WeakReference<>(schedinaActivity);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// If the activity has been collected, the broadcast is ignored.
			if (activityWeakReference.get() == null) {
				return;
			}
			SchedinaActivity schedinaActivity = activityWeakReference.get();
			if (intent.getAction().equals(RESET_RESERVATION_STATE)) {
				schedinaActivity.removeAllInSchedina(null);
			}
		}
	}

	/**
	 * Broadcast receiver that refreshes the sistema data, its control bar and its adapter.
	 */
	private static class RefreshSystemData extends BroadcastReceiver {
		/**
		 * A weak reference, so the receiver does not keep the activity alive.
		 */
		private WeakReference<SchedinaActivity> activityWeakReference;

		public RefreshSystemData(SchedinaActivity schedinaActivity) {
			activityWeakReference = new WeakReference<>(schedinaActivity);
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (activityWeakReference.get() == null) {
				return;
			}
			SchedinaActivity schedinaActivity = activityWeakReference.get();
			if (intent.getAction().equals(REFRESH_SYSTEM_DATA_ACTION)) {
				Bundle bundle = intent.getExtras();
				// When the REUSE_VIEW extra is true, the cards are updated in place, but only
				// while every outcome can be bet. Without the extra, or when it is false, the
				// betslip is fully reset: refresh requested, fresh cards, selection cleared and
				// odds unchanged, before the control bar and the full invalidate pass.
				if (bundle != null && bundle.getBoolean(SystemContainerChild.REUSE_VIEW)) {
					if (schedinaActivity.areAllOutcomesAvailableForBet) {
						//reuse SystemContainerChild without recreating the views
						schedinaActivity.viewModel.reuseSystemView(true);
						schedinaActivity.calculateSystemBet();
					}
				} else {
					schedinaActivity.viewModel.refreshBetslip(true);
					schedinaActivity.viewModel.reuseSystemView(false);
					schedinaActivity.viewModel.clearSelectedSystem();
					schedinaActivity.viewModel.setOddsUnchaged();
					schedinaActivity.viewModel.restoreQuotaInvariata();
					schedinaActivity.refreshSystemControlBar();
					schedinaActivity.invalidateSchedina();
				}
			} else if (intent.getAction().equals(REFRESH_SYSTEM_CONTROL)) {
				// Updates only the totals, without recalculating the system.
				schedinaActivity.refreshSystemControlBar();
			} else if (intent.getAction().equals(REFRESH_SYSTEM_ADAPTER)) {
				schedinaActivity.sistemaSchedinaAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * An inner class, so it reaches the handler and the resume task directly; it is registered
	 * only between a resume pass and onPause.
	 */
	private class RefreshBetslip extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Re-runs the whole resume pass, stake reset included, rather than only redrawing.
			// The receivers, already registered, are not registered again.
			schedinaHandler.post(resumeTask);
		}
	}

	public void removeProgressDialog() {
		// The reference is kept after dismissing; the next showProgressDialog replaces it.
		if (progress != null) {
			progress.dismiss();
		}
	}

	public void showProgressDialog(int message) {
		// Any earlier dialog is closed first, so only one shows at a time. The new one cannot be
		// cancelled and stays until removeProgressDialog runs.
		removeProgressDialog();
		progress = new ProgressDialog(this);
		progress.setIndeterminate(true);
		progress.setCancelable(false);
		progress.setMessage(getString(message));
		progress.show();
	}
}
