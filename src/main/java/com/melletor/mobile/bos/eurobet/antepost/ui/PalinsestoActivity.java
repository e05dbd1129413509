/*
 * Shows the pre-match betting program: a row of sport buttons above a two-page pager of league
 * sections (Tutti and Oggi), and a second page that shows either one league's bets grouped by
 * market group or one event's bets grouped by category. Every network load is started as an async
 * task with this activity as its property-change listener, and propertyChange routes each result
 * by property name to an on...Response handler that redraws the views. The current sport, league,
 * event, group, temporal filter, view mode and the load-from-outside flag all live in the
 * PalinsestoManager singleton, which nearly every method reads or writes. Because of that shared
 * state, the order in which values are set before a task starts decides what the response handler
 * will show. The activity also drives its parent MainActivity's category side menu and back
 * navigation.
 */
package com.melletor.mobile.bos.eurobet.antepost.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.akamai.mpulse.android.MPulse;
import com.androidquery.AQuery;
import com.mibetia.android.sport.calcioggi.presentation.ui.CalcioOggiHomeFragment;
import com.mibetia.android.sport.dialog.DialogManager;
import com.mibetia.android.sport.resources.SportUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mobile.gvc.android.resources.adapter.CategoryExpAdapter;
import com.mobile.gvc.android.resources.util.StringUtils;
import com.mobile.gvc.android.resources.widget.view.CategoryExpListView;
import com.mobile.gvc.android.resources.widget.viewpagerindicator.PalinsestoTemporalIndicator;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.program.AbstractProgramSection;
import com.melletor.mgp.bpt.dto.program.Category;
import com.melletor.mgp.bpt.dto.program.EventsByDate;
import com.melletor.mgp.bpt.dto.program.Group;
import com.melletor.mgp.bpt.dto.program.SportExt;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseEventsByLeagueAndGroup;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseProgramSection;
import com.melletor.mgp.bpt.dto.promo.CasinoIcon;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;
import com.melletor.mgp.promo.PromoCommercialSection;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager.EventSelected;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager.LeagueSelected;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager.SportSelected;
import com.melletor.mobile.bos.eurobet.antepost.adapter.EventPagerBetAdapter;
import com.melletor.mobile.bos.eurobet.antepost.adapter.GamesByEventAdapter;
import com.melletor.mobile.bos.eurobet.antepost.adapter.LeaguePagerBetAdapter;
import com.melletor.mobile.bos.eurobet.antepost.adapter.PalinsestoSportLeaguesAdapter;
import com.melletor.mobile.bos.eurobet.antepost.fragment.BetFragmentList;
import com.melletor.mobile.bos.eurobet.antepost.viewmodel.PalinsestoViewModel;
import com.melletor.mobile.bos.eurobet.async.GetBaseDataAsyncTask;
import com.melletor.mobile.bos.eurobet.async.GetGamesByEventAsyncTask;
import com.melletor.mobile.bos.eurobet.async.GetGamesByPlayerAsyncTask;
import com.melletor.mobile.bos.eurobet.async.GetGamesBySportLeagueAsyncTask;
import com.melletor.mobile.bos.eurobet.async.GetProgramSectionByDateAndSportAsyncTask;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.network.ResponseGamesByPlayerWithName;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.DateLocale;
import com.melletor.mobile.bos.eurobet.util.LeagueDescriptionCache;
import com.melletor.mobile.bos.eurobet.util.PlayerDetailsDialog;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.dialog.PromoLightDialog;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.melletor.mobile.bos.eurobet.util.view.PalinsestoSportLeaguesView;
import com.melletor.mobile.bos.eurobet.util.widget.PlayerDetailBottomSheet;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * One object serves as the listener for task results, view clicks, promo application, callbacks
 * from the sport-today fragment and player-detail requests raised by the bet adapters.
 */
@AndroidEntryPoint
public class PalinsestoActivity extends Hilt_PalinsestoActivity implements PropertyChangeListener, View.OnClickListener, PromoLightDialog.ApplyPromoInterface, CalcioOggiHomeFragment.SportTodayListener, PlayerDetailsDialog {
	/**
	 * Id given to the casino button in the sport row; createSportView checks for it to pick the
	 * casino icon instead of a sport icon.
	 */
	public static final int CASINO_ID = -10089;

	/**
	 * Holds the manager instance returned when the activity is built; other methods call
	 * getInstance() each time, and both forms are used for the same selection state.
	 */
	private PalinsestoManager palinsestoManager = PalinsestoManager.getInstance();

	// Adapters
	private CategoryExpAdapter mCategoryAdapter;
	/**
	 * Player games are shown in a PlayerDetailBottomSheet built by showPlayerDetail, not through
	 * this adapter.
	 */
	private GamesByEventAdapter playersAdapter;

	// Views:
	private LinearLayout mLlSportList;
	private HorizontalScrollView mSportHorizontalContainer;
	private FrameLayout menuMarketContainer;
	private LinearLayout marketContainer;
	private ViewFlipper masterViewFlipper;
	private View mLlHeaderEventBar;
	private View mPromoLeague;
	private ImageView mPromoEvent;
	private AQuery aq;

	/**
	 * Groups of the category shown in the league pager; a page index in leaguePager is an index
	 * into this list, so it must be replaced together with leaguePagerBetAdapter.setGroupList.
	 */
	private List<Group> groupsLeagueList;
	private List<Category> categoryLeagueList;
	private TextView mTvLeagueDetailEventDescription;

	private Button todayButton;
	private Button allButton;

	/**
	 * Set by onGroupChanged so that the next setLeagueCategoryList expands the selected category
	 * once; setLeagueCategoryList clears it after use.
	 */
	private boolean categoryInitialSelected = false;

	/**
	 * Holds NO_CATEGORY_SELECTION until the first league response and again one second after
	 * returning to the sport page, so the next league response counts as a category change.
	 */
	private int selectedCategoryCode; // used in menu selection
	/**
	 * A value of -1 means no category is chosen yet, and onResponseGamesByEvent then uses the
	 * category the server marked as selected.
	 */
	private int selectedCategoryDetail; // used in bet detail selection
	private BigInteger selectedGroupCode;

	/**
	 * Sentinel for "nothing selected" in the category and group codes; setLeagueCategoryList also
	 * uses it as its "position not found" value.
	 */
	private static final int NO_CATEGORY_SELECTION = -666;
	/**
	 * Child indexes of the pagerSwitcher ViewSwitcher: the league pager at 0 and the event pager
	 * at 1.
	 */
	private static final int LEAGUE_PAGER = 0;
	private static final int EVENT_PAGER = 1;

	private View mLlHeaderLeagueBar;
	private TextView mTvLeagueDescription;
	private TextView mTvLeagueEventDescription;
	private TextView mTvEventDate;
	private TextView mTvEventTime;
	private TextView mTvSpecialiPartite;

	private EventPagerBetAdapter eventPagerBetAdapter;
	private LeaguePagerBetAdapter leaguePagerBetAdapter;
	private ViewPager leaguePager;
	private ViewPager eventPager;
	private CategoryExpListView mCategoryExpList;
	private TabLayout betTabLayout;
	private ViewSwitcher internalViewFlipper;
	private ImageView esitiList;
	/**
	 * Built on first use by showProgressDialog and reused after that, so cancel hides it without
	 * destroying it.
	 */
	private ProgressDialog progressDialog = null;
	/**
	 * Last sport list taken from base data; onSportChanged(null) picks its sport from this list
	 * when the manager holds no usable sport.
	 */
	private ArrayList<SportExt> mNewSportList;
	private PalinsestoViewModel viewModel;

	/**
	 * Both values serve as filter type ids stored in PalinsestoManager, as page indexes of
	 * mVpTuttiOggi and as the temporal filter sent with program-section tasks, so 0 and 1 must
	 * match in all three places.
	 */
	private static final int TUTTI_FILTER_POSITION = 0;
	private static final int OGGI_FILTER_POSITION = 1;

	/**
	 * Upper bound on the page index accepted by switchFilterTypeViewPager.
	 */
	private static final int TUTTI_OGGI_FILTER_COUNT = 2;
	private PalinsestoSportLeaguesView mTuttiView;

	private PalinsestoSportLeaguesView mOggiView;
	private PalinsestoSportLeaguesAdapter mTuttiAdapter;
	private PalinsestoSportLeaguesAdapter mOggiAdapter;
	private ViewPager mVpTuttiOggi;
	private AppBarLayout antepostAppBarLayout;
	private ViewSwitcher pagerSlider;

	/**
	 * Child indexes of masterViewFlipper: the sport/leagues page at 0 and the league/event detail
	 * page at 1.
	 */
	private static final int VIEWFLIPPER_LEAGUE_EVENT_POSITION = 1;
	private static final int VIEWFLIPPER_MASTER_SPORT_LEAGUES_POSITION = 0;
	/**
	 * Time of the last onResume that did any loading; a resume less than 1000 ms later skips the
	 * loading branch.
	 */
	private long lastResume;

	/**
	 * Set in onPause so the next onResume closes any open sport-today fragment before deciding
	 * what to load.
	 */
	private boolean dismissSportToday = false;

	@Override
	public void openPlayerDetails(String playerName, int programCode, int eventCode) {
		// Ignored when playerName is null or empty, because playerGamesTask starts nothing in that
		// case.
		playerGamesTask(playerName, programCode, eventCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.palinsesto);
		initialize();
		viewModel = new ViewModelProvider(this).get(PalinsestoViewModel.class);
	}

