/*
 * Concrete binding for championship_bets_bottom_sheet with no variables or observed fields. It
 * maps the inflated views into an array, hands them to the base class, and keeps a dirty flag that
 * its rebind pass only clears.
 */
package com.library.virtual.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;

public class ChampionshipBetsBottomSheetBindingImpl extends ChampionshipBetsBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the eight
        // ids fill slots 1 to 8 of the nine passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.champion_ship_bets_layout, 1);
        sViewsWithIds.put(R.id.lbl_title, 2);
        sViewsWithIds.put(R.id.ll_event_details, 3);
        sViewsWithIds.put(R.id.tv_event_name, 4);
        sViewsWithIds.put(R.id.tv_team_name, 5);
        sViewsWithIds.put(R.id.rv_championship_bets, 6);
        sViewsWithIds.put(R.id.confirmButton, 7);
        sViewsWithIds.put(R.id.closeButton, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ChampionshipBetsBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChampionshipBetsBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: closeButton comes from
        // slot 8 and confirmButton from slot 7.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (Button) bindings[8]
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll sets it to 1
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports success for any variable id; there is no variable field in which to store the
        // value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the dirty flag, so
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
