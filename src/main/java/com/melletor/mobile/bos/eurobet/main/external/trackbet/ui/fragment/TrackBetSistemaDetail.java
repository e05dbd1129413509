/*
 * Shows the detail of a system shop bet and keeps it refreshed. runTask, called by base-class code
 * with a ticket id and code, starts GetShopSystemTicketCompleteAsyncTask with this fragment as
 * listener. Its result comes back through propertyChange under the name
 * "get_shop_system_ticket_complete_task". A successful response that is not empty fills the
 * adapter and the status, stake, gain and cashout views. It then queues syncData on the shared
 * handler after a configured delay. An error shows a dialog whose retry button also calls
 * syncData.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment;

import android.content.Context;
import android.view.View;

import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.bpt.dto.ticket.shop.system.ResponseSystemShopTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.shop.system.SystemShopTicketComplete;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.GetShopSystemTicketCompleteAsyncTask;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.adapter.TrackBetBaseDetailAdapter;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.adapter.TrackBetSistemaDetailAdapter;
import com.melletor.mobile.bos.eurobet.util.BosUtil;

import java.beans.PropertyChangeEvent;

/**
 * Dettaglio della scommessa sistema
 */
public class TrackBetSistemaDetail extends Hilt_TrackBetSistemaDetail {
    
    /**
     * Last ticket received, replaced on each successful response before any view is updated.
     */
    private SystemShopTicketComplete ticketComplete;


    @Override
    public void onResume() {
        super.onResume();
        getTicketDetail();
    }

    private void responseSuccess(ResponseSystemShopTicketComplete response) {
        ticketComplete = response.getSystemShopTicketComplete();
        adapter.update(ticketComplete.getSystemShopEventResultList());
        updateResponse(ticketComplete.getStatusId(), ticketComplete.getStake(), ticketComplete.getGain());
        // Cashout details come from the same ticket object that was stored on the line that sets
        // the field.
        adjustCashoutInfo(response.getSystemShopTicketComplete());
    }


    @Override
    TrackBetBaseDetailAdapter getAdapter(Context context) {
        // The base class builds its list from this adapter, so the system detail rows come from
        // TrackBetSistemaDetailAdapter.
        return new TrackBetSistemaDetailAdapter(context);
    }

    @Override
    protected void runTask(String ticketId, String ticketCode) {
        // Kept in the inherited task field and run with the id first and the code second.
        task = new GetShopSystemTicketCompleteAsyncTask(this);
        task.execute(ticketId, ticketCode);
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        super.propertyChange(evt);
        // isAdded prevents handling a result after the fragment has left its activity, where
        // getString and getActivity would have no host.
        if (evt.getPropertyName().equals("get_shop_system_ticket_complete_task") && isAdded()) {
            // The cast relies on the event with this name always carrying a
            // ResponseSystemShopTicketComplete.
            ResponseSystemShopTicketComplete responseSystemShopTicketComplete = (ResponseSystemShopTicketComplete) evt.getNewValue();
            if (responseSystemShopTicketComplete.getCode() == Response.CODE_SUCCESS) {
                // A success code with a null ticket, a null list or an empty list is shown as no
                // data, so responseSuccess only ever receives a ticket with at least one event
                // result.
                if (responseSystemShopTicketComplete.getSystemShopTicketComplete() == null
                        || responseSystemShopTicketComplete.getSystemShopTicketComplete().getSystemShopEventResultList() == null
                        || responseSystemShopTicketComplete.getSystemShopTicketComplete().getSystemShopEventResultList().size() == 0) {
                    showNoDataError();
                } else {
                    onResponseSystemBet(responseSystemShopTicketComplete);
                }
            } else {
                // A non-success code shows the server's description; this method queues no refresh
                // on this path, so a new request starts here only if the user taps retry.
                DialogManager.showNewBrandInformationDialog(getActivity(), getString(R.string.attenzione_label), responseSystemShopTicketComplete.getCodeDescription(), getString(R.string.dialog_error_retry),
                        -1, getResources().getColor(R.color.black), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                syncData();
                            }
                        });
            }

        }
    }

    /**
     * Each successful response queues one syncData after BosUtil.getTrackbetRefreshDetailDelay();
     * if that request succeeds again, the next one is queued in turn, which keeps the detail
     * polling.
     */
    private void onResponseSystemBet(ResponseSystemShopTicketComplete mResponseSystemShopTicketComplete) {
        responseSuccess(mResponseSystemShopTicketComplete);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                syncData();
            }
        }, BosUtil.getTrackbetRefreshDetailDelay());
    }

    @Override
    int getLayout() {
        return R.layout.trackbet_detail_sistema_layout;
    }
}
