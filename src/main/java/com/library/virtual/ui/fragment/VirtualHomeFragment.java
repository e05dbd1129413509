/*
 * Hosts the virtual betting home screen. Once its view exists, it asks VirtualHomeViewModel to
 * load configuration and turns the base-data result into one of three panels: channel tabs, an
 * error with retry, or an empty-channels notice. A successful load builds a ViewPager of channel
 * tabs, adding one football tab when shouldShowFootballBetradar holds, and keeps two betslip child
 * fragments in betslipContainer, showing the football one only on that tab. Stake limits from the
 * injected configs are copied into VirtualConstants statics in onCreate. NYBus events, subscribed
 * from onCreate until onDestroy, open result screens, report authentication failure and forward
 * analytics bundles.
 */
package com.library.virtual.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.library.virtual.R;
import com.library.virtual.VirtualChannelConfiguration;
import com.library.virtual.VirtualConstants;
import com.library.virtual.VirtualFootballModel;
import com.library.virtual.VirtualViewState;
import com.library.virtual.adapter.VirtualHomePagerAdapter;
import com.library.virtual.di.dto.VirtualMultipleConfig;
import com.library.virtual.di.dto.VirtualSystemConfig;
import com.library.virtual.dto.FirebaseEvent;
import com.library.virtual.dto.ResultListEvent;
import com.library.virtual.interfaces.BetslipFootballEventListener;
import com.library.virtual.interfaces.BetslipInspiredEventListener;
import com.library.virtual.ui.fragment.soccer.SoccerResultFragment;
import com.library.virtual.util.NotAuthenticatedException;
import com.library.virtual.util.Resource;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.viewmodel.VirtualHomeViewModel;
import com.library.virtual.viewmodel.VirtualNativeModel;
import com.mindorks.nybus.NYBus;
import com.mindorks.nybus.annotation.Subscribe;
import com.mindorks.nybus.thread.NYThread;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBaseData;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public abstract class VirtualHomeFragment extends Hilt_VirtualHomeFragment implements
        View.OnClickListener,
        BetslipFootballEventListener,
        BetslipInspiredEventListener,
        LoginHandler,
        AdobeHandler,
        FirebaseHandler {

    /**
     * Created in onCreate; its LiveData drive every panel change made after the view is built.
     */
    VirtualHomeViewModel model;
    private ViewGroup errorContainer;
    private ViewGroup emptyChannelError;
    private ViewGroup contentContainer;
    private Button retryButton;

    private ProgressBar progressWebView;

    private TabLayout tabLayout;
    private ViewPager pager;

    /**
     * False until the first successful base data arrives, so shouldShowFootballBetradar returns
     * false before then.
     */
    private boolean virtualFootbalChannelEnabled;

    /**
     * Set only by onAttachFragment and cleared in onDestroy; attachBetslips reads these to add
     * each betslip once.
     */
    private FootballBetslipFragment footballBetslipFragment;
    private VirtualBetslipFragment inspiredBetslipFragment;


    /**
     * Package-private so VirtualHomeFragment_MembersInjector in the same package can assign it
     * directly.
     */
    @Inject
    VirtualSystemConfig virtualSystemConfig;

    @Inject
    VirtualMultipleConfig virtualMultipleConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = ViewModelProviders.of(this).get(VirtualHomeViewModel.class);
        NYBus.get().register(this);

        // Writes app-wide statics, so every reader of VirtualConstants sees these limits from now
        // on.
        refreshVirtualConstants();
    }

    private void refreshVirtualConstants() {
        // A null config is skipped, leaving the earlier static values in place.
        if (virtualMultipleConfig != null) {
            VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT = virtualMultipleConfig.getMinStake();
            VirtualConstants.VIRTUAL_MULTIPLA_MAX_STAKE_CENT = virtualMultipleConfig.getMaxStake();
            VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT = virtualMultipleConfig.getMaxWinAmount();
        }

        if (virtualSystemConfig != null) {
            VirtualConstants.VIRTUAL_MIN_IMPORTO_AAMS_PER_SINGOLO_SVILUPPO = virtualSystemConfig.getMinStakeForSingleCardinality();
            VirtualConstants.VIRTUAL_SYSTEM_MIN_STAKE = virtualSystemConfig.getMinStake();
            VirtualConstants.VIRTUAL_SYSTEM_MAX_WIN = virtualSystemConfig.getMaxWinAmount();
            VirtualConstants.VIRTUAL_SYSTEM_MAX_CARDINALITY_WIN = virtualSystemConfig.getMaxWinAmountForSingleCardinality();
            VirtualConstants.VIRTUAL_SYSTEM_CARDINALITY_MAX_STAKE = virtualSystemConfig.getMaxStakeForSingleCardinality();
            VirtualConstants.VIRTUAL_SYSTEM_CARDINALITY_DEFAULT_AMOUNT = virtualSystemConfig.getCardinalityDefaultAmount();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.virtual_home_layout, container, false);
        setupView(view);
        return view;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Catches betslips attached by commitNow in attachBetslips and any the manager restores
        // itself, so the null checks there stop a second copy being added.
        if (childFragment instanceof FootballBetslipFragment)
            footballBetslipFragment = (FootballBetslipFragment) childFragment;
        else if (childFragment instanceof VirtualBetslipFragment)
            inspiredBetslipFragment = (VirtualBetslipFragment) childFragment;
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerForUpdate();
        // The spinner shows at once, then the model is called 500 ms later on the handler;
        // serviceProgress then decides when it hides.
        progressWebView.setVisibility(View.VISIBLE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                model.configureVirtual();
            }
        }, 500);
    }

    private void registerForUpdate() {
        // Observing with the view lifecycle owner drops these observers when the view is destroyed
        // and re-adds them with the next view.
        model.getServiceProgress().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                progressWebView.setVisibility(View.VISIBLE);
            else
                progressWebView.setVisibility(View.GONE);
        });

        model.getBasdataLiveData().observe(getViewLifecycleOwner(),
                new Observer<Resource<ResponseVirtualBaseData>>() {
                    @Override
                    public void onChanged(Resource<ResponseVirtualBaseData> virtualBaseDataResource) {
                        // A null resource and any non-SUCCESS status both go to the retry panel.
                        if (virtualBaseDataResource == null || virtualBaseDataResource.status != Resource.Status.SUCCESS) {
                            errorMode();
                        } else {
                            ResponseVirtualBaseData responseVirtualBaseData = virtualBaseDataResource.data;
                            // Success with at least one channel builds the tabs; success with no
                            // data or zero channels shows only the empty-channels panel.
                            if (responseVirtualBaseData != null && responseVirtualBaseData.getVirtualChannels().size() > 0) {
                                setupViewPager(responseVirtualBaseData);
                            } else {
                                contentContainer.setVisibility(View.GONE);
                                errorContainer.setVisibility(View.GONE);
                                emptyChannelError.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    public void errorMode() {
        shouldShowFootballBetradar();
        contentContainer.setVisibility(View.GONE);
        emptyChannelError.setVisibility(View.GONE);
        errorContainer.setVisibility(View.VISIBLE);
    }

    private void setupViewPager(ResponseVirtualBaseData responseVirtualBaseData) {
        try {
            // Must be stored before shouldShowFootballBetradar runs on the next line, which reads
            // this field.
            virtualFootbalChannelEnabled = responseVirtualBaseData.isVirtualFootbalChannelEnabled();
            boolean showFootball = shouldShowFootballBetradar();
            final VirtualHomePagerAdapter adapter = new VirtualHomePagerAdapter(getChildFragmentManager(),
                    responseVirtualBaseData.getVirtualChannels(), getContext(), showFootball);
            // With auto-refresh on, the tab layout fills its tabs when pager.setAdapter runs
            // below, so the getTabAt loop after it finds them.
            tabLayout.setupWithViewPager(pager, true);
            // Runs while the pager has no adapter, so the first betslip choice uses current item
            // 0.
            attachBetslips(showFootball);
            pager.setAdapter(adapter);
            contentContainer.setVisibility(View.VISIBLE);
            errorContainer.setVisibility(View.GONE);
            emptyChannelError.setVisibility(View.GONE);


            int channelCount = responseVirtualBaseData.getVirtualChannels() != null ? responseVirtualBaseData.getVirtualChannels().size() : 0;
            // the football betradar section adds one extra tab
            int tabCount = !showFootball ? channelCount : channelCount + 1;

            for (int i = 0; i < tabCount; i++)
                tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getCustomView() != null)
                        tab.getCustomView().setSelected(true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getCustomView() != null)
                        tab.getCustomView().setSelected(false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // The count ignores the football tab: 1 channel plus football still hides the tab bar.
            if (channelCount <= 1)
                tabLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            virtualConfigurationException(e);
        }

    }

    /**
     * Adds the betslips to betslipContainer once: the football (web) one shows on the football tab (page 0 when
     * shown), the native one on the channel tabs.
     */
    private void attachBetslips(boolean showFootball) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (inspiredBetslipFragment == null)
            transaction.add(R.id.betslipContainer, new VirtualBetslipFragment(), "inspiredBetslip");
        if (showFootball && footballBetslipFragment == null)
            transaction.add(R.id.betslipContainer, new FootballBetslipFragment(), "footballBetslip");
        // commitNow attaches the new children synchronously, so onAttachFragment has filled both
        // fields before showBetslipFor reads them.
        transaction.commitNow();
        showBetslipFor(showFootball && pager.getCurrentItem() == 0);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only page 0, and only when football is shown, selects the football betslip;
                // every other page selects the native one.
                showBetslipFor(showFootball && position == 0);
            }
        });
    }

    /**
     * Shows one betslip and hides the other in a single transaction; a betslip not yet attached is
     * left alone.
     */
    private void showBetslipFor(boolean football) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (footballBetslipFragment != null) {
            if (football) transaction.show(footballBetslipFragment); else transaction.hide(footballBetslipFragment);
        }
        if (inspiredBetslipFragment != null) {
            if (football) transaction.hide(inspiredBetslipFragment); else transaction.show(inspiredBetslipFragment);
        }
        // Allowing state loss lets page-change callbacks switch betslips even after state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    private boolean shouldShowFootballBetradar() {
        // True only in the SPORT_IT app wrapper and with the channel flag from the last successful
        // load.
        return VirtualConfiguration.getInstance().getAppWrapper() == VirtualConfiguration.APP_CONTEXT.SPORT_IT && virtualFootbalChannelEnabled;
    }

    private void setupView(View view) {
        errorContainer = view.findViewById(R.id.errorContainer);
        emptyChannelError = view.findViewById(R.id.emptyChannelError);
        contentContainer = view.findViewById(R.id.contentContainer);
        retryButton = view.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(this);

        progressWebView = view.findViewById(R.id.progressVirtual);

        tabLayout = view.findViewById(R.id.tabs);

        pager = view.findViewById(R.id.viewPager);
        // Keeps up to four pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        pager.setOffscreenPageLimit(4);
        initViewState();

    }

    /**
     * Hides all three panels, leaving only the progress bar until the next base-data result picks
     * one.
     */
    private void initViewState() {
        errorContainer.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
        emptyChannelError.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Retry clears the panels and reloads; the result arrives again through the base-data
        // observer.
        if (view.getId() == R.id.retryButton) {
            initViewState();
            model.configureVirtual();
        } else if (view.getId() == R.id.openFootballSectionButton) {
        }

    }


    @Override
    public void refreshWebview() {
        // Works on the web view held by the shared VirtualViewState singleton, not on a view owned
        // by this fragment.
        VirtualViewState.getInstance().getVirtualWebView().reload();
    }

    @Override
    public void deleteBet(String bet) {
        // The given string is loaded into the shared web view as a URL.
        VirtualViewState.getInstance().getVirtualWebView().loadUrl(bet);
    }

    @Override
    public void deleteAllFootballBets() {
        footballBetslipFragment.removeAllFromBetslip();
    }

    @Override
    public void removeAllNativeVirtualBets() {
        inspiredBetslipFragment.removeAllFromBetslip();
    }

    public FootballBetslipFragment getFootballBetslipFragment() {
        return footballBetslipFragment;
    }

    public VirtualBetslipFragment getInspiredBetslipFragment() {
        return inspiredBetslipFragment;
    }

    /**
     * NYBus delivers this on the main thread, and only between register in onCreate and unregister
     * in onDestroy.
     */
    @Subscribe(threadType = NYThread.MAIN)
    public void setNotAuthenticated(NotAuthenticatedException e) {
        setNotAuthenticated();
    }

    @Subscribe(threadType = NYThread.MAIN)
    public void openResultSection(ResultListEvent resultsEvent) {
        // Race layouts open RaceResultsFragment and football or football-league layouts open
        // SoccerResultFragment; any other layout type is ignored.
        if (VirtualChannelConfiguration.INSTANCE.isRaceSection(resultsEvent.getLayoutType())) {
            Fragment resultFragment = RaceResultsFragment.newInstance(resultsEvent.getChannelId(), resultsEvent.getSupplierId(), resultsEvent.getLayoutType());
            // Added on top of virtual_fragment_container without a back-stack entry, so existing
            // content stays underneath.
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                    .add(R.id.virtual_fragment_container, resultFragment)
                    .commit();
        } else if (VirtualChannelConfiguration.INSTANCE.isFootballOrFootballLeagueSection(resultsEvent.getLayoutType())) {
            Fragment resultFragment = SoccerResultFragment.newInstance(resultsEvent.getChannelId(), resultsEvent.getSupplierId(), resultsEvent.getLayoutType());
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
                    .add(R.id.virtual_fragment_container, resultFragment)
                    .commit();
        }
    }

    @Subscribe(threadType = NYThread.MAIN)
    public void logFirebaseEvent(FirebaseEvent event){
        // Passes the event's bundle to the Bundle overload of logFirebaseEvent.
        logFirebaseEvent(event.getBundle());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references lets the next instance add fresh betslips, and the singleton
        // resets drop bets and web-view state tied to this screen.
        footballBetslipFragment = null;
        inspiredBetslipFragment = null;
        pager.setAdapter(null);
        VirtualViewState.getInstance().reset();
        VirtualFootballModel.getInstace(getActivity()).removeAllSchedinaItem();
        VirtualNativeModel.getInstance().reset();
        NYBus.get().unregister(this);
    }

    /**
     * Subclasses decide how a failure inside setupViewPager is reported.
     */
    protected abstract void virtualConfigurationException(Exception e);

    /**
     * Made at construction, so it posts to the looper of the thread that created the fragment.
     */
    Handler handler = new Handler();

    public interface OnVirtualTouchListener {
        void openVirtual();
    }
}
