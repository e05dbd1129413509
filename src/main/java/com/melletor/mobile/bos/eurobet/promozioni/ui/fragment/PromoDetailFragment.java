/*
 * Shows the detail page of one promotion and drives its participation button. The host must
 * implement PromoManagerInterface, and the promo and campaign ids come from the arguments set by
 * createInstance. onViewCreated subscribes to two view-model streams and then requests the detail:
 * a successful detail goes through setupPromoSection, which fills the page and calls
 * syncOptinButton, while a participation click calls applyPromo, whose result stores the user's
 * promo list in AuthenticationManager and redraws the button. While resumed, login changes reach
 * LoginStatusHandler, which reloads the page or offers to leave it.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.mobile.gvc.android.resources.util.StringUtils;
import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTPromoResponse;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.databinding.PromoDetailBinding;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.promozioni.PromoManagerInterface;
import com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoDetailViewModel;
import com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoStatus;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.mibetia.android.sport.booking.util.pref.Prefs;
import com.melletor.mobile.bos.eurobet.util.view.KtxKt;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PromoDetailFragment extends PromoBaseFragment implements View.OnClickListener {

    //region constants for BundleArguments
    private static final String KEY_PROMO_ID = "promoId";
    private static final String KEY_ID_CAMPAGNA = "idCampagna";
    private static final String KEY_TRANSITION_NAME = "transitionName";
    //endregion

    private PromoManagerInterface promoManager;
    /**
     * Set in setupPromoSection from the button type and read by syncOptinButton and onClick, so it
     * reflects the latest loaded data.
     */
    boolean optinButtonType = false;
    /**
     * Starts true and is cleared on the first successful load, so the page view is tracked once
     * per fragment instance even across reloads.
     */
    boolean trackAdobePage = true;
    private PromoDetailViewModel viewModel;
    private String promoId;
    /**
     * Null until the first successful detail response; syncOptinButton hides the participation
     * controls while it is null.
     */
    private BPTPromoResponse promoData;
    private Handler loginHandler;
    private String transitionName, idCampagna;

    public static Fragment createInstance(String idPromo, String idCampagna) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PROMO_ID, idPromo);
        bundle.putString(KEY_ID_CAMPAGNA, idCampagna);

        PromoDetailFragment promoDetailFragment = new PromoDetailFragment();
        promoDetailFragment.setArguments(bundle);
        return promoDetailFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails at attach time so promoManager is set before setupPromoSection uses it.
        if (context instanceof PromoManagerInterface) {
            promoManager = (PromoManagerInterface)context;
        } else {
            throw new RuntimeException("PromoManager not found");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            promoId = args.getString(KEY_PROMO_ID);
            idCampagna = args.getString(KEY_ID_CAMPAGNA);
            transitionName = args.getString(KEY_TRANSITION_NAME);
        }

        viewModel = new ViewModelProvider(this).get(PromoDetailViewModel.class);
        // Created disabled: back presses reach this callback only while the child back stack is
        // non-empty, as kept by the listener below; otherwise the activity handles back as usual.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                FragmentManager fragmentManager = getChildFragmentManager();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
            }
        };

        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        getChildFragmentManager().addOnBackStackChangedListener(() -> {
            boolean enabled = getChildFragmentManager().getBackStackEntryCount() != 0;
            onBackPressedCallback.setEnabled(enabled);
        });
        loginHandler = new LoginStatusHandler();
    }

    private PromoDetailBinding _binding = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the setup and sync methods below update its views after the data
        // arrives.
        _binding = PromoDetailBinding.inflate(inflater, container, false);
        PromoDetailBinding binding = _binding;
        binding.setViewModel(viewModel);
        // Lets bound layout expressions observe view-model LiveData for the lifetime of this view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.partecipaButton.setOnClickListener(this);
        binding.buttonTermsNconditions.setOnClickListener(this);
        binding.buttonClassification.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel.getPromoDetailLiveData().observe(getViewLifecycleOwner(), promoStatus -> {
            // Loading hides the content behind the spinner; any status other than Loading or
            // Success leaves the views as they are.
            if (promoStatus instanceof PromoStatus.Loading) {
                progressView.setVisibility(View.VISIBLE);
                promoMainContent.setVisibility(View.GONE);
            } else if (promoStatus instanceof PromoStatus.Success) {
                progressView.setVisibility(View.GONE);
                BPTPromoResponse response = (BPTPromoResponse) ((PromoStatus.Success) promoStatus).getData();
                // Only CODE_SUCCESS reveals the content; the unauthenticated code and every other
                // code keep it hidden and open the matching dialog, whose retry comes back through
                // this observer.
                switch (response.getCode()) {
                    case Response.CODE_SUCCESS:
                        promoMainContent.setVisibility(View.VISIBLE);
                        setupPromoSection(response);
                        break;
                    case Response.CODE_NOT_AUTHENTICATED:
                        showNotAuthenticatedError(response.getCodeDescription());
                        break;
                    default:
                        showError(response.getCodeDescription());
                }
            }
        });

        viewModel.getApplyPromoLiveData().observe(getViewLifecycleOwner(), promoStatus -> {
            // Unlike the detail load, the content stays visible under the spinner while the opt-in
            // request runs.
            if (promoStatus instanceof PromoStatus.Loading) {
                progressView.setVisibility(View.VISIBLE);
            } else if (promoStatus instanceof PromoStatus.Success) {
                progressView.setVisibility(View.GONE);
                ResponsePromoUser response = (ResponsePromoUser) ((PromoStatus.Success) promoStatus).getData();
                if (response.getCode() == Response.CODE_SUCCESS) {
                    // The returned promo list is stored before syncOptinButton runs, so the button
                    // is redrawn after the new state is saved.
                    AuthenticationManager.getInstance().setResponsePromo(response.getPromoList());
                    syncOptinButton();
                } else {
                    showError(response.getCodeDescription());
                }
            }
        });

        _binding.ctaSubTitle.setVisibility(View.GONE);
        viewModel.isNpsPrizesOrClassificaGone().observe(getViewLifecycleOwner(), isGone -> {
            // Full margin on the terms button when the prizes or ranking block is gone, half of it
            // otherwise; the other arguments are passed as null.
            if (isGone) {
                Float margin = requireContext().getResources().getDimension(R.dimen.nps_termsNconditions_margin);
                KtxKt.margin(_binding.buttonTermsNconditions, null, null, margin, null);
            } else {
                Float margin = requireContext().getResources().getDimension(R.dimen.nps_termsNconditions_margin_half);
                KtxKt.margin(_binding.buttonTermsNconditions, null, null, margin, null);
            }
        });

        // Requested after both observers are registered, so the result reaches them.
        reloadSectionData(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so login changes while the page is not in
        // the foreground are not delivered to this handler.
        AuthenticationManager.getInstance().addHandler(loginHandler);
    }

    @Override
    public void onPause() {
        super.onPause();
        AuthenticationManager.getInstance().removeHandler(loginHandler);
    }

    @Override
    protected void reloadSectionData(Boolean forceReload) {
        // The flag goes to the view model as forceReload; this class passes false on first load,
        // on retry and after login.
        viewModel.loadPromoDetail(promoId, idCampagna, forceReload);
    }

    private void setupPromoSection(BPTPromoResponse promoData) {
        if (trackAdobePage) {
            trackAdobePage = false;
            // Page name is the section prefix followed by the promo title.
            Adobe.getInstance().pageTracking("sport:promozioni:" + promoData.getTitle(), "promozioni", promoData.getTitle(), null);
        }

        this.promoData = promoData;
        // Resets the host title on every successful load.
        promoManager.setSectionTitle(getResources().getString(R.string.promo_section_title));
        String imageUrl = promoData.getImageUrl();
        // An empty image URL is turned into null before BosUtil builds the detail-section URL.
        imageUrl = BosUtil.createPromoUrl(TextUtils.isEmpty(imageUrl) ? null : imageUrl, BosUtil.PROMO_APP_SECTION.PROMO_DETAIL);
        Picasso.get().load(imageUrl).placeholder(R.drawable.promo_placeholder).into(_binding.promoImage, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
                // A failed load falls back to the placeholder image.
                _binding.promoImage.setImageResource(R.drawable.promo_placeholder);
            }
        });
        updateExpDate(this.promoData.getExpiryDate());
        if (!TextUtils.isEmpty(promoData.getTitle())) {
            _binding.title.setVisibility(View.VISIBLE);
            _binding.title.setText(StringUtils.checkString(promoData.getTitle(), ""));
        } else {
            _binding.title.setVisibility(View.GONE);

        }
        _binding.summary.setText(StringUtils.checkString(promoData.getPromoDescription(), ""));

        if (this.promoData.getButtonType() != null) {
            // Case-insensitive match on five opt-in types: "OPTIN-BET" gives true, while
            // "register" or an unknown type gives false.
            optinButtonType = this.promoData.getButtonType().equalsIgnoreCase("optin-bet")
                    || this.promoData.getButtonType().equalsIgnoreCase("optin-play")
                    || this.promoData.getButtonType().equalsIgnoreCase("optin-deposit")
                    || this.promoData.getButtonType().equalsIgnoreCase("optin")
                    || this.promoData.getButtonType().equalsIgnoreCase("optin-bet&Play");
        } else {
            optinButtonType = false;

        }
        syncOptinButton();
    }

    private void syncOptinButton() {
        // With no data or no button type, the button, status icon and counter are all hidden.
        if (this.promoData == null || this.promoData.getButtonType() == null) {
            _binding.partecipaButton.setVisibility(View.GONE);
            _binding.promoActiveImage1.setVisibility(View.GONE);
            _binding.optinCounter.setVisibility(View.GONE);
            return;
        }

        if (this.promoData.getButtonType().equalsIgnoreCase("register")) {
            // Register type: a logged-in user gets no button or icon; a guest gets an enabled,
            // clickable register button.
            if (AuthenticationManager.getInstance().isAuthenticated()) {
                _binding.partecipaButton.setVisibility(View.GONE);
                _binding.promoActiveImage1.setVisibility(View.GONE);
            } else {
                _binding.partecipaButton.setVisibility(View.VISIBLE);
                _binding.promoActiveImage1.setVisibility(View.GONE);
                syncOptinButtonPromo(false, true, R.string.registrati_active_button_text);
            }
        } else {
            if (optinButtonType) {
                if (AuthenticationManager.getInstance().isAuthenticated()) {
                    List<Integer> promoIds = new ArrayList<>();
                    promoIds.add(Integer.valueOf(this.promoData.getPromoId()));
                    // A non-null result means this promo is among the user's visible promos; its
                    // isOptin says whether it was already joined.
                    ResponsePromo responsePromo = BosUtil.promoIdFromVisible(promoIds);

                    if (responsePromo != null) {
                        if (responsePromo.isOptin()) {
                            _binding.promoActiveImage1.setVisibility(View.VISIBLE);
                            _binding.optinCounter.setVisibility(View.VISIBLE);
                            // Already joined: button shown activated, click listener removed, and
                            // a green check with the active label in the counter.
                            syncOptinButtonPromo(true, true, R.string.promo_active_button_text);
                            _binding.promoActiveImage1.setImageResource(R.drawable.casino_check);
                            _binding.optinCounter.setText(getString(R.string.promo_active_button_text));
                            _binding.optinCounter.setTextColor(ContextCompat.getColor(BosApplicationStartupManager.context, R.color.green));
                        } else {
                            setAdPromoNotActivated();
                        }
                    } else {
                        // Not among the user's promos: the button is disabled with the inactive
                        // label, and a red scarcity warning appears only if the scarcity text is
                        // non-empty.
                        syncOptinButtonPromo(false, false, R.string.promo_inactive_button_text);
                        if (TextUtils.isEmpty(this.promoData.getScarcityField())) {
                            _binding.optinCounter.setVisibility(View.GONE);
                            _binding.promoActiveImage1.setVisibility(View.GONE);
                        } else {
                            _binding.optinCounter.setText(StringUtils.checkString(this.promoData.getScarcityField(), ""));
                            _binding.promoActiveImage1.setVisibility(View.VISIBLE);
                            _binding.optinCounter.setVisibility(View.VISIBLE);
                            _binding.promoActiveImage1.setImageResource(R.drawable.icon_warning);
                            _binding.optinCounter.setTextColor(ContextCompat.getColor(BosApplicationStartupManager.context, R.color.red));
                        }
                    }
                } else {
                    // Guests see the joinable state; their click goes to the login dialog in
                    // onClick.
                    setAdPromoNotActivated();
                }
            } else {
                // Any other button type shows no participation controls.
                _binding.partecipaButton.setVisibility(View.GONE);
                _binding.promoActiveImage1.setVisibility(View.GONE);
                _binding.optinCounter.setVisibility(View.GONE);
            }
        }
    }

    private void setAdPromoNotActivated() {
        // Enabled, not activated and clickable, with the not-active label; the scarcity counter
        // follows the same empty or non-empty rule as for promos outside the user's list.
        syncOptinButtonPromo(false, true, R.string.promo_not_active_button_text);
        if (TextUtils.isEmpty(promoData.getScarcityField())) {
            _binding.optinCounter.setVisibility(View.GONE);
            _binding.promoActiveImage1.setVisibility(View.GONE);
        } else {
            _binding.optinCounter.setText(StringUtils.checkString(promoData.getScarcityField(), ""));
            _binding.promoActiveImage1.setVisibility(View.VISIBLE);
            _binding.optinCounter.setVisibility(View.VISIBLE);
            _binding.promoActiveImage1.setImageResource(R.drawable.icon_warning);
            _binding.optinCounter.setTextColor(ContextCompat.getColor(BosApplicationStartupManager.context, R.color.red));
        }

    }

    /**
     * Cases: (false, true) enabled and clickable; (true, true) enabled and activated but with no
     * listener; (false, false) disabled with no listener and the activated state left unchanged.
     */
    private void syncOptinButtonPromo(boolean active, boolean showButton, int textId) {
        // Disalibitiamo il listener se la promo è già attivata
        _binding.partecipaButton.setOnClickListener(!active && showButton ? this : null);
        _binding.ctaTitle.setText(getString(textId));
        // Al massimo disabilitiamo il bottone.
        if (showButton) {
            _binding.partecipaButton.setActivated(active);
        }
        _binding.partecipaButton.setEnabled(showButton);
    }

    private void updateExpDate(Long expiryDate) {
        // No expiry: timer and its icon are hidden; with an expiry their visibility is not changed
        // here.
        if (expiryDate == null) {
            _binding.timer.setText("");
            _binding.timer.setVisibility(View.GONE);
            _binding.promoActiveImage.setVisibility(View.GONE);
            return;
        }
        // Example: 93,784,000 ms left gives 1563 minutes, 3 after % 60; 26 hours, 2 after % 24;
        // and 1 day, so the timer shows 1 day 2 hours 3 minutes. Seconds are dropped, and zero or
        // less shows the expired text.
        long timeRemainingMillis = expiryDate - System.currentTimeMillis();
        if (timeRemainingMillis > 0) {
            int pseudoMinuts = (int) ((timeRemainingMillis / (60 * 1000)) % 60);
            int pseudoHours = (int) ((timeRemainingMillis / (60 * 60 * 1000)) % 24);
            // 24*60*60*1000 is 86,400,000, which fits in int, so the divisor does not overflow.
            int pseudoDays = (int) (timeRemainingMillis / (24 * 60 * 60 * 1000));
            _binding.timer.setText(getString(R.string.promo_count_down_detail_timer, pseudoDays, pseudoHours, pseudoMinuts));
        } else {
            _binding.timer.setText(getString(R.string.promo_count_down_timer_expired));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_termsNconditions) {
            // Only a null URL triggers the alert; any other value goes to the terms dialog as the
            // "termsAndConditions" argument.
            if (promoData.getPromoTermsAndConditionUrl() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("termsAndConditions", promoData.getPromoTermsAndConditionUrl());

                TermsNConditionsFragment fragment = new TermsNConditionsFragment();
                fragment.setArguments(bundle);
                fragment.show(requireActivity().getSupportFragmentManager(), "TAG");
            } else {
                Util.showAlertDialog(getActivity(), getString(R.string.attenzione_label), getString(R.string.url_not_valid));
            }
        } else if (id == R.id.partecipaButton) {
            // Branches on the loaded button type: register opens registration, an opt-in type
            // joins when logged in or asks to log in, and any other type does nothing.
            if (promoData.getButtonType().equalsIgnoreCase("register")) {
                Util.registerUser(getActivity());
            } else if (optinButtonType) {
                boolean authenticated = AuthenticationManager.getInstance().isAuthenticated();
                if (authenticated) {
                    Adobe.getInstance().promoOptinAction(promoData.getPromoId(), promoData.getTitle());
                    // A null campaign id is sent as null, otherwise as its string form.
                    viewModel.applyPromo(promoData.getPromoId(), promoData.getIdCampagna() != null ? promoData.getIdCampagna().toString() : null);
                } else {
                    BosUtil.loginWithDialog(getActivity());
                }
            }
        } else if (id == R.id.button_classification) {
            // active if data available and if the promo is not NPS
            if (promoData.getRankingList() != null && promoData.getIdCampagna() == null) {
                Bundle bundle = new Bundle();
                PromoClassificaFragment fragment = new PromoClassificaFragment();
                // Copied into an ArrayList, which is Serializable, so it can be stored in the
                // Bundle.
                bundle.putSerializable("data", new ArrayList<>(promoData.getRankingList()));
                fragment.setArguments(bundle);
                fragment.show(requireActivity().getSupportFragmentManager(), "rankingTag");
            }
        }
    }

    /**
     * Shown when a login completes but this promo is not among the user's promos; it cannot be
     * dismissed, and OK runs the activity's back handling.
     */
    private void showDialogToGoPromoList() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setCancelable(false);
        alertDialog.setTitle(R.string.attenzione_label);
        alertDialog.setMessage(R.string.nonattivabile);
        alertDialog.setPositiveButton(R.string.ok_label, (dialog, which) -> requireActivity().onBackPressed());
        alertDialog.show();
    }

    private class LoginStatusHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Every message is treated as a possible login change; only a logged-in state acts, a
            // logged-out one is ignored.
            boolean loginStatus = AuthenticationManager.getInstance().isAuthenticated();
            if (loginStatus) {
                Prefs.putBoolean("loginStatus", true);
                List<Integer> promoList = new ArrayList<>();
                // A null promoId leaves the lookup list empty.
                if (promoId != null)
                    promoList.add(Integer.valueOf(promoId.trim()));
                ResponsePromo responsePromo = BosUtil.promoIdFromVisible(promoList);
                // Found: reload the detail and redraw the button for the new user; not found:
                // offer to leave the page.
                if (responsePromo != null) {
                    reloadSectionData(false);
                    syncOptinButton();
                } else {
                    showDialogToGoPromoList();
                }
            }
        }
    }
}
