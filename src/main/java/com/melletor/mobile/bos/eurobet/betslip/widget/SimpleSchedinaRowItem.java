/*
 * Renders one system-bet game as a vertical block: a heading with the bet class description, then
 * one inflated row per chosen outcome showing its text and odd. When the odd has changed, the row
 * shows the old and new values in coloured text. init() inflates the block once and keeps the
 * heading and container; setBetData() may run repeatedly on the same view. Each row's delete
 * button removes that outcome from the shared SchedinaSupportBean and broadcasts an intent so the
 * bet slip rebuilds itself.
 */
package com.melletor.mobile.bos.eurobet.betslip.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibetia.android.sport.core.betslip.dto.ExtendedSystemEvent;
import com.mibetia.android.sport.core.betslip.dto.QuotaStatus;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.betslip.util.TextViewExtentionKt;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.lang.ref.WeakReference;

public class SimpleSchedinaRowItem extends LinearLayout {

    TextView schedinaDescrizioneClasseEsito;
    LinearLayout systemOutcomesContainer;

    LayoutInflater layoutInflater;

    /**
     * The weak reference is read once here; from then on the view keeps the context passed to
     * super.
     */
    public SimpleSchedinaRowItem(WeakReference<Context> context) {
        super(context.get());
        init();
    }

    public SimpleSchedinaRowItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        layoutInflater = LayoutInflater.from(getContext());
        // Inflated with a null root, so the layout's own root params are dropped and addView gives
        // the child default params inside this LinearLayout.
        View myView = layoutInflater.inflate(R.layout.new_schedina_sistema_row, null);

        schedinaDescrizioneClasseEsito = myView.findViewById(R.id.schedinaDescrizioneClasseEsito);
        systemOutcomesContainer = myView.findViewById(R.id.systemOutcomesContainer);

