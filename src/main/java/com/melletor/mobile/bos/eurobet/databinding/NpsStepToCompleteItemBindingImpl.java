/*
 * Concrete binding that copies a UiNpsStepModel into the step row's views. setModel and
 * invalidateAll only raise bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object's lock, reads each model getter once and writes the text,
 * typeface, backgrounds, bar colours, bar visibility and state icon. Bit 0x1 marks a new model and
 * bit 0x2 a full invalidation, and either one triggers the whole write pass.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiNpsStepModel;
import com.melletor.mobile.bos.eurobet.util.DataBindingAdapters;

public class NpsStepToCompleteItemBindingImpl extends NpsStepToCompleteItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views collected by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NpsStepToCompleteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views into an array, and the private constructor unpacks that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NpsStepToCompleteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the name, 2 the state icon, 3 the previous bar and 4 the next bar.
        // The 0 passed before them means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[4]
            , (View) bindings[3]
            , (ImageView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and setRootTag then marks the root as
        // belonging to this binding.
        this.mStepRoot.setTag(null);
        this.name.setTag(null);
        this.nextProgressionBar.setTag(null);
        this.previousProgressionBar.setTag(null);
        this.state.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the model, or the defaults, without an
        // explicit setModel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 alone is enough, because executeBindings
                // treats any bit in 0x3 as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled. Any other id leaves the binding untouched and returns
        // false, so callers can tell it was ignored.
        if (5 == variableId) {
            setModel((UiNpsStepModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UiNpsStepModel Model) {
        // The field is written before the flag is raised, so the next bind pass reads this model;
        // a null model is accepted and binds the defaults.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 5 are notified before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset under the lock, so flags raised while this pass runs stay set for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used with a null model: no text, a null typeface, 0 for every
        // resource id and colour, and both step flags false.
        String modelStepName = null;
        Typeface modelFontName = null;
        int modelBackgroundId = 0;
        boolean modelIsLastStep = false;
        boolean modelIsFirstStep = false;
        int modelStatusId = 0;
        int modelNextProgressBar = 0;
        UiNpsStepModel model = mModel;
        int modelPrevProgressBar = 0;

        // Model getters are read only when bit 0x1 or 0x2 is set; a pass with neither bit leaves
        // the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.stepName
                    modelStepName = model.getStepName();
                    // read model.prevProgressBar
                    modelPrevProgressBar = model.getPrevProgressBar();
                    // read model.isLastStep
                    modelIsLastStep = model.isLastStep();
                    // read model.fontName
                    modelFontName = model.getFontName();
                    // read model.backgroundId
                    modelBackgroundId = model.getBackgroundId();
                    // read model.nextProgressBar
                    modelNextProgressBar = model.getNextProgressBar();
                    // read model.statusId
                    modelStatusId = model.getStatusId();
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
        }

        // Worked example with a null model: both flags are false, so both bars are VISIBLE with a
        // drawable built from colour 0, the name text is null and the icon resource is 0.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapters.setBackground(this.name, modelBackgroundId);
            this.name.setTypeface(modelFontName);
            TextViewBindingAdapter.setText(this.name, modelStepName);
            ViewBindingAdapter.setBackground(this.nextProgressionBar, Converters.convertColorToDrawable(modelNextProgressBar));
            // The last step hides its trailing bar and the first step hides its leading bar, so a
            // step that is both first and last hides both.
            this.nextProgressionBar.setVisibility(modelIsLastStep ? View.GONE : View.VISIBLE);
            ViewBindingAdapter.setBackground(this.previousProgressionBar, Converters.convertColorToDrawable(modelPrevProgressBar));
            this.previousProgressionBar.setVisibility(modelIsFirstStep ? View.GONE : View.VISIBLE);
            this.state.setImageResource(modelStatusId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
