/*
 * Holds the views of one game-group row: a description label, a grid of single-column outcome
 * containers, and dropdown columns that each pair an outcome container with a sub-game selector.
 * The constructor looks up every container by a resource name built at runtime, sets it to one
 * column and registers the holder as its listener. A selection makes the adapter rebind this row.
 * Live quick-bet requests go to the ShowQuickBet listener along with the row's position.
 */
package com.mibetia.android.sport.core.prematch.holder;

import static com.mibetia.android.sport.core.prematch.util.PrematchConstants.MARCATORI_DROPDOWN_COLUMN_COUNT;
import static com.mibetia.android.sport.core.prematch.util.PrematchConstants.MARCATORI_MULTI_COLUMN_COUNT;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetia.android.sport.core.R;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.prematch.util.ShowQuickBet;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView.LayoutType;

import java.util.ArrayList;
import java.util.List;

public class GameGroupRowHolder extends RecyclerView.ViewHolder implements OutcomeContainerView.OutcomeSelectionListener {
    public View root;
    public TextView gameGroupDescription;
    public List<OutcomeContainerView> multiColumnContainerViews = new ArrayList<>();
    public List<OutcomeContainerView> dropdownColumnContainerViews = new ArrayList<>();
    List<TextView> subGameSelectors = new ArrayList<>();
    private boolean hasToHideGameGroupDesc=false;

    private ShowQuickBet showQuickBetListener;

    public GameGroupRowHolder(View view) {
        super(view);

        root = view;
        Context ctx=view.getContext();

        gameGroupDescription = view.findViewById(R.id.game_group_description);

        // 5 rows times MARCATORI_MULTI_COLUMN_COUNT (3) gives 15 containers, game_group_0 to
        // game_group_14, stored in id order.
        for(int i=0;i<5*MARCATORI_MULTI_COLUMN_COUNT;i++){
            String id="game_group_"+i;
            // getIdentifier resolves the name at runtime, so the layout must declare every such
            // id. If one is missing, getIdentifier returns 0, findViewById gives null and setup
            // throws.
            OutcomeContainerView tmp=view.findViewById(ctx.getResources().getIdentifier(id, "id", ctx.getPackageName()));
            tmp.setup(LayoutType.ONE_COLUMN, 1,false,false);
            tmp.setOutcomeEventListener(this);
            multiColumnContainerViews.add(tmp);
        }

        // 6 times MARCATORI_DROPDOWN_COLUMN_COUNT (2) gives 12 groups. Each group's container and
        // selector are added together, so index i in both lists belongs to the same group.
        for(int i=0;i<6*MARCATORI_DROPDOWN_COLUMN_COUNT;i++){
            String id="game_group_dropdown_"+i;
            ViewGroup viewGroup=view.findViewById(ctx.getResources().getIdentifier(id, "id", ctx.getPackageName()));
            OutcomeContainerView tmp=viewGroup.findViewById(R.id.outcomesContainer);
            TextView selector = viewGroup.findViewById(R.id.game_group_subgame_selector);
            dropdownColumnContainerViews.add(tmp);
            tmp.setup(LayoutType.ONE_COLUMN, 1, false,false);
            tmp.setOutcomeEventListener(this);
            subGameSelectors.add(selector);
        }
    }

    public List<TextView> getSubGameSelectors() {
        return subGameSelectors;
    }

    @Override
    public boolean isLiveQuickbetEnabled() {
        // Quick bet counts as enabled only after a non-null listener has been set.
        return showQuickBetListener != null;
    }

    public void setShowQuickBetListener(ShowQuickBet showQuickBetListener) {
        this.showQuickBetListener = showQuickBetListener;
    }

    @Override
    public void onOutcomeSelected() {
        // A null adapter means the holder is not bound, so nothing is refreshed.
        RecyclerView.Adapter adapter = getBindingAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(getBindingAdapterPosition());
        }
    }

    @Override
    public void showLiveDialog(GamePsqf game,SchedinaItem schedinaItem) {
        showQuickBetListener.showQuickBet(game,schedinaItem,getBindingAdapterPosition());
    }

    public void setHasToHideGameGroupDesc(boolean cond){
        hasToHideGameGroupDesc=cond;
    }
}
