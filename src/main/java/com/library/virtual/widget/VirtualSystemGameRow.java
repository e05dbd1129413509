/*
 * Shows one game of a system bet as a vertical row: the market name in upper case, then one to
 * three chosen outcomes, each with its odds. init inflates the row layout once and keeps
 * references to its text views and containers. setBetData fills them for a game and sets the
 * visibility of the second and third outcome containers from how many outcomes are given. Because
 * visibility is set explicitly on every call, a row used before for a different game is fully
 * reset by one setBetData call.
 */
package com.library.virtual.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.virtual.R;
import com.library.virtual.dto.SystemVirtualEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Fields are package-private and hold views found once in init.
 */
public class VirtualSystemGameRow extends LinearLayout {
    TextView schedinaDescrizioneClasseEsito;
    TextView schedinaEsitoScommesso;
    TextView schedinaEsitoScommesso_second;
    TextView schedinaEsitoScommesso_third;
    TextView schedinaQuotaEsitoScommesso;
    TextView schedinaHandicap;
    TextView schedinaQuotaEsitoScommessoSecond;
    TextView schedinaQuotaEsitoScommessoThird;
    TextView schedinaQuota;
    LayoutInflater layoutInflater;
    RelativeLayout esitoScommessoContainer;
    RelativeLayout esitoScommessoSecondContainer;
    RelativeLayout esitoScommessoContainerThird;
    LinearLayout esitoScommessoSubContainer;
    LinearLayout esitoScommessoSecondSubContainer;
    LinearLayout esitoScommessoSubContainerThird;
    ImageView quotaAumentataImg;
    ImageView quotaDiminuitaImg;

    /**
     * The weak reference is read once, and the view keeps the context it was built with.
     */
    public VirtualSystemGameRow(
            WeakReference<android.content.Context> context) {
        super(context.get());
        init();
    }

    public VirtualSystemGameRow(android.content.Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Full width and wrap-content height as AbsListView parameters, with children stacked
        // vertically.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent and added below as this row's only child.
        View child = layoutInflater.inflate(R.layout.virtual_schedina_sistema_row, null);
        schedinaDescrizioneClasseEsito = child.findViewById(R.id.schedinaDescrizioneClasseEsito);
        schedinaHandicap = child.findViewById(R.id.schedinaHandicap);
        schedinaEsitoScommesso = child.findViewById(R.id.schedinaEsitoScommesso);
        schedinaEsitoScommesso_second = child.findViewById(R.id.schedinaEsitoScommesso2);
        schedinaEsitoScommesso_third = child.findViewById(R.id.schedinaEsitoScommesso3);
        schedinaQuota = child.findViewById(R.id.schedinaQuota);
        quotaAumentataImg = child.findViewById(R.id.odd_increased_img_id);
        quotaDiminuitaImg = child.findViewById(R.id.odd_decreased_img_id);
        schedinaQuotaEsitoScommesso = child.findViewById(R.id.schedinaQuotaEsitoScommesso);
        schedinaQuotaEsitoScommessoSecond = child.findViewById(R.id.schedinaQuotaEsitoScommesso2);
        schedinaQuotaEsitoScommessoThird = child.findViewById(R.id.schedinaQuotaEsitoScommesso3);
        esitoScommessoContainer = child.findViewById(R.id.schedinaEsitoScommessoContainer);
        esitoScommessoSecondContainer = child.findViewById(R.id.schedinaEsitoScommessoSecondContainer);
        esitoScommessoContainerThird = child.findViewById(R.id.schedinaEsitoScommessoThirdContainer);
        addView(child);
    }

    /**
     * The outcome list must hold at least one entry. Only the first three are shown; the first
     * container is never hidden. The handicap label is always hidden.
     */
    public void setBetData(SystemVirtualEvent.Game game,
                           ArrayList<SystemVirtualEvent.Outcome> selections, int gamePosition, boolean
                                   isFissa, int realRowCounter) {
        schedinaDescrizioneClasseEsito.setText(game.getMarketName().toUpperCase());
        schedinaHandicap.setVisibility(View.GONE);
        // One outcome: only the first container stays, and the second and third are hidden.
        if (selections.size() == 1) {
            SystemVirtualEvent.Outcome firsOutcome = selections.get(0);
            schedinaEsitoScommesso.setText(firsOutcome.getOutcomeName());
            schedinaQuotaEsitoScommesso.setText(firsOutcome.getOdds());
            esitoScommessoSecondContainer.setVisibility(View.GONE);
            esitoScommessoContainerThird.setVisibility(View.GONE);
            schedinaEsitoScommesso.setSelected(true);
        } else if (selections.size() == 2) {
            SystemVirtualEvent.Outcome firsOutcome = selections.get(0);
            SystemVirtualEvent.Outcome secondOutcome = selections.get(1);
            schedinaEsitoScommesso.setText(firsOutcome.getOutcomeName());
            schedinaEsitoScommesso_second.setText(secondOutcome.getOutcomeName());
            schedinaQuotaEsitoScommesso.setText(firsOutcome.getOdds());
            schedinaQuotaEsitoScommessoSecond.setText(secondOutcome.getOdds());
            esitoScommessoContainerThird.setVisibility(View.GONE);
            esitoScommessoSecondContainer.setVisibility(View.VISIBLE);
            schedinaEsitoScommesso.setSelected(true);
            schedinaEsitoScommesso_second.setSelected(true);
        } else {
            SystemVirtualEvent.Outcome firsOutcome = selections.get(0);
            SystemVirtualEvent.Outcome secondOutcome = selections.get(1);
            SystemVirtualEvent.Outcome thirdOutcome = selections.get(2);
            schedinaEsitoScommesso.setText(firsOutcome.getOutcomeName());
            schedinaEsitoScommesso_second.setText(secondOutcome.getOutcomeName());
            schedinaEsitoScommesso_third.setText(thirdOutcome.getOutcomeName());
            schedinaQuotaEsitoScommesso.setText(firsOutcome.getOdds());
            schedinaQuotaEsitoScommessoSecond.setText(secondOutcome.getOdds());
            schedinaQuotaEsitoScommessoThird.setText(thirdOutcome.getOdds());
            esitoScommessoContainerThird.setVisibility(View.VISIBLE);
            esitoScommessoSecondContainer.setVisibility(View.VISIBLE);
            schedinaEsitoScommesso.setSelected(true);
            schedinaEsitoScommesso_second.setSelected(true);
            schedinaEsitoScommesso_third.setSelected(true);
        }
    }
}
