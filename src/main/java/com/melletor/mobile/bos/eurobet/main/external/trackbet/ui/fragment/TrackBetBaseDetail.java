/*
 * Shows the detail of one shop ticket and leaves the fetching to subclasses. It reads the ticket
 * id, title and date from the fragment arguments and binds the header, outcome banner, stake and
 * payout, cash-out views and a list backed by a subclass adapter. Subclasses call getTicketDetail,
 * which shows a progress dialog and calls syncData; syncData formats the date and hands off to
 * runTask. Results come back through propertyChange, where subclasses apply them with
 * updateResponse and adjustCashoutInfo. The push button registers the ticket for notifications.
 * onPause clears the shared handler and task so delayed callbacks and running loads stop.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mibetia.android.sport.dialog.DialogManager;
import com.mibetia.android.sport.tickets.TicketUtil;
import com.melletor.mgp.bpt.dto.ticket.shop.AbstractShopTicketComplete;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.RegisterTicketForNotificationAsyncTask;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.adapter.TrackBetBaseDetailAdapter;
import com.melletor.mobile.bos.eurobet.util.TrackBetUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.push.PushUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;

/**
 * Acts as the listener both for async task results, through propertyChange, and for clicks on the
 * push button and the header back arrow.
 */
public abstract class TrackBetBaseDetail extends BaseTrackBetFragment implements PropertyChangeListener, View.OnClickListener {

    /**
     * Ticket id from the "id_aams" argument; when it is null, getTicketDetail shows an error
     * dialog instead of loading anything.
     */
    protected String idAams;
    private String title;
    /**
     * Epoch millis from the "date" argument; Bundle.getLong yields 0 when the key is absent, so
     * after onCreate this holds a value rather than null.
     */
    protected Long ticketDate;
    private TextView detailType;
    protected TrackBetBaseDetailAdapter adapter;
    /**
     * Holds whichever task was started last, either the detail load or the notification
     * registration, so that onPause can cancel it.
     */
    protected AsyncTask task;

