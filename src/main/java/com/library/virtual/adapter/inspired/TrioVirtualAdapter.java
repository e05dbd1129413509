/*
 * Binds trio bet rows. Holders are created through getViewHolder with the current bets flag and
 * the shared outcome manager, and each binding sets the racer and re-applies the enabled state to
 * all four buttons.
 */
package com.library.virtual.adapter.inspired;

import android.content.Context;
import android.view.View;

import com.library.virtual.R;

public class TrioVirtualAdapter extends RaceEventBetAdapter<TrioViewHolder>{
    public TrioVirtualAdapter(Context context, TYPE type, String channelId, int sectionLayoutType, boolean isBetsEnabled) {
        super(context, type, channelId, sectionLayoutType, isBetsEnabled);
    }

    @Override
    public void onBindViewHolder(TrioViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setRacer(getRacer(position), channelId, getRacerImage(position), layoutType);
        // Re-applied at every binding because a recycled holder may have been created under an
        // older flag.
        holder.btOne.setEnabled(isBetsEnabled);
        holder.btTwo.setEnabled(isBetsEnabled);
        holder.disordered.setEnabled(isBetsEnabled);
        holder.btThree.setEnabled(isBetsEnabled);
    }

    @Override
    protected int getLayout() {
        return R.layout.virtual_trio_row;
    }

    /**
     * Holders read this flag when getViewHolder creates them and again at each binding.
     */
    public void enableBets(boolean isBetsEnabled){
        this.isBetsEnabled = isBetsEnabled;
        notifyDataSetChanged();
    }

    @Override
    protected TrioViewHolder getViewHolder(View convertView) {
        return new TrioViewHolder(convertView, betEventManager,isBetsEnabled);
    }
}
