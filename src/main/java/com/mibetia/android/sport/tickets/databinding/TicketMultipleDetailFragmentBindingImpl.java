/*
 * Concrete binding for ticket_multiple_detail_fragment. The static table assigns each id'd view a
 * slot in an array of six. The public constructor has mapBindings fill that array from the view
 * tree, then casts the slots into the parent's view fields and keeps the root RelativeLayout and
 * an inner LinearLayout privately. One long of dirty flags tracks whether a rebind is pending.
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it without writing
 * any view.
 */
package com.mibetia.android.sport.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetia.android.sport.tickets.BR;
import com.mibetia.android.sport.tickets.R;
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel;

public class TicketMultipleDetailFragmentBindingImpl extends TicketMultipleDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the untagged root and inner layout, found by mapBindings without an
        // id, so views with ids start at slot 2 and run to 5.
        sViewsWithIds.put(R.id.giocateSchedinaListView, 2);
        sViewsWithIds.put(R.id.cashoutDetailButtonContainer, 3);
        sViewsWithIds.put(R.id.cashout_info_icon, 4);
        sViewsWithIds.put(R.id.cashoutButton, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public TicketMultipleDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six equals the highest slot, 5, plus one; adding a view to the table means raising this
        // count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketMultipleDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange always
        // returning false. Slot 5 is cashoutButton, 3 the container, 4 the icon and 2 the list, as
        // the static table assigns.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that let mapBindings find this untagged view, so it does not
        // linger on the view after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // binding instead of a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means "rebind pending". hasPendingBindings and
                // executeBindings only compare against or reset to zero, so the chosen bit matters
                // only in being non-zero.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings rather than running it on this thread
        // now.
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
        // Only BR.viewmodelDettaglio is accepted. Any other id returns false so the caller knows
        // the variable was not set. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewmodelDettaglio == variableId) {
            setViewmodelDettaglio((DettaglioMultiplaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodelDettaglio(@Nullable DettaglioMultiplaViewModel ViewmodelDettaglio) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, so views
        // do not react to this call.
        this.mViewmodelDettaglio = ViewmodelDettaglio;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observable update ever triggers a rebind of this
        // layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock used by invalidateAll, so hasPendingBindings
            // reports false afterwards. No view property is read from or written to the view
            // model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
