/*
 * Shows the user's ticket history for the contest in two lists: open tickets of the current draw
 * and tickets of earlier draws. onCreate gets the view model and drops the repository cache entry
 * under TAG, so the next load is fresh. onCreateView reads the ticket limit and contest status
 * from the session's base data and hides the detail panel when the contest is not running.
 * onActivityCreated attaches the observers and starts a load, and a local "ticket-uploaded"
 * broadcast, registered only between onResume and onPause, starts another. Failures open a dialog
 * whose OK button calls actions.back().
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.dialog.DialogManager;
import com.facebook.FacebookSdk;
import com.melletor.mgp.doppiachance.ContestTicket;
import com.melletor.mgp.doppiachance.UserDraw;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.adapter.TicketsAdapter;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.data.DoppiaChanceRepository;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.model.DoppiaChanceTicketsViewModel;
import com.melletor.mobile.bos.eurobet.network.util.Resource;
import com.melletor.mobile.bos.eurobet.util.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;


public class DoppiaChanceStoricoTickets extends DoppiaChanceBaseFragment {

    /**
     * Also the key removed from the repository cache in onCreate.
     */
    public static final String TAG = "tickets";

    private RecyclerView loadedTicketsList;
    private RecyclerView oldTickets;
    private View ticketDetailPanel;
    private View progressView;
    private TextView infoTxt;
    private TextView contestStatusInfo;
    // 0 not started, 1 running, 2 closed: the contest state of the base data (read in onCreateView).
    private int contestStatus = 1;

    // il campo totale dei ticket disponibili in data BaseDataResponse
    private int maxTickets = 0;
    private TextView numAvaiblableTicketsTxt;
    private DoppiaChanceTicketsViewModel doppiaChanceTicketsViewModel;


    private TicketsAdapter openTicketsAdapter;
    private TicketsAdapter oldTicketsAdapter;


    public static Fragment newInstance() {
        return new DoppiaChanceStoricoTickets();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so refreshData and observeData share one instance and its
        // LiveData.
        doppiaChanceTicketsViewModel = ViewModelProviders.of(this).get(DoppiaChanceTicketsViewModel.class);
        //cancello i ticket di seconda chance che eventualmente sono in cache per forzare il refresh
        DoppiaChanceRepository.getInstance().removeCachedItem(TAG);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.doppia_chance_storico_tickets, container, false);

        loadedTicketsList = view.findViewById(R.id.loadedTicketsList);
        oldTickets = view.findViewById(R.id.oldTicketsList);
        progressView = view.findViewById(R.id.progressView);
        infoTxt = view.findViewById(R.id.infoTxt);
        contestStatusInfo = view.findViewById(R.id.contestStatusInfo);
        ticketDetailPanel = view.findViewById(R.id.ticketDetailPanel);
        numAvaiblableTicketsTxt = view.findViewById(R.id.numAvaiblableTicketsTxt);

        // If either level is null, maxTickets stays 0, contestStatus stays 1 and infoTxt keeps the
        // layout's text.
        if (AppSession.INSTANCE.getBaseDataResponse() != null &&
                AppSession.INSTANCE.getBaseDataResponse().getDoppiaChance() != null) {
            this.maxTickets = AppSession.INSTANCE.getBaseDataResponse().getDoppiaChance()
                    .getMaxTicketByDraw();
            this.contestStatus = AppSession.INSTANCE.getBaseDataResponse().getDoppiaChance()
                    .getContestStatus();
            infoTxt.setText(getString(R.string.doppia_chance_ticket_header_txt, this.maxTickets));
        }

        //Prima delle chiamate setto il numero di biclietti disponibili ad un side
        numAvaiblableTicketsTxt.setText("-");

        // Must run after the findViewById calls above, because it configures both RecyclerView
        // fields.
        listDecorator();

        // The assignments keep the adapters in fields so the data observer can refresh them; new
        // ones are made each time the view is inflated.
        loadedTicketsList.setAdapter(openTicketsAdapter = new TicketsAdapter());
        oldTickets.setAdapter(oldTicketsAdapter = new TicketsAdapter());

        // 0: contest non ancora iniziato, 2: contest chiuso
        if (contestStatus == 0) {
            ticketDetailPanel.setVisibility(View.GONE);
            contestStatusInfo.setText(R.string.seconda_chance_contest_not_started);
            contestStatusInfo.setVisibility(View.VISIBLE);
            // getDimension already returns pixels, so the size is set in PX units to avoid scaling
            // it a second time.
            contestStatusInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.doppia_chance_info_error_size));
        } else if (contestStatus == 2) {
            ticketDetailPanel.setVisibility(View.GONE);
            contestStatusInfo.setText(R.string.seconda_chance_contest_closed);
            contestStatusInfo.setVisibility(View.VISIBLE);
            contestStatusInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.doppia_chance_info_error_size));

        }


        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The observers are attached before the load starts, bound to the view lifecycle, which
        // exists by this callback.
        observeData();

        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registro il ricevitore locale su cui ricevo l'evento che informa l'upload andato a buon fine
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("ticket-uploaded"));

    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the registration in onResume; uploads broadcast while the fragment is paused do
        // not trigger a refresh.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }


    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("ticket-uploaded")) {
                // Invoco la refresh per aggiornare la lista dei ticket di seconda chance
                refreshData();
            }
        }
    };


    /**
     * Only asks the view model to load; the results arrive through the LiveData watched in
     * observeData.
     */
    private void refreshData() {
        doppiaChanceTicketsViewModel.getTicketsData();
    }


    private void observeData() {
        doppiaChanceTicketsViewModel.getSearchInProgress().observe(getViewLifecycleOwner(),
                inProgress -> progressView.setVisibility(inProgress ? View.VISIBLE : View.GONE));
        doppiaChanceTicketsViewModel.getData().observe(getViewLifecycleOwner(), result -> {
            // A null or non-SUCCESS Resource shows its message, or the generic text when the
            // result itself is null.
            if (result == null || result.status != Resource.Status.SUCCESS) {
                showError(result != null ? result.message :
                        DoppiaChanceStoricoTickets.this.getString(R.string.tickets_generic_error));
                return;
            }

            // A successful load with no body is ignored and both lists keep their previous
            // contents.
            if (result.data == null)
                return;

            int code = result.data.getCode();

            if (code == Response.CODE_SUCCESS) {

                List<UserDraw> draws = result.data.getDraws();
                // With no draws, the lists and the available-ticket counter stay as they were ("-"
                // on the first load).
                if (draws == null || draws.size() == 0)
                    return;

                List<ContestTicket> open = null;
                int numOfOpenTicket;
                boolean existOpenTickets = false;

                // 1: contest in corso, il primo draw contiene i ticket aperti
                if (DoppiaChanceStoricoTickets.this.contestStatus == 1) {

                    // Example: maxTickets 5 and 3 open tickets show "2"; null tickets count as 0
                    // and show "5"; 6 open tickets give -1, shown as "-".
                    existOpenTickets = true;
                    open = draws.get(0).getTickets();
                    numOfOpenTicket = open != null ? open.size() : 0;
                    int availableTickets = maxTickets - numOfOpenTicket;
                    numAvaiblableTicketsTxt.setText(availableTickets >= 0 ? Integer.toString(availableTickets) : "-");
                    openTicketsAdapter.refresh(open);
                }

                // When the status is not 1, every draw goes into the old list and neither the open
                // list nor the counter is updated.
                List<ContestTicket> old = getOldTickets(draws, existOpenTickets);
                oldTicketsAdapter.refresh(old);

            } else {

                // A non-success code shows the server's description, falling back to the generic
                // string when it is empty or null.
                String error = result.data.getCodeDescription();
                showError(TextUtils.isEmpty(error) ? getString(R.string.tickets_generic_error) : error);

            }

        });
    }


    /**
     * Funzione che popola la List<ContestTicket> da utilizzare nella listView
     *
     * @param draws
     * @param containOpenTickets, indica se il primo elemento di draws contiene i ticket aperti,
     *                            che in tal caso vengono esclusi
     * @return:List<ContestTicket>, contiene i ticket di seconda chance evasi
     */
    private List<ContestTicket> getOldTickets(List<UserDraw> draws, boolean containOpenTickets) {

        // Always returns a new list, possibly empty, never null.
        List<ContestTicket> old = new ArrayList<>();

        // && binds tighter than ||. Example: with open tickets and a single draw, the only draw is
        // the open one and the result is empty.
        if (containOpenTickets && draws.size() > 1 || !containOpenTickets && draws.size() > 0) {

            List<ContestTicket> tickets;
            int index = containOpenTickets ? 1 : 0;

            for (int i = index; i < draws.size(); i++) {

                tickets = draws.get(i).getTickets();
                // Draws with a null or empty ticket list add nothing.
                if (tickets != null && tickets.size() > 0) {
                    old.addAll(tickets);
                }

            }

        }

        return old;

    }


    private void listDecorator() {
        ViewCompat.setNestedScrollingEnabled(loadedTicketsList, false);
        ViewCompat.setNestedScrollingEnabled(oldTickets, false);

        loadedTicketsList.setHasFixedSize(true);
        // Tells each RecyclerView that adapter changes do not alter its own size.
        oldTickets.setHasFixedSize(true);

        // Each RecyclerView needs its own LayoutManager, because one that is already attached
        // cannot be set on a second list; hence the new instance below.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        // One decoration instance is shared by both lists.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), null);

        loadedTicketsList.setLayoutManager(mLayoutManager);
        loadedTicketsList.setItemAnimator(new DefaultItemAnimator());
        loadedTicketsList.addItemDecoration(dividerItemDecoration);


        mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        oldTickets.setLayoutManager(mLayoutManager);
        oldTickets.setItemAnimator(new DefaultItemAnimator());
        oldTickets.addItemDecoration(dividerItemDecoration);

    }


    private void showError(String message) {
        // Modal with a single OK button; tapping it leaves this screen through actions.back().
        DialogManager.showNewBrandInformationDialog(getActivity(), getString(R.string.attenzione_label),
                message, getString(R.string.OK), View.NO_ID, getResources().getColor(R.color.green), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        actions.back();
                    }
                }, false, null);
    }


}
