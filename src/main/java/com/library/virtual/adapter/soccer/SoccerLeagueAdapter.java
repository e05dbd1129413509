/*
 * Each bind first asks the outcome manager which of the event's odds are already selected; that
 * list and the number of odds decide which slots the row shows. The chosen mode is stored as the
 * row's view tag. A single row click listener reads the tag back and asks the event manager for
 * either the outcome picker or the event details. A tap on an odd slot goes to the outcome manager
 * and flips that slot's selection in place. setListeners must run before the first bind, since the
 * outcome manager is used without a null check.
 */
package com.library.virtual.adapter.soccer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;
import com.library.virtual.interfaces.SoccertEventManager;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.util.VirtualUtils;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.response.EventInfoAndOddList;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualBetGroupHomeMatch;
import com.melletor.nef.number.NumberConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per event of a home-match bet group. Events with up to three odds show them inline;
 * events with more show a selector summary that opens a picker.
 */
public class SoccerLeagueAdapter extends RecyclerView.Adapter<SoccerLeagueAdapter.LeagueVH> {

    private LayoutInflater inflate;
    private VirtualBetGroupHomeMatch virtualBetGroupHomeMatch;
    private Context context;
    private boolean isBetsEnabled;

    /**
     * These are the two row tags. The row click listener compares against these exact fields with
     * ==, which matches because the tag set in bind is always one of these same String objects.
     */
    final String TAG_SELECT_OUTCOME = "select_outcome";
    final String TAG_OUTCOME_DETAILS = "outcome_details";

    /**
     * Set only by setListeners, and used without a null check in getSelectedOdds and buildOutcome.
     */
    private VirtualNativeOutcomeManager betEventManager;
    /**
     * Every call is guarded by a null check, so rows still bind without it and the taps that need
     * it do nothing.
     */
    private SoccertEventManager soccertEventManager;

    /**
     * Overwritten on every bind, so it holds only the selection of the row bound last.
     */
    List<VirtualOdd> selectedOddList = new ArrayList<>();
    private String CHAMPION_SHIP_CHANNEL_ID = "3";
    String channelId = "";

    public SoccerLeagueAdapter(String channelId, VirtualBetGroupHomeMatch virtualBetGroupHomeMatch, Context context, boolean isBetsEnabled) {
        inflate = LayoutInflater.from(context);
        this.context = context;
        this.virtualBetGroupHomeMatch = virtualBetGroupHomeMatch;
        this.isBetsEnabled = isBetsEnabled;
        this.channelId = channelId;
    }

    /**
     * Must be called before the adapter binds its first row, because getSelectedOdds calls
     * betEventManager unconditionally.
     */
    public void setListeners(VirtualNativeOutcomeManager betEventManager, SoccertEventManager soccertEventManager) {
        this.soccertEventManager = soccertEventManager;
        this.betEventManager = betEventManager;
    }

