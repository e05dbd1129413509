/*
 * Shows one event of a system bet: fixture and tournament headers, one game row per market, a
 * fixed/rotating toggle and a remove button. updateData gives the previous game rows back to the
 * shared VirtualSystemViewCache and takes rows for the new games from it. It also rebinds the
 * click handlers. Switching the toggle sets the event's fixed flag, asks the football model's
 * system model to recompute the system bet, and broadcasts a refresh. Removing asks for
 * confirmation in a dialog before the listener removes the bet by its outcomes key.
 */
package com.library.virtual.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.library.virtual.R;
import com.library.virtual.VirtualFootballModel;
import com.library.virtual.VirtualSystemViewCache;
import com.library.virtual.dto.SystemVirtualEvent;
import com.library.virtual.interfaces.VirtualGameListener;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VirtualSystemRow extends LinearLayout {

    TextView schedinaDescrizioneManifestazione;
    TextView schedinaDescrizioneEvento;
    private LinearLayout gameContainer;
    private ImageButton remove;
    private Button aGirareRadio;
    private Button fissaRadio;
    private View fissaRadioContainer;
    private View aGirareRadioContainer;
    private SystemVirtualEvent systemEvent;
    /**
     * Game rows this view has placed. They are handed to the view cache at the start of the next
     * updateData.
     */
    private ArrayList<VirtualSystemGameRow> rowItemsCache;
    private TextView virtualFissaTxt;
    private TextView virtualGirareTxt;

    public VirtualSystemRow(WeakReference<Context> context) {
        super(context.get());
        rowItemsCache = new ArrayList<>();
        init();
    }

    public VirtualSystemRow(android.content.Context context, AttributeSet attrs) {
        super(context, attrs);
        rowItemsCache = new ArrayList<>();
        init();
    }

    private void init() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attached directly to this view, so findViewById below searches this row's own hierarchy.
        inflater.inflate(R.layout.virtual_system_list_row, this, true);
        gameContainer = findViewById(R.id.system_list_row_game_container);
        schedinaDescrizioneManifestazione = findViewById(R.id.schedinaDescrizioneManifestazione);
        schedinaDescrizioneEvento = findViewById(R.id.schedinaDescrizioneEvento);
        aGirareRadio = findViewById(R.id.schedina_sistema_a_girare);
        fissaRadio = findViewById(R.id.schedina_sistema_fissa);
        fissaRadioContainer = findViewById(R.id.schedina_sistema_fissa_container);
        aGirareRadioContainer = findViewById(R.id.schedina_sistema_a_girare_container);
        remove = findViewById(R.id.remove);
        virtualFissaTxt = findViewById(R.id.virtual_fissa_txt);
        virtualGirareTxt = findViewById(R.id.virtual_a_girare_txt);
    }

    /**
     * Rebuilds the row for an event; it can be called again on the same view when it is reused.
     */
    public void updateData(final SystemVirtualEvent systemEvent,
                           final int position, final WeakReference<VirtualGameListener> listener) {

        // Returns earlier rows to the cache before the container drops them, so they can be handed
        // out again.
        if (rowItemsCache.size() != 0) {
            VirtualSystemViewCache.getInstance().saveViewCache(rowItemsCache);
        }

        gameContainer.removeAllViews();

        this.systemEvent = systemEvent;
        int realCounter = 0;
        String fixtureDescription = null;
        // One game row per market key. Each gets that market's outcomes, its index, the event's
        // fixed flag and the number of markets.
        for (final SystemVirtualEvent.Game game : systemEvent.getOutcomesMap().keySet()) {
            final VirtualSystemGameRow currentView = VirtualSystemViewCache.getInstance().getView(getContext());
            currentView.setBetData(game, systemEvent.getOutcomesMap().get(game), realCounter, systemEvent.isFixed(),
                    systemEvent.getOutcomesMap().size());
            realCounter++;
            gameContainer.addView(currentView);
            rowItemsCache.add(currentView);
            // The fixture comes from the event, not the game, so it is read once and kept. The
            // outcomes map must hold at least one game for it to be set before the upper-casing
            // below.
            if (fixtureDescription == null || fixtureDescription.length() == 0) {
                fixtureDescription = systemEvent.getFixture();
            }
        }
        schedinaDescrizioneEvento.setText(fixtureDescription.toUpperCase());
        // A missing tournament name shows as an empty header.
        String tournamentName = "";
        if (systemEvent.getTournamentName() != null) {
            tournamentName = systemEvent.getTournamentName();
        }
        schedinaDescrizioneManifestazione.setText(tournamentName.toUpperCase());
        // The toggle starts from the event's stored fixed flag.
        if (systemEvent.isFixed()) {
            enableFissa();
        } else {
            enableAGirare();
        }

        fissaRadioContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled button marks the current mode, so clicking the mode already active
                // does nothing and sends no refresh.
                if (!fissaRadio.isEnabled()) {
                    enableFissa();
                    onFissaEvent(true);
                }
            }
        });

        aGirareRadioContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!aGirareRadio.isEnabled()) {
                    enableAGirare();
                    onFissaEvent(false);
                }
            }
        });

        // Confirming the dialog removes the bet by its outcomes key, but only when a listener
        // reference was passed.
        remove.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                VirtualUtils.showNewBrandInformationDialog(getContext(),
                        getContext().getString(R.string.virtual_remove_bet_dialog_title),
                        getContext().getString(R.string.virtual_schedina_conferma_rimozione_giocata_txt),
                        getContext().getString(R.string.virtual_ok_uppercase),
                        R.drawable.trash_open,
                        getContext().getResources().getColor(R.color.red),
                        new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.get().removeBet(systemEvent.generateOutcomesKey());
                                }
                            }
                        },
                        true, null);
            }
        });
    }


    /**
     * Rotating mode: only the rotating button is enabled, and the two labels swap colours to
     * match.
     */
    private void enableAGirare() {
        fissaRadio.setEnabled(false);
        aGirareRadio.setEnabled(true);
        virtualFissaTxt.setTextColor(getResources().getColor(R.color.virtual_text_blue));
        virtualGirareTxt.setTextColor(getResources().getColor(R.color.betslip_bet_row_system_type_text_color));
    }


    private void enableFissa() {
        fissaRadio.setEnabled(true);
        aGirareRadio.setEnabled(false);
        virtualFissaTxt.setTextColor(getResources().getColor(R.color.betslip_bet_row_system_type_text_color));
        virtualGirareTxt.setTextColor(getResources().getColor(R.color.virtual_text_blue));
    }

    /**
     * Always sends the football refresh action, with no extras, after the system model has
     * recomputed the bet.
     */
    public void onFissaEvent(boolean isFissa) {
        systemEvent.setFixed(isFissa);
        VirtualFootballModel.getInstace(getContext()).getSystemModel().refreshSystemBet();
        final Intent event = new Intent("REFRESH_VIRTUAL_SYSTEM_DATA_ACTION");
        LocalBroadcastManager.getInstance(VirtualConfiguration.getContext()).sendBroadcast(event);
    }

}
