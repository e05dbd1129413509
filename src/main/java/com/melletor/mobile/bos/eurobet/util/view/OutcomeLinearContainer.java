/*
 * LinearLayout that exposes a custom "preferred" drawable state, so state-list drawables can style
 * it; setPreferred stores the flag and refreshes the drawable state.
 */
package com.melletor.mobile.bos.eurobet.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melletor.mobile.bos.eurobet.R;

public class OutcomeLinearContainer extends LinearLayout {

    private static final int[] PREFERRED_STATE = { R.attr.state_preferred };
    private boolean mPreferred = false;

    public OutcomeLinearContainer(Context context) {
        super(context);
    }

    public OutcomeLinearContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for the preferred state, which is merged in only while the
        // flag is set.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (mPreferred) {
            mergeDrawableStates(drawableState, PREFERRED_STATE);
        }
        return drawableState;
    }

    public void setPreferred(boolean preferred) {
        mPreferred = preferred;
        refreshDrawableState();
    }

}
