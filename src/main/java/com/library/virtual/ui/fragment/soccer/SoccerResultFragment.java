/*
 * Lets the user pick a day and an optional time slot, sends them with the channel and supplier to
 * SoccerResultViewModel, and shows the ScreenState it publishes. The chosen day lives in a
 * Calendar and the slot in a field. Both reach the view model only when search runs, which happens
 * once at view creation and then on the search button. Results fill ResultsAdapter, and tapping
 * one opens a bottom sheet whose MarketsAdapter lists that match's markets.
 */
package com.library.virtual.ui.fragment.soccer;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.library.virtual.R;
import com.library.virtual.VirtualChannelConfiguration;
import com.library.virtual.adapter.OnTimeSlotClickListener;
import com.library.virtual.adapter.TimeSlotAdapter;
import com.library.virtual.databinding.ListItemSoccerResultBinding;
import com.library.virtual.databinding.ListItemSoccerResultGameBinding;
import com.library.virtual.databinding.SoccerResultBsDialogFragmentBinding;
import com.library.virtual.databinding.SoccerResultFragmentBinding;
import com.library.virtual.databinding.SoccerResultTimeSlotBinding;
import com.library.virtual.dto.TimeSlot;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.viewmodel.SoccerResultViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseSearchOddGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Results of a soccer channel (single match, league, basket), opened by the results button through
 * ResultListEvent: a day, an optional time slot, the list of matches with their final result and a sheet
 * with the markets of the match tapped.
 */
public class SoccerResultFragment extends Fragment implements OnTimeSlotClickListener {

    private static final String ARG_CHANNEL_ID = "channelId";
    private static final String ARG_SUPPLIER_ID = "supplierId";
    private static final String ARG_LAYOUT_TYPE = "layoutType";

    private String channelId;
    private int supplierId;
    private int layoutType;
    /**
     * Starts at the current day; a null timeSlot means the whole day.
     */
    private final Calendar day = Calendar.getInstance();
    private TimeSlot timeSlot;
    private SoccerResultFragmentBinding binding;
    private SoccerResultViewModel viewModel;
    /**
     * The latest time-slot sheet, kept so that picking a slot can dismiss it.
     */
    private BottomSheetDialog slotDialog;
    private final ResultsAdapter adapter = new ResultsAdapter();

    public static SoccerResultFragment newInstance(String channelId, int supplierId, int layoutType) {
        SoccerResultFragment fragment = new SoccerResultFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL_ID, channelId);
        args.putInt(ARG_SUPPLIER_ID, supplierId);
        args.putInt(ARG_LAYOUT_TYPE, layoutType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelId = requireArguments().getString(ARG_CHANNEL_ID);
        supplierId = requireArguments().getInt(ARG_SUPPLIER_ID);
        layoutType = requireArguments().getInt(ARG_LAYOUT_TYPE);
        viewModel = new ViewModelProvider(this).get(SoccerResultViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SoccerResultFragmentBinding.inflate(inflater, container, false);
        // The layout switches to its football variant on this flag.
        binding.setIsFootball(VirtualChannelConfiguration.INSTANCE.isFootballSection(layoutType));
        binding.resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.resultList.setAdapter(adapter);
        // The picker's month is 0-based like Calendar's, so it goes into day unchanged. A new day
        // drops the chosen slot, since slots are built for a day; the list is not searched again
        // until the search button is pressed.
        binding.tvData.setOnClickListener(v -> new DatePickerDialog(requireContext(), (p, y, m, d) -> {
            day.set(y, m, d);
            timeSlot = null;
            showSelection();
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show());
        binding.tvOra.setOnClickListener(v -> openTimeSlots());
        binding.ibResultsCerca.setOnClickListener(v -> search());
        // The title acts as a back button, removing this fragment with a slide-out animation.
        binding.title.setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right).remove(this).commit());
        viewModel.getScreenState().observe(getViewLifecycleOwner(), state -> {
            binding.setScreenState(state);
            // Any state other than Data empties the list, so the rows of an earlier search do not
            // linger under a loading or error state.
            adapter.setItems(state instanceof SoccerResultViewModel.ScreenState.Data
                    ? ((SoccerResultViewModel.ScreenState.Data) state).getResults() : new ArrayList<>());
        });
        // The labels show the defaults (today, 00:00 - 24:00), and the first search runs at once.
        showSelection();
        search();
        return binding.getRoot();
    }

    private void showSelection() {
        // Calendar months start at 0, hence the + 1: month index 2 prints as 03. The fixed locale
        // keeps the digits ASCII on any device.
        binding.tvData.setText(String.format(Locale.ITALIAN, "%02d/%02d/%04d", day.get(Calendar.DAY_OF_MONTH),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR)));
        binding.tvOra.setText(timeSlot == null ? "00:00 - 24:00" : timeSlot.getTitle());
    }

