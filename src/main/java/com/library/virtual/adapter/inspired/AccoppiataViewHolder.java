/*
 * Binds one racer row of an ordered/unordered pairing bet with three controls: first position,
 * second position and unordered. Each click builds a RaceVirtualOdd and passes it to the weakly
 * held outcome manager if it is still reachable. The two position buttons use the code from
 * getOrderedCode, and the unordered toggle uses the code from getDisorderedCode. setRacer stores
 * the racer, which the odd builders read, and it sets each control's selected state by querying
 * the manager. Tapping the racer image posts a RacerInfoDetail on the NYBus event bus.
 */
package com.library.virtual.adapter.inspired;

import android.view.View;
import android.widget.Button;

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
import java.util.Arrays;
import java.util.Collections;

class AccoppiataViewHolder extends ViewHolderT {

    VirtualRacer racer;
    WeakReference<VirtualNativeOutcomeManager> betEventListener;
    Button btOne;
    Button btTwo;
    AppCompatImageView disordered;

    AccoppiataViewHolder(View view, WeakReference<VirtualNativeOutcomeManager> listener, boolean isEnabled) {
        super(view);
        this.betEventListener = listener;
        btOne = view.findViewById(R.id.outcomeOne);
        btTwo = view.findViewById(R.id.outcomeTwo);
        disordered = view.findViewById(R.id.btn_virtual_accoppiata_check);

        // Enabled states are set when the holder is created, and again by the adapter at each binding.
        btOne.setEnabled(isEnabled);
        btTwo.setEnabled(isEnabled);
        disordered.setEnabled(isEnabled);

        // Each click builds a fresh odd from the racer currently bound, so a recycled holder sends
        // the right racer.
        btOne.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                VirtualOdd odd = getFirstPositionOdd();
                if(betEventListener.get() != null) {
                    betEventListener.get().onVirtualOddSelected(odd);
                }
            }
        });
        btTwo.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                VirtualOdd odd = getSecondPositionOdd();
                if(betEventListener.get() != null) {
                    betEventListener.get().onVirtualOddSelected(odd);
                }
            }
        });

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
            // intValue drops any fraction of the odd value before formatting, and the odd
            // description is placed before the number.
            oddValueTxt.setText(racer.getVirtualOdd().getOddDescription() + " " + NumberConverter.getInstance().formatAsDecimal(racer.getVirtualOdd().getOddValue().intValue()));
        } else {
            oddValueTxt.setText(" - ");
        }

        // accoppiata in ordine secco
        boolean isSelected = betEventListener.get().isSessionOddSelected(getOrderedCode(), racer.getRacerId(), 0);
        btOne.setSelected(isSelected);

        // The same ordered code with index 1 gives the second-position state.
        isSelected = betEventListener.get().isSessionOddSelected(getOrderedCode(), racer.getRacerId(), 1);
        btTwo.setSelected(isSelected);

        // accoppiata in ordine casuale
        isSelected = betEventListener.get().isSessionOddSelected(getDisorderedCode(), racer.getRacerId(), -1);
        disordered.setSelected(isSelected);

        virtual_image.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                NYBus.get().post(new RacerInfoDetail(racer, racerImage, channelId, layoutType));
            }
        });
    }

    /**
     * For racer 4 this builds bet code 5 with the list [4, Integer.MIN_VALUE], placing the racer
     * in the first of two slots and filling the other with Integer.MIN_VALUE.
     */
    protected VirtualOdd getFirstPositionOdd() {
        RaceVirtualOdd raceVirtualOdd = new RaceVirtualOdd();
        raceVirtualOdd.setBetCode(getOrderedCode());
        raceVirtualOdd.setResultCodeList(Arrays.asList(new Integer[]{racer.getRacerId(), Integer.MIN_VALUE}));
        return raceVirtualOdd;
    }

    /**
     * The mirror case: for racer 4 it builds [Integer.MIN_VALUE, 4], so the racer takes the second
     * slot under the same ordered code.
     */
    protected VirtualOdd getSecondPositionOdd() {
        RaceVirtualOdd raceVirtualOdd = new RaceVirtualOdd();
        raceVirtualOdd.setBetCode(getOrderedCode());
        raceVirtualOdd.setResultCodeList(Arrays.asList(new Integer[]{Integer.MIN_VALUE, racer.getRacerId()}));
        return raceVirtualOdd;
    }

    /**
     * For racer 4 this builds bet code 7 with the one-element list [4], with no position given.
     */
    protected VirtualOdd getDisorderedOdd() {
        RaceVirtualOdd raceVirtualOdd = new RaceVirtualOdd();
        raceVirtualOdd.setBetCode(getDisorderedCode());
        raceVirtualOdd.setResultCodeList(Collections.singletonList(racer.getRacerId()));
        return raceVirtualOdd;
    }

    /**
     * Protected so a subclass can change the codes; both the odd builders and the selection
     * queries read these methods, so they stay consistent.
     */
    protected int getDisorderedCode() {
        return 7;
    }

    protected int getOrderedCode() {
        return 5;
    }

}