	private void initialize() {
		// The activity must be hosted inside a MainActivity, because getParent() is cast to
		// MainActivity here and in many other methods.
		menuMarketContainer = ((MainActivity)getParent()).getAntepostCategoryContainer();

		todayButton = findViewById(R.id.palinsestoTodayTemporalFilter);
		allButton = findViewById(R.id.palinsestoAllTemporalFilter);
		todayButton.setOnClickListener(this);
		allButton.setOnClickListener(this);

		// The All button starts selected to match the Tutti page, which is the pager's initial
		// page.
		allButton.setSelected(true);

		antepostAppBarLayout = findViewById(R.id.antepostAppBarLayout);

		esitiList = findViewById(R.id.showEsiti);
		esitiList.setOnClickListener(this);

		leaguePagerBetAdapter = new LeaguePagerBetAdapter(getSupportFragmentManager());
		eventPagerBetAdapter = new EventPagerBetAdapter(getSupportFragmentManager(), this);

		mTvSpecialiPartite = findViewById(R.id.tv_speciali_partite);
		mTvSpecialiPartite.setOnClickListener(this);
		marketContainer = findViewById(R.id.marketContainer);

		// Both codes start at the sentinel, so the first league response is treated as a category
		// change and fills the league pager.
		selectedCategoryCode = NO_CATEGORY_SELECTION;
		selectedGroupCode = BigInteger.valueOf(NO_CATEGORY_SELECTION);
		aq = new AQuery(this);
		mLlSportList = findViewById(R.id.palinsestoSportList);
		mSportHorizontalContainer = findViewById(R.id.sportHorizontalContainer);
		masterViewFlipper = findViewById(R.id.vf_palinsesto);
		ImageButton ibLeagueBack = findViewById(R.id.ib_palinsesto_league_back);
		ImageButton ibLeagueDetailsBack = findViewById(R.id.ib_palinsesto_league_details_back);
		ibLeagueBack.setOnClickListener(this);
		ibLeagueDetailsBack.setOnClickListener(this);
		mLlHeaderEventBar = findViewById(R.id.leagueEventDetailsHeaderContainer);
		mLlHeaderLeagueBar = findViewById(R.id.leagueDetailsHeaderContainer);
		mTvLeagueEventDescription = findViewById(R.id.tv_palinsesto_league_event_description);
		mTvLeagueDetailEventDescription = findViewById(R.id.tv_palinsesto_league_details_event_description);
		mTvLeagueDescription = findViewById(R.id.tv_palinsesto_league_description);
		mTvEventDate = findViewById(R.id.tv_palinsesto_event_date);
		mTvEventTime = findViewById(R.id.tv_palinsesto_event_time);
		mPromoLeague = findViewById(R.id.promo);
		mPromoEvent = findViewById(R.id.iv_palinsesto_event_promo);

		// Created here but registered only from onResume to onPause.
		mPalinsestoReceiver = new PalinsestoReceiver();

		// Both fields point to the same pagerSwitcher view; internalViewFlipper switches between
		// the league pager and the event pager.
		internalViewFlipper = findViewById(R.id.pagerSwitcher);
		pagerSlider = findViewById(R.id.pagerSwitcher);

		leaguePager  = findViewById(R.id.leaguePager);
		betTabLayout = findViewById(R.id.leagueSlidingTab);
		betTabLayout.setupWithViewPager(leaguePager, true);
		// betPagerListener turns a swipe to another tab into a group reload; code that moves the
		// pager itself detaches this listener first.
		leaguePager.setOnPageChangeListener(betPagerListener);

		leaguePager.setAdapter(leaguePagerBetAdapter);

		eventPager = findViewById(R.id.eventPager);
		TabLayout eventTabLayout = findViewById(R.id.eventSlidingTab);
		eventTabLayout.setupWithViewPager(eventPager, true);
		eventPager.setAdapter(eventPagerBetAdapter);

		// While virtual betting is enabled and no virtual animation is running, the virtual picker
		// is shown when the app bar has collapsed by at most half its height and hidden otherwise.
		// Example: with a height of 200 px, an offset of -100 shows the picker and an offset of
		// -101 hides it if it is visible.
		antepostAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
			if(isVirtualEnabled && !virtualTransictionRunning){
				if(Math.abs(verticalOffset) <= antepostAppBarLayout.getHeight() / 2){
					showVirtualWithAnimation(null);
				}else if(virtualPickerView.isShown()){
					hideVirtualWithAnimation(null);
				}
			}
		});

		getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				// Back first closes the sport-today fragment if one is open; only when none is
				// open does it go up one level on the league/event page or hand navigation to
				// MainActivity.
				if(!dismissSportTodaySection()){
					if(PalinsestoManager.getInstance().getViewMode() == PalinsestoManager.VIEW_LEAGUE_EVENT) {
						handleBackInLeagueEventPage();
					}else {
						((MainActivity)getParent()).handleBackNavigation();
					}
				}
			}
		});
	}

	private void setCategoryDetailSelected(int categoryCode) {
		selectedCategoryDetail = categoryCode;
	}

	/**
	 * Only records the category for the event detail and updates the title; it starts no new
	 * request.
	 */
	private void onCategoryChanged(Category newCategory) {
		if (newCategory == null) {
			return;
		}

		this.setCategoryDetailSelected(newCategory.getCategoryId());
		this.mTvSpecialiPartite.setText(Util.toUpperCase(newCategory.getName()));

		// Click on a category: select the category then close the list
		this.closeSlideMenu();
	}

	/**
	 * "sticky" bar
	 *
	 * @param categoryList
	 */
	private void updateDetailCategoryListsAndTitle(List<Category> categoryList) {

		// Called with the category list of an event response; when no category matches
		// selectedCategoryDetail, the title keeps its previous text.
		if (categoryList == null) {
			return;
		}

		for (int i = 0; i < categoryList.size(); i++) {
			if (categoryList.get(i).getCategoryId() == this.selectedCategoryDetail) {
				String categoryName = categoryList.get(i).getName();
				this.mTvSpecialiPartite.setText(Util.toUpperCase(categoryName));
				break;
			}
		}
	}

	/**
	 * Builds the side-menu category list once, the first time it is needed. On every call it then
	 * reinstalls the list in the parent's container, reloads categoryLeagueList into it and
	 * highlights the current category and group.
	 */
	private void setLeagueCategoryList() {
		if (mCategoryExpList == null) {
			mCategoryExpList = new CategoryExpListView(this);
			mCategoryAdapter = new CategoryExpAdapter(this);
			mCategoryExpList.setAdapter(mCategoryAdapter);
			mCategoryExpList.setDivider(null);
			mCategoryExpList.setSelector(android.R.color.transparent);

			TypedValue typedValue = new TypedValue();
			Resources.Theme theme = this.getTheme();
			// The background and cache colour hint are applied only when the theme defines
			// market_list_bg_color.
			if (theme.resolveAttribute(R.attr.market_list_bg_color, typedValue, true)) {
				mCategoryExpList.setBackgroundColor(typedValue.data);
				mCategoryExpList.setCacheColorHint(typedValue.data);
			}
			// Expansion is toggled by hand and the click is consumed by returning true, so the
			// list's default group-click handling does not run.
			mCategoryExpList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
				@Override
				public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
					ImageView ivIsExpanded = v.findViewById(R.id.group_expanded_status);
					if (!parent.isGroupExpanded(groupPosition)) {
						parent.expandGroup(groupPosition);
					} else {
						parent.collapseGroup(groupPosition);
					}
					return (true);
				}
			});
		}

		// Clearing the container first detaches the reused list view when it is already there, so
		// addView does not get a view that still has a parent.
		menuMarketContainer.removeAllViews();
		menuMarketContainer.addView(mCategoryExpList);
		mCategoryExpList.setPropertyChangeListener(this);

		// Example: with category ids [4, 7, 9] and selectedCategoryCode 7, pos becomes 1; with no
		// match it stays NO_CATEGORY_SELECTION and nothing is highlighted.
		int pos = NO_CATEGORY_SELECTION;
		if (categoryLeagueList != null) {
			for (int i = 0; i < categoryLeagueList.size(); i++) {
				if (categoryLeagueList.get(i).getCategoryId() == selectedCategoryCode) {
					pos = i;
					break;
				}
			}
		}
		mCategoryAdapter.updateCategories(categoryLeagueList);
		// The list is reset to its initial state before highlighting, so a group left expanded
		// earlier does not stay open next to the new selection.
		mCategoryExpList.returnToInitialState();

		// The category group is expanded only right after a group change; the category and group
		// highlight is applied whenever the category is found.
		if (pos != NO_CATEGORY_SELECTION) {
			if (categoryInitialSelected) {
				mCategoryExpList.expandGroup(pos);
			}
			mCategoryExpList.highlightGroup(selectedCategoryCode, selectedGroupCode.longValue());
			categoryInitialSelected = false;
		}

		((MainActivity)getParent()).unlockAntepostCategoryMenu();
	}

	@Override
	public void onResume() {
		super.onResume();

		// Example: if the last handled resume was at 4500 ms and this one comes at 5200 ms, the
		// loading branch is skipped, but the receivers below are still registered.
		if(System.currentTimeMillis() - lastResume > 1000) {
			lastResume = System.currentTimeMillis();
			if (dismissSportToday) {
				this.dismissSportTodaySection();
			}

			// A pending sport-today request opens that fragment, clears the request and makes its
			// sport the current one; the SportSelected built here has an empty description.
			if (PalinsestoManager.getInstance().isSportTodayEnabled()) {
				long calcioOggiSportCode = PalinsestoManager.getInstance().getSportCodeToday();
				showCalcioOggiSection(calcioOggiSportCode);
				PalinsestoManager.getInstance().disableSportToday();

				setSportSelected(new PalinsestoManager.SportSelected((int) calcioOggiSportCode, ""));

			} else if (PalinsestoManager.getInstance().getViewMode() == PalinsestoManager.VIEW_MASTER_SPORT_LEAGUES) {
				showProgressDialog();
				startTaskGetBaseData();
			} else {
				// On the league/event page the view is kept and a pending outside request is
				// followed, or else the page is tracked again.
				this.openFromOutside();
			}
		}

		// Registered on every resume and unregistered in onPause, so both calls stay paired.
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver.
		registerReceiver(mPalinsestoReceiver, new IntentFilter(PalinsestoReceiver.PALINSESTO_RECEIVER_BACK_FROM_OUTSIDE), RECEIVER_NOT_EXPORTED);
		registerReceiver(mPalinsestoReceiver, new IntentFilter(PalinsestoReceiver.PALINSESTO_CLOSE_CALCIO_OGGI_INTENT), RECEIVER_NOT_EXPORTED);
		MPulse.sharedInstance().setViewGroup("ANTEPOST");


		// The header back button goes through onBackPressed, so it follows the same
		// OnBackPressedCallback logic as the system back key.
		sectionHeaderView.configureBackAction(v -> {
			onBackPressed();
		});
	}

	private PalinsestoReceiver mPalinsestoReceiver;

	/**
	 * Handles two in-app broadcasts: one behaves like a back press, and the other closes the
	 * sport-today fragment and reloads the base data.
	 */
	public class PalinsestoReceiver extends BroadcastReceiver {

		public static final String PALINSESTO_RECEIVER_BACK_FROM_OUTSIDE = "palinsesto.back.from.outside";
		public static final String PALINSESTO_CLOSE_CALCIO_OGGI_INTENT = "palinsesto.close.calcio.oggi.intent";

		@Override
		public void onReceive(Context context, Intent intent) {
			String actionCommand = intent.getAction();
			if (actionCommand.equals(PALINSESTO_RECEIVER_BACK_FROM_OUTSIDE)) {
				PalinsestoActivity.this.onBackPressed();
			} else if (actionCommand.equals(PALINSESTO_CLOSE_CALCIO_OGGI_INTENT)) {
				//Force close Calcio Oggi for next loading
				PalinsestoActivity.this.dismissSportTodaySection();
				//Force flow for opening home fragment
				PalinsestoActivity.this.showProgressDialog();
				// Reloading base data ends in onResponseBaseData, which redraws the sport page and
				// then calls openFromOutside.
				PalinsestoActivity.this.startTaskGetBaseData();
			}
		}
	}

	private void showCalcioOggiSection(long sportCode) {
		// The fragment is added only when none with this tag exists, so repeated resumes do not
		// stack copies. Adding it to the back stack lets dismissSportTodaySection remove it with a
		// pop.
		if (getSupportFragmentManager().findFragmentByTag("Calcio-Oggi-Frag") == null) {
			Adobe.getInstance().pageTracking("sport:scommesse-prematch:calcio-oggi", "scommesse-prematch", "calcio-oggi", null);

			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down, R.anim.slide_in_up, R.anim.slide_out_down);
			transaction.replace(R.id.calcioOggiContainer, CalcioOggiHomeFragment.newInstance(sportCode), "Calcio-Oggi-Frag");

			transaction.addToBackStack(null);
			transaction.commit();
			((MainActivity)getParent()).lockAntepostCategoryMenu();
		}
	}

	/**
	 * Returns true when a sport-today fragment was found and popped, which the back callback
	 * treats as a consumed back press. Otherwise it unlocks the parent's category menu and returns
	 * false. The pending dismiss flag is cleared in both cases.
	 */
	private boolean dismissSportTodaySection(){
		Fragment sportTodayFragment = getSupportFragmentManager().findFragmentByTag("Calcio-Oggi-Frag");
		dismissSportToday = false;
		if (sportTodayFragment != null) {
			// The pop runs immediately, so the fragment is gone before the method returns true.
			getSupportFragmentManager().popBackStackImmediate();
			hideSectionTitle();
			return true;
		} else {
			((MainActivity) getParent()).unlockAntepostCategoryMenu();
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registrations made in onResume.
		unregisterReceiver(mPalinsestoReceiver);
		dismissSportToday = true;
		hideSectionTitle();
	}

	/**
	 * Single entry point for async task results and side-menu selections. The event's property
	 * name chooses the handler, and the new value is cast to the type that handler expects. The
	 * body is synchronized on the activity, so two deliveries never run their handlers at the same
	 * time.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		synchronized (this) {
			String eventName = event.getPropertyName();

			//event leagueSelected
			if ("league".equals(eventName)) {
				LeagueSelected leagueSelected = (LeagueSelected) event.getNewValue();
				this.onLeagueChanged(leagueSelected);
			} else if ("property_group_changed".equals(eventName)) { // Group id selected
				BigInteger groupId = (BigInteger) event.getNewValue();
				boolean found = false;
				for (int i = 0; i < groupsLeagueList.size(); i++) {
					if (groupId != null && groupId.equals(groupsLeagueList.get(i).getGroupId())) {
						leaguePager.setCurrentItem(i);
						found = true;
						break;
					}
				}
				if (!found)
					this.onGroupChanged((BigInteger) event.getNewValue()); // send group Id number

			} else if ("property_category_changed".equals(eventName)) { // Category selected
				Category category = (Category) event.getNewValue();
				this.onCategoryChanged(category);
			} else if ("event".equals(eventName)) {
				EventSelected eventSelected = (EventSelected) event.getNewValue();
				this.onEventChanged(eventSelected);
			} else if ("ResponseGamesByLeague".equals(eventName)) {
				ResponseEventsByLeagueAndGroup responseGames = (ResponseEventsByLeagueAndGroup) event.getNewValue();
				this.onResponseGamesByLeague(responseGames);
			} else if ("ResponseGamesByEvent".equals(eventName)) {
				ResponseGamesAndGroupByEvent responseGames = (ResponseGamesAndGroupByEvent) event.getNewValue();
				this.onResponseGamesByEvent(responseGames);
			} else if ("ResponseProgramSectionByDateAndSport".equals(eventName)) {
				ResponseProgramSection responseProgramSection = (ResponseProgramSection) event.getNewValue();
				this.onResponseProgramSectionByDateAndSportForTodayAndAll(responseProgramSection);
			} else if ("responseBaseData".equals(eventName)) {
				ResponseBaseData responseBaseData = (ResponseBaseData) event.getNewValue();
				this.onResponseBaseData(responseBaseData);
			} else if("ResponseGamesByPlayer".equals(eventName)){
				ResponseGamesByPlayerWithName responseGamesByPlayerWithName = (ResponseGamesByPlayerWithName) event.getNewValue();
				this.onResponseGamesByPlayer(responseGamesByPlayerWithName);
			}  else {
				LogUtils.LOGW(this.getClass().toString(), "PropertyChangeEvent not recognized! " + event);
			}
		}
	}

	/**
	 * The manager's pending player call is reset before the result is checked, so
	 * playerDetailCallFromDetail will not start it again after a later event load.
	 */
	private void onResponseGamesByPlayer(ResponseGamesByPlayerWithName response) {
		this.closeProgressDialog();
		resetPlayerDetailCall();
		// A failed request, an empty game list or a missing event all lead to the same retry
		// dialog with the original name and codes.
		if(response.getCode() != Response.CODE_SUCCESS){
			showDialogRetryPlayerTask(response.getPlayerName(), response.getProgramCode(), response.getEventCode());
		} else {
			ArrayList<Game> games = response.getGameList();
			String playerName = response.getPlayerName();
			Event event = response.getEvent();

			if (games == null || games.isEmpty() || event == null)
				showDialogRetryPlayerTask(response.getPlayerName(), response.getProgramCode(), response.getEventCode());
			else
				showPlayerDetail(playerName, games, event);
		}
	}

	private void showDialogRetryPlayerTask(final String playerName, final int programCode,
			final int eventCode) {
		// The abort button has no listener, and retry repeats the same player request.
		DialogManager.showDoubleOptionDialog(this, getString(R.string.alert_title_msg),
				getString(R.string.antepost_basedata_error),
				getString(R.string.abort_label), getString(R.string.dialog_error_retry),
				null, v -> playerGamesTask(playerName, programCode, eventCode));
	}

	/**
	 * Virtual visibility is synced before the success check, so it is applied even when the base
	 * data is rejected.
	 */
	private void onResponseBaseData(ResponseBaseData data) {
		syncVirtualVisibility(data.isVirtualBetEnabled());
		this.closeProgressDialog();
		if(!isNewSportListAvailableFromBaseData(data) || data.getCode() != Response.CODE_SUCCESS) {
			showDialogForRetryBaseData();
			return;
		}

		// initUI must run before refreshUI, because refreshUI returns at once while mVpTuttiOggi
		// has not been created.
		ArrayList<SportExt> sportList = data.getNewSportList();
		this.initUI(sportList);
		this.refreshUI(sportList);
		this.openFromOutside();
	}

	private void showDialogForRetryBaseData(){
		// Any exception while building or showing the dialog is logged and not passed on.
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(PalinsestoActivity.this);
			builder.setTitle(getString(R.string.attenzione_label));

			builder.setMessage(getString(R.string.antepost_basedata_error));
			builder.setPositiveButton(getString(R.string.dialog_error_retry), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					showProgressDialog();
					startTaskGetBaseData();
				}
			});

			builder.setNegativeButton(getString(R.string.abort_label), (dialog, which) -> dialog.dismiss());
			builder.create().show();
		} catch (Exception ex) {
			Log.e("Show Alert Error", "", ex);
		}
	}

	/**
	 *
	 * @return false if the execution is not meant for opening from outside
	 */
	private boolean openFromOutside() {
		// Follows a request made from outside this page by choosing the deepest selection present:
		// an event is preferred over a league, and a league over a sport.
		if (isOpenRequestedFromOutside()) {

			EventSelected eventSelected = PalinsestoManager.getInstance().getEventSelected();
			LeagueSelected leagueSelected = PalinsestoManager.getInstance().getLeagueSelected();
			SportSelected sportSelected = PalinsestoManager.getInstance().getSportSelected();

			if (eventSelected != null) {
				onEventChanged(eventSelected);
			} else if (leagueSelected != null) {
				this.onLeagueChanged(leagueSelected);
			} else if (sportSelected != null) {
				this.onSportChanged(sportSelected);
			}
			return true;
		} else {
			// Without an outside request, the detail page that is already shown is tracked again,
			// using whichever pager is displayed.
			if(PalinsestoManager.getInstance().getViewMode() == PalinsestoManager.VIEW_LEAGUE_EVENT) {
				if(internalViewFlipper.getDisplayedChild() == LEAGUE_PAGER) {
					this.trackAdobeLeaguePage();
				}else{
					this.trackAdobeEventPage();
				}
			}
			return false;
		}
	}


	/**
	 *
	 * @return true if there are some information in PalinsestoManager and if the {@link PalinsestoManager#isLoadFromOutside()} is true
	 */
	private boolean isOpenRequestedFromOutside() {
		// Sport, league and event are read separately here, so a request counts when at least one
		// of them is set.
		EventSelected eventSelected = PalinsestoManager.getInstance().getEventSelected();
		LeagueSelected leagueSelected = PalinsestoManager.getInstance().getLeagueSelected();
		SportSelected sportSelected = PalinsestoManager.getInstance().getSportSelected();
		return PalinsestoManager.getInstance().isLoadFromOutside() && (eventSelected != null || leagueSelected != null || sportSelected != null);
	}

	/**
	 *
	 * @return true if there is an event or a league in PalinsestoManager and if the {@link PalinsestoManager#isLoadFromOutside()} is true
	 */
	private boolean isDetailRequired() {
		EventSelected eventSelected = PalinsestoManager.getInstance().getEventSelected();
		LeagueSelected leagueSelected = PalinsestoManager.getInstance().getLeagueSelected();
		return PalinsestoManager.getInstance().isLoadFromOutside() && (eventSelected != null || leagueSelected != null);
	}

	private void onResponseGamesByEvent(ResponseGamesAndGroupByEvent responseGames) {
		// On failure, or when the event is missing, the outside flag is cleared and the sport page
		// is shown for the current sport.
		if (responseGames.getCode() != Response.CODE_SUCCESS || responseGames.getEvent() == null) {
			closeProgressDialog();
			Util.showAlertDialog(PalinsestoActivity.this, getResources().getString(R.string.attenzione_label),
					getString(R.string.palinsesto_error_message));

			PalinsestoManager.getInstance().setLoadFromOutside(false);
			this.onSportChanged();
			return;
		}

		// For an outside request, the sport and league are rebuilt from the event through
		// LeagueDescriptionCache, so back from the event leads to that event's league.
		if (palinsestoManager.isLoadFromOutside()) {
			int sportCode = responseGames.getEvent().getSportCode();
			int leagueCode = responseGames.getEvent().getLeagueCode();
			String nationName = responseGames.getEvent().getNationName();
			String leagueDescription = LeagueDescriptionCache.getIntance().getLeagueDescription(sportCode, leagueCode);

			String sportDescription = LeagueDescriptionCache.getIntance().getSportDescription(sportCode);
			palinsestoManager.setSportSelected(new SportSelected(sportCode, sportDescription));

			LeagueSelected leagueSelected = new LeagueSelected(leagueCode, leagueDescription, nationName);
			palinsestoManager.setLeagueSelected(leagueSelected);

			closeSlideMenu();
		}

		// A pending player search sets the category to the one stored with the search.
		if (isPlayerDetailFromSearch()) {
			this.setCategoryDetailSelected(PalinsestoManager.getInstance().getCategorySelectedId());
		}

		// -1 was set by onEventChanged, so without a search the category the server marked as
		// selected is used.
		if (selectedCategoryDetail == -1) {
			this.setCategoryDetailSelected(responseGames.getCategoryIdSelected());
		}

		// Example: with category ids [5, 9, 12] and selectedCategoryDetail 9, the pager opens on
		// page 1; with no match it opens on page 0.
		int categoryPosition = 0;
		List<Category> categoryList = responseGames.getCategoryList();
		for (int i = 0; i < categoryList.size(); i++) {
			Category category = categoryList.get(i);
			if (category.getCategoryId() == this.selectedCategoryDetail) {
				categoryPosition = i;
				break;
			}
		}

		Event selectedEvent = responseGames.getEvent();
		// Stored so that onLeagueBack, login changes and playerDetailCallFromDetail all work with
		// the event that was actually loaded.
		EventSelected eventSelected = new EventSelected(selectedEvent.getProgramCode(), selectedEvent.getEventCode());
		this.setEventSelected(eventSelected);

		eventPagerBetAdapter.refreshBets(responseGames);

		final int selectedCategoryPosition = categoryPosition;
		// The page is selected 100 ms after refreshBets, without a smooth scroll, on a Handler
		// created here.
		new Handler().postDelayed(() -> eventPager.setCurrentItem(selectedCategoryPosition, false), 100);

		drawGamesByEvent();
		highlightSport(PalinsestoManager.getInstance().getSportSelected());
		updateDetailCategoryListsAndTitle(responseGames.getCategoryList());

		// init header
		updateHeaderForDetailEvent(responseGames.getEvent());

		// don't forget to reset this flag to false
		palinsestoManager.setLoadFromOutside(false);

		trackAdobeEventPage();

		// Opens the player detail only when a player name is still stored in the manager, because
		// playerGamesTask does nothing for an empty name.
		playerDetailCallFromDetail();

	}

	private void playerDetailCallFromDetail() {
		// Uses the event set just above, so the codes come from the loaded event.
		playerGamesTask(
				PalinsestoManager.getInstance().getPlayerName(),
				PalinsestoManager.getInstance().getEventSelected().programCode,
				PalinsestoManager.getInstance().getEventSelected().eventCode
		);
	}

	private boolean isPlayerDetailFromSearch() {
		return Util.isNotNullAndNotEmpty(PalinsestoManager.getInstance().getPlayerName());
	}

	private void playerGamesTask(String playerName, int programCode, int eventCode){
		// Null or empty names are ignored, so this can be called whether or not a player request
		// is pending.
		if(Util.isNotNullAndNotEmpty(playerName)) {
			showProgressDialog();

			GetGamesByPlayerAsyncTask gamesByPlayerAsyncTask = new GetGamesByPlayerAsyncTask();
			gamesByPlayerAsyncTask.setPropertyChangeListener(this);

			// Parameter order expected by the task: player name, program code, event code and a
			// boolean flag.
			Object[] params = {playerName, programCode, eventCode, false};
			Util.executeTask(gamesByPlayerAsyncTask, params);
		}
	}

	private void resetPlayerDetailCall(){
		PalinsestoManager.getInstance().resetPlayerCall();
	}

	private void showPlayerDetail(String playerName, ArrayList<Game> games, Event event) {
		// The sheet is shown under the fixed tag "bottomsheet".
		PlayerDetailBottomSheet playerDetailDialog = PlayerDetailBottomSheet.Companion.createInstance(
				playerName,
				games,
				event);

		playerDetailDialog.show(getSupportFragmentManager(), "bottomsheet");
	}

	private void onResponseGamesByLeague(ResponseEventsByLeagueAndGroup responseGames) {
		// The outside flag is cleared and the sport highlighted before the result is checked, so a
		// failed response does not leave them pending.
		palinsestoManager.setLoadFromOutside(false);
		highlightSport(PalinsestoManager.getInstance().getSportSelected());

		if (responseGames.getCode() != Response.CODE_SUCCESS) {
			closeProgressDialog();
			Util.showAlertDialog(PalinsestoActivity.this, getResources().getString(R.string.attenzione_label),
					getString(R.string.palinsesto_error_message));

			// leagueChangeAvailable is set back to true on the failure path as well as at the end
			// of a successful draw.
			PalinsestoManager.getInstance().leagueChangeAvailable = true;
			this.onSportChanged();
			return;

		}

		LeagueSelected leagueSelected = PalinsestoManager.getInstance().getLeagueSelected();
		// Fills in the league's nation name from the response only when the stored selection has
		// none, and only when the response provides one.
		if (leagueSelected != null && leagueSelected.isNationEmpty() && responseGames.getLeague() != null
				&& responseGames.getLeague().getNationName() != null)
			leagueSelected.setNationName(responseGames.getLeague().getNationName());

		// selected category had changed
		boolean categoryChanged = this.selectedCategoryCode == NO_CATEGORY_SELECTION || this.selectedCategoryCode != responseGames.getCategoryIdSelected();

		// categoryChanged is true on the first response or when the server picked a category other
		// than the current one. Example: previous 3 and response 3 give false, so the league pager
		// is rebuilt only if a group fallback below forces it.
		this.selectedCategoryCode = responseGames.getCategoryIdSelected();
		setSelectedGroupCode(responseGames);
		this.groupsLeagueList = new ArrayList<>();

		boolean groupChanged = categoryChanged;
		List<Category> categoryList = responseGames.getCategoryList();
		// The league pager shows the groups of the category selected in the response, or an empty
		// list when that category is not in the response.
		if (categoryList != null) {
			Category selectedCategory = null;
			for (Category c : categoryList) {
				if (c.getCategoryId() == this.selectedCategoryCode) {
					selectedCategory = c;
					break;
				}
			}
			if (selectedCategory != null)
				this.groupsLeagueList = selectedCategory.getGroupList();
		}

		// When the selected category has no groups, the first category's groups are used instead
		// and the pager is rebuilt.
		if ((groupsLeagueList == null || groupsLeagueList.isEmpty()) && categoryList != null && !categoryList.isEmpty()) {
			groupsLeagueList = categoryList.get(0).getGroupList();
			groupChanged = true;
		}

		// choose the group to display
		Group group = null;
		// The displayed group is the one whose id the server marked as selected; when none
		// matches, the first group is used and the pager is rebuilt.
		if (groupsLeagueList != null) {
			for (int i = 0; i < groupsLeagueList.size(); i++) {
				Group candidate = groupsLeagueList.get(i);
				if (candidate.getGroupId().equals(responseGames.getGroupIdSelected())) {
					group = candidate;
					break;
				}
			}
		}

		if (group == null) {
			if  (groupsLeagueList != null && !groupsLeagueList.isEmpty()) {
				group = groupsLeagueList.get(0);
				groupChanged = true;
			}
		}

		Category category = null;
		if (categoryList != null) {
			for (Category c : categoryList) {
				if (c.getCategoryId() == responseGames.getCategoryIdSelected()) {
					category = c;
					break;
				}
			}
		}

		// The title shows "-" when the selected category id is not in the response's category
		// list.
		if (category != null) {
			mTvSpecialiPartite.setText(StringUtils.toUpperCase(category.getName()));
		} else {
			mTvSpecialiPartite.setText("-");
		}

		// Kept for the side menu that setLeagueCategoryList builds at the end of
		// drawGamesByLeague.
		categoryLeagueList = categoryList;

		// The pager listener is detached while the page is moved by code; otherwise onPageSelected
		// would call onGroupChanged, start another league request and redraw again. Example:
		// groups [A, B, C] with B selected move the pager to page 1; a negative index is raised to
		// 0.
		if (groupChanged) {
			leaguePagerBetAdapter.setGroupList(groupsLeagueList);
			betTabLayout.scrollTo(0, 0);
			int groupPosition = group != null ? groupsLeagueList.indexOf(group) : 0;
			leaguePager.setOnPageChangeListener(null); // prevent possible unwanted calls
			leaguePager.setCurrentItem(Math.max(groupPosition, 0), false);
			leaguePager.setOnPageChangeListener(betPagerListener);
		}

		// Uses the filter type stored in the manager, the same value as the Tutti/Oggi filter.
		drawGamesByLeague(group, responseGames.getEventsByDateList(), PalinsestoManager.getInstance().getFilterTypeId(), responseGames.getPromoCommercialSection());

		PalinsestoManager.getInstance().leagueChangeAvailable = true;
	}

	private void setSelectedGroupCode(ResponseEventsByLeagueAndGroup responseEvents) {
		// Also stored in the manager so that onLeagueBack can reload the same group after
		// returning from an event.
		selectedGroupCode = responseEvents.getGroupIdSelected();
		PalinsestoManager.getInstance().setGroupCodeSelected(selectedGroupCode);
	}

	private void closeSlideMenu() {
		((MainActivity) getParent()).closeCategoryList();
	}

	private void onSportChanged() {
		onSportChanged(null);
	}

	/**
	 * With no argument, the sport is taken from the manager or from the first sport in
	 * mNewSportList; when neither exists a toast is shown and nothing changes.
	 */
	private void onSportChanged(SportSelected sportSelected) {
        boolean noSportSelected = sportSelected == null;
		if (sportSelected == null) {
			sportSelected = getSportToSelect(mNewSportList);
		}

		if (sportSelected == null) {
			Util.showToast(getString(R.string.error_label), this);
			return;
		}
		PalinsestoManager.getInstance().resetOpenNation();

		// Compared before the new sport is stored, so newsport is true only when the selection
		// really changes.
		boolean newsport = !sportSelected.equals(getSportSelected());

		this.setSportSelected(sportSelected);
		highlightSport(sportSelected);

		PalinsestoManager.getInstance().setLoadFromOutside(false);

		// A new sport always opens on the Tutti page; passing noSportSelected as fromBackPressed
		// makes the redraw count as a menu-page visit.
		if (newsport) {
			this.setMasterSportLeaguesPage(TUTTI_FILTER_POSITION);
		}
		this.updateMasterSportLeaguesView(noSportSelected);
	}

	private void onLeagueChanged(LeagueSelected leagueSelected) {
		// Without a group code the task asks for the league alone, and the response decides which
		// group is selected.
		this.onLeagueChanged(leagueSelected, null);
	}

	private void onLeagueBack(LeagueSelected leagueSelected) {
		// Resetting the event category to -1 means a later event load uses the server's selected
		// category again.
		setCategoryDetailSelected(-1);
		this.onLeagueChanged(leagueSelected, PalinsestoManager.getInstance().getGroupCodeSelected());
	}

	/**
	 * A null league clears the header and the market bar and sets leagueChangeAvailable back,
	 * without a request.
	 */
	private void onLeagueChanged(LeagueSelected leagueSelected, BigInteger groupCode) {
		palinsestoManager.setLeagueSelected(leagueSelected);
		if (leagueSelected != null) {
			showProgressDialog();

			SportSelected sportSelected = palinsestoManager.getSportSelected();

			GetGamesBySportLeagueAsyncTask getGamesBySportLeagueAsyncTask = new GetGamesBySportLeagueAsyncTask();
			getGamesBySportLeagueAsyncTask.setPropertyChangeListener(this);
			// Two parameters ask for the league's default group; a third one asks for a specific
			// group.
			if (groupCode == null) {
				Object[] params = {sportSelected.code, leagueSelected.code};
				Util.executeTask(getGamesBySportLeagueAsyncTask, params);
			} else {
				Object[] params = {sportSelected.code, leagueSelected.code, groupCode};
				Util.executeTask(getGamesBySportLeagueAsyncTask, params);
			}

		} else {
			setHeaderEventBarVisibility(false);
			esitiList.setVisibility(View.GONE);
			PalinsestoManager.getInstance().leagueChangeAvailable = true;
		}
	}

	private void onGroupChanged(BigInteger groupId) {
		// The progress dialog is shown before the sport and league are checked.
		showProgressDialog();
		SportSelected sportSelected = palinsestoManager.getSportSelected();
		LeagueSelected leagueSelected = palinsestoManager.getLeagueSelected();
		PalinsestoManager.getInstance().setGroupCodeSelected(groupId);

		if (sportSelected != null && leagueSelected != null) {
			closeSlideMenu();
			GetGamesBySportLeagueAsyncTask getGamesBySportLeagueAsyncTask = new GetGamesBySportLeagueAsyncTask();
			getGamesBySportLeagueAsyncTask.setPropertyChangeListener(this);
			Object[] params = {sportSelected.code, leagueSelected.code, groupId};
			Util.executeTask(getGamesBySportLeagueAsyncTask, params);

			// Makes the next setLeagueCategoryList expand the category of the chosen group.
			categoryInitialSelected = true;
		} else {
			Util.showToast(getString(R.string.antepost_reselect_sport_alert), this);
		}
	}

	private void onEventChanged(EventSelected eventSelected) {
		if (eventSelected != null) {
			showProgressDialog();
			// Reset so the response handler picks the server's selected category unless a player
			// search supplies one.
			selectedCategoryDetail = -1;

			GetGamesByEventAsyncTask getGamesByEventAsyncTask = new GetGamesByEventAsyncTask();
			getGamesByEventAsyncTask.setPropertyChangeListener(this);
			Integer[] params = {eventSelected.programCode, eventSelected.eventCode};
			Util.executeTask(getGamesByEventAsyncTask, params);
		}
	}

	/**
	 * Switches to the league detail page and passes the data to the fragment of the current pager
	 * page. It then shows the league header, stores the league view type, closes the dialog and
	 * rebuilds the side menu for categoryLeagueList.
	 */
	private void drawGamesByLeague(Group group, ArrayList<EventsByDate> eventsByDateList, int filterType, PromoCommercialSection promoCommercialSection) {
		trackAdobeLeaguePage();
		flipToLeagueEventPage();
		String eventDescription = this.getLeagueDescriptionFromPalinsestoManager();
		mTvLeagueDetailEventDescription.setText(eventDescription.toUpperCase());
		internalViewFlipper.setDisplayedChild(LEAGUE_PAGER);
		BosUtil.PROMOTYPE promoType = BosUtil.PROMOTYPE.league;
		this.handlePromo(promoType);

		// With an empty adapter there is no page fragment, so the bet data is not passed on.
		if (!leaguePagerBetAdapter.isEmpty())
			((BetFragmentList) leaguePagerBetAdapter.getItem(leaguePager.getCurrentItem())).setLeagueBetsData(group, eventsByDateList, filterType, promoCommercialSection, this, this);
		// leagueEventDetailsHeaderContainer must be hidden
		setHeaderEventBarVisibility(false);
		// esiti Frequenti visible
		esitiList.setVisibility(View.VISIBLE);
		// memorize UI
		palinsestoManager.setViewLeagueEventType(PalinsestoManager.VIEW_TYPE_BY_LEAGUE);

		this.closeProgressDialog();
		// Reset so a later event opened from this league starts from the server's selected
		// category.
		selectedCategoryDetail = -1;

		this.setLeagueCategoryList();
	}

	/**
	 * Returns null instead of failing when no event is selected, because the exception is caught.
	 */
	private Integer getEventCodeFromPalinsestoManager(){
		try {
			return PalinsestoManager.getInstance().getEventSelected().eventCode;
		}catch (Exception ignored){
			return null;
		}
	}

	/**
	 * handlePromo uses this; a missing league gives null and no exception.
	 */
	private Integer getLeagueCodeFromPalinsestoManager(){
		try {
			return PalinsestoManager.getInstance().getLeagueSelected().code;
		}catch (Exception ignored){
			return null;
		}
	}

	/**
	 * Returns "-" when the manager, the league or its description is missing.
	 */
	private String getLeagueDescriptionFromPalinsestoManager(){
		if(palinsestoManager != null && palinsestoManager.getLeagueSelected() != null && palinsestoManager.getLeagueSelected().description != null)
			return palinsestoManager.getLeagueSelected().description;
		else
			return "-";
	}

	/**
	 * Shows the event pager and the event header, applies the event promo and stores the event
	 * view type. The side category menu is locked while an event is shown.
	 */
	private void drawGamesByEvent() {
		flipToLeagueEventPage();
		internalViewFlipper.setDisplayedChild(EVENT_PAGER);
		esitiList.setVisibility(View.VISIBLE);
		this.setHeaderEventBarVisibility(true);

		if(PalinsestoManager.getInstance().getEventPromoId() != null){
			Adobe.getInstance().trackState("statusPromoLeagueDetail", null);
		}

		BosUtil.PROMOTYPE promoType = BosUtil.PROMOTYPE.event;
		this.handlePromo(promoType);

		palinsestoManager.setViewLeagueEventType(PalinsestoManager.VIEW_TYPE_BY_EVENT);
		this.closeProgressDialog();

		((MainActivity)getParent()).lockAntepostCategoryMenu();
	}

	/**
	 * Each header part is set only when its source value exists, so a missing field keeps whatever
	 * text is already there.
	 */
	private void updateHeaderForDetailEvent(Event selectedEvent) {
		if (selectedEvent == null) {
			return;
		}

		String eventDescription = selectedEvent.getEventDescription();
		if (eventDescription != null) {
			mTvLeagueEventDescription.setText(eventDescription.toUpperCase());
		}

		String leagueDescription = null;
		LeagueSelected leagueSelected = palinsestoManager.getLeagueSelected();
		if (leagueSelected != null) {
			leagueDescription = leagueSelected.description;
		}

		if (leagueDescription != null) {
			mTvLeagueDescription.setText(leagueDescription.toUpperCase());
		}

		Date date = selectedEvent.getEventDate();
		if (date != null) {

			// The date is converted with DateLocale before being split into a date text and a time
			// text.
			date = DateLocale.getDateNoTimeZone(date);

			mTvEventDate.setText(Util.ANTEPOST_HEADER_DATE_FORMAT_NO_TIME.format(date));

			String timeOnly = Util.DATE_FORMAT_ONLY_TIME.format(date);
			mTvEventTime.setText(this.getString(R.string.antepost_event_date, timeOnly));
		}
	}

	/**
	 * Shows the event header or the league header with the market bar. Leaving the event view also
	 * clears the event texts, so the next event does not briefly show old values.
	 */
	private void setHeaderEventBarVisibility(boolean visibleEvent) {
		if (visibleEvent) {
			mLlHeaderEventBar.setVisibility(View.VISIBLE);
			mLlHeaderLeagueBar.setVisibility(View.GONE);
			marketContainer.setVisibility(View.GONE);
		} else {
			mLlHeaderLeagueBar.setVisibility(View.VISIBLE);
			mLlHeaderEventBar.setVisibility(View.GONE);
			marketContainer.setVisibility(View.VISIBLE);

			mTvLeagueEventDescription.setText("");
			mTvLeagueDescription.setText("");
			mTvEventDate.setText("");
			mTvEventTime.setText("");
		}
	}

	@Override
	public void onClick(View v) {
		// The today and all buttons move the Tutti/Oggi pager, and the pager's page listener then
		// stores the filter and reloads.
		switch (v.getId()) {
			case R.id.ib_palinsesto_league_back:
			case R.id.ib_palinsesto_league_details_back:
				handleBackInLeagueEventPage();
				break;
			case R.id.palinsestoTodayTemporalFilter:
				setMasterSportLeaguesPage(OGGI_FILTER_POSITION);
				break;
			case R.id.palinsestoAllTemporalFilter:
				setMasterSportLeaguesPage(TUTTI_FILTER_POSITION);
				break;
			case R.id.tv_speciali_partite:
			case R.id.showEsiti:
				// The side list is collapsed before the parent opens the category menu; it exists
				// once a league has been drawn.
				mCategoryExpList.closeAllGroups();
				Adobe.getInstance().prematchCategoriesOpenTap();
				((MainActivity)getParent()).openCategoryList();
				break;
		}
	}

	/**
	 * Back from a league returns to the current sport's page, and back from an event reloads the
	 * stored league and group. Any other view type does nothing.
	 */
	private void handleBackInLeagueEventPage(){
		Log.d("PalinsestoActivity", "handleBackInLeagueEventPage");
		LeagueSelected leagueSelected;
		SportSelected sportSelected;
		switch (PalinsestoManager.getInstance().getViewLeagueEventType()) {

			case PalinsestoManager.VIEW_TYPE_BY_LEAGUE:
				Log.d("PalinsestoActivity", "handleBackInLeagueEventPage, torniamo alla home page");
				sportSelected = this.getSportSelected();
				this.onSportChanged(sportSelected);
				break;
			case PalinsestoManager.VIEW_TYPE_BY_EVENT:
				Log.d("PalinsestoActivity", "handleBackInLeagueEventPage, torniamo alla manifestazione");
				leagueSelected = PalinsestoManager.getInstance().getLeagueSelected();
				this.onLeagueBack(leagueSelected);
				break;
			default:
				break;
		}
	}

	/**
	 * Moves the league pager to its first page without triggering a group reload.
	 */
	private void resetLeaguePagerPosition() {
		if (leaguePager != null) {
			leaguePager.setOnPageChangeListener(null); // prevent possible unwanted calls
			leaguePager.setCurrentItem(LEAGUE_PAGER);
			leaguePager.setOnPageChangeListener(betPagerListener);
		}
	}

	/**
	 * Called when receiving the new sports
	 * @param newSportList
	 */
	private void initUI(ArrayList<SportExt> newSportList) {
		// The Tutti/Oggi pager is created only once; a later call with a valid list leaves it in
		// place.
		if (isNewSportListAvailable(newSportList)){
			//Init only if it is the first time
			createViewPagerTuttiOggi();
		}else{
			showDialogForRetryBaseData();
		}
	}

	/**
	 * Update and display the new active sports and the Antepost View
	 * @param newSportList
	 */
	private void refreshUI(ArrayList<SportExt> newSportList) {
		// Rebuilds the sport row from the new list, chooses the sport, saves the promos of that
		// sport's sections and stores the list and the selection. With the Tutti filter, the
		// sections already in the base data are shown without a new request; with Oggi the today
		// sections are requested.
		if(mVpTuttiOggi == null){
			//Called before the initialization
			return;
		}

		if (isNewSportListAvailable(newSportList)) {

			//Update active sports
			this.updateSportList(newSportList);

			SportSelected selectedSport = this.getSportToSelect(newSportList);

            List<AbstractProgramSection> sportSectionList = null;
            if(selectedSport != null)
                sportSectionList = getSectionListFromSportCode(selectedSport.code, newSportList);

            // Called even when the sport or its sections are missing, in which case the list
            // passed is null.
            BosUtil.savePromoFromSectionList(sportSectionList);

			//Current sport selected can be changed after receiving the sport list, so update the variables
			this.setNewSportList(newSportList);
			this.highlightSport(selectedSport);
			this.setSportSelected(selectedSport);

			if (this.getFilterType() == TUTTI_FILTER_POSITION)
				this.updateMasterSportLeaguesView(sportSectionList, true);
			else
				this.updateMasterSportLeaguesView(true);
		}
	}

	private void updateMasterSportLeaguesView(boolean fromBackPressed) {
		updateMasterSportLeaguesView(null, fromBackPressed);
	}

	/**
	 * Refresh the tabbed pager and set the current tab as selected
	 */

	private void updateMasterSportLeaguesView(List<AbstractProgramSection> programSectionList, boolean fromBackPressed) {
		// Clears both pages, shows the sport page and then shows the given sections, or requests
		// them for the active filter. Example: Oggi with a null list starts the today task, while
		// Tutti with a filled list just feeds the Tutti adapter.
		if(mVpTuttiOggi == null){
			//Called before the initialization
			return;
		}

		// Menu tracking runs when the caller says so or when the flipper is not already on the
		// sport page.
		if (fromBackPressed || masterViewFlipper.getDisplayedChild() != 0) {
			this.trackAdobeMenuPage();
		}

		this.cleanBothAllToday();
		flipToMasterSportLeaguesPage();
		int selectedFilterType = this.getFilterType();
		// A sport must already be selected here, because its code is read directly.
		int selectedSportCode = PalinsestoManager.getInstance().getSportSelected().code;
		int selectedTypeFilterId = PalinsestoManager.getInstance().getFilterTypeId();

		switch (selectedFilterType) {
			case TUTTI_FILTER_POSITION:
				if (programSectionList == null || programSectionList.isEmpty()) {
					this.startTaskGetProgramSectionsBySportForAll();
				} else {
					this.showDataOnTuttiView(programSectionList, selectedSportCode, selectedTypeFilterId);
				}
				break;
			case OGGI_FILTER_POSITION:
				if (programSectionList == null || programSectionList.isEmpty()) {
					this.startTaskGetProgramSectionsBySportForToday();
				} else {
					this.showDataOnOggiView(programSectionList, selectedSportCode, selectedTypeFilterId);
				}
				break;
		}
	}

	/**
	 * Clean all pager items for Tutti - Oggi
	 */
	private void cleanBothAllToday() {
		// Both pages are emptied, so the page that is not refreshed does not keep another sport's
		// data.
		mTuttiView.showVoid();
		mOggiView.showVoid();
	}

	private void closeProgressDialog() {
		// Cancel failures are ignored, so closing can be called at any time, even when no dialog
		// was ever shown.
		if (progressDialog != null && progressDialog.isShowing())
			try {
				progressDialog.cancel();
			} catch (Exception ignored) {

			}
	}

	private void showProgressDialog() {
		if (progressDialog == null) {
			StringBuilder dialogMsg = new StringBuilder();
			dialogMsg.append(getString(R.string.generic_data_loading_msg));
			// The dialog is indeterminate and cannot be cancelled by the user; only
			// closeProgressDialog removes it.
			progressDialog = ProgressDialog.show(this, "", dialogMsg, true, false);
		} else {
			progressDialog.show();
		}
	}

	private void startTaskGetBaseData() {
		// Its result comes back as the "responseBaseData" property change handled by
		// onResponseBaseData.
		GetBaseDataAsyncTask getBaseDataAsyncTask = new GetBaseDataAsyncTask();
		getBaseDataAsyncTask.addPropertyChangeListener(this);
		getBaseDataAsyncTask.execute();
	}

	private void startTaskGetProgramSectionsBySportForAll() {
		mTuttiView.showLoading();
		// The first task parameter is the temporal filter, 0 for the Tutti page; the response
		// carries it back so the handler knows which page to fill.
		GetProgramSectionByDateAndSportAsyncTask gsbs = new GetProgramSectionByDateAndSportAsyncTask();
		gsbs.setPropertyChangeListener(this);

		int sportCode = getSportSelected().code;
		Log.d("PALINSESTO", "startTaskGetProgramSectionsBySportForAll - sport = "+sportCode);
		Util.executeTask(gsbs, new Integer[]{0, sportCode});
	}

	private void startTaskGetProgramSectionsBySportForToday() {
		mOggiView.showLoading();
		// Same request as for Tutti, with temporal filter 1 for the Oggi page.
		GetProgramSectionByDateAndSportAsyncTask gsbs = new GetProgramSectionByDateAndSportAsyncTask();
		gsbs.setPropertyChangeListener(this);

		int sportCode = getSportSelected().code;
		Log.d("PALINSESTO", "startTaskGetProgramSectionsBySportForToday - sport = "+sportCode);
		Util.executeTask(gsbs, new Integer[]{1, sportCode});
	}

	/**
	 * A result is dropped when it is null, when the activity is finishing, or when
	 * checkResponseMatch finds that it no longer matches the shown filter or sport. Otherwise an
	 * error state or the data is shown on the page named by its temporal filter.
	 */
	private void onResponseProgramSectionByDateAndSportForTodayAndAll(ResponseProgramSection response) {
		if(response == null)
			return;
		if (!this.isFinishing()) {
		    if(checkResponseMatch(response)) {
                return;
            }

		    ArrayList<AbstractProgramSection> programSectionList = response.getProgramSectionList();
			int sportCode = getSportSelected().code;
			int filterId = PalinsestoManager.getInstance().getFilterTypeId();

			switch (response.getTemporalFilter()) {
				case 0:
					if (response.getCode() != Response.CODE_SUCCESS || programSectionList == null || programSectionList.isEmpty()) {
						mTuttiView.showError();
					} else {
						this.showDataOnTuttiView(programSectionList, sportCode, filterId);
					}
					break;
				case 1:
					if (response.getCode() != Response.CODE_SUCCESS || programSectionList == null || programSectionList.isEmpty()) {
						mOggiView.showError();
					} else {
						this.showDataOnOggiView(programSectionList, sportCode, filterId);
					}
					break;
			}
		}
	}

	private void showDataOnOggiView(List<AbstractProgramSection> programSectionList, int sportCode, int filterId) {
		mOggiAdapter.update(programSectionList, sportCode, filterId);
		mOggiView.showData();
	}

	private void showDataOnTuttiView(List<AbstractProgramSection> programSectionList, int sportCode, int filterId) {
		mTuttiAdapter.update(programSectionList, sportCode, filterId);
		mTuttiView.showData();
	}

	/**
	 * Returns true to discard the response. Example: the user moved to Oggi (1) while a Tutti (0)
	 * response was in flight, so it is discarded; with the same filter but sport 2 shown and sport
	 * 1 in the response it is also discarded. Any exception, such as no sport being selected, also
	 * discards it.
	 */
	private boolean checkResponseMatch(ResponseProgramSection response) {
		boolean discardResponse = false;

		try {
			int filter = this.getFilterType();
			int filterFromResponse = response.getTemporalFilter();

			if (filter != filterFromResponse) {
				// Must discard the response
				Log.d("PALINSESTO", "checkResponseMatch(), filtro diverso dalla risposta, scartiamo");
				discardResponse = true;
			} else {
				SportSelected sportSelected = this.getSportSelected();
				int sportFromResponse = response.getSportCode();
				if(sportSelected.code != sportFromResponse) {
					Log.d("PALINSESTO", "checkResponseMatch(), sport diverso dalla risposta, scartiamo");
					// Must discard the response
					discardResponse = true;
				}
			}
		} catch (Exception ex) {
			// Must discard
			Log.d("PALINSESTO", "checkResponseMatch(), Exception " + ex.getLocalizedMessage()+", scartiamo");
			discardResponse = true;
		}
		return discardResponse;
	}

	/**
	 * Returns the sections of the first sport with the given code, or null when none has that
	 * code.
	 */
	private List<AbstractProgramSection> getSectionListFromSportCode(int sportCode, List<SportExt> newSportList) {
		for (SportExt fromList : newSportList) {
			if (sportCode == fromList.getSportCode()) {
				return fromList.getProgramSectionList();
			}
		}
		return null;
	}

	private ViewPager.OnPageChangeListener betPagerListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrollStateChanged(int state) {
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(final int position) {
			// The group is loaded 200 ms after the page is selected, and the position is looked up
			// in groupsLeagueList as it is when the delay ends.
			leaguePager.postDelayed(new Runnable() {

				@Override
				public void run() {
					BigInteger groupId = groupsLeagueList.get(position).getGroupId();
					PalinsestoActivity.this.onGroupChanged(groupId);
				}
			}, 200);
		}
	};

	private ViewPager.OnPageChangeListener mTuttiOggiPageChangerListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(final int position) {
			// The page position and the filter id have the same values, so the page position is
			// stored directly as the filter type.
			int itemToDisplay = translateFilterToViewPagerPosition(position);

			PalinsestoActivity.this.setFilterType(itemToDisplay);

			// No section list is passed, so the page change always starts a new request for the
			// selected filter.
			PalinsestoActivity.this.updateMasterSportLeaguesView(false);

			if (position == TUTTI_FILTER_POSITION) {
				allButton.setSelected(true);
				todayButton.setSelected(false);
			} else {
				allButton.setSelected(false);
				todayButton.setSelected(true);
			}
		}

		// Maps page 0 to 0 and page 1 to 1; any other position gives -1.
		private int translateFilterToViewPagerPosition(int itemToDisplay) {
			switch (itemToDisplay) {
				case TUTTI_FILTER_POSITION:
					return 0;
				case OGGI_FILTER_POSITION:
					return 1;
			}
			return -1;
		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	/**
	 * Stores the filter and then moves the pager; the page listener attached through the indicator
	 * then redraws the page.
	 */
	private void setMasterSportLeaguesPage(int filterPosition) {

		this.setFilterType(filterPosition);

		switch (filterPosition) {
			case TUTTI_FILTER_POSITION:
				switchFilterTypeViewPager(0);
				break;
			case OGGI_FILTER_POSITION:
				switchFilterTypeViewPager(1);
				break;
		}
	}

	private void switchFilterTypeViewPager(int i) {
		if (mVpTuttiOggi == null)
			return;

		final int filterSelectedCount = TUTTI_OGGI_FILTER_COUNT;
		// Indexes outside 0..1 are ignored.
		if (i < 0 || i >= filterSelectedCount)
			return;

		mVpTuttiOggi.setCurrentItem(i);
	}

	private void setNewSportList(ArrayList<SportExt> mNewSportList) {
		this.mNewSportList = mNewSportList;
	}

	private void setEventSelected(EventSelected eventSelected) {
		PalinsestoManager.getInstance().setEventSelected(eventSelected);
	}

	private SportSelected getSportSelected() {
		return PalinsestoManager.getInstance().getSportSelected();
	}

	private void setSportSelected(SportSelected sportSelected) {
		PalinsestoManager.getInstance().setSportSelected(sportSelected);
	}

	private int getFilterType() {
		return PalinsestoManager.getInstance().getFilterTypeId();
	}

	private void setFilterType(int filterType) {
		PalinsestoManager.getInstance().setFilterTypeId(filterType);
	}

	/**
	 * Return the sport to select according to this rules:
	 * <ul>
	 * <li>if getSportSelected() has a non-zero code return it</li>
	 * <li>if the list has some items, return the first item</li>
	 * <li>otherwise return null</li>
	 * </ul>
	 *
	 * @param sportList
	 * @return SportSelected
	 */
	private SportSelected getSportToSelect(ArrayList<SportExt> sportList) {
		// A stored sport with code 0 counts as no selection.
		if (getSportSelected() != null && getSportSelected().code != 0) {
			return getSportSelected();
		}

		if (sportList != null && !sportList.isEmpty()) {
			SportExt chosenSportExt = sportList.get(0);
			return new SportSelected(chosenSportExt.getSportCode(), chosenSportExt.getSportDescription());
		}

		return null;
	}

	/**
	 * Search between sport buttons the one with the specified sportCode
	 *
	 * @param sportCode
	 * @return View the sport button with the specified sportCode
	 * @see #scrollToSportIfNeeded
	 * @see #highlightSport
	 */
	private View retrieveSportButtonViewAndUnselectAll(int sportCode) {

		// Every child is unselected, including the casino button, which has no tag and can never
		// match. When two children share a code, the last one is returned.
		if (mLlSportList == null)
			return null;

		View viewToReturn = null;

		for (int i = 0; i < mLlSportList.getChildCount(); i++) {
			View vi = mLlSportList.getChildAt(i);

			SportSelected tempSportSelected = (SportSelected) vi.getTag();
			if (tempSportSelected != null) {
				if (sportCode == tempSportSelected.code) {
					viewToReturn = vi;
				}
			}
			vi.setSelected(false);
		}

		return viewToReturn;
	}

	/**
	 * <ul>
	 * <li>Set the sport button view as selected</li>
	 * <li>Scroll to the sport button if needed</li>
	 * </ul>
	 *
	 * @param sportSelected
	 */
	private void highlightSport(SportSelected sportSelected) {

		if (sportSelected == null) {
			return;
		}

		View sportButtonToHighlight = this.retrieveSportButtonViewAndUnselectAll(sportSelected.code);

		// Change the appearance of the clicked button
		if (sportButtonToHighlight != null) {
			sportButtonToHighlight.setSelected(true);
			this.scrollToSportIfNeeded(sportButtonToHighlight);
		}
	}

	/**
	 * Scrolls to the sport button only if the sport button is not already visible
	 *
	 * @param sportButton The sport button to scroll
	 */
	private void scrollToSportIfNeeded(View sportButton) {
		int leftX = sportButton.getLeft();
		Rect rect = new Rect();
		mSportHorizontalContainer.getDrawingRect(rect);
		if (leftX <= rect.left || leftX >= rect.right) {
			mSportHorizontalContainer.scrollTo(leftX, 0);
		}
	}

	private boolean isNewSportListAvailableFromBaseData(ResponseBaseData responseBaseData) {
		return responseBaseData != null && isNewSportListAvailable(responseBaseData.getNewSportList());
	}

	private boolean isNewSportListAvailable(ArrayList<SportExt> newSportList) {
		return newSportList != null && newSportList.size() > 0;
	}

	private void updateSportList(List<SportExt> sportList) {

		mLlSportList.removeAllViews();

		// The casino button's position is 1-based and counts both sports and the casino as slots.
		// Example: position 3 with sports A, B, C, D gives A, B, casino, C, D. A position past the
		// end of the list appends the casino after the last sport.
		boolean casinoAdded = false;

		CasinoIcon casinoIcon = AppSession.INSTANCE.getCasinoIconInfo();

		int loopCounterForSportAdding = 0;
		for (final SportExt sportExt : sportList) {
			if(!casinoAdded && casinoIcon != null && casinoIcon.isCasinoIconVisible() &&
					casinoIcon.getCasinoIconPosition() >= 1 && casinoIcon.getCasinoIconPosition() - 1 == loopCounterForSportAdding){
				View casinoItem = createCasinoView(loopCounterForSportAdding);
				mLlSportList.addView(casinoItem);
				casinoAdded = true;
				loopCounterForSportAdding++;
			}

			final View vi = createSportView(loopCounterForSportAdding, sportExt.getSportCode(), sportExt.getSportDescription());
			mLlSportList.addView(vi);
			vi.setTag(new SportSelected(sportExt.getSportCode(), sportExt.getSportDescription()));
			vi.setOnClickListener(v -> {
				// Only when a different sport is selected
				if (getSportSelected().code != sportExt.getSportCode()) {
					Adobe.getInstance().sportListAction(Integer.toString(sportExt.getSportCode()));
					PalinsestoActivity.this.onSportChanged((SportSelected) v.getTag());
				}
			});
			loopCounterForSportAdding++;
		}

		if(casinoIcon != null && casinoIcon.isCasinoIconVisible() &&
				casinoIcon.getCasinoIconPosition() >= 1 && !casinoAdded) {
			View casinoItem = createCasinoView(loopCounterForSportAdding);
			mLlSportList.addView(casinoItem);
		}

		// Extra right padding keeps the last sport button clear of the virtual icon when virtual
		// betting is enabled.
		if(AppSession.INSTANCE.getBaseDataResponse().isVirtualBetEnabled()){
			mLlSportList.setPadding(10, 0, getResources().getDimensionPixelSize(R.dimen.virtual_icon_width) + 10, 0);
		}
	}

	private View createCasinoView(int loopCounterForSportAdding){
		// The casino button has no SportSelected tag and opens the casino app through
		// MainActivity.instance instead of changing the sport.
		View casinoItem = createSportView(loopCounterForSportAdding, CASINO_ID, getString(R.string.sport_casino_name));
		casinoItem.setOnClickListener(view -> {
			Adobe.getInstance().sportListAction("casino");
			MainActivity.instance.get().openOrDownloadCasinoApp();
		});
		return casinoItem;
	}

	private View createSportView(int loopCounterForSportAdding, int sportId, String sportName) {
		// The item is inflated against mLlSportList for its layout params, but it is not attached;
		// the caller adds it.
		ViewGroup sportItem = (ViewGroup) getLayoutInflater().inflate(R.layout.live_sport_item, mLlSportList, false);
		aq.recycle(sportItem);
		ImageView sportIcon = sportItem.findViewById(R.id.sportItem);
		if (sportId != CASINO_ID) {
			aq.id(sportIcon).image(SportUtils.getIconaFromSport(this, sportId));
		} else {
			aq.id(sportIcon).image(R.drawable.ico_sport_casino);
		}
		TextView sportText = sportItem.findViewById(R.id.sportText);
		sportText.setText(sportName);
		return sportItem;
	}

	private void flipToMasterSportLeaguesPage() {

		// The slide animation runs only when coming from another view mode; a redraw within the
		// sport page changes without animation.
		if (PalinsestoManager.getInstance().getViewMode() != PalinsestoManager.VIEW_MASTER_SPORT_LEAGUES) {
			// change animation
			masterViewFlipper.setInAnimation(this, R.anim.slide_in_left);
			masterViewFlipper.setOutAnimation(this, R.anim.exit_to_right);
		} else {
			// change animation
			masterViewFlipper.setInAnimation(null);
			masterViewFlipper.setOutAnimation(null);
		}

		PalinsestoManager.getInstance().setViewMode(PalinsestoManager.VIEW_MASTER_SPORT_LEAGUES);
		masterViewFlipper.setDisplayedChild(VIEWFLIPPER_MASTER_SPORT_LEAGUES_POSITION);

		((MainActivity)getParent()).lockAntepostCategoryMenu();
		// One second after the flip, the category selection and the league pager position are
		// reset, so the next league opens like a fresh one.
		masterViewFlipper.postDelayed(() -> {
			selectedCategoryCode = NO_CATEGORY_SELECTION;
			resetLeaguePagerPosition();
		}, 1000);
	}

	private void trackAdobeMenuPage() {

	}

	/**
	 * The tracked name is made of the sport description, the nation name and the league
	 * description. Any exception, for example when no league is selected, is swallowed so tracking
	 * never stops the page from being drawn.
	 */
	private void trackAdobeLeaguePage() {
		try {
			PalinsestoManager palinsestoManager = PalinsestoManager.getInstance();
			SportSelected sportSelected = palinsestoManager.getSportSelected();
			LeagueSelected leagueSelected = palinsestoManager.getLeagueSelected();
			String adobeDetail = sportSelected.description + ":" + leagueSelected.getNationName() + ":" + leagueSelected.description;
			Adobe.getInstance().pageTracking("sport:scommesse-prematch:" + adobeDetail + ":league-detail", "scommesse-prematch", adobeDetail, null);
		} catch (Exception e) {
		}
	}

	/**
	 * Same page name as the league tracking, with the match-page suffix.
	 */
	private void trackAdobeEventPage() {
		try {
			PalinsestoManager palinsestoManager = PalinsestoManager.getInstance();
			SportSelected sportSelected = palinsestoManager.getSportSelected();
			LeagueSelected leagueSelected = palinsestoManager.getLeagueSelected();
			String adobeDetail = sportSelected.description + ":" + leagueSelected.getNationName() + ":" + leagueSelected.description;
			Adobe.getInstance().pageTracking("sport:scommesse-prematch:" + adobeDetail + ":match-page", "scommesse-prematch", adobeDetail, null);
		} catch (Exception e) {
		}
	}

	private void flipToLeagueEventPage() {

		// As in flipToMasterSportLeaguesPage, the animation runs only when the view mode really
		// changes.
		if (PalinsestoManager.getInstance().getViewMode() != PalinsestoManager.VIEW_LEAGUE_EVENT) {
			// change animation
			masterViewFlipper.setInAnimation(this, R.anim.enter_from_right);
			masterViewFlipper.setOutAnimation(this, R.anim.slide_out_left);
		} else {
			// change animation
			masterViewFlipper.setInAnimation(null);
			masterViewFlipper.setOutAnimation(null);
		}
		PalinsestoManager.getInstance().setViewMode(PalinsestoManager.VIEW_LEAGUE_EVENT);
		masterViewFlipper.setDisplayedChild(VIEWFLIPPER_LEAGUE_EVENT_POSITION);
	}

	/*
	 * Creates the two pages (Tutti - Oggi) of the master sport leagues view pager
	 */
	private void createViewPagerTuttiOggi() {
		// The two page views must exist before the adapter is set, because instantiateItem returns
		// those fields.
		if (mVpTuttiOggi == null) {
			mVpTuttiOggi = findViewById(R.id.vp_palinsesto_leagues);
			// Creo e preparo le view dei tab
			createTuttiView();
			createOggiView();

			TuttiOggiPagerAdapter myAdapter = new TuttiOggiPagerAdapter();
			mVpTuttiOggi.setAdapter(myAdapter);

			// Associo all'indicatore il viewPager
			PalinsestoTemporalIndicator pti = findViewById(R.id.underline_palinsesto_pager);
			pti.setViewPager(mVpTuttiOggi);
			// The page listener is attached through the indicator, which is bound to the same
			// pager.
			pti.setOnPageChangeListener(mTuttiOggiPageChangerListener);
		}
	}

	private void createOggiView() {
		mOggiView = new PalinsestoSportLeaguesView(this);
		// Each adapter also listens to its list's group expand and collapse events.
		mOggiAdapter = new PalinsestoSportLeaguesAdapter(this, this);
		mOggiView.getExpandableListView().setAdapter(mOggiAdapter);
		mOggiView.getExpandableListView().setOnGroupExpandListener(mOggiAdapter);
		mOggiView.getExpandableListView().setOnGroupCollapseListener(mOggiAdapter);
	}

	private void createTuttiView() {
		mTuttiView = new PalinsestoSportLeaguesView(this);
		mTuttiAdapter = new PalinsestoSportLeaguesAdapter(this, this);
		mTuttiView.getExpandableListView().setAdapter(mTuttiAdapter);
		mTuttiView.getExpandableListView().setOnGroupExpandListener(mTuttiAdapter);
		mTuttiView.getExpandableListView().setOnGroupCollapseListener(mTuttiAdapter);
	}

	@Override
	protected void loginStatusChanged() {
		if (PalinsestoManager.getInstance().getViewMode() != PalinsestoManager.VIEW_MASTER_SPORT_LEAGUES) {
			PalinsestoManager palinsestoManager = PalinsestoManager.getInstance();
			switch (palinsestoManager.getViewLeagueEventType()) {
				case PalinsestoManager.VIEW_TYPE_BY_LEAGUE:
					LeagueSelected leagueSelected = palinsestoManager.getLeagueSelected();
					this.onLeagueBack(leagueSelected);
					break;
				case PalinsestoManager.VIEW_TYPE_BY_EVENT:
					this.onEventChanged(palinsestoManager.getEventSelected());
					break;
			}
		}

		if (PalinsestoManager.getInstance().getViewMode() == PalinsestoManager.VIEW_MASTER_SPORT_LEAGUES) {
			if (getFilterType() == TUTTI_FILTER_POSITION && (mTuttiAdapter != null)) {
				mTuttiAdapter.notifyDataSetChanged();
			} else if (getFilterType() == OGGI_FILTER_POSITION && mOggiAdapter != null) {
				mOggiAdapter.notifyDataSetChanged();
			}
		}

		// - check promo visibility
		if (PalinsestoManager.getInstance().getViewMode() == PalinsestoManager.VIEW_LEAGUE_EVENT) {
			switch (PalinsestoManager.getInstance().getViewLeagueEventType()) {
				case PalinsestoManager.VIEW_TYPE_BY_LEAGUE:
					BosUtil.PROMOTYPE promoType = BosUtil.PROMOTYPE.league;
					this.handlePromo(promoType);
					break;
				case PalinsestoManager.VIEW_TYPE_BY_EVENT:
					promoType = BosUtil.PROMOTYPE.event;
					this.handlePromo(promoType);
					break;
			}
		}
	}

	@Override
	public void onShowMainTitle(String title, String subtitle, View.OnClickListener onClickListener) {
		// Called by the sport-today fragment: shows the section title, and shows the back arrow
		// with the given action only when an action is provided.
		showSectionTitle();
		sectionHeaderView.setTitleAndSubTitle(title, subtitle);
		if(onClickListener != null) {
			sectionHeaderView.configureBackAction(onClickListener);
			sectionHeaderView.setBackVisibility(View.VISIBLE);
		}else{
			sectionHeaderView.setBackVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void promoApplied(BosUtil.PROMOTYPE promotype) {
		// For a league promo, the fragment on the current league page is refreshed; the promo icon
		// is re-evaluated for every type.
		int position = -1;
		switch (promotype) {
			case league:
				position = leaguePager.getCurrentItem();
				((BetFragmentList) leaguePagerBetAdapter.getItem(position)).refresh();
				break;
		}
		this.handlePromo(promotype);
	}

	/**
	 * Logged-in users see the visible promo chosen by BosUtil: a check icon without an apply
	 * callback when opted in, or a megaphone with this activity as the callback when not.
	 * Logged-out users see the last id in the list with the megaphone. Example: logged out with
	 * [11, 42] shows promo 42. A null or empty list, or no visible promo, hides the icon.
	 */
	private void handlePromo(BosUtil.PROMOTYPE promotype) {
		List<Integer> promoList = null;

		switch (promotype) {
			case league:
				promoList = PalinsestoManager.getInstance().getLeaguePromoId(getLeagueCodeFromPalinsestoManager());
				break;

			case event:
				promoList = PalinsestoManager.getInstance().getEventPromoId();
				break;
		}

		if(promoList != null) {
			if (promoList.size() != 0) {
				if (AuthenticationManager.getInstance().isAuthenticated()) {
					ResponsePromo responsePromo = BosUtil.promoIdFromVisible(promoList);
					if (responsePromo != null) {
						if (responsePromo.isOptin()) {
							if (promotype == BosUtil.PROMOTYPE.league) {
								this.setPromoLeagueEnabled(responsePromo.getPromoId(), R.drawable.calcio_oggi_check_promo_attiva, null);
							} else if (promotype == BosUtil.PROMOTYPE.event) {
								this.setPromoEventEnabled(responsePromo.getPromoId(), R.drawable.calcio_oggi_check_promo_attiva, null);
							}
						} else {
							if (promotype == BosUtil.PROMOTYPE.league) {
								this.setPromoLeagueEnabled(responsePromo.getPromoId(), R.drawable.calcio_oggi_ic_megafono, this);
							} else if (promotype == BosUtil.PROMOTYPE.event) {
								this.setPromoEventEnabled(responsePromo.getPromoId(), R.drawable.calcio_oggi_ic_megafono, this);
							}
						}
					} else {
						if (promotype == BosUtil.PROMOTYPE.league) {
							this.setPromoLeagueNotVisible();
						} else if (promotype == BosUtil.PROMOTYPE.event) {
							this.setPromoEventNotVisible();
						}
					}
				} else {
					int position = promoList.size() - 1;
					if (promotype == BosUtil.PROMOTYPE.league) {
						this.setPromoLeagueEnabled(promoList.get(position), R.drawable.calcio_oggi_ic_megafono, this);
					} else if (promotype == BosUtil.PROMOTYPE.event) {
						this.setPromoEventEnabled(promoList.get(position), R.drawable.calcio_oggi_ic_megafono, this);
					}
				}
			} else {
				if (promotype == BosUtil.PROMOTYPE.league) {
					this.setPromoLeagueNotVisible();
				} else if (promotype == BosUtil.PROMOTYPE.event) {
					this.setPromoEventNotVisible();
				}
			}
		} else {
			if (promotype == BosUtil.PROMOTYPE.league) {
				this.setPromoLeagueNotVisible();
			} else if (promotype == BosUtil.PROMOTYPE.event) {
				this.setPromoEventNotVisible();
			}
		}

		// A pending one-shot request opens the promo dialog by clicking the event promo icon, and
		// the request is then cleared.
		if (palinsestoManager.isShowPromoDialog()) {
			if (mPromoEvent != null) {
				mPromoEvent.performClick();
			}
			palinsestoManager.setShowPromoDialog(false);
		}
	}

	private void setPromoLeagueNotVisible() {
		mPromoLeague.setVisibility(View.GONE);
	}

	private void setPromoEventNotVisible() {
		mPromoEvent.setVisibility(View.GONE);
	}

	/**
	 * Shows the league promo with the given icon and hides the activation counter. A click opens
	 * the promo dialog for this id and sends a tracking action with the id.
	 */
	private void setPromoLeagueEnabled(Integer promoId, int drawable, PromoLightDialog.ApplyPromoInterface applyPromoInterface) {
		mPromoLeague.setVisibility(View.VISIBLE);
		ImageView ivPromo = mPromoLeague.findViewById(R.id.promoImage);
		ivPromo.setImageResource(drawable);
		mPromoLeague.findViewById(R.id.league_promo_count_activated).setVisibility(View.GONE);

		mPromoLeague.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PromoLightDialog.init(PalinsestoActivity.this, promoId, BosUtil.PROMOTYPE.league, applyPromoInterface);

				// Adobe action link
				HashMap<String,String> adobeProps = new HashMap<>();
				adobeProps.put("promoId",Integer.toString(promoId));
				Adobe.getInstance().trackAction("OpenPromoLeague", adobeProps);
			}
		});
	}

	/**
	 * Same as the league version for the event promo icon, with a separate tracking action name.
	 */
	private void setPromoEventEnabled(Integer promoId, int drawable, PromoLightDialog.ApplyPromoInterface applyPromoInterface) {
		mPromoEvent.setVisibility(View.VISIBLE);
		mPromoEvent.setImageResource(drawable);

		mPromoEvent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PromoLightDialog.init(PalinsestoActivity.this, promoId, BosUtil.PROMOTYPE.event, applyPromoInterface);

				// Adobe action link
				HashMap<String,String> adobeProps = new HashMap<>();
				adobeProps.put("promoId",Integer.toString(promoId));
				Adobe.getInstance().trackAction("OpenPromoLeagueDetail", adobeProps);
			}
		});
	}

	/**
	 * A ViewPager2 form of betPagerListener with the same 200 ms delayed group reload.
	 */
	private class BetPagerListener extends ViewPager2.OnPageChangeCallback {
		@Override
		public void onPageSelected(int position) {
			super.onPageSelected(position);
			leaguePager.postDelayed(new Runnable() {

				@Override
				public void run() {
					BigInteger groupId = groupsLeagueList.get(position).getGroupId();
					PalinsestoActivity.this.onGroupChanged(groupId);
				}
			}, 200);
		}
	}


	/**
	 * Fixed two-page adapter that returns the prebuilt Tutti and Oggi views as page keys, so
	 * isViewFromObject can compare by identity. destroyItem only detaches a view; the field keeps
	 * it for the next instantiateItem.
	 */
	private class TuttiOggiPagerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public boolean isViewFromObject(View view, Object obj) {
			return view == obj;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			switch (position) {
				case TUTTI_FILTER_POSITION:
					mTuttiView.setLayoutParams(lp);
					container.addView(mTuttiView);
					return mTuttiView;
				case OGGI_FILTER_POSITION:
					mOggiView.setLayoutParams(lp);
					container.addView(mOggiView);
					return mOggiView;
			}
			return super.instantiateItem(container, position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			switch (position) {
				case TUTTI_FILTER_POSITION:
				case OGGI_FILTER_POSITION:
					container.removeView((View) object);
					break;
			}
		}
	}
}