    private void openTimeSlots() {
        SoccerResultTimeSlotBinding slots = SoccerResultTimeSlotBinding.inflate(getLayoutInflater());
        TimeSlotAdapter slotAdapter = new TimeSlotAdapter(this);
        // The view model gets both the chosen day and the current time to build the slots.
        slotAdapter.setItems(viewModel.timeSlots(day, Calendar.getInstance()));
        slots.rvTimeSlot.setLayoutManager(new LinearLayoutManager(getContext()));
        slots.rvTimeSlot.setAdapter(slotAdapter);
        // A new sheet is built on each tap; slotDialog keeps only the latest one.
        slotDialog = new BottomSheetDialog(requireContext());
        slotDialog.setContentView(slots.getRoot());
        slotDialog.show();
    }

    @Override
    public void onItemClick(@NonNull TimeSlot item) {
        // Disabled slots ignore taps and leave the sheet open.
        if (!item.isEnable()) return;
        timeSlot = item;
        if (slotDialog != null) slotDialog.dismiss();
        showSelection();
    }

    void search() {
        // Year-month-day order for the request, unlike the day/month/year label.
        String date = String.format(Locale.ITALIAN, "%04d-%02d-%02d", day.get(Calendar.YEAR),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        // channelId must be numeric: parseInt throws NumberFormatException otherwise, and also
        // when it is null.
        viewModel.search(Integer.parseInt(channelId), date, timeSlot, supplierId);
    }

    /** The sheet with the markets of one match. */
    private void openResult(ResponseVirtualEventSearch result) {
        SoccerResultBsDialogFragmentBinding sheet = SoccerResultBsDialogFragmentBinding.inflate(getLayoutInflater());
        // The sheet's header binds the whole result and the shared configuration.
        sheet.setRisultato(result);
        sheet.setConf(VirtualConfiguration.getInstance());
        sheet.rvRisultati.setLayoutManager(new LinearLayoutManager(getContext()));
        sheet.rvRisultati.setAdapter(new MarketsAdapter(result.getOddGroup()));
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }

    /**
     * An inner class because each row's tap calls openResult on this fragment.
     */
    private class ResultsAdapter extends RecyclerView.Adapter<BindingHolder<ListItemSoccerResultBinding>> {
        private List<ResponseVirtualEventSearch> items = new ArrayList<>();

        void setItems(List<ResponseVirtualEventSearch> items) {
            // Replaces the list and redraws every row; the observer always passes a non-null list.
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public BindingHolder<ListItemSoccerResultBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder<>(ListItemSoccerResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder<ListItemSoccerResultBinding> holder, int position) {
            ResponseVirtualEventSearch result = items.get(position);
            holder.binding.setResult(result);
            // The listener captures this row's result, so a recycled holder gets a fresh listener
            // on each bind.
            holder.binding.setClickListener(v -> openResult(result));
            // Applies the bindings now rather than on the next frame, so the row is measured with
            // its data.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static class MarketsAdapter extends RecyclerView.Adapter<BindingHolder<ListItemSoccerResultGameBinding>> {
        private final List<ResponseSearchOddGroup> markets;

        MarketsAdapter(List<ResponseSearchOddGroup> markets) {
            // A null market list shows as an empty sheet.
            this.markets = markets != null ? markets : new ArrayList<>();
        }

        @NonNull
        @Override
        public BindingHolder<ListItemSoccerResultGameBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingHolder<>(ListItemSoccerResultGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingHolder<ListItemSoccerResultGameBinding> holder, int position) {
            holder.binding.setMercatorisultato(markets.get(position));
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return markets.size();
        }
    }

    /**
     * Keeps the generated binding, so binds set its variables instead of looking up views.
     */
    private static class BindingHolder<B extends androidx.databinding.ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
