/*
 * Turns a tap on an outcome row into a betslip change, and holds the state that outcome list
 * adapters share. A subclass sets betslipManager, and callers set the context and the listeners.
 * Each row gets an OnOddsOfUnknownOutcomeListCodeClickListener, which toggles its outcome. A tap
 * removes the outcome when the betslip already holds the same outcome code and sub-game for that
 * game. Otherwise the tap adds the outcome or passes it to the live dialog listener. The stub
 * overrides return no sections, rows or holders until a subclass such as MultiesitoRecyclerAdapter
 * replaces them.
 */
package com.mibetia.android.sport.outcomes.presentation.view.multiesito;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.nef.number.NumberConverter;

public class BaseMultiEsitoAdapter extends SectionedRecyclerViewAdapter<MultiesitoRecyclerAdapter.MainVH> {
    /**
     * Set this before the first tap, because the betslip constraint check receives this context.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * When outcomeSelectionListener is null, taps add straight to the betslip. When it is set,
     * taps open its live dialog instead, and a non-null listener then closes the outcome list.
     */
    public void setListener(OutcomeSelection listener,
                            OutcomeContainerView.OutcomeSelectionListener outcomeSelectionListener) {
        this.listener = listener;
        this.outcomeSelectionListener = outcomeSelectionListener;
    }

    protected static final NumberConverter NUMBER_CONVERTER = NumberConverter.getInstance();
    private OutcomeSelection listener;
    public interface OutcomeSelection {
        void closeOutcomeList();
    }
    protected BetslipManager betslipManager;
    private boolean fastbetMode;
    protected Context context;
    private OutcomeContainerView.OutcomeSelectionListener outcomeSelectionListener;


    protected class OnOddsOfUnknownOutcomeListCodeClickListener implements View.OnClickListener {

        RecyclerView.Adapter adapter;
        GamePsqf game;
        Outcome outcome;

        public OnOddsOfUnknownOutcomeListCodeClickListener(RecyclerView.Adapter adapter, GamePsqf game, Outcome outcome) {
            this.adapter = adapter;
            this.game = game;
            this.outcome = outcome;
        }

        @Override
        public void onClick(View v) {
            SchedinaItem item = new SchedinaItem(game, outcome);

            // Lookup is by program and event code only, so it can return an item for the same
            // event that holds other games; the loop below checks just this game's outcomes.
            SchedinaItem alreadyContained = betslipManager.findSchedinaItem(game.getEvent().getProgramCode(), game.getEvent().getEventCode());
            boolean removed = false;
            if(alreadyContained != null){
                boolean alreadyContainsGame = false;
                if (alreadyContained.getEsitiMapping().get(game.getGameCode()) != null) {
                    for (Outcome o : alreadyContained.getEsitiMapping().get(game.getGameCode())) {
                        // A match needs both the same outcome code and an equal sub-game, so one
                        // outcome code under two sub-games counts as two separate selections.
                        if (o.getOutcomeCode() == outcome.getOutcomeCode() && o.getSubGame().equals(outcome.getSubGame())) {
                            alreadyContainsGame = true;
                            break;
                        }
                    }
                }
                if(alreadyContainsGame){
                    betslipManager.removeSchedinaItem(item);
                    removed = true;
                }
            }
            // This runs only when nothing was removed, so a second tap on a selected outcome
            // deselects it instead of adding it again. If the constraint check fails, nothing is
            // added, but the list still refreshes.
            if(!removed && betslipManager.checkAndAlertScommesseConstraintSatisfied(item, context)) {
                if (outcomeSelectionListener == null) {
                    betslipManager.addSchedinaItem(item);
                } else {
                    outcomeSelectionListener.showLiveDialog(game, item);
                    if(listener != null){
                        listener.closeOutcomeList();
                        // Returning here skips the refresh, because the list is being closed.
                        return;
                    }
                }
            }
            // Redraws every row so the selection highlights match the betslip after a removal or
            // an addition.
            adapter.notifyDataSetChanged();
        }
    }

    public void setFastbetMode(boolean fastbetMode) {
        this.fastbetMode = fastbetMode;
    }
    @Override
    public int getItemCount(int section) {
        return 0;
    }

    @Override
    public int getSectionCount() {
        return 0;
    }

    @Override
    public void onBindHeaderViewHolder(MultiesitoRecyclerAdapter.MainVH holder, int section) {

    }

    @Override
    public MultiesitoRecyclerAdapter.MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(MultiesitoRecyclerAdapter.MainVH holder, int section, int relativePosition, int absolutePosition) {
    }
}
