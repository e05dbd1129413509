/*
 * Trio bet row holder. It extends the accoppiata holder with a third-position button. Each
 * position button builds a RaceVirtualOdd with ordered code 6 and a three-slot result list: the
 * racer's id sits in the chosen slot, and the other slots are Integer.MIN_VALUE. The third
 * button's selection state is checked with the manager at index 2.
 */
package com.library.virtual.adapter.inspired;

import android.view.View;
import android.widget.Button;

import com.library.virtual.R;
import com.library.virtual.dto.RaceVirtualOdd;
import com.library.virtual.interfaces.VirtualNativeOutcomeManager;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualRacer;

import java.lang.ref.WeakReference;
import java.util.Arrays;

class TrioViewHolder extends AccoppiataViewHolder {

    Button btThree;


    /**
     * Applies the enabled state at creation. The trio adapter applies it again at every binding.
     */
    public TrioViewHolder(View itemView, WeakReference<VirtualNativeOutcomeManager> betEventListener, boolean isBetsEnabled) {
        super(itemView, betEventListener, isBetsEnabled);
        btThree = itemView.findViewById(R.id.outcomeThree);
        btThree.setEnabled(isBetsEnabled);
    }

    /**
     * al contrario della accoppiata il trio va sempre in ordine
     */
    @Override
    public void setRacer(VirtualRacer racer, String channelId, int racerImage, int inspiredViewType) {
        super.setRacer(racer,channelId,racerImage,inspiredViewType);
        // Asks the manager whether the session already holds this racer at index 2 under ordered
        // code 6, so a recycled row shows the current selection.
        boolean isChecked = betEventListener.get().isSessionOddSelected(getOrderedCode(),racer.getRacerId(),2);
        btThree.setSelected(isChecked);
        // The listener is replaced at every binding, so a reused holder never posts the previous
        // racer.
        btThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The odd is built when the button is clicked, from the racer that was bound most
                // recently.
                VirtualOdd oddObject = getThirdPositionOdd();
                if(betEventListener.get() != null){
                    betEventListener.get().onVirtualOddSelected(oddObject);
                }
            }
        });
    }

    // Integer.MIN_VALUE marks the positions left open
    @Override
    protected VirtualOdd getFirstPositionOdd() {
        RaceVirtualOdd oddObject = new RaceVirtualOdd();
        oddObject.setBetCode(getOrderedCode());

        // Example: racer id 4 gives the list [4, MIN_VALUE, MIN_VALUE] under bet code 6.
        oddObject.setResultCodeList(Arrays.asList(racer.getRacerId(),Integer.MIN_VALUE,Integer.MIN_VALUE));

        return oddObject;
    }

    @Override
    protected VirtualOdd getSecondPositionOdd() {
        RaceVirtualOdd oddObject = new RaceVirtualOdd();
        oddObject.setBetCode(getOrderedCode());
        // Example: racer id 4 gives [MIN_VALUE, 4, MIN_VALUE].
        oddObject.setResultCodeList(Arrays.asList(Integer.MIN_VALUE,racer.getRacerId(),Integer.MIN_VALUE));

        return oddObject;
    }

    private VirtualOdd getThirdPositionOdd() {
        RaceVirtualOdd oddObject = new RaceVirtualOdd();
        oddObject.setBetCode(getOrderedCode());
        // Example: racer id 4 gives [MIN_VALUE, MIN_VALUE, 4].
        oddObject.setResultCodeList(Arrays.asList(Integer.MIN_VALUE,Integer.MIN_VALUE,racer.getRacerId()));
        return oddObject;
    }

    @Override
    protected int getOrderedCode() {
        // Used both as the bet code of every odd this holder builds and in the selection check for
        // the third button.
        return 6;
    }

    @Override
    protected int getDisorderedCode() {
        // Overrides the parent's disordered code. This class never reads it itself.
        return 8;
    }
}
