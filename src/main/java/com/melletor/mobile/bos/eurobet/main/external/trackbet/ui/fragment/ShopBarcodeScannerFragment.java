package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mibetia.android.sport.dialog.DialogManager;
import com.google.zxing.Result;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTickets;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicket;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.GetShopTicketsAsyncTask;
import com.melletor.mobile.bos.eurobet.main.external.trackbet.TrackBetTaskListener;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.TrackBetUtil;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;
import com.dalleren.android.zxingfragmentlib.BarCodeScannerFragment;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

/**
 * Camera scanner that looks up a scanned shop receipt and passes the first matching ticket to the
 * host. The lookup result arrives as a property change.
 */
public class ShopBarcodeScannerFragment extends BarCodeScannerFragment implements View.OnClickListener, PropertyChangeListener {

    private TrackBetTaskListener listener;

    private final static int ERROR_COLOR = Color.rgb(236, 89, 50);
    private final static int DEFAULT_COLOR = Color.rgb(255, 255, 255);
    private final static int VALID_CONTENT_COLOR = Color.rgb(36, 168, 93);

    private View barcodeErrorContainer;
    private TextView infotext;
    private TextView infoScan;
    private ImageButton closeButton;
    private ProgressDialog pd;
    private Handler handler;
    private String lastAamsCode;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Unchecked cast; the host must implement TrackBetTaskListener.
        listener = (TrackBetTaskListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per fragment instance, before any view exists.
        addScannerListener();
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
        View v = layoutinflater.inflate(R.layout.capture, viewgroup, false);

        closeButton = v.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(this);
        barcodeErrorContainer = v.findViewById(R.id.barcodeErrorContainer);
        infoScan = v.findViewById(R.id.infoScan);
        infotext = v.findViewById(R.id.infotext);

        // Keeps the screen awake while scanning. The flag is set on the host activity's window,
        // not on this view.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the frame to white each time the scanner resumes, clearing an earlier green or
        // red state.
        setViewFinderColor(DEFAULT_COLOR);
    }

    private void setViewFinderColor(int color) {
        int size = getResources().getDimensionPixelSize(R.dimen.track_bet_viewfinder_size);
        setViewFinderStroke(color, size);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending handler posts so none run after the view is gone, and closes a lookup's
        // progress dialog, which would otherwise outlive its window.
        handler.removeCallbacksAndMessages(null);
        stopProgressDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeButton) {
            listener.back();
        }
    }

    @Override
    public int getRequestedCameraId() {
        return -1;
    }

    private void hideInfoMessage() {
        infoScan.setVisibility(View.GONE);
    }

    private void showError(String errorMessage, int visibility) {
        infotext.setText(errorMessage != null ? errorMessage : "");
        barcodeErrorContainer.setVisibility(visibility);
    }

    /**
     * lastAamsCode doubles as a lock: while it is non-null, scan results are ignored.
     */
    private void lockScanner(String aamsCode) {
        this.lastAamsCode = aamsCode; // salvo un riferimento all'ultimo codice provato
    }

    private void unlockScanner() {
        this.lastAamsCode = null; // resetto l'ultimo codice per effettuare nuove richieste
    }

    /**
     * Aggiunge il listener dei risultati dello scan.
     * Una nuova richiesta parte solo se l'ultimo codice provato vale null,
     * cioè se non c'è già una richiesta in corso.
     */
    private void addScannerListener() {
        setmCallBack(new IResultCallback() {
            @Override
            public void result(Result result) {
                // Adobe tracking
                Adobe.getInstance().trackAction("track_my_bet_scansione", null);

                //Estraggo il codice aams dal risultato della scansione
                if (lastAamsCode == null) { /*Locking verso reading multiplo */
                    String aamsCode = result.toString();
                    if (aamsCode != null) {
                        retrieveBetslip(aamsCode);
                    }
                }
            }
        });
    }

    /**
     * Va a chiedere al BO i dettagli della giocata
     *
     * @param aamsCode Codice per la ricerca della giocata
     */
    private void retrieveBetslip(String aamsCode) {
        // Locked before the task starts, so results decoded while the request runs cannot start a
        // second request.
        lockScanner(aamsCode);
        hideInfoMessage();
        GetShopTicketsAsyncTask task = new GetShopTicketsAsyncTask(this);
        task.execute(aamsCode);
        showProgressDialog();
    }

    @Override
    public void propertyChange(PropertyChangeEvent event) {
        stopProgressDialog();
        // The dialog is dismissed before the name check, so events with other names still close
        // it. A result that arrives after the fragment is detached is dropped, because
        // getResources, getString and the host need an attached fragment.
        if (event.getPropertyName().equals("get_shop_tickets_task") && isAdded()) {
            ResponseShopTickets r = (ResponseShopTickets) event.getNewValue();
            // Code 2, or code 1 with a null or empty list, means no receipt was found. Any other
            // code shows a dialog and unlocks only when the user presses OK.
            if (r.getCode() == Response.CODE_SUCCESS || r.getCode() == 2) {
                ArrayList<ShopTicket> ticketList = r.getTicketList();
                if (r.getCode() == 2 || ticketList == null || ticketList.size() == 0) {
                    // Adobe tracking
                    Adobe.getInstance().trackAction("track_my_bet_scansione_ko", null);
                    // Unlocking lets the next scan retry; the description appears under the red
                    // frame.
                    unlockScanner();
                    setViewFinderColor(ERROR_COLOR);
                    showError(r.getCodeDescription(), View.VISIBLE);
                } else {
                    // Adobe tracking
                    Adobe.getInstance().trackAction("track_my_bet_scansione_ok", null);
                    // The scanner stays locked on success, so no further lookups start while the
                    // detail opens.
                    setViewFinderColor(VALID_CONTENT_COLOR);
                    showError(null, View.GONE);

                    // prendo il primo ticket ricevuto
                    ShopTicket ticket = ticketList.get(0);

                    // salvo in locale le ricevute
                    TrackBetUtil.saveBarcodeBetslip(ticket);

                    listener.showBetDetail(ticket);
                }
            } else {
                DialogManager.showNewBrandInformationDialog(getActivity(), getString(R.string.attenzione_label), r.getCodeDescription(), getString(R.string.track_my_bet_ok), -1, getResources().getColor(R.color.black), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unlockScanner();
                    }
                });
            }
        }
    }

    public void showProgressDialog() {
        String title = getResources().getString(R.string.wait);
        String message = getResources().getString(R.string.trackbet_check_wait_message);
        // Not cancelable, so only propertyChange or onDestroyView dismisses it.
        pd = ProgressDialog.show(getActivity(), title, message, true, false);
    }

    public void stopProgressDialog() {
        try {
            if (pd != null) {
                pd.dismiss();
            }
        } catch (Exception e) {
            LogUtils.LOGE("", "", e);
        }

        pd = null;
    }

}
