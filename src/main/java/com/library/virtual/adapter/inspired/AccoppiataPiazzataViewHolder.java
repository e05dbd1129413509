/*
 * Binds one racer row that has a single toggle for an unordered bet, identified by the bet code
 * that getDisorderedCode returns. A click builds a RaceVirtualOdd holding that code and the
 * racer's id and passes it to the weakly held outcome manager, provided the manager is still
 * reachable. setRacer must run before any click, because getDisorderedOdd reads the racer field.
 * Tapping the racer image posts a RacerInfoDetail on the NYBus event bus.
 */
package com.library.virtual.adapter.inspired;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.library.virtual.R;
import com.library.virtual.dto.RaceVirtualOdd;
import com.library.virtual.dto.RacerInfoDetail;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.mindorks.nybus.NYBus;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;
import com.melletor.nef.number.NumberConverter;

import java.lang.ref.WeakReference;
import java.util.Collections;

class AccoppiataPiazzataViewHolder extends ViewHolderT {

    VirtualRacer racer;
    WeakReference<VirtualNativeOutcomeManager> betEventListener;
    AppCompatImageView disordered;

    AccoppiataPiazzataViewHolder(View view, WeakReference<VirtualNativeOutcomeManager> listener, boolean isEnabled) {
        super(view);
        this.betEventListener = listener;

        // Shares the btn_virtual_accoppiata_check id with the unordered toggle in
        // AccoppiataViewHolder, so both row layouts define this view.
        disordered = view.findViewById(R.id.btn_virtual_accoppiata_check);
        // The enabled state is set here, when the holder is created, and again by the adapter at
        // each binding.
        disordered.setEnabled(isEnabled);

        disordered.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                VirtualOdd odd = getDisorderedOdd();
                if(betEventListener.get() != null) {
                    betEventListener.get().onVirtualOddSelected(odd);
                }
            }
        });

    }

    public void setRacer(final VirtualRacer racer, final String channelId, final int racerImage, final int layoutType) {
        this.racer = racer;
        teamOne.setText(racer.getRacerName());

        // Configuriamo la quota dell'evento ricevuto. Se non ho ancora una quota per l'evento allora inserisco "-" (linea) altrimenti inserisco la quota come stringa
        if (racer.getVirtualOdd() != null && racer.getVirtualOdd().getOddValue() != null) {
            oddValueTxt.setText(racer.getVirtualOdd().getOddDescription() + " " + NumberConverter.getInstance().formatAsDecimal(racer.getVirtualOdd().getOddValue().intValue()));
        } else {
            oddValueTxt.setText(" - ");
        }
        // Requires the outcome manager to be reachable at bind time; -1 is the position index used
        // for unordered selections, the same as in AccoppiataViewHolder.
        boolean isSelected = betEventListener.get().isSessionOddSelected(getDisorderedCode(), racer.getRacerId(), -1);

        // The selected state is recomputed on every bind, so a recycled holder never shows the
        // previous racer's toggle.
        disordered.setSelected(isSelected);

        virtual_image.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The listener is replaced on each bind so that the posted event carries this
                // row's racer, image and layout type.
                NYBus.get().post(new RacerInfoDetail(racer, racerImage, channelId, layoutType));
            }
        });
    }


    protected VirtualOdd getDisorderedOdd() {
        RaceVirtualOdd raceVirtualOdd = new RaceVirtualOdd();
        raceVirtualOdd.setBetCode(getDisorderedCode());
        // An unordered selection names only the racer, as a one-element list.
        raceVirtualOdd.setResultCodeList(Collections.singletonList(racer.getRacerId()));
        return raceVirtualOdd;
    }

    /**
     * Protected so a subclass can return a different bet code; the same value is used both to
     * build the odd and to query its selection.
     */
    protected int getDisorderedCode() {
        return 9;
    }


}