        addView(myView);
    }

    public void setBetData(final SystemBetGame sb, final SubGame sg, final ExtendedSystemEvent event) {
        // The cast assumes the bet's system event is an ExtendedSystemEvent; any other type throws
        // ClassCastException.
        GamePsqf game = ((ExtendedSystemEvent) sb.getSystemEvent()).getGame(sb.getGameCode());
        String descrizioneClasseEsito = Util.createDescriptionBetCMSCompliant(game, sg);
        schedinaDescrizioneClasseEsito.setText(descrizioneClasseEsito.toUpperCase());

        // Cleared first because SystemListRow reuses these views from SystemViewCache; without
        // this, rows from a previous bet would stack up.
        systemOutcomesContainer.removeAllViews();

        // true once at least one outcome with a valid odd has been shown
        boolean removeLast = false;

        for(final SystemOutcome systemOutcome : sb.getOutcomesList()){
            View outcomeRow = layoutInflater.inflate(R.layout.system_outcome_row, systemOutcomesContainer, false );

            TextView schedinaDescrizioneEsitoScommesso = outcomeRow.findViewById(R.id.schedinaEsitoScommesso);
            TextView schedinaQuotaEsitoScommesso = outcomeRow.findViewById(R.id.schedinaQuotaEsitoScommesso);
            TextView newSchedinaQuotaEsitoScommesso = outcomeRow.findViewById(R.id.schedinaNewQuotaEsitoScommesso);
            TextView quotaLabel = outcomeRow.findViewById(R.id.quotaLabel);
            final ImageButton remove = ((ImageButton) outcomeRow.findViewById(R.id.removeSystemEventOutcomeButton));
            Util.expandClickArea(remove, 15, getContext());

            // The outcome is resolved from the game code, the outcome code and the bet's sub-game
            // code, the same three values that build the odds-variation key below.
            final Outcome outcome = ((ExtendedSystemEvent) sb.getSystemEvent()).getOutcome(game.getGameCode(), systemOutcome.getOutcomeCode(), sb.getSubGameCode());

            // Descrizione Esito scommesso
            schedinaDescrizioneEsitoScommesso.setText(outcome.getOutcomeDescription());

            //
            // Quota esito scommesso
            //
            final QuotaStatus statusBean = event.checkOddsVariation( QuotaStatus.getVariazioneQuoteKey(game.getGameCode(), systemOutcome.getOutcomeCode(), sb.getSubGameCode()));
            // An odd below 100 takes this branch: the description, the odd and the label are
            // passed to cancel(..., true), and the new-odd field is hidden.
            if (outcome.getOutcomeOdds()< 100) {
                schedinaQuotaEsitoScommesso.setVisibility(VISIBLE);
                newSchedinaQuotaEsitoScommesso.setVisibility(INVISIBLE);
                TextViewExtentionKt.cancel(schedinaDescrizioneEsitoScommesso, true);
                TextViewExtentionKt.cancel(schedinaQuotaEsitoScommesso, true);
                TextViewExtentionKt.cancel(quotaLabel, true);
                // Only a decreased odd writes text here; otherwise the field keeps the text it got
                // from the freshly inflated layout.
                if (statusBean.getOddVariation() == QuotaStatus.ODD_VARIATION.QUOTA_DIMINUITA) {
                    // show old odd
                    schedinaQuotaEsitoScommesso.setText(Util.formattaQuoteConVirgola(statusBean.getOldOdd()));
                }
            }
            else {
                // Once set, removeLast stays true for every later outcome in the loop. It decides
                // the heading's state at the end of each iteration.
                removeLast = true;
                TextViewExtentionKt.cancel(schedinaDescrizioneClasseEsito, false);
                TextViewExtentionKt.cancel(schedinaDescrizioneEsitoScommesso, false);
                TextViewExtentionKt.cancel(quotaLabel, false);

                // There is no default branch, so any other variation value leaves both odd fields
                // as inflated, apart from the cancel flags set above.
                switch (statusBean.getOddVariation()) {
                    // For an unchanged odd, only the current value is shown, in blue, and the
                    // new-odd field is hidden.
                    case QUOTA_INVARIATA:
                        schedinaQuotaEsitoScommesso.setText(Util.formattaQuoteConVirgola(outcome.getOutcomeOdds()));
                        schedinaQuotaEsitoScommesso.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                        schedinaQuotaEsitoScommesso.setVisibility(VISIBLE);
                        TextViewExtentionKt.cancel(schedinaQuotaEsitoScommesso, false);
                        newSchedinaQuotaEsitoScommesso.setVisibility(INVISIBLE);
                        break;

                    // For a raised odd, the old value is marked cancelled and the current value
                    // appears in green in the second field.
                    case QUOTA_AUMENTATA:

                        if (outcome.getOutcomeOdds()< 100) {
                            schedinaQuotaEsitoScommesso.setVisibility(GONE);
                        }
                        else {
                            schedinaQuotaEsitoScommesso.setVisibility(VISIBLE);
                            schedinaQuotaEsitoScommesso.setText(Util.formattaQuoteConVirgola(statusBean.getOldOdd()));
                        }


                        TextViewExtentionKt.cancel(schedinaQuotaEsitoScommesso, true);

                        newSchedinaQuotaEsitoScommesso.setText(Util.formattaQuoteConVirgola(outcome.getOutcomeOdds()));
                        newSchedinaQuotaEsitoScommesso.setVisibility(VISIBLE);
                        newSchedinaQuotaEsitoScommesso.setTextColor(ContextCompat.getColor(getContext(), R.color.green));

                        break;

                    // For a lowered odd, the same pattern applies, but the current value is shown
                    // in red.
                    case QUOTA_DIMINUITA:

                        schedinaQuotaEsitoScommesso.setText(Util.formattaQuoteConVirgola(statusBean.getOldOdd()));
                        TextViewExtentionKt.cancel(schedinaQuotaEsitoScommesso, true);
                        schedinaQuotaEsitoScommesso.setVisibility(VISIBLE);

                        newSchedinaQuotaEsitoScommesso.setText(Util.formattaQuoteConVirgola(outcome.getOutcomeOdds()));
                        newSchedinaQuotaEsitoScommesso.setVisibility(VISIBLE);
                        newSchedinaQuotaEsitoScommesso.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                        break;
                }
            }

            // The heading is marked cancelled only while no outcome with an odd of 100 or more has
            // been seen. For odds 50 then 250, the first pass calls cancel(true) and the second
            // calls cancel(false). In either order, the final state is cancelled only when every
            // outcome is below 100.
            TextViewExtentionKt.cancel(schedinaDescrizioneClasseEsito, !removeLast);

            systemOutcomesContainer.addView(outcomeRow);

            // The listener captures this row's outcome, bet and event. It does not redraw anything
            // itself and relies on the receiver of the broadcast to rebuild the slip.
            remove.setOnClickListener( v -> {
                Adobe.getInstance().trackAction("deleteOdd", null);
                // The removal uses the event's program and event codes, the bet's game code, and
                // the outcome's own sub-game code.
                SchedinaSupportBean.getInstance().removeOutcomeForEvent(event.getProgramCode(), event.getEventCode(), sb.getGameCode(), outcome.getOutcomeCode(), outcome.getSubGame().getSubGameCode());

                // This action string is also broadcast by SystemListRow, so both deletions and
                // fissa/a-girare changes reach the same receiver.
                getContext().sendBroadcast(new Intent("bos.schedina.setBetsData.system"));
            });
        }
    }
}
