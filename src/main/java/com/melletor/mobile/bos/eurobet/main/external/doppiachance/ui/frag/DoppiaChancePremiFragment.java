/*
 * Shows the DoppiaChance prizes in a paged ViewPager with tab indicators, switchable between
 * weekly and final prizes by two buttons. When a successful response arrives, filterPremi splits
 * the prizes into the two lists and showPremi then always selects the weekly list. The selected
 * list feeds the shared PremiAdapter and toggles an empty-state view. A failed or non-success
 * response opens an error dialog whose OK button calls actions.back(). Button taps only switch
 * lists once the first successful response has filled them.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.mibetia.android.sport.dialog.DialogManager;
import com.google.android.material.tabs.TabLayout;
import com.melletor.mgp.doppiachance.Prize;
import com.melletor.mgp.doppiachance.PrizeType;
import com.melletor.mgp.doppiachance.ResponsePrizes;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.adapter.PremiAdapter;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.model.DoppiaChancePremiViewModel;
import com.melletor.mobile.bos.eurobet.network.util.Resource;

import java.util.ArrayList;
import java.util.List;

public class DoppiaChancePremiFragment extends DoppiaChanceBaseFragment {

    public static DoppiaChancePremiFragment newInstance() {
        return new DoppiaChancePremiFragment();
    }

    public static final String TAG = "premi";
    /**
     * Selectors passed to showPremi: SETTIMANALI picks the weekly list, and any other value picks
     * the final list.
     */
    private static final int SETTIMANALI = 0;
    private static final int FINALI = 1;

    private DoppiaChancePremiViewModel premiViewModel;
    private View progressView;

    private PremiAdapter adapter;
    private Button premiSettimanali;
    private Button premiFinali;
    private View premiEmptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the prize data survives its configuration changes without
        // being shared with the activity.
        premiViewModel = ViewModelProviders.of(this).get(DoppiaChancePremiViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.doppia_chance_fragment_premi, container, false);

        ViewPager pager = view.findViewById(R.id.premiPager);
        premiEmptyView = view.findViewById(R.id.premiEmptyView);
        // The adapter starts without data and is filled later by showPremi through refresh.
        pager.setAdapter(adapter = new PremiAdapter(getActivity()));

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        // With autoRefresh set to true the tabs are rebuilt whenever the pager adapter's data
        // changes, so the indicator count follows the selected list.
        tabLayout.setupWithViewPager(pager, true);

        progressView = view.findViewById(R.id.progressView);

        premiSettimanali = view.findViewById(R.id.premiSettimanali);
        premiFinali = view.findViewById(R.id.premiFinali);

        premiSettimanali.setOnClickListener(this);
        premiFinali.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing after onCreateView guarantees that progressView, adapter and both buttons are
        // set when the first value arrives.
        observeData();
    }

    private void observeData() {
        premiViewModel.getSearchInProgress()
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // The emitted Boolean is unboxed, so the stream is expected to emit
                        // non-null values.
                        progressView.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    }
                });

        premiViewModel.retrieveData()
                .observe(getViewLifecycleOwner(), new Observer<Resource<ResponsePrizes>>() {
                    @Override
                    public void onChanged(Resource<ResponsePrizes> responsePrizesResource) {
                        // A SUCCESS status goes on to inspect the payload; any other status, or a
                        // null resource, shows the error dialog.
                        if (responsePrizesResource != null && responsePrizesResource.status == Resource.Status.SUCCESS) {
                            ResponsePrizes responsePrizes = responsePrizesResource.data;

                            // A successful resource with null data leaves the screen unchanged.
                            if (responsePrizes != null) {
                                if (responsePrizes.getCode() == Response.CODE_SUCCESS) {
                                    filterPremi(responsePrizes.getContest().getPrizes());
                                    // Each successful emission resets the selection to weekly,
                                    // even if the user had chosen final prizes earlier.
                                    showPremi(SETTIMANALI);
                                } else {
                                    String message = responsePrizes.getCodeDescription();
                                    // A null or empty code description falls back to the generic
                                    // prizes error string.
                                    showError(TextUtils.isEmpty(message) ? getString(R.string.premi_generic_error) : message);
                                }
                            }

                        } else {
                            String message = responsePrizesResource != null ? responsePrizesResource.message : getString(R.string.premi_generic_error);
                            showError(message);
                        }
                    }
                });
    }

    /**
     * Filled by filterPremi. While they are null, showPremi does nothing.
     */
    List<Prize> premiSettimanaliList;
    List<Prize> premiFinaliList;

    /**
     * Fresh lists are built on each call, so a new response replaces the old split instead of
     * adding to it. Any type other than WEEKLY goes to the final list. For example, WEEKLY,
     * another type and WEEKLY give two weekly prizes and one final prize. A null list leaves both
     * lists empty.
     */
    private void filterPremi(List<Prize> prizes) {
        premiSettimanaliList = new ArrayList<>();
        premiFinaliList = new ArrayList<>();

        if (prizes != null) {
            for (Prize prize : prizes) {
                if (prize.getPrizeType() == PrizeType.WEEKLY) {
                    premiSettimanaliList.add(prize);
                } else {
                    premiFinaliList.add(prize);
                }
            }
        }
    }

    /**
     * The two buttons' selected states are always set as opposites, so exactly one appears active
     * after any call that passes the guard.
     */
    private void showPremi(int i) {
        if (premiSettimanaliList == null || premiFinaliList == null) {
            return;
        }
        boolean isEmpty = false;
        if (i == SETTIMANALI) {
            premiSettimanali.setSelected(true);
            premiFinali.setSelected(false);
            adapter.refresh(premiSettimanaliList);
            isEmpty = premiSettimanaliList.size() == 0;
        } else {
            premiFinali.setSelected(true);
            premiSettimanali.setSelected(false);
            adapter.refresh(premiFinaliList);
            isEmpty = premiFinaliList.size() == 0;
        }

        // If the chosen list has no prizes, for example zero final prizes, the empty view appears
        // over the pager.
        premiEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Every error path ends in this dialog, whose OK listener calls actions.back().
     */
    private void showError(String msg) {
        DialogManager.showNewBrandInformationDialog(getActivity(),
                getString(R.string.attenzione_label),
                msg,
                getString(R.string.OK),
                -1,
                getResources().getColor(R.color.green), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actions.back();
                    }
                }, false, null);
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; the switch then maps each button to its list
        // selector.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.premiSettimanali:
                showPremi(SETTIMANALI);
                break;

            case R.id.premiFinali:
                showPremi(FINALI);
                break;
        }
    }
}
