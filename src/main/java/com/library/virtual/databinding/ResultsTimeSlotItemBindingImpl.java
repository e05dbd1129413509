/*
 * Shows a TimeSlot in one text view: its title as the text, its enable flag as the view's enabled
 * state, and a text colour picked from two colour resources by that flag. setTimeSlot stores the
 * slot, sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags, and when
 * bit 0x1 or the invalidate bit 0x2 is set, it rewrites all three properties.
 */
package com.library.virtual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.virtual.BR;
import com.library.virtual.R;
import com.library.virtual.dto.TimeSlot;

public class ResultsTimeSlotItemBindingImpl extends ResultsTimeSlotItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the root LinearLayout and the text view are both bound views, so
        // no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ResultsTimeSlotItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ResultsTimeSlotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTimeSlot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the binding pass covers it by testing 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than timeSlot is rejected with false.
        if (BR.timeSlot == variableId) {
            setTimeSlot((TimeSlot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeSlot(@Nullable TimeSlot TimeSlot) {
        this.mTimeSlot = TimeSlot;
        synchronized(this) {
            // Bit 0x1 alone is enough to rewrite the text, the enabled state and the colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeSlot);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setTimeSlot schedule a further pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        boolean timeSlotIsEnable = false;
        java.lang.String timeSlotTitle = null;
        int colorTvTimeSlotEnable = 0;
        com.library.virtual.dto.TimeSlot timeSlot = mTimeSlot;
        // timeSlot
        com.library.virtual.dto.TimeSlot timeSlot1 = null;
        // timeSlot.title
        java.lang.String timeSlotTitle1 = null;
        // timeSlot.enable
        boolean timeSlotIsEnable1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // timeSlot = timeSlot
                timeSlot1 = timeSlot;

            // A null slot leaves the title null and enable false, so the view is cleared, disabled
            // and given the disabled text colour.
            if (timeSlot1 != null) {
                // read timeSlot.title
                timeSlotTitle1 = timeSlot1.getTitle();
                // read timeSlot.isEnable()
                timeSlotIsEnable1 = timeSlot1.isEnable();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(timeSlotIsEnable1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        timeSlotIsEnable = timeSlotIsEnable1;
        timeSlotTitle = timeSlotTitle1;


        // read timeSlot.isEnable() ? @color/virtual_results_time_slot_text : @color/virtual_results_time_slot_disabled_text
        colorTvTimeSlotEnable = ((timeSlotIsEnable1) ? (getColorFromResource(tvTimeSlot, R.color.virtual_results_time_slot_text)) : (getColorFromResource(tvTimeSlot, R.color.virtual_results_time_slot_disabled_text)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSlot, timeSlotTitle);
            // setTextColor sets one fixed colour, so the view shows the disabled colour only
            // because this pass picks it from the same flag that sets the enabled state.
            this.tvTimeSlot.setEnabled(timeSlotIsEnable);
            this.tvTimeSlot.setTextColor(colorTvTimeSlotEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeSlot
        flag 1 (0x2L): null
        flag 2 (0x4L): @color/virtual_results_time_slot_disabled_text
        flag 3 (0x8L): @color/virtual_results_time_slot_text
    flag mapping end*/
}
