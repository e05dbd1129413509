/*
 * Outcome view that builds its content in code. It inflates outcomes_view_layout into itself, adds
 * a padlock image and keeps the children in inherited fields. bindOutcome then fills the view from
 * a GamePsqf and an Outcome, either showing the description and formatted odds or locking the
 * view.
 */
package com.mibetia.android.sport.outcomes.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.outcomes.R;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.nef.number.NumberConverter;

/*
* SINGLE GAME VIEW OUTCOME
* */
public class SingleBetOutcomeView extends BaseSingleBetOutcomeView {

    /**
     * One converter is shared by every instance and is used only to format odds.
     */
    private static final NumberConverter NUMBER_CONVERTER = new NumberConverter();

    public SingleBetOutcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        build(context, attrs);
    }

    public SingleBetOutcomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context, attrs);
    }

    private void build(Context context, AttributeSet attrs) {
        buildView(context);
    }

    private void buildView(Context context) {
        View v = createView(context);
        ImageView l = createLucchettoView(context);

        addView(v);
        addView(l);

        // Starts unlocked and unselected until bindOutcome sets the real state.
        setAsLocked(false);
        notSelected();
    }

    private ImageView createLucchettoView(Context context) {
        ImageView lucchettoView = new ImageView(context);
        lucchettoView.setScaleType(ImageView.ScaleType.FIT_XY);
        lucchettoView.setImageResource(R.drawable.outcomes_lucchetto_white);
        
        // Takes its drawable state, such as selected or pressed, from this view, so state-based
        // drawables follow the parent's selection.
        lucchettoView.setDuplicateParentStateEnabled(true);
        mLockedImage = lucchettoView;

        return lucchettoView;
    }


    private View createView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.outcomes_view_layout,this,false);

        mOutcomeDescription = v.findViewById(R.id.outcomeDescription);
        mOutcomeOdd = v.findViewById(R.id.odds);
        v.setDuplicateParentStateEnabled(true);
        oddVariationImg = v.findViewById(R.id.oddVariationImg);
        return v;
    }


    public void bindOutcome(GamePsqf gamePsqf, Outcome outcome, boolean isOddsIndicatorVisible, boolean showOutcomeAltDescription){

        // Stores the outcome and the game on the view under two tag keys, so both can be read back
        // from the view later.
        setTag(R.id.outcome,outcome);
        setTag(R.id.outcomeGame,gamePsqf);

        setSelected(isOutcomeSelected(gamePsqf,outcome));
        //outcome odds <= 100 means the outcome is shown locked
        if (outcome.getOutcomeOdds() <= 100 ){
            // For example, odds of 100 lock the view and odds of 101 show it. In the locked branch
            // the texts are not updated and keep whatever they held before.
            setAsLocked(true);
        } else {
            setAsLocked(false);
            String outcomeDescription = outcome.getOutcomeDescription();
            outcomeDescription =  showOutcomeAltDescription ? outcome.getAltOutcomeDescription() : outcomeDescription;

            mOutcomeDescription.setText(outcomeDescription);

            mOutcomeOdd.setText(NUMBER_CONVERTER.formatAsDecimal(outcome.getOutcomeOdds()));

            // When the flag is false, this method does not touch the variation indicator, so it
            // keeps its earlier state.
            if (isOddsIndicatorVisible){
                manageOddVariationIndicator();
            }
        }

    }

}
