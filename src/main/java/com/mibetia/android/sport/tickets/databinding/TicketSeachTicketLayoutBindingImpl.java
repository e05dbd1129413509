/*
 * Concrete binding for ticket_seach_ticket_layout. A static table maps each of fourteen view ids
 * to a slot from 1 to 14, with slot 0 kept for the root ConstraintLayout. The public constructor
 * has mapBindings fill a 15-slot array, then the private constructor casts the slots into the
 * parent's fields. A single dirty-flag long is set by invalidateAll, tested by hasPendingBindings
 * and cleared by executeBindings, which updates no views.
 */
package com.mibetia.android.sport.tickets.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibetia.android.sport.tickets.BR;
import com.mibetia.android.sport.tickets.R;
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel;

public class TicketSeachTicketLayoutBindingImpl extends TicketSeachTicketLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings writes that view into. For example,
        // R.id.cashoutFilter goes to slot 4, which the constructor later casts to SwitchCompat for
        // the cashoutFilter field.
        sViewsWithIds.put(R.id.include2, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.relativeLayout2, 3);
        sViewsWithIds.put(R.id.cashoutFilter, 4);
        sViewsWithIds.put(R.id.tickets_ricerca_da, 5);
        sViewsWithIds.put(R.id.tickets_ricerca_a, 6);
        sViewsWithIds.put(R.id.ricerca_biglietti_cerca_btn, 7);
        sViewsWithIds.put(R.id.listHeaderView, 8);
        sViewsWithIds.put(R.id.section, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.scommesseList, 12);
        sViewsWithIds.put(R.id.emptyTextView, 13);
        sViewsWithIds.put(R.id.promoFragmentContainer, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TicketSeachTicketLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the top slot, 14 for promoFragmentContainer, plus one for the root in slot 0;
        // the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TicketSeachTicketLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. Slot 6
        // (tickets_ricerca_a) feeds ticketsRicercaA and slot 5 (tickets_ricerca_da) feeds
        // ticketsRicercaDa, so the two buttons are listed in reverse slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.ListView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag the root carried for mapBindings once lookup is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on that root reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only non-zero versus zero is ever checked, so this value simply marks a rebind
                // as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the base class instead of running it immediately.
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
        // Only BR.viewmodel is handled. Other ids return false without side effects, and an object
        // of the wrong type throws ClassCastException at the cast.
        if (BR.viewmodel == variableId) {
            setViewmodel((RicercaBigliettiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable RicercaBigliettiViewModel Viewmodel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so no view
        // changes as a result.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so this always reports that
        // nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the lock shared with invalidateAll; no view is
            // updated from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
