/*
 * Shows the detail of a single or multiple shop ticket and keeps it refreshed. onResume loads it
 * through getTicketDetail unless the rebet dialog is open. GetShopTicketCompleteAsyncTask reports
 * back to propertyChange, and OnResponseBet fills the adapter, outcome, title and cash-out views.
 * It then either opens the rebet dialog or schedules the next reload after
 * BosUtil.getTrackbetRefreshDetailDelay, which forms a polling loop until onPause clears the
 * handler. Dismissing the rebet dialog restarts syncing, and the shown-once flag survives saved
 * instance state.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mibetia.android.sport.core.account.SessionAccountProvider;
import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopGameResult;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicketComplete;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.GetShopTicketCompleteAsyncTask;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.adapter.TrackBetBaseDetailAdapter;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.adapter.TrackBetMultiplaDetailAdapter;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.dialog.ReBetDialog;
import com.melletor.mobile.bos.eurobet.util.BosUtil;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TrackBetMultiplaDetail extends Hilt_TrackBetMultiplaDetail  {


    /**
     * The latest successful detail; checkReBetStatus reads it, so it must run after
     * responseSuccess.
     */
    private ShopTicketComplete ticketComplete;
    private ReBetDialog betDialog;
    /**
     * Ensures the rebet dialog opens at most once; saved under "rebet" and restored in onCreate.
     */
    private boolean rebetAlreadyShown;
    @Inject
    SessionAccountProvider sessionAccountProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            rebetAlreadyShown = savedInstanceState.getBoolean("rebet", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the rebet dialog is open no load starts; its dismiss callback resumes syncing.
        if (betDialog == null)
            getTicketDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (betDialog != null) {
            removebetDialog();
        }
    }

    private void responseSuccess(ResponseShopTicketComplete response) {
        ticketComplete = response.getShopTicketComplete();
        adapter.update(ticketComplete.getShopGameResultList());
        updateResponse(ticketComplete.getStatusId(), ticketComplete.getStake(), ticketComplete.getGain());
        // The title follows the game count: one game shows "singola", more show "multipla",
        // replacing the argument title.
        if (ticketComplete.getShopGameResultList().size() == 1)
            setTitle(getContext().getString(R.string.track_my_bet_singola));
        else
            setTitle(getContext().getString(R.string.track_my_bet_multipla));

        adjustCashoutInfo(response.getShopTicketComplete());

    }

    /**
     * Runs only if the dialog hasn't been shown and status is 3 or higher. Games with status 1 and
     * a non-null game are collected. For example, four games with two qualifying open the dialog
     * and return true, so no reload is scheduled. With only one qualifying, it returns false.
     */
    protected boolean checkReBetStatus() {
        if (!rebetAlreadyShown && ticketComplete.getStatusId() >= 3) {
            ArrayList<ShopGameResult> gameResult = new ArrayList<>();
            for (ShopGameResult item : ticketComplete.getShopGameResultList()) {
                if (item.getStatusId() == 1 && item.getGame() != null) {
                    gameResult.add(item);
                }
            }
            if (gameResult.size() > 1) {
                showReBetDialog(gameResult);
                return true;
            }
        }
        return false;
    }

    private void removebetDialog() {
        betDialog.dismiss();
        betDialog = null;
    }

    private void showReBetDialog(ArrayList<ShopGameResult> shopGameResult) {
        // The dismiss callback clears betDialog before syncData, so onResume loads normally again
        // afterwards.
        betDialog = ReBetDialog.init(getActivity(),
                shopGameResult,
                trackbetMainListener,
                (dialog) -> {
                    betDialog = null;
                    syncData();
                }, sessionAccountProvider);
        // Set after the dialog is created so that later responses never show it again.
        rebetAlreadyShown = true;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("rebet", rebetAlreadyShown);
    }

    @Override
    TrackBetBaseDetailAdapter getAdapter(Context context) {
        return new TrackBetMultiplaDetailAdapter(context);
    }

    @Override
    protected void runTask(String aams, String date) {
        // Stored in the base task field so that onPause can cancel it.
        task = new GetShopTicketCompleteAsyncTask(this);
        task.execute(aams, date);
    }

    @Override
    public void propertyChange(final PropertyChangeEvent evt) {
        // The base class stops the progress dialog and handles the notification registration
        // result.
        super.propertyChange(evt);

        if (evt.getPropertyName().equals("get_shop_ticket_complete_task")) {
            // Results that arrive after detach are ignored, since getString and getResources need
            // an attached fragment.
            if (isAdded()) {
                ResponseShopTicketComplete response = (ResponseShopTicketComplete) evt.getNewValue();
                if (response.getCode() == Response.CODE_SUCCESS) {
                    // A missing ticket or an empty game list shows the no-data dialog, which
                    // navigates back.
                    if (response.getShopTicketComplete() != null && response.getShopTicketComplete().getShopGameResultList() != null
                            && response.getShopTicketComplete().getShopGameResultList().size() != 0) {
                        OnResponseBet(response);
                    } else {
                        showNoDataError();
                    }
                } else {
                    // Retry calls syncData directly, so the reload shows no progress dialog.
                    DialogManager.showNewBrandInformationDialog(getActivity(), getString(R.string.attenzione_label),
                            response.getCodeDescription(), getString(R.string.dialog_error_retry),
                            -1,
                            getResources().getColor(R.color.black),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    syncData();
                                }
                            });
                }
            }
        }
    }

    private void OnResponseBet(ResponseShopTicketComplete response) {
        responseSuccess(response);
        if (!checkReBetStatus()) {
            // Each successful response schedules the next reload, until the rebet dialog opens or
            // onPause clears the handler.
            handler.postDelayed(this::syncData, BosUtil.getTrackbetRefreshDetailDelay());
        }
    }

    @Override
    int getLayout() {
        return R.layout.trackbet_detail_multipla_layout;
    }
}
