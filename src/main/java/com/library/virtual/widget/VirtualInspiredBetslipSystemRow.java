/*
 * Shows one event of a system betslip: a header with the discipline and event descriptions, one
 * line per chosen odd, a fissa or aGirare choice and a remove button. Each updateData call
 * rebuilds the odd lines and rewires every click handler for the given event. Picking an option
 * records it through the two buttons' enabled flags, tells the weak listener through onFissaEvent
 * and sends a local broadcast. The remove button asks for confirmation in a dialog, then has the
 * listener remove the bet by the event's alias URL.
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
import com.library.virtual.dto.MatchVirtualOdd;
import com.library.virtual.dto.RaceVirtualOdd;
import com.library.virtual.interfaces.VirtualInspiredBetListener;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;
import com.melletor.nef.number.NumberConverter;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class VirtualInspiredBetslipSystemRow extends LinearLayout {

    private LinearLayout gameContainer;

    TextView schedinaDescrizioneManifestazione;

    TextView schedinaDescrizioneEvento;

    /**
     * Its enabled flag and that of aGirareRadio record which option is chosen. enableFissa and
     * enableAGirare always leave exactly one of them enabled.
     */
    private Button aGirareRadio;

    private Button fissaRadio;

    private View fissaRadioContainer;

    private View aGirareRadioContainer;

    private ImageButton remove;

    private TextView virtualFissaTxt;

    private TextView virtualGirareTxt;

    LayoutInflater layoutInflater;

    /**
     * Weak, so this row does not keep the listener alive; only the first constructor assigns it.
     */
    private WeakReference<VirtualInspiredBetListener> listener;

    /**
     * Supplies the listener, plus the inflater that updateData uses to create odd lines.
     */
    public VirtualInspiredBetslipSystemRow(Context context, WeakReference<VirtualInspiredBetListener> listener) {
        super(context);
        this.listener = listener;
        layoutInflater = LayoutInflater.from(context);
        init();
    }

    public VirtualInspiredBetslipSystemRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.virtual_inspired_betslip_system_row, this, true);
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

    public void updateData(final VirtualEventDetail event, final HashMap<String, VirtualOdd> oddsList) {
        // Old odd lines are removed first, so repeated calls replace them rather than stack them.
        gameContainer.removeAllViews();
        // Both descriptions pass through checkString with a dash default and are upper-cased. The
        // header then reads discipline, a spaced dash, then event.
        String eventDescription = VirtualUtils.checkString(event.getEventDescription(), "-").toUpperCase();
        String disciplineDescription = VirtualUtils.checkString(event.getDisciplineDescription(), "-").toUpperCase();
        schedinaDescrizioneEvento.setText(String.format("%s - %s", disciplineDescription, eventDescription));
        // HashMap iteration order is unspecified, so the odd lines need not follow the order in
        // which odds were put in.
        for (String key : oddsList.keySet()) {
            VirtualOdd odds = oddsList.get(key);
            String betDescription = VirtualUtils.checkString(odds.getBetDescription(), "-").toUpperCase();
            // A RaceVirtualOdd shows its betslip description. Any other odd is cast to
            // MatchVirtualOdd for its plain description, so the map must hold only these two
            // kinds.
            String disciplineOddDescription = (odds instanceof RaceVirtualOdd ? String.format("%s: %s", betDescription, ((RaceVirtualOdd) odds).getBetslipOddDescription()) : String.format("%s: %s", betDescription, ((MatchVirtualOdd) odds).getOddDescription()));
            View v = layoutInflater.inflate(R.layout.virtual_inspired_system_single_bet, gameContainer, false);
            TextView oddDescription = v.findViewById(R.id.oddDescription);
            TextView oddValue = v.findViewById(R.id.oddValue);
            oddDescription.setText(disciplineOddDescription);
            // A null odd value is formatted as 0 rather than failing.
            oddValue.setText(NumberConverter.getInstance().formatAsDecimal(odds.getOddValue() != null ? odds.getOddValue().intValue() : 0L));
            gameContainer.addView(v);
        }

        // The event's own fixed flag chooses the starting option each time the row is bound.
        if (event.isFixed()) {
            enableFissa();
        } else {
            enableAGirare();
        }

        // These listeners are replaced on every call and capture this call's event. The enabled
        // check makes a tap on the option already chosen do nothing, so the listener and the
        // broadcast fire only on a real change.
        fissaRadioContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!fissaRadio.isEnabled()) {
                    enableFissa();
                    onFissaEvent(event, true);
                }
            }
        });

        aGirareRadioContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!aGirareRadio.isEnabled()) {
                    enableAGirare();
                    onFissaEvent(event, false);
                }
            }
        });

        remove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal happens only after the user confirms in the dialog. Its button handler
                // passes the event's alias URL to the listener.
                VirtualUtils.showNewBrandInformationDialog(getContext(), getContext().getString(R.string.virtual_remove_bet_dialog_title), getContext().getString(R.string.virtual_schedina_conferma_rimozione_giocata_txt), getContext().getString(R.string.virtual_ok_uppercase), R.drawable.trash_open, getContext().getResources().getColor(R.color.red), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.get().removeBet(event.getAliasUrl());
                        }
                    }
                }, true, null);
            }
        });
    }

    /**
     * The chosen option's label takes the system type text colour and the other label takes the
     * blue colour; enableFissa mirrors this.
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
     * Updates the listener first, then sends a local broadcast with this action so registered
     * receivers can reload the system data. The broadcast uses the context from
     * VirtualConfiguration rather than this view's context.
     */
    public void onFissaEvent(VirtualEventDetail event, boolean fissa) {
        listener.get().setFixedEvent(event, fissa);
        Intent intent = new Intent("REFRESH_INSPIRED_VIRTUAL_SYSTEM_DATA_ACTION");
        LocalBroadcastManager.getInstance(VirtualConfiguration.getContext()).sendBroadcast(intent);
    }
}
