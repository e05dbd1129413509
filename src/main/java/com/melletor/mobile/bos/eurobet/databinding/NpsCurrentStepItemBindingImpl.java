/*
 * Pushes a UiNpsStepModel into the nps_current_step_item views. setModel and invalidateAll set
 * bits in mDirtyFlags under the instance lock, then request a rebind. executeBindings later takes
 * and clears those bits, reads the step name and the first/last flags, and then writes the name
 * text and the visibility of the two bars. The previous bar is hidden for a first step and the
 * next bar for a last step.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melletor.mobile.bos.eurobet.R;

public class NpsCurrentStepItemBindingImpl extends NpsCurrentStepItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // state has no binding expression, so it is found by its id and mapped to slot 4. The
        // other four views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.state, 4);
    }

    public NpsCurrentStepItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root, 1 name, 2 previous bar, 3 next bar and 4 state; the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NpsCurrentStepItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Removes the tags mapBindings used to find these views. state was found by id, so it has
        // no such tag to remove.
        this.mStepRoot.setTag(null);
        this.name.setTag(null);
        this.nextProgressionBar.setTag(null);
        this.previousProgressionBar.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view finds
        // this binding instead of building another.
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings writes every view even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since executeBindings only tests the 0x3 mask and 0x2
                // alone makes it rewrite everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setModel.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setModel passes to notifyPropertyChanged;
        // any other id leaves the binding unchanged and returns false.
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
        // Tells property-change listeners on this binding that variable 5 changed, before the
        // rebind is requested.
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
        // Copies and clears the flags in one locked step, so a setModel that arrives while the
        // rest of this method runs sets new bits and is handled by the next pass.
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

        // The 0x3 mask covers a new model (0x1) and invalidateAll (0x2); if neither bit is set, no
        // model value is read and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the name stays null and both flags stay false, so both bars
                // end up VISIBLE.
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
        // Example: isFirstStep true and isLastStep false gives a GONE previousProgressionBar and a
        // VISIBLE nextProgressionBar. A step that is both first and last hides both bars.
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
