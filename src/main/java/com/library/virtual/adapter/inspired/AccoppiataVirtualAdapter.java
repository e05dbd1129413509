/*
 * Adapter for the ordered/unordered pairing rows, built on RaceEventBetAdapter. The base class
 * binds the racer image, then this class binds the racer and re-applies the enabled state of all
 * three controls. It supplies the virtual_accoppiata_row layout and creates AccoppiataViewHolder
 * instances.
 */
package com.library.virtual.adapter.inspired;

import android.content.Context;
import android.view.View;

import com.library.virtual.R;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;

public class AccoppiataVirtualAdapter<K extends AccoppiataViewHolder> extends RaceEventBetAdapter<AccoppiataViewHolder> {

    public AccoppiataVirtualAdapter(Context context, TYPE type, String channelId, int layoutType, boolean isBetsEventEnabled) {
        super(context, type, channelId, layoutType, isBetsEventEnabled);
    }

    @Override
    public void onBindViewHolder(AccoppiataViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VirtualRacer racer = getRacer(position);
        holder.setRacer(racer, channelId, getRacerImage(position), layoutType);
        // The three enabled states are re-applied on each bind, because a recycled holder keeps
        // the state it had when it was created.
        holder.btOne.setEnabled(isBetsEnabled);
        holder.btTwo.setEnabled(isBetsEnabled);
        holder.disordered.setEnabled(isBetsEnabled);
    }

    @Override
    protected int getLayout() {
        return R.layout.virtual_accoppiata_row;
    }

    @Override
    protected AccoppiataViewHolder getViewHolder(View view) {
        // The holder keeps the betEventManager reference current at creation, so setViewModel must
        // come before the first holder is created.
        return new AccoppiataViewHolder(view, betEventManager, isBetsEnabled);
    }

}
