/*
 * Shows promotion menus as tabs over a ViewPager2 with swiping turned off, one child section
 * fragment per menu. The view model's home-promo live data drives the loading, error and success
 * states. On success the adapter is refilled, and on the first load the pager jumps to the menu
 * whose id matches the logged-in or guest category in the response. Login progress arrives over
 * the NYBus event bus and through a Handler that is registered with AuthenticationManager between
 * onResume and onPause. A finished login sets a "loginStatus" preference, which triggers a reload
 * the next time the fragment is shown, and can move the pager from the guest section to the
 * logged-in one.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.fragment;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mindorks.nybus.NYBus;
import com.mindorks.nybus.annotation.Subscribe;
import com.mindorks.nybus.thread.NYThread;
import com.melletor.mgp.account.response.ResponseLoginV6;
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.PromoMenu;
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTAllPromosResponse;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoHomeViewModel;
import com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoStatus;
import com.melletor.mobile.bos.eurobet.promozioni.widget.PromoEvents;
import com.mibetia.android.sport.booking.util.pref.Prefs;

import java.util.ArrayList;
import java.util.List;

public class PromoHomeFragment extends PromoBaseFragment {

    private ProgressDialog progressDialog;

    private ViewPagerAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Stays true until the first posted setupViewPager block runs, and decides whether that block
     * jumps to the category section or restores page.
     */
    private Boolean firstTime   = true;
    /**
     * Last selected pager position. It is kept by the page-change callback and restored on each
     * later setup, and it is 0 until one of those runs.
     */
    private int page = 0;
    /**
     * Kept so each setup can unregister the previous callback before adding a new one, which
     * leaves a single registered callback.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    private PromoHomeViewModel viewModel;
    private Handler loginHandler;

    /**
     * Last response delivered by the live data, read later by LoginStatusHandler; it stays null
     * until the first Success status arrives.
     */
    BPTAllPromosResponse response;

    public static Fragment createInstance() {
        Fragment fragment = new PromoHomeFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment through ViewModelProvider, so the same view model and its last
        // result survive configuration changes.
        viewModel = new ViewModelProvider(this).get(PromoHomeViewModel.class);
        // The no-argument Handler binds to the looper of the thread running onCreate, so login
        // messages are handled on the main thread.
        loginHandler = new LoginStatusHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.v( "Promotion_TAG","onresume");
        // Paired with the removal in onPause, so login messages are handled only while the
        // fragment is resumed.
        AuthenticationManager.getInstance().addHandler(loginHandler);

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.v( "Promotion_TAG","onPause");
        AuthenticationManager.getInstance().removeHandler(loginHandler);

    }

    @Subscribe(threadType = NYThread.MAIN)
    public void onEvent(PromoEvents.LoginInit event) {
        // Shows a non-cancelable dialog that stays up until a ResponseLoginV6 event or a
        // LoginStatusHandler message calls stopProgressDialog.
        showProgressDialog(getString(R.string.wait), getString(R.string.login_in_corso));
    }

    @Subscribe(threadType = NYThread.MAIN)
    public void onEvent(ResponseLoginV6 event) {

        Log.v( "Promotion_TAG","Login response received called manage response"+event);
        stopProgressDialog();
    }

    public void showProgressDialog(String title, String message) {
        // requireActivity throws if the fragment is detached; if the activity is finishing, no
        // dialog is shown and progressDialog keeps its previous value.
        if (!requireActivity().isFinishing()) {
            progressDialog = ProgressDialog.show(getActivity(), title, message, true);
            progressDialog.setCancelable(false);
        }
    }

    public void stopProgressDialog() {
        if (progressDialog != null) {
            // Any failure during dismiss is logged and swallowed, so the login flow goes on.
            try {
                progressDialog.dismiss();
            }
            catch (Exception e) {
                Log.e("", "", e);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.promozioni_home_fragment, container, false);
        tabLayout = view.findViewById(R.id.tabs);

        viewPager = view.findViewById(R.id.viewPager);

        // Uses the child fragment manager and this fragment's lifecycle, so the section fragments
        // are owned by this fragment.
        this.adapter = new ViewPagerAdapter(getChildFragmentManager(), getLifecycle());

        viewPager.setAdapter(adapter);

        // Tab titles come from the adapter, which returns an empty string for a position it cannot
        // resolve.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(adapter
                .getPageTitle(position)));

        mediator.attach();

        tabLayout.setTabTextColors(
                ContextCompat.getColor(requireContext(), R.color.promozioni_tab_unselected_color),
                ContextCompat.getColor(requireContext(), R.color.promozioni_tab_selected_color)
        );

        // With swiping off, the page changes only through tab taps or setCurrentItem calls.
        viewPager.setUserInputEnabled(false);

        // Registered once per view and unregistered in onDestroyView, so bus events reach the
        // fragment only while its view exists.
        NYBus.get().register(this);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // This flag is set by LoginStatusHandler and consumed once here: the data is reloaded
            // and the flag is cleared.
            Boolean loginStatus = Prefs.getBoolean("loginStatus", false);
            if (loginStatus) {
                reloadSectionData(false);
                Prefs.putBoolean("loginStatus", false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound to the view lifecycle owner, so the observer stops with the view and is added
        // again when a new view is created.
        viewModel.getHomePromoLiveData().observe(getViewLifecycleOwner(), status -> {
            if (status instanceof PromoStatus.Loading) {
                progressView.setVisibility(View.VISIBLE);
                promoMainContent.setVisibility(View.GONE);
            }
            else if (status instanceof PromoStatus.Success) {
                progressView.setVisibility(View.GONE);
                // Assumes the Success data is a BPTAllPromosResponse, and keeps it so
                // LoginStatusHandler can use it later.
                response = (BPTAllPromosResponse) ((PromoStatus.Success) status).getData();
                // Only CODE_SUCCESS makes the content visible and fills the pager; the other codes
                // pass the code description to an error display.
                switch (response.getCode()) {
                    case Response.CODE_SUCCESS: //OK
                        promoMainContent.setVisibility(View.VISIBLE);
                        setupViewPager(response);
                        break;
                    case Response.CODE_NOT_AUTHENTICATED: //NOT AUTHENTICATED
                        showNotAuthenticatedError(response.getCodeDescription());
                        break;
                    default:
                        showError(response.getCodeDescription());
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NYBus.get().unregister(this);
    }

    @Override
    protected void reloadSectionData(Boolean refresh) {
        // Reloads through the view model whatever the refresh argument is; the result comes back
        // through the observer set up in onViewCreated.
        viewModel.reloadHomePromo();
    }

    private void changeTabsFont() {
        // The TabLayout's first child is the strip that holds one ViewGroup per tab, and every
        // TextView inside them gets the regular font. This runs after refreshData so the tabs
        // rebuilt for the new menus are included.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        Typeface regularFont = ResourcesCompat.getFont(requireContext(), R.font.sport_regular);
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(regularFont, Typeface.NORMAL);
                }
            }
        }
    }

    private void setupViewPager(BPTAllPromosResponse response) {
        adapter.refreshData(response.getPromoMenus());
        changeTabsFont();
        // Posting defers the page selection until the pager has processed the adapter change, so
        // setCurrentItem targets items that exist.
        viewPager.post(() -> {
            if(firstTime)
            {
                firstTime = false;
                // Example: menu ids [10, 20, 30] with a guest category id of 20 give index 1, so
                // page becomes 1 and the pager shows the second tab.
                if (response.getPromoMenus() != null && response.getPromoMenus().size() > 0) {
                    boolean isUserLoggedIn = AuthenticationManager.getInstance().isAuthenticated();
                    int priorityOrder = searchForBettingSection(isUserLoggedIn, response);
                    // A result of -1 means no menu matched, so the pager stays where it is and
                    // page keeps its value.
                    if (priorityOrder >= 0) {
                        page = priorityOrder;
                        viewPager.setCurrentItem(priorityOrder,false);
                    }
                }
            }
            else {
                // Later setups restore the last selected page, or the page chosen by
                // LoginStatusHandler after a login.
                viewPager.setCurrentItem(page,false);
            }

            if (pageChangeCallback != null) {
                viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    page = position;
                }
            };
            viewPager.registerOnPageChangeCallback(pageChangeCallback);
        });
    }

    /**
     * Returns the index of the first menu whose id equals the logged-in or guest category id, or
     * -1 if none matches. It relies on getPromoMenus being non-null.
     */
    private int searchForBettingSection(boolean isUserLoggedIn, BPTAllPromosResponse response) {
        int codeToFind = isUserLoggedIn ? response.getPromoCategoryLoggedId() : response.getPromoCategoryGuestId();
        int priorityOrder = -1;
        for (int i = 0; i < response.getPromoMenus().size(); i++) {
            PromoMenu section = response.getPromoMenus().get(i);
            if (section.getPromoMenuId() == codeToFind) {
                priorityOrder = i;
                break;
            }
        }
        return priorityOrder;
    }

    /**
     * Item ids are the menus' hash codes, so FragmentStateAdapter keeps a section fragment only
     * while a menu with the same hash is still in the list.
     */
    static class ViewPagerAdapter extends FragmentStateAdapter {

        private ArrayList<PromoMenu> promoSections;
        private List<Long> ids;

        public ViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public void refreshData(ArrayList<PromoMenu> promoSections) {
            // A null list becomes an empty one, which gives zero tabs instead of a failure in
            // getItemId.
            if (promoSections != null) {
                this.promoSections = promoSections;
            }
            else {
                this.promoSections = new ArrayList<>();
            }

            // Rebuilt in position order from the same hash codes as getItemId, so containsItem
            // agrees with the current list.
            ids = new ArrayList<>(this.promoSections.size());
            for (int i = 0; i < this.promoSections.size(); i++) {
                long id = this.promoSections.get(i).hashCode();
                ids.add(i, id);
            }
            // A full refresh makes the mediator rebuild every tab and the pager check each item id
            // again.
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            return promoSections.get(position).hashCode();
        }

        @Override
        public boolean containsItem(long itemId) {
            return ids != null && ids.contains(itemId);
        }

        public CharSequence getPageTitle(int position) {
            // Returns an empty title when the position is out of range or the label lookup throws.
            CharSequence title = "";
            try {
                title = promoSections.get(position).getLabel();
                return title;

            }
            catch (Exception e) {
                title = "";
            }
            return title;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return PromoSectionFragment.createInstancebyMode(position,promoSections.get(position));
        }

        @Override
        public int getItemCount() {
            return promoSections != null ? promoSections.size() : 0;
        }
    }

    /**
     * On the "userAuthenticationDone" key it closes the dialog and sets the reload flag. If the
     * last response succeeded and the pager is on the guest section, it moves page to the
     * logged-in section. Example: guest id 20 at index 1 and logged id 30 at index 2 give page 1 →
     * 2, then setupViewPager selects index 2.
     */
    private class LoginStatusHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            Log.v( "Promotion_TAG","LoginStatusHandler handleMessage");
            Bundle bundle = msg.getData();
            if (bundle.containsKey("userAuthenticationDone")) {
                stopProgressDialog();
                Prefs.putBoolean("loginStatus", true);
                if(response!=null)
                    if (response.getCode() == Response.CODE_SUCCESS) {
                        int isgestPriorityOrderCode = searchForBettingSection(false, response);
                        if (page == isgestPriorityOrderCode) {
                            page = searchForBettingSection(AuthenticationManager.getInstance().isAuthenticated(), response);
                            setupViewPager(response);
                        }
                    }
            }
        }
    }
}
