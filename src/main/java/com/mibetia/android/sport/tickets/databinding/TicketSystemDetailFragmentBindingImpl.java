/*
 * Concrete binding for ticket_system_detail_fragment. Only giocateSchedinaListView has an entry in
 * the static id table, at slot 2. The root RelativeLayout and an inner LinearLayout fill slots 0
 * and 1 and are kept as private fields. Construction fills a three-slot array through mapBindings,
 * casts slot 2 for the parent, clears the marker tags and requests a first rebind. That rebind,
 * like later ones, only resets the dirty flags.
 */
package com.mibetia.android.sport.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetia.android.sport.tickets.BR;
import com.mibetia.android.sport.tickets.R;
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioSistemaViewModel;

public class TicketSystemDetailFragmentBindingImpl extends TicketSystemDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbering starts at 2 because mapBindings puts the root and the inner layout, which
        // have no ids in the table, in slots 0 and 1.
        sViewsWithIds.put(R.id.giocateSchedinaListView, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TicketSystemDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TicketSystemDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing observable is watched, so onFieldChange is
        // never given anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag that marked this view for mapBindings now that the lookup has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root so a later bind on the same root returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only checks on this value are against zero, so it simply flags that a rebind
                // is pending.
                mDirtyFlags = 0x2L;
        }
        // Hands scheduling of executeBindings to the base class.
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
        // Accepts only BR.viewmodel. It returns false for any other id, and a value that is not a
        // DettaglioSistemaViewModel throws at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((DettaglioSistemaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable DettaglioSistemaViewModel Viewmodel) {
        // Stores the reference only; nothing is marked dirty and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag under the lock used by invalidateAll; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
