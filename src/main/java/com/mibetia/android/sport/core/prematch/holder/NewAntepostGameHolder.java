/*
 * Holds one antepost game row: an extra-info text and a single outcome container whose column
 * layout depends on the adapter view type passed in. The holder is the container's selection
 * listener. On each selection it asks its adapter to rebind its own position. It forwards live
 * quick-bet requests to the ShowQuickBet listener together with that position.
 */
package com.mibetia.android.sport.core.prematch.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.mibetia.android.sport.core.R;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.prematch.util.ShowQuickBet;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView.LayoutType;

public class NewAntepostGameHolder extends RecyclerView.ViewHolder implements OutcomeContainerView.OutcomeSelectionListener {
    private ShowQuickBet showQuickBetListener;
    public TextView infoAggiuntivaTxt;
    public OutcomeContainerView outcomeContainerView;
    public View container;

    public NewAntepostGameHolder(View view, int layoutType) {
        super(view);
        infoAggiuntivaTxt = view.findViewById(R.id.infoAggiuntivaTxt);
        outcomeContainerView = view.findViewById(R.id.outcomesContainer);
        container = view;

        // view type 200 uses the two-column layout, every other type three columns
        LayoutType layotType = (layoutType == 200) ? LayoutType.TWO_COLUMN : LayoutType.THREE_COLUMN;
        // Nine layout fields, with both boolean options off, the same flags the game-group
        // containers use.
        outcomeContainerView.setup(layotType, /*layoutFields*/ 9 ,false,false);
        outcomeContainerView.setOutcomeEventListener(this);

    }

    public void setShowQuickBetListener(ShowQuickBet showQuickBetListener) {
        this.showQuickBetListener = showQuickBetListener;
    }

    @Override
    public boolean isLiveQuickbetEnabled() {
        // Quick bet is reported as enabled only while a non-null listener is set.
        return showQuickBetListener != null;
    }

    @Override
    public void onOutcomeSelected() {
        Adapter adapter = getBindingAdapter();
        // A null adapter means the holder is not bound, so no refresh is sent.
        if (adapter != null) {
            adapter.notifyItemChanged(getBindingAdapterPosition());
        }
    }

    @Override
    public void showLiveDialog(GamePsqf game, SchedinaItem schedinaItem) {
        showQuickBetListener.showQuickBet(game,schedinaItem,getBindingAdapterPosition());
    }
}
