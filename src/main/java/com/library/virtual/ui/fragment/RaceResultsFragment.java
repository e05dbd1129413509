/*
 * Reads channel, supplier and layout type from the arguments in onCreate, builds the pickers and
 * the results list in onCreateView and runs a first search in onViewCreated for the current day
 * and the whole day's hours. The date and hour pickers only change day, startHour and endHour and
 * the labels; results are fetched again only when search runs. Each search calls the remote
 * service on the io scheduler and shows the races or a toast on the main thread, and pending calls
 * are cleared with the view. The adapter and this fragment share a VirtualResultsViewModel whose
 * clicked-result live data is observed by SearchResultObserver.
 */
package com.library.virtual.ui.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;
import com.library.virtual.VirtualChannelConfiguration;
import com.library.virtual.adapter.RaceVirtualRisultatiAdapter;
import com.library.virtual.repository.RemoteVirtual;
import com.library.virtual.util.RaceImageUtils;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.viewmodel.VirtualResultsViewModel;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualSearch;
import com.melletor.mgp.util.Response;

import java.util.Calendar;
import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Results of a race channel (opened by the channel's results button through ResultListEvent): a day and
 * an hour range to search (GET betting/v3/virtual/{channel}/search), the list of races with the first three
 * places, and a sheet with the paid odds of the race tapped.
 */
public class RaceResultsFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_CHANNEL_ID = "channelId";
    private static final String ARG_SUPPLIER_ID = "supplierId";
    private static final String ARG_LAYOUT_TYPE = "layoutType";
    /** Hour ranges offered by the hour picker (two hours each). */
    private static final int HOUR_STEP = 2;

    int layoutType;
    /** The day picker. */
    DatePickerDialog d;
    private String channelId;
    private int supplierId;
    /**
     * Starts at the current moment; only its date fields are used, and the picker's max date keeps
     * later days out.
     */
    private final Calendar day = Calendar.getInstance();
    /**
     * startHour 0 and endHour 24 select the whole day until the hour picker changes them.
     */
    private int startHour;
    private int endHour = 24;
    private TextView dateText;
    private TextView hourText;
    private View loading;
    private RaceVirtualRisultatiAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static RaceResultsFragment newInstance(String channelId, int supplierId, int layoutType) {
        RaceResultsFragment fragment = new RaceResultsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL_ID, channelId);
        args.putInt(ARG_SUPPLIER_ID, supplierId);
        args.putInt(ARG_LAYOUT_TYPE, layoutType);
        fragment.setArguments(args);
        return fragment;
    }

    /** Podium image of racer number {@code racer} (1-based) of the discipline. */
    public static void setImageRankPosition(ImageView imageView, Integer racer, Context context, int layoutType) {
        // A null racer leaves the image as it was.
        if (racer == null) return;
        // Racer numbers are 1-based and image indexes 0-based, so racer 1 uses image 0.
        imageView.setImageResource(RaceImageUtils.getInstance().getRaceImage(layoutType, racer - 1));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without the arguments newInstance
        // sets.
        Bundle args = requireArguments();
        channelId = args.getString(ARG_CHANNEL_ID);
        supplierId = args.getInt(ARG_SUPPLIER_ID);
        layoutType = args.getInt(ARG_LAYOUT_TYPE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.virtual_results, container, false);
        dateText = view.findViewById(R.id.tv_virtual_result_data);
        hourText = view.findViewById(R.id.tv_virtual_result_ora);
        loading = view.findViewById(R.id.loading);
        ((TextView) view.findViewById(R.id.tv_virtual_results_type)).setText(VirtualChannelConfiguration.INSTANCE.isRaceSection(layoutType)
                ? getString(R.string.virtual_results_label) : "");
        ((ImageView) view.findViewById(R.id.iv_virtual_results_type)).setImageResource(
                VirtualChannelConfiguration.INSTANCE.getChannelIcon(layoutType));

        // The picker opens on the selected day; both the picker and Calendar count months from 0,
        // so they are passed straight through.
        d = new DatePickerDialog(requireContext(), (picker, year, month, dayOfMonth) -> {
            day.set(year, month, dayOfMonth);
            showSelection();
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Days after today cannot be chosen.
        d.getDatePicker().setMaxDate(System.currentTimeMillis());

        view.findViewById(R.id.ll_virtual_data_ricerca).setOnClickListener(new ShowDialogClickListener(this));
        view.findViewById(R.id.ll_virtual_ora_ricerca).setOnClickListener(new OpenBottomSheetClickListener(this));
        view.findViewById(R.id.ib_virtual_results_cerca).setOnClickListener(new SearchClickListener(this));
        view.findViewById(R.id.include3).setOnClickListener(new CloseResultsClickListener(this));

        RecyclerView list = view.findViewById(R.id.rv_virtual_risultati);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(new RaceVirtualRisultatiAdapter.SimpleDividerItemDecoration(requireContext()));
        adapter = new RaceVirtualRisultatiAdapter(getContext(), layoutType);
        VirtualResultsViewModel viewModel = new ViewModelProvider(this).get(VirtualResultsViewModel.class);
        adapter.setViewModel(viewModel);
        // Observed with the view's lifecycle, so the observer stops when the view is destroyed.
        viewModel.getMLDresultClicked().observe(getViewLifecycleOwner(), new SearchResultObserver(this));
        list.setAdapter(adapter);
        // Fills the date and hour labels before the first search.
        showSelection();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first search runs as soon as the view exists, with the defaults.
        search();
    }

    private void showSelection() {
        // Calendar months count from 0, so 1 is added: month index 2 is shown as 03.
        dateText.setText(String.format(Locale.ITALIAN, "%02d/%02d/%04d", day.get(Calendar.DAY_OF_MONTH),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.YEAR)));
        hourText.setText(String.format(Locale.ITALIAN, "%02d:00 - %02d:00", startHour, endHour));
    }

    /** The hour range picker: the whole day or one of the two-hour ranges. */
    void openBottomSheet() {
        // 24 / 2 + 1 = 13 labels: index 0 is the whole day and 1 to 12 are the two-hour ranges.
        String[] labels = new String[24 / HOUR_STEP + 1];
        labels[0] = "00:00 - 24:00";
        for (int i = 1; i < labels.length; i++) {
            // Entry i covers (i - 1) * 2 to i * 2: i = 3 gives "04:00 - 06:00".
            labels[i] = String.format(Locale.ITALIAN, "%02d:00 - %02d:00", (i - 1) * HOUR_STEP, i * HOUR_STEP);
        }
        new AlertDialog.Builder(requireContext()).setItems(labels, (dialog, which) -> {
            // Picking entry 3 sets startHour 4 and endHour 6; entry 0 sets 0 and 24.
            startHour = which == 0 ? 0 : (which - 1) * HOUR_STEP;
            endHour = which == 0 ? 24 : which * HOUR_STEP;
            showSelection();
        }).show();
    }

    /** Searches the results of the chosen day and hours. */
    void search() {
        // The day is sent as year-month-day with a 1-based month, and the hours as plain numbers
        // such as "4" and "24".
        String date = String.format(Locale.ITALIAN, "%04d-%02d-%02d", day.get(Calendar.YEAR),
                day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        String from = String.valueOf(startHour);
        String to = String.valueOf(endHour);
        // The spinner stays until showResults runs, on success or on error.
        loading.setVisibility(View.VISIBLE);
        // The remote call runs on the io scheduler and its result is delivered on the main thread;
        // an error is turned into a null response so the same path hides the spinner and shows the
        // toast.
        disposables.add(Single.fromCallable(() -> RemoteVirtual.getInstance().virtualSearch(date, from, to, channelId,
                        String.valueOf(supplierId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResults, e -> showResults(null)));
    }

    private void showResults(ResponseVirtualSearch response) {
        loading.setVisibility(View.GONE);
        // A failed call, a non-success code or missing events show the generic toast and leave the
        // list as it was.
        if (response == null || response.getCode() != Response.CODE_SUCCESS || response.getEvents() == null) {
            VirtualUtils.showToast(getString(R.string.virtual_generic_error), getContext());
            return;
        }
        adapter.setData(response.getEvents());
    }

    @Override
    public void onDestroyView() {
        // clear disposes a pending search so showResults does not touch a destroyed view; unlike
        // dispose, it leaves the CompositeDisposable usable for a recreated view.
        disposables.clear();
        super.onDestroyView();
    }
}
