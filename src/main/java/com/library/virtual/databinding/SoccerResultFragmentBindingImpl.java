/*
 * Drives the visibility of the progress bar and the result list on the soccer result screen from
 * the screen state's subtype. setScreenState marks a dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock and passes two booleans to bindIsVisible.
 * setIsFootball only stores its value.
 */
package com.library.virtual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.virtual.BR;
import com.library.virtual.R;

public class SoccerResultFragmentBindingImpl extends SoccerResultFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 are found by id. Slots 0 to 3 (the root, the inner ConstraintLayout,
        // resultList and pbLoading) have no entry here and have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_data, 5);
        sViewsWithIds.put(R.id.tv_ora, 6);
        sViewsWithIds.put(R.id.ib_results_cerca, 7);
        sViewsWithIds.put(R.id.guideline7, 8);
        sViewsWithIds.put(R.id.guideline8, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SoccerResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SoccerResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbLoading.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x6 mask in executeBindings, so a full invalidate
                // re-evaluates both visibilities.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. A value of the wrong type throws ClassCastException from
        // the cast.
        if (BR.isFootball == variableId) {
            setIsFootball((java.lang.Boolean) variable);
        }
        else if (BR.screenState == variableId) {
            setScreenState((com.library.virtual.viewmodel.SoccerResultViewModel.ScreenState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFootball(@Nullable java.lang.Boolean isFootball) {
        // Only stores the value returned by getIsFootball. It sets no dirty bit and requests no
        // rebind.
        this.mIsFootball = isFootball;
    }
    @Override
    public void setScreenState(@Nullable com.library.virtual.viewmodel.SoccerResultViewModel.ScreenState ScreenState) {
        this.mScreenState = ScreenState;
        synchronized(this) {
            // Bit 0x2 marks screenState; executeBindings checks it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.screenState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a concurrent setScreenState set
            // its bit again for the next pass.
            mDirtyFlags = 0;
        }
        com.library.virtual.viewmodel.SoccerResultViewModel.ScreenState screenState = mScreenState;
        boolean screenStateIsData = false;
        boolean screenStateIsLoading = false;

        // 0x6 is screenState (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // Example: a Loading state gives (loading true, data false), a Data state gives
                // the reverse, and null or any other subtype gives false to both.
                if (screenState != null) {
                    // read screenState instanceof com.library.virtual.viewmodel.SoccerResultViewModel.ScreenState.Data
                    screenStateIsData = screenState instanceof com.library.virtual.viewmodel.SoccerResultViewModel.ScreenState.Data;
                    // read screenState instanceof com.library.virtual.viewmodel.SoccerResultViewModel.ScreenState.Loading
                    screenStateIsLoading = screenState instanceof com.library.virtual.viewmodel.SoccerResultViewModel.ScreenState.Loading;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views are updated together, so the progress bar and the list always reflect the
            // same snapshot of screenState.
            com.library.virtual.adapter.soccer.BindingAdaptersKt.bindIsVisible(this.pbLoading, screenStateIsLoading);
            com.library.virtual.adapter.soccer.BindingAdaptersKt.bindIsVisible(this.resultList, screenStateIsData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFootball
        flag 1 (0x2L): screenState
        flag 2 (0x4L): null
    flag mapping end*/
}
