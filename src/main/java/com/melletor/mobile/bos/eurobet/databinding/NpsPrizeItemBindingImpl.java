/*
 * Writes a UiPrizeModel into the nps_prize_item views: gift image, name text and root background.
 * setModel and invalidateAll mark mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes the flags, reads name, imageId and isItemOdd, and applies them. When
 * isItemOdd is true the root gets the bg_nps_prize_item drawable as its background; otherwise it
 * gets a null background.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melletor.mobile.bos.eurobet.R;

public class NpsPrizeItemBindingImpl extends NpsPrizeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all three mapped views, the root included, are found through
        // binding tags.
        sViewsWithIds = null;
    }

    public NpsPrizeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 root, 1 gift and 2 name; the private constructor casts them in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NpsPrizeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.gift.setTag(null);
        this.name.setTag(null);
        // Removes the binding tags that mapBindings used to locate the three views.
        this.npsPrizeItemRoot.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag, so the first executeBindings writes all three views even while the
        // model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled, matching the id setModel notifies; any other id is
        // refused with false and changes nothing.
        if (5 == variableId) {
            setModel((com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiPrizeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiPrizeModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new model before the rebind is requested.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made after this point set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiPrizeModel model = mModel;
        boolean modelIsItemOdd = false;
        android.graphics.drawable.Drawable modelIsItemOddNpsPrizeItemRootAndroidDrawableBgNpsPrizeItemNpsPrizeItemRootDrawableBgNpsPrizeItem = null;
        java.lang.Integer modelImageId = null;
        java.lang.String modelName = null;

        // Runs only when a new model (0x1) or invalidateAll (0x2) is pending; otherwise no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name and imageId stay null and isItemOdd stays false, so the
                // background is set to null.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.isItemOdd
                    modelIsItemOdd = model.isItemOdd();
                    // read model.imageId
                    modelImageId = model.getImageId();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsItemOdd) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isItemOdd ? @drawable/bg_nps_prize_item : null
                modelIsItemOddNpsPrizeItemRootAndroidDrawableBgNpsPrizeItemNpsPrizeItemRootDrawableBgNpsPrizeItem = ((modelIsItemOdd) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(npsPrizeItemRoot.getContext(), R.drawable.bg_nps_prize_item)) : (null));
        }
        // Example: isItemOdd true loads bg_nps_prize_item through AppCompatResources with the
        // root's context; isItemOdd false passes null, which replaces any background an earlier
        // model had set.
        if ((dirtyFlags & 0x3L) != 0) {

            // imageId is still null when the model is null, and it is handed to
            // DataBindingAdapters.setImageResource unchanged.
            com.melletor.mobile.bos.eurobet.util.DataBindingAdapters.setImageResource(this.gift, modelImageId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.npsPrizeItemRoot, modelIsItemOddNpsPrizeItemRootAndroidDrawableBgNpsPrizeItemNpsPrizeItemRootDrawableBgNpsPrizeItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): model.isItemOdd ? @drawable/bg_nps_prize_item : null
        flag 3 (0x8L): model.isItemOdd ? @drawable/bg_nps_prize_item : null
    flag mapping end*/
}
