/*
 * Builds one page of the promo home from the menu and position stored in its arguments.
 * onCreateView adds a label and a RecyclerView for each tab that has promos, and shows the empty
 * view when no tab added anything. Carousel adapters are kept so their countdown timers can be
 * stopped in onDestroyView. Taps come back through onPromoSelected and go to the host activity,
 * when it implements PromoManagerInterface.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.PromoMenu;
import com.melletor.mgp.bpt.dto.pms.allpromos.bpt.PromoTabContent;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.promozioni.PromoManagerInterface;
import com.melletor.mobile.bos.eurobet.promozioni.RefreshableRecyclerViewAdapter;
import com.melletor.mobile.bos.eurobet.promozioni.adapter.PromoAdapter;
import com.melletor.mobile.bos.eurobet.promozioni.adapter.PromoMainAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the promo home (one promo menu): each of its tab contents in order, with its label,
 * as a horizontal carousel of countdown cards (PromoMainAdapter) or as a list of plain cards
 * (PromoAdapter). A tap opens the promo detail through the hosting PromoManagerInterface.
 */
public class PromoSectionFragment extends Fragment implements RefreshableRecyclerViewAdapter.OnPromoListener {

    private static final String ARG_POSITION = "promo_section_position";
    private static final String ARG_MENU = "promo_section_menu";

    /**
     * Stays null when the host context does not implement PromoManagerInterface; taps are then
     * ignored.
     */
    private PromoManagerInterface promoManager;
    /**
     * Holds only the carousel adapters, which run timers; plain list adapters are not tracked.
     */
    private final List<RefreshableRecyclerViewAdapter<?>> timedAdapters = new ArrayList<>();

    /**
     * The position is passed to every adapter; the menu is stored as a Serializable, so it
     * survives fragment re-creation through the arguments.
     */
    public static PromoSectionFragment createInstancebyMode(int position, PromoMenu promoMenu) {
        PromoSectionFragment fragment = new PromoSectionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putSerializable(ARG_MENU, promoMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PromoManagerInterface) {
            promoManager = (PromoManagerInterface) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.promo_section_fragment_promo, container, false);
        LinearLayout sections = view.findViewById(R.id.promoSectionsContainer);
        int position = requireArguments().getInt(ARG_POSITION);
        PromoMenu menu = (PromoMenu) requireArguments().getSerializable(ARG_MENU);
        // A missing menu or tab list adds nothing, so the empty view shows.
        if (menu != null && menu.getPromoTabContents() != null) {
            for (PromoTabContent tab : menu.getPromoTabContents()) {
                addTab(inflater, sections, position, tab);
            }
        }
        // The empty check counts child views: one tab with a label and three promos adds two views
        // and hides the empty view, while tabs that all have empty lists add none.
        view.findViewById(R.id.promoSectionEmpty).setVisibility(sections.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    private void addTab(LayoutInflater inflater, LinearLayout sections, int position, PromoTabContent tab) {
        // Tabs with a null or empty promo list add neither a label nor a list.
        if (tab.getPromoList() == null || tab.getPromoList().isEmpty()) return;
        // A tab without a label still gets its list, directly under the previous one.
        if (!TextUtils.isEmpty(tab.getLabel())) {
            TextView label = (TextView) inflater.inflate(R.layout.promo_section_label_promo, sections, false);
            label.setText(tab.getLabel());
            sections.addView(label);
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        // Keeps the list out of the parent's nested scrolling, so the page scrolls as one.
        list.setNestedScrollingEnabled(false);
        if (tab.isCarousel()) {
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
            PromoMainAdapter adapter = new PromoMainAdapter(this, position, tab);
            // Tracked so onDestroyView can stop its timer; each onCreateView adds fresh adapters
            // here.
            timedAdapters.add(adapter);
            list.setAdapter(adapter);
        } else {
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            list.setAdapter(new PromoAdapter(this, position, R.layout.promo_list_item_promo, tab));
        }
        // WRAP_CONTENT height lets each list take its full content height inside the vertical
        // container.
        sections.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onDestroyView() {
        // Stopping every carousel timer and clearing the list ends the ticking with the view, so a
        // re-created view starts with only its own adapters.
        super.onDestroyView();
        // The countdown timers tick once a second until stopped.
        for (RefreshableRecyclerViewAdapter<?> adapter : timedAdapters) {
            adapter.stopTimer();
        }
        timedAdapters.clear();
    }

    @Override
    public void onPromoSelected(String promoId, String idCampagna) {
        if (promoManager != null) {
            // Forwards the promo and campaign ids unchanged, with false as the third argument.
            promoManager.goToDetail(promoId, idCampagna, false);
        }
    }
}