    @Override
    public LeagueVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflate.inflate(R.layout.virtual_soccert_row, viewGroup, false);
        return new LeagueVH(view);
    }

    @Override
    public void onBindViewHolder(LeagueVH leagueVH, int i) {
        final EventInfoAndOddList eventInfoAndOddList = virtualBetGroupHomeMatch.getEventList().get(i);
        // Selection is read again on every bind, so a row that is recycled or redrawn after a pick
        // shows the current number of selected odds.
        selectedOddList = getSelectedOdds(eventInfoAndOddList.getOddList());
        leagueVH.bind(eventInfoAndOddList, selectedOddList);
    }

    /**
     * Keeps the odds in list order. An empty oddList gives an empty list, which bind treats the
     * same as no selection.
     */
    public List<VirtualOdd> getSelectedOdds(List<VirtualOdd> oddList) {
        List<VirtualOdd> selectedList = new ArrayList<>();
        for (VirtualOdd odd : oddList) {
            if (betEventManager.isVirtualOddSelected(odd)) {
                selectedList.add(odd);
            }
        }
        return selectedList;
    }

    @Override
    public int getItemCount() {
        // Returns zero when the group or its event list is null, so a missing group draws no rows.
        return (virtualBetGroupHomeMatch != null && virtualBetGroupHomeMatch.getEventList() != null) ? virtualBetGroupHomeMatch.getEventList().size() : 0;
    }

    class LeagueVH extends RecyclerView.ViewHolder {

        TextView eventCode, teamOneName, teamTwoName, outcomeOneGame, outcomeTwoGame, outcomeThreeGame, outcomeOneodds, outcomeTwoOdds, outcomeThreeOdds,
                selectedOutcomeGame, selectedOutcomeOdds, selectedOutcomeTv;
        ViewGroup outcomeOne, outcomeTwo, outcomeThree, selectedOutcome, outcomeSelect;


        LeagueVH(View view) {
            super(view);
            eventCode = view.findViewById(R.id.evId);
            teamOneName = view.findViewById(R.id.teamOneName);
            teamTwoName = view.findViewById(R.id.teamTwoName);

            outcomeOne = view.findViewById(R.id.outcomeOneContainer);
            outcomeTwo = view.findViewById(R.id.outcomeTwoContainer);
            outcomeThree = view.findViewById(R.id.outcomeThreeContainer);
            // The summary slot is shown in select mode when none or more than one of the event's
            // odds is selected; its label, colour and background change with that count.
            outcomeSelect = view.findViewById(R.id.selectOutcomeContainer);

            // Shows the description of the single selected odd when exactly one of more than three
            // odds is selected.
            selectedOutcome = view.findViewById(R.id.selectedOutcomeContainer);

            outcomeOneGame = view.findViewById(R.id.outcomeDesc);
            outcomeOneodds = view.findViewById(R.id.odds);
            outcomeTwoGame = view.findViewById(R.id.virtualOutcomeTwoDescription);
            outcomeTwoOdds = view.findViewById(R.id.virtualTwoOdds);
            outcomeThreeGame = view.findViewById(R.id.virtualOutcomeThreeDescription);
            outcomeThreeOdds = view.findViewById(R.id.virtualThreeOdds);
            selectedOutcomeGame = view.findViewById(R.id.selectedVirtualOutcomeDescription);
            selectedOutcomeOdds = view.findViewById(R.id.selectedVirtualOdds);
            selectedOutcomeTv = view.findViewById(R.id.virtualSelectOutcomeTv);
        }

        public void bind(final EventInfoAndOddList eventInfoAndOddList, List<VirtualOdd> selectedOdds) {
            // outcomeThree and outcomeSelect are not reset here. outcomeSelect's visibility is set
            // in both branches below, and so is outcomeThree's.
            resetOutcomeState(outcomeOne, outcomeTwo, selectedOutcome);

            eventCode.setText(context.getString(R.string.virtual_event_code, eventInfoAndOddList.getEventInfo().getEventCode()));
            teamOneName.setText(eventInfoAndOddList.getEventInfo().getTeamHomeDescription());
            teamTwoName.setText(eventInfoAndOddList.getEventInfo().getTeamAwayDescription());

            final List<VirtualOdd> oddList = eventInfoAndOddList.getOddList();
            int oddsSize = eventInfoAndOddList.getOddList().size();
            Log.v("ChampionShip-Market", "SoccerLeagueAdapter :: oddsSize " + oddsSize);
            // More than three odds do not fit the inline slots, so the row switches to select mode.
            // Its look depends on how many of the event's odds are already selected.
            if (oddsSize > 3) {
                // Take an event with five odds. With one selected, that odd appears in the
                // selected slot with its odds text hidden. With two or more selected, the summary
                // slot shows the multiesito text on the selected background. With none selected,
                // it shows the select_outcome prompt.
                if (selectedOdds != null && selectedOdds.size() == 1) {
                    buildOutcome(selectedOutcome, selectedOutcomeGame, selectedOutcomeOdds, selectedOdds.get(0));
                    selectedOutcomeOdds.setVisibility(View.GONE);
                    selectedOutcome.setVisibility(View.VISIBLE);
                    itemView.setTag(TAG_SELECT_OUTCOME);
                    outcomeOne.setVisibility(View.GONE);
                    outcomeTwo.setVisibility(View.GONE);
                    outcomeThree.setVisibility(View.GONE);
                    outcomeSelect.setVisibility(View.GONE);
                    // Set after buildOutcome, so it replaces the toggle listener that buildOutcome
                    // installed; tapping the selected odd opens the picker instead of deselecting
                    // it.
                    selectedOutcome.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (soccertEventManager != null)
                                soccertEventManager.showSelectOutcome(eventInfoAndOddList.getEventInfo(), virtualBetGroupHomeMatch.getBetDescription(), oddList);
                        }
                    });
                } else if (selectedOdds != null && selectedOdds.size() > 1) {

                    selectedOutcome.setVisibility(View.GONE);
                    itemView.setTag(TAG_SELECT_OUTCOME);
                    outcomeOne.setVisibility(View.GONE);
                    outcomeTwo.setVisibility(View.GONE);
                    outcomeThree.setVisibility(View.GONE);
                    outcomeSelect.setVisibility(View.VISIBLE);
                    // This branch and the next both set the label, colour and background, so a
                    // reused row never keeps the look of the other case.
                    selectedOutcomeTv.setText(R.string.multiesito);
                    selectedOutcomeTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                    outcomeSelect.setBackground(ContextCompat.getDrawable(context, R.drawable.virtual_bets_corners_selected_bg));
                } else {
                    itemView.setTag(TAG_SELECT_OUTCOME);
                    outcomeOne.setVisibility(View.GONE);
                    outcomeTwo.setVisibility(View.GONE);
                    outcomeThree.setVisibility(View.GONE);
                    selectedOutcome.setVisibility(View.GONE);
                    outcomeSelect.setVisibility(View.VISIBLE);
                    selectedOutcomeTv.setText(R.string.select_outcome);
                    selectedOutcomeTv.setTextColor(ContextCompat.getColor(context, R.color.virtual_dark_blue));
                    outcomeSelect.setBackground(ContextCompat.getDrawable(context, R.drawable.virtual_time_slot_corners_bg));
                }

            } else {
                // In inline mode, this tag makes a tap on the row outside the odd slots ask for
                // the event details.
                itemView.setTag(TAG_OUTCOME_DETAILS);
                outcomeSelect.setVisibility(View.GONE);
                selectedOutcome.setVisibility(View.GONE);
                // Hidden first and shown again only by case 2 below, so an event with two odds
                // shows just the first two slots.
                outcomeThree.setVisibility(View.GONE);
                // Each of the at most three odds gets its own slot.
                for (int i = 0; i < oddsSize; i++) {

                    // The index picks the slot: 0, 1 and 2 map to the first, second and third
                    // slot. oddsSize is at most 3 in this branch, so no odd is left without a
                    // slot.
                    switch (i) {
                        case 0:
                            buildOutcome(outcomeOne, outcomeOneGame, outcomeOneodds, oddList.get(i));
                            break;
                        case 1:
                            buildOutcome(outcomeTwo, outcomeTwoGame, outcomeTwoOdds, oddList.get(i));
                            break;
                        case 2:
                            buildOutcome(outcomeThree, outcomeThreeGame, outcomeThreeOdds, oddList.get(i));
                            outcomeThree.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            // A new listener is set on each bind and reads the tag at tap time. Every path above
            // sets the tag, so each row tap leads to one of the two event manager calls.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getTag() == TAG_SELECT_OUTCOME) {
                        if (soccertEventManager != null)
                            soccertEventManager.showSelectOutcome(eventInfoAndOddList.getEventInfo(), virtualBetGroupHomeMatch.getBetDescription(), oddList);
                    } else {
                        if (soccertEventManager != null)
                            soccertEventManager.showDetail(eventInfoAndOddList.getEventInfo());
                    }
                }
            });
        }

        /**
         * Clears the listener and selection left from a previous bind and makes each slot visible,
         * so the branches in bind only need to hide the slots they don't use.
         */
        private void resetOutcomeState(ViewGroup... outcomeViews) {
            for (int i = 0; i < outcomeViews.length; i++) {
                outcomeViews[i].setOnClickListener(null);
                outcomeViews[i].setSelected(false);
                outcomeViews[i].setVisibility(View.VISIBLE);
            }
        }

        private void buildOutcome(ViewGroup outcomeView, TextView outcomeDesc, TextView odds, VirtualOdd virtualOdd) {
            // intValue turns the odd value into an int before formatting. checkString is given "-"
            // as the fallback text for both the description and the formatted value.
            String oddValue = NumberConverter.getInstance().formatAsDecimal(virtualOdd.getOddValue().intValue());

            outcomeDesc.setText(VirtualUtils.checkString(virtualOdd.getOddDescription(), "-"));
            odds.setText(VirtualUtils.checkString(oddValue, "-"));

            // Selection comes from the outcome manager, and the enabled state comes from the flag
            // fixed in the constructor. Android does not deliver clicks to a disabled view, so the
            // listener below fires only while bets are enabled.
            outcomeView.setSelected(betEventManager.isVirtualOddSelected(virtualOdd));
            outcomeView.setEnabled(isBetsEnabled);
            // The tap reports the odd to the outcome manager and flips the slot's own selected
            // flag instead of rebinding the row.
            outcomeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    betEventManager.onVirtualOddSelected(virtualOdd);
                    outcomeView.setSelected(!outcomeView.isSelected());
                }
            });
        }
    }
}
