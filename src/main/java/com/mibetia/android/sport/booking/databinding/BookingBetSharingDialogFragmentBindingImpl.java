/*
 * Concrete binding for the bet-sharing dialog that pushes view-model data into the views and
 * routes clicks back to the view model. Changes are tracked as bits in mDirtyFlags: 0x1 when the
 * imageBitmap LiveData changes, 0x2 when a new view model is set, and 0x4 for the full refresh
 * requested by invalidateAll. setViewModel, onFieldChange and invalidateAll set bits and request a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose bits are set. Clicks reach _internalCallbackOnClick through three numbered
 * OnClickListener callbacks, which it dispatches by number to the view model.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibetia.android.sport.booking.BR;
import com.mibetia.android.sport.booking.R;

public class BookingBetSharingDialogFragmentBindingImpl extends BookingBetSharingDialogFragmentBinding implements com.mibetia.android.sport.booking.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array.
        // titleTv takes slot 6, after the root at 0 and the five bound views at 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public BookingBetSharingDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array from the view tree: slot 0 holds the root and slots
        // 1 to 6 hold the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookingBetSharingDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Exactly one local field, the imageBitmap LiveData, is observed. Slot indices map to
        // views as follows: 1 is the close icon, 2 the barcode image, 3 the barcode text, 4 the
        // link button and 5 the barcode button.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate the bound views during mapping.
        this.barcodeImageView.setTag(null);
        this.barcodeTextView.setTag(null);
        this.closeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareBarcodeBtn.setTag(null);
        this.shareLinkBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.mibetia.android.sport.booking.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.mibetia.android.sport.booking.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mibetia.android.sport.booking.generated.callback.OnClickListener(this, 2);
        // Forces an initial full bind so that listeners and data are applied before the binding is
        // first used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them. Bit 0x4 falls inside both the 0x7 and
                // 0x6 masks, so every branch of executeBindings runs.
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
        // Only the viewModel variable is recognised. Any other id returns false so the caller can
        // tell that the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read both the image LiveData and the reservation id
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the imageBitmap LiveData that executeBindings registers under
                // that index.
                return onChangeViewModelImageBitmap((androidx.lifecycle.LiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageBitmap(androidx.lifecycle.LiveData<android.graphics.Bitmap> ViewModelImageBitmap, int fieldId) {
        // Only a whole-object change marks the image dirty. Any other field id is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means changes that arrive during this
            // pass set fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdReservation = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelImageBitmap = null;
        com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel viewModel = mViewModel;
        android.graphics.Bitmap viewModelImageBitmapGetValue = null;
        java.lang.String viewModelIdReservationViewModelGetIdReservation = null;

        // Mask 0x7 covers an image change, a new model and a full invalidate. Example: after only
        // setViewModel, the flags are 0x2, so this branch and the 0x6 branch run but the 0x4
        // listener branch is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.imageBitmap
                    viewModelImageBitmap = viewModel.getImageBitmap();
                }
                // Moves the observer to the current LiveData, or drops it when the model or the
                // LiveData is null, so a replaced model stops feeding images into the view.
                updateLiveDataRegistration(0, viewModelImageBitmap);


                if (viewModelImageBitmap != null) {
                    // read viewModel.imageBitmap.getValue()
                    viewModelImageBitmapGetValue = viewModelImageBitmap.getValue();
                }
        }
        // The reservation id depends only on the model, so a bitmap-only change (0x1 & 0x6 == 0)
        // skips re-reading it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getIdReservation()
                    viewModelIdReservationViewModelGetIdReservation = viewModel.getIdReservation();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no model, no LiveData or no value yet.
            com.mibetia.android.sport.booking.util.DataBindingAdapters.loadImage(this.barcodeImageView, viewModelImageBitmapGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeTextView, viewModelIdReservationViewModelGetIdReservation);
        }
        // Listeners are attached only when bit 0x4 is set, which happens after invalidateAll,
        // because the callback objects are final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeIv.setOnClickListener(mCallback1);
            this.shareBarcodeBtn.setOnClickListener(mCallback3);
            this.shareLinkBtn.setOnClickListener(mCallback2);
        }
    }
    /**
     * Reads mViewModel at click time, so it uses whichever model is bound when the click happens.
     * A click with no model bound does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareBarcode();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.close();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.shareUniversalLink();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageBitmap
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
