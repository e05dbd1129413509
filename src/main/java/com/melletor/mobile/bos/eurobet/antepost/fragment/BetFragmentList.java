package com.melletor.mobile.bos.eurobet.antepost.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.core.prematch.adapter.BaseAntepostGameAdapter;
import com.mibetia.android.sport.core.prematch.ui.SubgameSelectionDialogFragment;
import com.mibetia.android.sport.core.prematch.util.DropdownSubgameSelected;
import com.mibetia.android.sport.core.prematch.util.LayoutMarcatoriSubgameSelection;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.program.EventsByDate;
import com.melletor.mgp.bpt.dto.program.Group;
import com.melletor.mgp.promo.PromoCommercialSection;
import com.melletor.mobile.bos.eurobet.antepost.adapter.GamesByEventAdapter;
import com.melletor.mobile.bos.eurobet.antepost.adapter.GamesByLeagueAdapter;
import com.melletor.mobile.bos.eurobet.antepost.viewmodel.PalinsestoViewModel;
import com.melletor.mobile.bos.eurobet.util.dialog.PromoLightDialog;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * One page of the programme pagers: in LEAGUE_MODE the events of a league group by date
 * (GamesByLeagueAdapter), in EVENT_MODE the games of one category of an event
 * (GamesByEventAdapter). The pagers hand the data in before the page has a view, so it is kept
 * and shown once the list exists. Rows share the view pool of the activity's PalinsestoViewModel.
 */
public class BetFragmentList extends Fragment implements LayoutMarcatoriSubgameSelection, DropdownSubgameSelected {

    public static final int LEAGUE_MODE = 0;
    public static final int EVENT_MODE = 1;

    private static final String ARG_MODE = "bet_fragment_list_mode";

    private RecyclerView list;
    private BaseAntepostGameAdapter adapter;
    private PalinsestoViewModel viewModel;

    private Event event;
    private List<Game> gameList;

    private Group group;
    private List<EventsByDate> eventsByDate;
    private int filterTypeId;
    private PropertyChangeListener propertyChangeListener;
    private PromoLightDialog.ApplyPromoInterface promoInterface;
    private boolean hasData;

    public static BetFragmentList newInstance(int mode) {
        BetFragmentList fragment = new BetFragmentList();
        Bundle args = new Bundle();
        args.putInt(ARG_MODE, mode);
        fragment.setArguments(args);
        return fragment;
    }

    private int getMode() {
        return getArguments() != null ? getArguments().getInt(ARG_MODE, LEAGUE_MODE) : LEAGUE_MODE;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(PalinsestoViewModel.class);
        if (getMode() == EVENT_MODE) {
            adapter = new GamesByEventAdapter(requireContext(), this, this);
        } else {
            adapter = new GamesByLeagueAdapter(requireContext(), this, this);
        }
        getChildFragmentManager().setFragmentResultListener("subgameSelectedFromBottom", this,
                (key, result) -> adapter.updateAfterSubgameSelection(result.getInt("subgameCode")));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // room at the foot for the betslip button (64dp tall, 112dp above the screen's foot, so 120dp over the list's
        // end at the tab bar), so the last odds scroll clear of it
        list.setPadding(0, 0, 0, Math.round(120 * inflater.getContext().getResources().getDisplayMetrics().density));
        list.setClipToPadding(false);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setRecycledViewPool(viewModel.getViewPool());
        ((DefaultItemAnimator) list.getItemAnimator()).setSupportsChangeAnimations(false);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (hasData) {
            bind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        list = null;
    }

    /** EVENT_MODE: the games of one category of the event. */
    public void setEventData(Event event, List<Game> gameList) {
        this.event = event;
        this.gameList = gameList;
        hasData = true;
        if (list != null) bind();
    }

    /** LEAGUE_MODE: the events of the group, by date, filtered by filterTypeId. */
    public void setLeagueBetsData(Group group, List<EventsByDate> eventsByDate, int filterTypeId,
                                  PromoCommercialSection promoCommercialSection,
                                  PropertyChangeListener propertyChangeListener,
                                  PromoLightDialog.ApplyPromoInterface promoInterface) {
        // The league promo is shown by the activity (handlePromo); the rows read the event promos.
        this.group = group;
        this.eventsByDate = eventsByDate;
        this.filterTypeId = filterTypeId;
        this.propertyChangeListener = propertyChangeListener;
        this.promoInterface = promoInterface;
        hasData = true;
        if (list != null) bind();
    }

    private void bind() {
        if (adapter instanceof GamesByEventAdapter) {
            ((GamesByEventAdapter) adapter).update(event, gameList);
        } else if (adapter instanceof GamesByLeagueAdapter) {
            GamesByLeagueAdapter leagueAdapter = (GamesByLeagueAdapter) adapter;
            leagueAdapter.setPropertyChangeListener(propertyChangeListener);
            leagueAdapter.setPromoInterface(promoInterface);
            leagueAdapter.update(group, eventsByDate, filterTypeId);
        }
    }

    /** Redraws the rows, e.g. after a promo opt-in changed their promo icons. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStartSubgameSelection(List<GamePsqf> availableChoices, String title, String selectedOption, int position) {
        SubgameSelectionDialogFragment.Companion.newInstance(availableChoices, title, selectedOption, position)
                .show(getChildFragmentManager(), SubgameSelectionDialogFragment.TAG);
    }

    @Override
    public boolean getSubgameSelected(int subgameIdx, int arrowIdx, int pos) {
        Boolean selected = viewModel.getSubgameSelected(subgameIdx, arrowIdx, pos);
        return selected != null && selected;
    }

    @Override
    public void putSubgameSelection(int subgameIdx, int arrowIdx, int pos, Boolean selection) {
        viewModel.setSubgameSelection(subgameIdx, arrowIdx, pos, selection != null && selection);
    }
}
