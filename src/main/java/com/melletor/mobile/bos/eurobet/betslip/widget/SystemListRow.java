/*
 * Shows one event of a system bet: its description, a live marker, one SimpleSchedinaRowItem per
 * bet game, a fissa/a-girare toggle and a delete button. updateData() rebuilds the game list from
 * views drawn from the shared SystemViewCache, handing earlier items back to the cache first.
 * Tapping the row opens the event on the live or palinsesto screen. Toggle changes and deletions
 * update SchedinaSupportBean, then broadcast the same intent as the item rows so the bet slip
 * redraws.
 */
package com.melletor.mobile.bos.eurobet.betslip.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mibetia.android.sport.core.betslip.dto.ExtendedSystemEvent;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.SystemViewCache;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SystemListRow extends LinearLayout {

    private LinearLayout gameContainer;
    private TextView liveInfoTxt;
    private TextView schedinaDescrizioneEvento;
    private ImageButton remove;

    private ViewGroup schedina_sistema_row_container;

    private Button fissaRadio;
    private View fissaRadioContainer;
    private Button aGirareRadio;
    private View aGirareRadioContainer;

    private SystemEvent systemEvent;

    private ArrayList<SimpleSchedinaRowItem> rowItemsCache;

    public SystemListRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public SystemListRow(WeakReference<Context> context) {
        super(context.get());
        rowItemsCache = new ArrayList<SimpleSchedinaRowItem>();
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot true, so the layout's views become children of this row and
        // findViewById on this finds them.
        inflater.inflate(R.layout.system_list_row, this, true);

        liveInfoTxt = findViewById(R.id.liveInfoTxt);
        gameContainer = findViewById(R.id.system_list_row_game_container);
        schedina_sistema_row_container = findViewById(R.id.schedina_sistema_row_container);

        schedinaDescrizioneEvento = findViewById(R.id.schedinaDescrizioneEvento);
        aGirareRadio = findViewById(R.id.schedina_sistema_a_girare);
        fissaRadio = findViewById(R.id.schedina_sistema_fissa);
        fissaRadioContainer = this.findViewById(R.id.schedina_sistema_fissa_container);
        aGirareRadioContainer = this.findViewById(R.id.schedina_sistema_a_girare_container);

        remove = findViewById(R.id.remove);
        Util.expandClickArea(remove, 10, getContext());
    }

    public void updateData(final ExtendedSystemEvent systemEvent, int chooseBets) {
        // Items collected by earlier calls are passed to SystemViewCache.saveViewCache before the
        // container is emptied; the step is skipped while the list is empty.
        if (rowItemsCache.size() != 0) {
            SystemViewCache.getInstance().saveViewCache(rowItemsCache);
        }

        gameContainer.removeAllViews();

        this.systemEvent = systemEvent;

        String descrizioneEvento = null;

        if (systemEvent.isLive()) {
            liveInfoTxt.setVisibility(View.VISIBLE);
        } else {
            liveInfoTxt.setVisibility(View.GONE);
        }

        // Live events put the EventLive (a cast of getEvent()) into LiveManager and set
        // loadFromOutside before switching screens. Other events hand their program and event
        // codes to PalinsestoManager instead.
        schedina_sistema_row_container.setOnClickListener(v -> {
            if (systemEvent.isLive()) {
                LiveManager liveManager = LiveManager.getInstance();
                liveManager.setEventLiveSelected((EventLive) systemEvent.getEvent());
                liveManager.setLoadFromOutside(true);
                MainActivity.instance.get().switchToLiveActivity();

            } else {
                PalinsestoManager.getInstance().prepareForOutsideCall(null, null,
                        new PalinsestoManager.EventSelected(systemEvent.getEvent().getProgramCode(), systemEvent.getEvent().getEventCode()));
                MainActivity.instance.get().switchToPalinsestoActivity();
            }
        });

        for (SystemBetGame systemBetGame : systemEvent.getSystemBetGameList()) {
            // Each game gets a view from SystemViewCache, and setBetData clears that view's old
            // rows before filling it.
            SimpleSchedinaRowItem item = SystemViewCache.getInstance().getView(getContext());

            SubGame subGame = systemEvent.getSubGame(systemBetGame.getGameCode(), systemBetGame.getSubGameCode());
            item.setBetData(systemBetGame, subGame, systemEvent);
            gameContainer.addView(item);

            rowItemsCache.add(item);

            // Keeps the first non-empty event description. If every description is empty, an empty
            // string is shown. If the bet game list is empty, the value stays null and the text
            // below is left unchanged.
            if (descrizioneEvento == null || descrizioneEvento.length() == 0) {
                GamePsqf game = ((ExtendedSystemEvent) systemBetGame.getSystemEvent()).getGame(systemBetGame.getGameCode());
                descrizioneEvento = game.getEvent().getEventDescription();
            }
        }

        if (descrizioneEvento != null)
            schedinaDescrizioneEvento.setText(descrizioneEvento.toUpperCase());

        // The initial toggle state mirrors the event's fixed flag.
        if (systemEvent.isFixed()) {
            enableFissa();
        } else {
            enableAGirare();
        }

        fissaRadioContainer.setOnClickListener(
                onClickFissa -> {
                    // A tap does something only when the tapped option is not already enabled. For
                    // example, on a fissa event, tapping fissa does nothing, while tapping a
                    // girare switches the toggle and calls onFissaEvent(false).
                    if (!fissaRadio.isEnabled()) {
                        enableFissa();
                        onFissaEvent(true);
                    }
                });

        aGirareRadioContainer.setOnClickListener(
                onClickAGirare -> {
                    if (!aGirareRadio.isEnabled()) {
                        enableAGirare();
                        onFissaEvent(false);
                    }
                });

        // Deletion asks for confirmation first; deleteAll runs only from the dialog's click
        // callback.
        remove.setOnClickListener(v ->
                DialogManager.showNewBrandInformationDialog(
                        getContext(),
                        getContext().getString(R.string.remove_bet_dialog_title),
                        getContext().getString(R.string.schedina_conferma_rimozione_giocata_txt),
                        getContext().getString(R.string.ok_label),
                        R.drawable.trash_open,
                        getContext().getResources().getColor(R.color.red),
                        onClick -> deleteAll(),
                        true,
                        null
                ));
    }

    /**
     * The enabled flag marks the selected option: these two helpers always leave exactly one of
     * the two buttons enabled.
     */
    private void enableAGirare() {
        fissaRadio.setEnabled(false);
        aGirareRadio.setEnabled(true);
    }

    private void enableFissa() {
        fissaRadio.setEnabled(true);
        aGirareRadio.setEnabled(false);
    }

    /**
     * The flag is written to the event before isFixed() is read for the multipla bean, so both
     * beans see the new value. The system info is cleared before the broadcast triggers a redraw.
     */
    public void onFissaEvent(boolean isFissa) {
        systemEvent.setFixed(isFissa);
        SchedinaSupportBean.getInstance().getSistemiSupportBean().clearSystemsInfo();
        SchedinaSupportBean.getInstance().getMultiplaSupportBean().setEventAsFixed(systemEvent.getProgramCode(), systemEvent.getEventCode(), systemEvent.isFixed());
        getContext().sendBroadcast(new Intent("bos.schedina.setBetsData.system"));
    }

    public void deleteAll() {
        Adobe.getInstance().trackAction("deleteEvent", null);
        // The loop walks a copy, so removals made through SchedinaSupportBean cannot change the
        // list being iterated. Each bet game is removed by its game code.
        ArrayList<SystemBetGame> toRemove =new ArrayList<>(systemEvent.getSystemBetGameList());
        for (SystemBetGame systemBetGame : toRemove) {
            SchedinaSupportBean.getInstance().removeBetForEvent(systemEvent.getProgramCode(), systemEvent.getEventCode(), systemBetGame.getGameCode() );
        }

        getContext().sendBroadcast(new Intent("bos.schedina.setBetsData.system"));
    }
}
