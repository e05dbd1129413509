/*
 * Binds vincente piazzato rows. Each row shows the racer's name, a racer image that posts a
 * RacerInfoDetail on NYBus, and up to three odd buttons. Each-way rows show only the odd with
 * ODD_VINCENTE_BET_CODE in the first button, while other rows fill the buttons by their index in
 * the odd list. Buttons and the guideline are reset at every binding, because holders are recycled
 * between items.
 */
package com.library.virtual.adapter.inspired;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.library.virtual.R;
import com.library.virtual.VirtualConstants;
import com.library.virtual.dto.RaceVirtualOdd;
import com.library.virtual.dto.RacerInfoDetail;
import com.library.virtual.util.VirtualUtils;
import com.mindorks.nybus.NYBus;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetItem;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.nef.number.NumberConverter;

import java.util.List;

public class VincentePiazzatoVirtualAdapter extends RaceEventBetAdapter<VincentePiazzatoVirtualAdapter.VincentePiazzatoViewHolder>{

    class VincentePiazzatoViewHolder extends ViewHolderT {

        Button btOne;
        Button btTwo;
        Button btThree;
        Guideline guideline;
        float defaultGuidelinePercent;

        public VincentePiazzatoViewHolder(View itemView) {
            super(itemView);
            guideline = itemView.findViewById(R.id.guideline2);
            // Records the guideline's inflated percent so a binding can restore it after the
            // guideline was moved to 0.55. The guideline must sit inside a ConstraintLayout for
            // this cast.
            defaultGuidelinePercent = ((ConstraintLayout.LayoutParams) guideline.getLayoutParams()).guidePercent;
            btOne = itemView.findViewById(R.id.btn_virtual_trio_one);
            btTwo = itemView.findViewById(R.id.btn_virtual_trio_two);
            btThree = itemView.findViewById(R.id.btn_virtual_trio_three);
        }
    }

    public VincentePiazzatoVirtualAdapter(Context context, TYPE type, String channelId, int sectionLayoutType, boolean isBetsEnabled) {
        super(context, type, channelId, sectionLayoutType, isBetsEnabled);
    }

    @Override
    public void onBindViewHolder(VincentePiazzatoViewHolder holder, final int position) {
        super.onBindViewHolder(holder,position);
        final VirtualBetItem virtualBetItem = getItem(position);

        //setup racer datas
        holder.teamOne.setText("-");
        // A missing racer or name leaves "-".
        if(virtualBetItem.getRacer() != null){
            holder.teamOne.setText(VirtualUtils.checkString(virtualBetItem.getRacer().getRacerName(), "-"));
        }

        // Clears text, listener and selection left from another item. If the odd list is empty,
        // the return below leaves the buttons blank and unclickable.
        resetOutcomeState(holder.btOne,holder.btTwo,holder.btThree);

        holder.virtual_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the item and position captured at binding time.
                NYBus.get().post(new RacerInfoDetail(virtualBetItem.getRacer(),getRacerImage(position),channelId,layoutType));
            }
        });
        //Odds

        List<VirtualOdd> oddList = virtualBetItem.getOddList();

        if(oddList == null || oddList.size() == 0){
            return;
        }

        if(isEachWay){
            holder.btThree.setVisibility(View.GONE);
            holder.btTwo.setVisibility(View.GONE);
            // findOdd returns null when no odd carries the vincente code.
            RaceVirtualOdd raceVirtualOdd = (RaceVirtualOdd) findOdd(oddList,VirtualConstants.ODD_VINCENTE_BET_CODE);
            buildOutcome(holder.btOne,raceVirtualOdd);
            holder.guideline.setGuidelinePercent(0.55f);
        }else {
            holder.btTwo.setVisibility(View.VISIBLE);
            holder.btThree.setVisibility(View.VISIBLE);
            // Restores the guideline and visibility, since a recycled row may come from an
            // each-way or two-odd row.
            holder.guideline.setGuidelinePercent(holder.defaultGuidelinePercent);
            // Example: two odds hide btThree and move the guideline to 0.55. Three odds show all
            // buttons. A fourth odd has no case and is ignored.
            if(oddList.size() == 2){
                holder.btThree.setVisibility(View.GONE);
                holder.guideline.setGuidelinePercent(0.55f);
            }

            for (int i=0; i<oddList.size(); i++) {

                switch (i){
                    case 0:
                        buildOutcome(holder.btOne,oddList.get(i));
                        break;
                    case 1:
                        buildOutcome(holder.btTwo,oddList.get(i));
                        break;
                    case 2:
                        buildOutcome(holder.btThree,oddList.get(i));
                        break;
                }

            }
        }
    }
    /**
     * Returns the first odd with a matching bet code, or null when the list is null or nothing
     * matches.
     */
    private VirtualOdd findOdd(List<? extends VirtualOdd> oddsList, int code) {
        if (oddsList != null)
            for (VirtualOdd outcome : oddsList) {
                if (outcome.getBetCode() == code) {
                    return outcome;
                }
            }
        return null;
    }
    private void resetOutcomeState(Button... buttons) {
        for (int i = 0; i< buttons.length; i++){
            buttons[i].setText("");
            buttons[i].setOnClickListener(null);
            buttons[i].setSelected(false);
        }
    }

    private void buildOutcome(TextView outcomeView, final VirtualOdd virtualOdd){
        // The odd value is passed as an int through intValue to the converter's formatAsDecimal.
        outcomeView.setText(NumberConverter.getInstance().formatAsDecimal(virtualOdd.getOddValue().intValue()));
        outcomeView.setEnabled(isBetsEnabled);
        // The selection state comes from the manager at every binding, so it follows the bet slip.
        outcomeView.setSelected(betEventManager.get().isVirtualOddSelected(virtualOdd));
        outcomeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the same odd object that was bound to this button.
                betEventManager.get().onVirtualOddSelected(virtualOdd);
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.virtual_vincentepiazzato_row;
    }

    @Override
    protected VincentePiazzatoViewHolder getViewHolder(View convertView) {
        return new VincentePiazzatoViewHolder(convertView);
    }
}