    /**
     * No-arg Handler binds to the looper of the thread that creates the fragment; subclasses post
     * delayed reloads here and onPause removes them all.
     */
    protected Handler handler = new Handler();
    private TextView amount, potentialPayout;
    private View esitoContainer;
    private TextView esitoText;
    protected Button enablePushForBet;
    private ImageView esitoFace;
    private TextView cashoutPayout, cashoutInfoPanel;
    private ImageView cashoutImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created with an arguments
        // bundle.
        idAams = this.getArguments().getString("id_aams");
        title = this.getArguments().getString("title");
        ticketDate = this.getArguments().getLong("date");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), null, false);

        detailType = view.findViewById(R.id.tv_header_title);
        // The argument title is only the initial header; subclasses may replace it through
        // setTitle once data arrives.
        detailType.setText(title);

        esitoContainer = view.findViewById(R.id.trackbetdetail_esito_container);
        esitoText = view.findViewById(R.id.trackbetdetail_esito_text);
        esitoFace = view.findViewById(R.id.trackbetdetail_esito_face);

        amount = (TextView) view.findViewById(R.id.trackbetdetail_importo);
        potentialPayout = (TextView) view.findViewById(R.id.trackbetdetail_vincitapotenziale);
        ListView detailList = view.findViewById(R.id.detailList);
        enablePushForBet = view.findViewById(R.id.enablePushForBet);
        enablePushForBet.setOnClickListener(this);
        ImageView backButton = view.findViewById(R.id.iv_header_title_back);
        backButton.setOnClickListener(this);
        // One adapter instance per created view; subclasses push new data into this same instance
        // through the protected field.
        adapter = getAdapter(getActivity());
        detailList.setAdapter(adapter);

        cashoutImage = view.findViewById(R.id.track_my_bet_detail_image);
        cashoutPayout = view.findViewById(R.id.cashout_value);
        cashoutInfoPanel = (TextView) view.findViewById(R.id.cashout_info_panel);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // A null token removes every pending callback and message, so no delayed reload fires
        // while the screen is paused.
        handler.removeCallbacksAndMessages(null);
        // Only a RUNNING task is cancelled and cleared; a task still PENDING or already FINISHED
        // keeps its reference.
        if (task != null && task.getStatus().equals(AsyncTask.Status.RUNNING)) {
            task.cancel(true);
            task = null;
        }
    }

    /**
     * date is null when there is no ticket date, and the format otherwise comes from
     * TicketUtil.getStringDateForTicket.
     */
    protected abstract void runTask(String aams, String date);

    /**
     * Single entry point for reloading; unlike getTicketDetail it shows no progress dialog, so
     * retries and delayed refreshes reload silently.
     */
    protected void syncData() {
        String date = null;

        if (ticketDate != null)
            date = TicketUtil.getStringDateForTicket(new Date(ticketDate));

        runTask(idAams, date);
    }

    protected void getTicketDetail() {
        if (idAams != null) {
            // A ticket already registered for notifications has its push button hidden before the
            // data loads.
            if (TrackBetUtil.isTicketRegisteredForNotification(idAams))
                enablePushForBet.setVisibility(View.GONE);

            showProgressDialog(R.string.trackbet_detail_task_text);
            syncData();
        } else {
            // With no ticket id, nothing is loaded, and the dialog's button navigates back.
            DialogManager.showNewBrandInformationDialog(getActivity(), getString(R.string.attenzione_label),
                    getString(R.string.shopTicketNoAamsId), getString(R.string.track_my_bet_ok),
                    -1,
                    getResources().getColor(R.color.black),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            trackbetMainListener.back();
                        }
                    });
        }

    }

    /**
     * Picks one of three cash-out states. An open ticket (status 1) that is cashable with a
     * nonzero amount shows the available offer. Status 5 shows the accepted amount from
     * getGainReal along with the image. Every other case hides all three views, for example an
     * open cashable ticket with amount 0.
     */
    protected void adjustCashoutInfo(AbstractShopTicketComplete abstractTicket) {
        if (abstractTicket.isCashable() && abstractTicket.getStatusId() == 1 && abstractTicket.getCashoutAmount() != 0) {
            cashoutImage.setVisibility(View.GONE);
            cashoutPayout.setVisibility(View.VISIBLE);
            cashoutInfoPanel.setVisibility(View.VISIBLE);
            cashoutPayout.setText(getString(R.string.track_my_bet_cashout_available, Util.formattaLongConPunto(abstractTicket.getCashoutAmount())));
        } else if (abstractTicket.getStatusId() == 5) {
            cashoutImage.setVisibility(View.VISIBLE);
            cashoutPayout.setText(getString(R.string.track_my_bet_cashout_accepted, Util.formattaLongConPunto(abstractTicket.getGainReal())));
            cashoutPayout.setVisibility(View.VISIBLE);
            cashoutInfoPanel.setVisibility(View.GONE);
        } else {
            cashoutPayout.setVisibility(View.GONE);
            cashoutImage.setVisibility(View.GONE);
            cashoutInfoPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // The progress dialog is stopped for every event, including those only subclasses handle.
        stopProgressDialog();

        // Only the registration result is handled here; subclasses call super first and then check
        // their own property names.
        if (evt.getPropertyName().equals("get_shop_ticket_register_for_notification_task")) {
            Response response = (Response) evt.getNewValue();
            // Hiding the button on success keeps the same ticket from being registered again from
            // this screen.
            if (response.getCode() == Response.CODE_SUCCESS) {
                enablePushForBet.setVisibility(View.GONE);
                DialogManager.showNewBrandInformationDialog(getActivity(),
                        getString(R.string.trackbet_add_ticket_push_title), getString(R.string.trackbet_add_ticket_push_msg),
                        getString(R.string.track_my_bet_ok),
                        -1,
                        getResources().getColor(R.color.track_bet_button_color),
                        null);
            } else {
                DialogManager.showNewBrandInformationDialog(getActivity(), getString(R.string.attenzione_label),
                        getString(R.string.ticket_notification_error), getString(R.string.track_my_bet_ok),
                        -1,
                        getResources().getColor(R.color.track_bet_error_bkg),
                        null);
            }
        }
    }

    /**
     * Statuses 2, 3 and 4 select the win, loss and refund banners; any other status hides the
     * banner.
     */
    protected void updateResponse(int statusId, long amount, long potentialPayout) {
        switch (statusId) {
            case 2:
                esitoContainer.setVisibility(View.VISIBLE);
                esitoText.setText(R.string.track_my_bet_winning_betslip);
                esitoFace.setImageResource(R.drawable.win);
                break;
            case 3:
                esitoContainer.setVisibility(View.VISIBLE);
                esitoText.setText(R.string.track_my_bet_losing_betslip);
                esitoFace.setImageResource(R.drawable.fail);
                break;
            case 4:
                esitoContainer.setVisibility(View.VISIBLE);
                esitoText.setText(R.string.track_my_bet_refunded_betslip);
                esitoFace.setImageResource(R.drawable.refound);
                break;
            default:
                esitoContainer.setVisibility(View.GONE);
                break;
        }
        // Any status other than 1 hides the push button; for example, status 5 hides it without
        // showing a banner.
        if (isBetClosed(statusId)) {
            enablePushForBet.setVisibility(View.GONE);
        }

        // Both values use the comma formatter plus the euro string, and getActivity must be
        // non-null, so this runs only while the fragment is attached.
        this.amount.setText(Util.formattaLongConVirgola(amount) + " " + getActivity().getString(R.string.euro));
        this.potentialPayout.setText(Util.formattaLongConVirgola(potentialPayout) + " " + getActivity().getString(R.string.euro));
    }

    private boolean isBetClosed(int statusId) {
        return statusId != 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.enablePushForBet:
                // Registration starts only when shop push reception is enabled; otherwise an
                // information dialog explains why.
                if (PushUtils.isPushShopReceptionEnabled()) {
                    showProgressDialog(R.string.register_ticket_notification_msg);
                    // The new task replaces any earlier reference in task, so onPause can cancel
                    // only this latest one.
                    task = new RegisterTicketForNotificationAsyncTask(this, true);
                    Util.executeTask(task, new String[]{idAams});
                } else {
                    DialogManager.showNewBrandInformationDialog(getActivity(), getString(R.string.attenzione_label),
                            getString(R.string.trackbet_push_shop_not_enabled),
                            getString(R.string.track_my_bet_ok),
                            -1,
                            getResources().getColor(R.color.black),
                            null);
                }
                break;
            case R.id.iv_header_title_back:
                trackbetMainListener.back();
                break;
            default:
                break;
        }
    }

    /**
     * Overrides the argument title set in onCreateView; the views must already exist.
     */
    protected void setTitle(String title) {
        detailType.setText(title);
    }

    /**
     * Shown when a load succeeds but holds no data; OK navigates back.
     */
    protected void showNoDataError() {
        DialogManager.showNewBrandInformationDialog(getActivity(), getString(R.string.attenzione_label),
                getString(R.string.trackbet_no_detail_data), getString(R.string.button_ok),
                -1,
                getResources().getColor(R.color.track_bet_error_bkg),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackbetMainListener.back();
                    }
                });
    }

    /**
     * Package-private abstract, so concrete subclasses must live in this package.
     */
    abstract TrackBetBaseDetailAdapter getAdapter(Context context);

    abstract int getLayout();
}
