/*
 * Adapter for the row type with one unordered toggle per racer, built on RaceEventBetAdapter. The
 * base class binds the racer image, then this class binds the racer and re-applies the enabled
 * state. It supplies the virtual_accoppiata_piazzata_row layout and creates
 * AccoppiataPiazzataViewHolder instances.
 */
package com.library.virtual.adapter.inspired;

import android.content.Context;
import android.view.View;

import com.library.virtual.R;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;

public class AccoppiataPiazzataVirtualAdapter<K extends AccoppiataPiazzataViewHolder> extends RaceEventBetAdapter<AccoppiataPiazzataViewHolder>  {

    public AccoppiataPiazzataVirtualAdapter(Context context, TYPE type, String channelId, int layoutType, boolean isBetsEventEnabled) {
        super(context, type, channelId, layoutType, isBetsEventEnabled);
    }

    @Override
    public void onBindViewHolder(AccoppiataPiazzataViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VirtualRacer racer = getRacer(position);
        holder.setRacer(racer, channelId, getRacerImage(position), layoutType);
        // The enabled state is re-applied at each bind because holders are recycled and
        // isBetsEnabled may have changed since the holder was created.
        holder.disordered.setEnabled(isBetsEnabled);
    }

    /**
     * Method used to enable/disable bet selection behaviour
     * @param isBetsEnabled the new state of bet selection behaviour
     */
    public void enableBets(boolean isBetsEnabled) {
        // This primitive-boolean overload sits beside the base class's Boolean version;
        // notifyDataSetChanged rebinds every visible row, which pushes the new enabled state to
        // each toggle.
        this.isBetsEnabled = isBetsEnabled;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.virtual_accoppiata_piazzata_row;
    }

    @Override
    protected AccoppiataPiazzataViewHolder getViewHolder(View view) {
        // Passes the betEventManager reference current at creation time, so setViewModel must be
        // called before the first holder is created.
        return new AccoppiataPiazzataViewHolder(view, betEventManager, isBetsEnabled);
    }

}
