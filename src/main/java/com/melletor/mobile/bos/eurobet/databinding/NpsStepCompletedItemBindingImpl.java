/*
 * Pushes a UiNpsStepModel into the nps_step_completed_item views. setModel and invalidateAll mark
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and clears
 * the flags, reads the step name and the first/last flags, and sets the name text and the
 * visibility of the bars on each side. A first step hides its previous bar and a last step hides
 * its next bar.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melletor.mobile.bos.eurobet.R;

public class NpsStepCompletedItemBindingImpl extends NpsStepCompletedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // state is the only view mapped by id, into slot 4; the other views are located through
        // their binding tags.
        sViewsWithIds.put(R.id.state, 4);
    }

    public NpsStepCompletedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 name, 2 previous bar, 3 next bar, 4 state. Note that next comes
        // from slot 3 and previous from slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NpsStepCompletedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Removes the binding tags on the four tag-mapped views; state was found by id and is left
        // alone.
        this.mStepRoot.setTag(null);
        this.name.setTag(null);
        this.nextProgressionBar.setTag(null);
        this.previousProgressionBar.setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns it instead of
        // creating a second one.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the text and both visibilities
        // even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x2 by itself falls inside the 0x3 mask
                // that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, and becomes true again
            // after each setModel or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one handled, the same id setModel notifies; other ids return
        // false with no effect.
        if (5 == variableId) {
            setModel((com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiNpsStepModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiNpsStepModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told variable 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // The generator's form for a layout without observable fields: no field change is handled.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setModel that arrives
        // mid-pass is picked up on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiNpsStepModel model = mModel;
        java.lang.String modelStepName = null;
        boolean modelIsLastStep = false;
        int ifSupport_modelIsLastStepVisible = 0;
        boolean modelIsFirstStep = false;
        int ifSupport_modelIsFirstStepVisible = 0;

        // Work happens only when the model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null and both flags false, so both bars show.
                if (model != null) {
                    // read model.stepName
                    modelStepName = model.getStepName();
                    // read model.isLastStep
                    modelIsLastStep = model.isLastStep();
                    // read model.isFirstStep
                    modelIsFirstStep = model.isFirstStep();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsLastStep) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsFirstStep) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.isLastStep ? View.GONE : View.VISIBLE
                ifSupport_modelIsLastStepVisible = ((modelIsLastStep) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.isFirstStep ? View.GONE : View.VISIBLE
                ifSupport_modelIsFirstStepVisible = ((modelIsFirstStep) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a completed last step (isLastStep true, isFirstStep false) gets a GONE
        // nextProgressionBar and a VISIBLE previousProgressionBar.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelStepName);
            this.nextProgressionBar.setVisibility(ifSupport_modelIsLastStepVisible);
            this.previousProgressionBar.setVisibility(ifSupport_modelIsFirstStepVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): model.isLastStep ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.isLastStep ? View.GONE : View.VISIBLE
        flag 4 (0x10L): model.isFirstStep ? View.GONE : View.VISIBLE
        flag 5 (0x20L): model.isFirstStep ? View.GONE : View.VISIBLE
    flag mapping end*/
}
