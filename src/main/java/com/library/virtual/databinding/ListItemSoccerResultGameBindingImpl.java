/*
 * Fills one odds row from a ResponseSearchOddGroup: its bet description, the first result
 * description, and the first odd formatted by VirtualUtils.formattaLongConVirgola go into three
 * text views. setMercatorisultato stores the group, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags, and if that bit or the invalidate bit 0x2 is
 * set, it recomputes and writes all three texts. Only index 0 of each list is shown, however long
 * the list is.
 */
package com.library.virtual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.virtual.BR;
import com.library.virtual.R;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseSearchOddGroup;

public class ListItemSoccerResultGameBindingImpl extends ListItemSoccerResultGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is looked up by id, into slot 4; the three text views in slots 1 to 3
        // carry bound expressions.
        sViewsWithIds.put(R.id.guideline5, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSoccerResultGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root plus four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSoccerResultGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes guideline, mercato, quota, risultato, so slots 4, 1, 3, 2 are
        // passed in that order; slot 3 is the quota view, not slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResultMercato.setTag(null);
        this.tvResultQuota.setTag(null);
        this.tvResultRisultato.setTag(null);
        setRootTag(root);
        // Invalidating here queues a first pass, so all three texts are written even before a
        // group is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; executeBindings covers it by testing 0x3.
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
        // Only one variable is declared, so any other id returns false.
        if (BR.mercatorisultato == variableId) {
            setMercatorisultato((ResponseSearchOddGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMercatorisultato(@Nullable com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseSearchOddGroup Mercatorisultato) {
        this.mMercatorisultato = Mercatorisultato;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mercatorisultato);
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
            // Clearing under the lock means a setter call during the pass is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseSearchOddGroup mercatorisultato = mMercatorisultato;
        // mercatorisultato != null
        boolean mercatorisultatoJavaLangObjectNull = false;
        // mercatorisultato.getOdds()
        java.util.List<java.lang.Integer> mercatorisultatoGetOdds = null;
        // mercatorisultato.getResultDescriptions()
        java.util.List<java.lang.String> mercatorisultatoGetResultDescriptions = null;
        // quotaString
        java.lang.String quotaString = null;
        // mercatoCurrentItem
        java.lang.String mercatoCurrentItem = null;
        // first odd of the group
        java.lang.Integer firstOdd = null;
        // risultatoCurrentItem
        java.lang.String risultatoCurrentItem = null;
        // mercatorisultato.getBetDescription()
        java.lang.String mercatorisultatoGetBetDescription = null;

        // 0x3 matches either a new group or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null group leaves both lists and the bet description null, so all three views
                // end up cleared or zero-based.
                mercatorisultatoJavaLangObjectNull = (mercatorisultato) != (null);
            if (mercatorisultatoJavaLangObjectNull) {


                // mercatorisultato.getBetDescription()
                mercatorisultatoGetBetDescription = mercatorisultato.getBetDescription();
                // mercatorisultato.getOdds()
                mercatorisultatoGetOdds = mercatorisultato.getOdds();
                // mercatorisultato.getResultDescriptions()
                mercatorisultatoGetResultDescriptions = mercatorisultato.getResultDescriptions();
            }


                // getFromList returns null for a null list or an index past the end, so an empty
                // odds list leaves firstOdd null, just as a missing list does.
                if (mercatorisultatoGetOdds != null) {
                    // read mercatorisultato.getOdds().getFromList(0)
                    firstOdd = getFromList(mercatorisultatoGetOdds, 0);
                }
                if (mercatorisultatoGetResultDescriptions != null) {
                    // read mercatorisultato.getResultDescriptions().getFromList(0)
                    risultatoCurrentItem = getFromList(mercatorisultatoGetResultDescriptions, 0);
                }


                // read com.library.virtual.util.VirtualUtils.formattaLongConVirgola(safeUnbox(firstOdd))
                quotaString = com.library.virtual.util.VirtualUtils.formattaLongConVirgola(androidx.databinding.ViewDataBinding.safeUnbox(firstOdd));
            // The bet description is shown as is; null clears the view.
            mercatoCurrentItem = mercatorisultatoGetBetDescription;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultMercato, mercatoCurrentItem);
            // The three texts are always written together, because they share one dirty test.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultQuota, quotaString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultRisultato, risultatoCurrentItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mercatorisultato
        flag 1 (0x2L): null
    flag mapping end*/
}
