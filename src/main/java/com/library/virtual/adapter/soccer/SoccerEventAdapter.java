/*
 * Renders a list of bet groups, one row per group, each row filling a FlexboxLayout with one
 * inflated view per odd. Outcome views are not tied to a row: when a holder is rebound or
 * recycled, its views go into an adapter-wide pool and are taken out by whichever row binds next,
 * so inflation happens only when the pool is empty. Each outcome's selected state is read from the
 * outcome manager at bind time. enableBets and refresh both redraw every row.
 */
package com.library.virtual.adapter.soccer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.library.virtual.R;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.library.virtual.util.VirtualUtils;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGroup;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.nef.number.NumberConverter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SoccerEventAdapter extends RecyclerView.Adapter<SoccerEventAdapter.EventVH> {

    /**
     * Shared by all holders of this adapter. recycleOutcomeViews and
     * getRecycledOutcomeViewOrCreate move views between this pool and a holder's outcomeViews, so
     * a view is never in both at once.
     */
    private final List<ViewGroup> outcomePool = new LinkedList<>();
    private List<VirtualBetGroup> betGroupList;
    private VirtualNativeOutcomeManager betEventManager;
    private Boolean isBetsEnabled = true;

    public SoccerEventAdapter(List<VirtualBetGroup> betGroupList, VirtualNativeOutcomeManager betEventManager) {
        this.betGroupList = betGroupList;
        this.betEventManager = betEventManager;
    }

    @Override
    public EventVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.virtual_event_bet_row, viewGroup, false);
        return new EventVH(view);
    }

    @Override
    public void onBindViewHolder(EventVH eventVH, int i) {
        VirtualBetGroup group = betGroupList.get(i);
        eventVH.bind(group);
    }

    @Override
    public int getItemCount() {
        return betGroupList != null ? betGroupList.size() : 0;
    }

    @Override
    public void onViewRecycled(EventVH holder) {
        super.onViewRecycled(holder);
        // Returns this row's outcome views to the pool and detaches them, so a row leaving the
        // screen does not keep views that other rows could reuse.
        holder.recycleOutcomeViews();
    }

    /**
     * buildOutcome reads the flag during a bind, so the new value reaches the outcomes only
     * through the full rebind that notifyDataSetChanged triggers.
     */
    public void enableBets(Boolean enable){
        isBetsEnabled=enable;
        notifyDataSetChanged();
    };

    public void refresh(List<VirtualBetGroup> betGroup){
        betGroupList = betGroup;
        notifyDataSetChanged();
    }

    class EventVH extends RecyclerView.ViewHolder {

        TextView gameDesc;
        private final FlexboxLayout container;

        private final List<ViewGroup> outcomeViews = new ArrayList<>();

        EventVH(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.outcomeContainer);
            gameDesc = itemView.findViewById(R.id.game);
        }

        public void bind(VirtualBetGroup betGroup) {
            // Clears the views of an earlier bind first. A holder can be rebound without passing
            // through onViewRecycled, and the old views would otherwise stay in the container next
            // to the new ones.
            recycleOutcomeViews();

            gameDesc.setText(betGroup.getBetDescription());

            Context context = container.getContext();
            List<VirtualOdd> oddMatchGroupList = betGroup.getOddMatchGroupList();

            // The width is shared among at most four outcomes. With 2 odds, (2+2)*10 = 40dp is
            // taken off the screen width and each view gets half of the rest. With 6 odds, 60dp is
            // taken off and each view gets a quarter. With no odds the loop never runs, so the
            // division below never sees zero.
            int numberOfOutcomes = oddMatchGroupList.size() > 3 ? 4 : oddMatchGroupList.size();
            int parentWidth = VirtualUtils.getScreenWidth(context) - VirtualUtils.convertDpToPixel((numberOfOutcomes + 2) * 10, context);

            for (int i = 0; i < oddMatchGroupList.size(); i++) {
                ViewGroup outcomeView = getRecycledOutcomeViewOrCreate();

                outcomeView.setLayoutParams(new ViewGroup.LayoutParams(parentWidth / numberOfOutcomes, ViewGroup.LayoutParams.WRAP_CONTENT));
                outcomeViews.add(outcomeView);
                // A pooled view was detached by removeAllViews, so it has no parent here; Android
                // throws when a view that still has a parent is added.
                container.addView(outcomeView);

                // A pooled view keeps the listener and selection of its previous odd, so they are
                // cleared before the new odd is applied.
                resetSingleOutcome(outcomeView);

                // The text views were stored as tags when the view was inflated, so a reused view
                // needs no findViewById lookup.
                TextView outcomeDesc = (TextView) outcomeView.getTag(R.id.outcomeDesc);
                TextView odds = (TextView) outcomeView.getTag(R.id.odds);

                buildOutcome(outcomeView, outcomeDesc, odds, oddMatchGroupList.get(i));
            }
        }

        private ViewGroup getRecycledOutcomeViewOrCreate() {
            if (outcomePool.isEmpty()) {
                Context context = container.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);

                ViewGroup outcomeView = (ViewGroup) inflater.inflate(R.layout.virtual_event_single_outcome_layout, container, false);

                TextView outcomeDesc = outcomeView.findViewById(R.id.outcomeDesc);
                TextView odds = outcomeView.findViewById(R.id.odds);

                outcomeView.setTag(R.id.outcomeDesc, outcomeDesc);
                outcomeView.setTag(R.id.odds, odds);

                return outcomeView;
            } else {
                return outcomePool.remove(0);
            }
        }

        void recycleOutcomeViews() {
            outcomePool.addAll(outcomeViews);
            this.outcomeViews.clear();
            container.removeAllViews();
        }

        private void resetOutcomeState() {
            for (int i = 0; i < outcomeViews.size(); i++) {
                resetSingleOutcome(outcomeViews.get(i));
            }
        }

        private void resetSingleOutcome(ViewGroup outcomeView) {
            outcomeView.setOnClickListener(null);
            outcomeView.setSelected(false);
            outcomeView.setVisibility(View.VISIBLE);
        }

        private void buildOutcome(ViewGroup outcomeView, TextView outcomeDesc, TextView odds, VirtualOdd virtualOdd) {
            String oddValue = NumberConverter.getInstance().formatAsDecimal(virtualOdd.getOddValue().intValue());

            outcomeDesc.setText(VirtualUtils.checkString(virtualOdd.getOddDescription(), "-"));
            odds.setText(VirtualUtils.checkString(oddValue, "-"));

            outcomeView.setEnabled(isBetsEnabled);
            outcomeView.setSelected(betEventManager.isVirtualOddSelected(virtualOdd));
            // After reporting the odd, the view flips its own selected flag instead of asking the
            // manager again; the next bind reads the state back from isVirtualOddSelected.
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
