/*
 * Shows the outcomes of one game as a sectioned list, with one section per outcome group and one
 * row per outcome. update supplies the game, sub-game and groups and then refreshes. Binding reads
 * those fields, so update must run before rows are drawn. Each row shows the description and the
 * formatted odds. A row is highlighted when the betslip already holds that outcome for the current
 * sub-game, and it carries the base class listener that toggles it. setMode decides whether
 * section titles appear and whether per-outcome column spans apply.
 */
package com.mibetia.android.sport.outcomes.presentation.view.multiesito;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.util.StringUtils;
import com.mibetia.android.sport.outcomes.R;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.outcomes.GroupedOutcome;
import com.melletor.mgp.bpt.dto.outcomes.OutcomeGroups;

public class MultiesitoRecyclerAdapter extends BaseMultiEsitoAdapter {
    public MultiesitoRecyclerAdapter(BetslipManager betslipManager) {
        this.betslipManager = betslipManager;
    }


    /**
     * This common holder type lets the sectioned adapter hold both headers and rows; the bind
     * methods cast it to TitleVH or BetVH depending on which callback runs.
     */
    public static class MainVH extends RecyclerView.ViewHolder {
        public MainVH(View itemView) {
            super(itemView);
        }
    }

    public static class TitleVH extends MainVH {
        final TextView title;
        public TitleVH(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }

    public static class BetVH extends MainVH {
        final TextView outcomeDescription;
        final TextView outcomeTxt;
        final LinearLayout outcomeContainer;

        public BetVH(View itemView) {
            super(itemView);
            outcomeDescription = itemView.findViewById(R.id.outcomeItemDescription);
            outcomeTxt = itemView.findViewById(R.id.outcomeItemText);
            outcomeContainer = itemView.findViewById(R.id.outcomeUnkownListRow);
        }
    }

    @Override
    public int getSectionCount() {
        // A null container or a null group list gives zero sections, so an empty list is drawn
        // before the first update.
        if (outcomeGroups == null || outcomeGroups.getGroupList() == null) {
            return 0;
        }
        return outcomeGroups.getGroupList().size();
    }

    @Override
    public int getItemCount(int index) {
        return outcomeGroups.getGroupList().get(index).getOutcomeList().size();
    }

    @Override
    public void onBindHeaderViewHolder(MainVH holder, int section) {

        // Any mode other than NORMAL_MODE shows the group title, including a mode that was never
        // set and is still null. The title goes through StringUtils.checkString with an empty
        // fallback.
        if (mode == MODE.NORMAL_MODE) {
            ((TitleVH)holder).title.setVisibility(View.GONE);
        } else {
            TitleVH h = (TitleVH)holder;
            h.title.setVisibility(View.VISIBLE);
            String v = outcomeGroups.getGroupList().get(section).getTitle();
            h.title.setText(StringUtils.checkString(v, ""));
        }
    }
    @Override
    public MainVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // -2 is the header view type of the sectioned adapter
        if (viewType == -2) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.outcomes_list_item_header, parent, false);
            return new TitleVH(v);
        }

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.outcomes_item, parent, false);
        return new BetVH(v);
    }


    @Override
    public void onBindViewHolder(MainVH holder, int section, int relativePosition, int absolutePosition) {
        GroupedOutcome outcome = outcomeGroups.getGroupList().get(section).getOutcomeList().get(relativePosition);
        // The sub-game is written onto the shared GroupedOutcome so that the click listener, which
        // compares sub-games with equals, sees the one currently displayed.
        outcome.setSubGame(subGame);

        BetVH h = (BetVH) holder;

        h.outcomeDescription.setText(outcome.getOutcomeDescription());
        h.outcomeTxt.setText(NUMBER_CONVERTER.formatAsDecimal(outcome.getOutcomeOdds()));

        boolean isSelected = betslipManager.containsEsito(
                game.getEvent().getProgramCode(),
                game.getEvent().getEventCode(),
                game.getGameCode(),
                outcome.getOutcomeCode(),
                subGame.getSubGameCode());
        h.outcomeContainer.setSelected(isSelected);

        // Holders are reused, so both branches reset the click listener and the alpha. Odds of 99
        // get a dash, 35% opacity and no listener. Odds of 100 or more get full opacity and a
        // fresh toggle listener.
        if (outcome.getOutcomeOdds() < 100) {
            h.outcomeContainer.setOnClickListener(null);
            h.outcomeTxt.setText("-");
            h.outcomeContainer.setAlpha(0.35f);
        } else {
            h.outcomeContainer.setAlpha(1f);
            h.outcomeContainer.setOnClickListener(new BaseMultiEsitoAdapter.OnOddsOfUnknownOutcomeListCodeClickListener(this, game, outcome));
        }
    }

    private GamePsqf game;
    private OutcomeGroups outcomeGroups;
    private SubGame subGame;


    public enum MODE {
        NORMAL_MODE,
        SECTION_MODE
    };

    private MODE mode;

    /**
     * Stores the given references as they are and redraws the whole list.
     */
    public void update(GamePsqf game, SubGame subGame, OutcomeGroups newOutcomeGroupsData) {
        this.game = game;
        this.outcomeGroups = newOutcomeGroupsData;
        this.subGame = subGame;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh on its own; the new mode takes effect when rows are next bound, for example
     * by the next update.
     */
    public void setMode(MODE mode) {
        this.mode = mode;
    }

    /**
     * In SECTION_MODE an outcome's non-null colSpan is returned as its span. A null colSpan, or
     * any other mode, falls back to the library default.
     */
    @Override
    protected int getRowSpan(int viewType, int sectionIndex, int relativePosition, int absolutePosition) {
        if (mode == MODE.SECTION_MODE) {
            GroupedOutcome outcome = outcomeGroups.getGroupList().get(sectionIndex).getOutcomeList().get(relativePosition);
            final Integer colSpan = outcome.getColSpan();
            if (colSpan != null) {
                return colSpan.intValue();
            }
        }

        return super.getRowSpan(viewType, sectionIndex, relativePosition, absolutePosition);
    }
}
