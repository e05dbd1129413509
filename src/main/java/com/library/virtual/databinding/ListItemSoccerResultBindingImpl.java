/*
 * Binds one result row: the event description and final result of a ResponseVirtualEventSearch go
 * into two text views, and a click listener goes on the root ConstraintLayout. Each setter stores
 * its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later reads
 * and clears the bits, then updates only the views whose inputs are flagged. A full invalidation
 * sets a bit that both update tests include.
 */
package com.library.virtual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.virtual.BR;
import com.library.virtual.R;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;

public class ListItemSoccerResultBindingImpl extends ListItemSoccerResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed only for views that have no bound expression; they fill slots 3, 4 and 5
        // of the array that mapBindings builds, while the bound views take slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_result_mercato2, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.guideline6, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSoccerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root at index 0 plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemSoccerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; none are watched, which is why
        // onFieldChange always returns false. The views are passed in the base constructor's
        // parameter order, not in array order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResultMercato.setTag(null);
        this.tvResultRisultato.setTag(null);
        setRootTag(root);
        // Invalidating here schedules a first pass that writes every bound view even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. executeBindings tests 0x5 and 0x6, so this one
                // bit triggers both the text update and the listener update.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.result == variableId) {
            setResult((ResponseVirtualEventSearch) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(@Nullable ResponseVirtualEventSearch Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 marks only the two text views for update; the listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 only re-applies the root click listener; the texts are untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch Result = mResult;
        android.view.View.OnClickListener ClickListener = mClickListener;
        // result != null
        boolean resultJavaLangObjectNull = false;
        // result
        com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch result = null;
        // Result.eventDescription
        java.lang.String resultEventDescription = null;
        // Result.finalResult
        java.lang.String resultFinalResult = null;

        // 0x5 means the result changed or everything was invalidated. With a null result both
        // strings stay null, so both text views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                // result = Result
                result = Result;

                resultJavaLangObjectNull = (result) != (null);
            if (resultJavaLangObjectNull) {


                // Result.eventDescription
                resultEventDescription = result.getEventDescription();
                // Result.finalResult
                resultFinalResult = result.getFinalResult();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes click handling from the row root.
            this.mboundView0.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultMercato, resultEventDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultRisultato, resultFinalResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
