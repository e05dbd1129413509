/*
 * Implements the promo detail binding: it maps the inflated layout's views into the generated
 * fields and keeps the views in step with two LiveData<Boolean> values on PromoDetailViewModel.
 * Setting the model, or a change in either LiveData, sets a bit in mDirtyFlags and leads to a
 * rebind. executeBindings then takes and clears those bits under the lock, rereads only the values
 * whose bits are set, re-registers the LiveData observers and updates the affected views'
 * visibility and background. Flag 0x8, set by invalidateAll, forces all of it to be recomputed;
 * this is how the first pass after construction fills every view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.melletor.mobile.bos.eurobet.R;

public class PromoDetailBindingImpl extends PromoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings; these ids use slots 6 to 19,
        // while slots 0 to 5 hold views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promoMainContent, 6);
        sViewsWithIds.put(R.id.promoImage, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.promoActiveImage, 9);
        sViewsWithIds.put(R.id.timer, 10);
        sViewsWithIds.put(R.id.optinCounter, 11);
        sViewsWithIds.put(R.id.promoActiveImage1, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.summary, 14);
        sViewsWithIds.put(R.id.ctaTitle, 15);
        sViewsWithIds.put(R.id.ctaSubTitle, 16);
        sViewsWithIds.put(R.id.button_termsNconditions, 17);
        sViewsWithIds.put(R.id.promoProgressView, 18);
        sViewsWithIds.put(R.id.classificaContainer, 19);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public PromoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index from 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PromoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives ViewDataBinding two observable slots, matching local field ids 0 and 1 in
        // onFieldChange; each bindings index is cast to the type of its constructor parameter.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the tag-mapped views, slots 0 to 5, now that mapBindings has used
        // them to locate the views.
        this.buttonClassification.setTag(null);
        this.buttonPrize.setTag(null);
        this.frameContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.npsRvStepper.setTag(null);
        this.partecipaButton.setTag(null);
        // Records this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x8 alone already passes every mask in
        // executeBindings. It also overwrites the all-ones start value during construction.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x8 alone, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the model's, which tells callers this layout does
        // not declare that variable.
        boolean variableSet = true;
        // 10 is the binding id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoDetailViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks 0xd and 0xe, so a new model recomputes both groups of
            // LiveData-driven views.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 10 changed, then asks for a rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Returning
        // true tells the framework that the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTypeNPS((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsNpsPrizesOrClassificaGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property changed
    private boolean onChangeViewModelIsTypeNPS(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTypeNPS, int fieldId) {
        // Sets flag 0x1, which only mask 0xd contains, so the next rebind updates the views that
        // depend on isTypeNPS but not frameContainer.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNpsPrizesOrClassificaGone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNpsPrizesOrClassificaGone, int fieldId) {
        // Sets flag 0x2, which only mask 0xe contains, so only frameContainer is updated on the
        // next rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so changes that arrive while bindings
        // run set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoDetailViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsTypeNPSPartecipaButtonAndroidDrawableNpsCtaSelectorPartecipaButtonAndroidDrawablePromoButtonOptinSelector = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNpsPrizesOrClassificaGone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTypeNPS = null;
        int viewModelIsTypeNPSViewGONEViewVISIBLE = 0;
        int viewModelIsTypeNPSViewGONEViewVISIBLEViewGONE = 0;
        int viewModelIsNpsPrizesOrClassificaGoneViewGONEViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeNPS = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNpsPrizesOrClassificaGone = false;

        // 0xf covers the four source flags; the branch bits 0x10 to 0x800 are added only after
        // this test.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8, meaning the isTypeNPS value, the model or a full
                // invalidation. For example, a change to isTypeNPS alone gives 0x1, and 0x1 & 0xd
                // is nonzero.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isTypeNPS
                            viewModelIsTypeNPS = viewModel.isTypeNPS();
                        }
                        // Re-registers slot 0 on the current LiveData each time, so a replaced
                        // model moves the observer to the new model's LiveData; a null model
                        // passes null.
                        updateLiveDataRegistration(0, viewModelIsTypeNPS);


                        // safeUnbox turns a null LiveData or a null value into false, so with no
                        // model the views get the non-NPS state.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeNPS = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeNPS != null ? viewModelIsTypeNPS.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        // These branch bits are set only on the local copy; mDirtyFlags is left
                        // unchanged.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeNPS) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read safeUnbox(viewModelIsTypeNPS.getValue()) ? @drawable/nps_cta_selector : @drawable/promo_button_optin_selector
                    viewModelIsTypeNPSPartecipaButtonAndroidDrawableNpsCtaSelectorPartecipaButtonAndroidDrawablePromoButtonOptinSelector = AppCompatResources.getDrawable(partecipaButton.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeNPS ? R.drawable.nps_cta_selector : R.drawable.promo_button_optin_selector);
                    // read safeUnbox(viewModelIsTypeNPS.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsTypeNPSViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeNPS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(viewModelIsTypeNPS.getValue()) ? View.GONE : View.VISIBLE

                        viewModelIsTypeNPSViewGONEViewVISIBLEViewGONE =androidxDatabindingViewDataBindingSafeUnboxViewModelIsTypeNPS?android.view.View.GONE:android.view.View.VISIBLE;
                }
        // 0xe = 0x2 | 0x4 | 0x8, so this block runs for a change in isNpsPrizesOrClassificaGone, a
        // new model or a full invalidation; both blocks run when the model is set.
        if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isNpsPrizesOrClassificaGone
                            viewModelIsNpsPrizesOrClassificaGone = viewModel.isNpsPrizesOrClassificaGone();
                        }
                        // Registers slot 1 the same way as slot 0, so its changes arrive in
                        // onFieldChange with localFieldId 1.
                        updateLiveDataRegistration(1, viewModelIsNpsPrizesOrClassificaGone);


                        // A missing model or a null value again counts as false, which leaves
                        // frameContainer VISIBLE.
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsNpsPrizesOrClassificaGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNpsPrizesOrClassificaGone != null ? viewModelIsNpsPrizesOrClassificaGone.getValue() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNpsPrizesOrClassificaGone) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read safeUnbox(viewModelIsNpsPrizesOrClassificaGone.getValue()) ? View.GONE : View.VISIBLE

                        viewModelIsNpsPrizesOrClassificaGoneViewGONEViewVISIBLEViewGONE =androidxDatabindingViewDataBindingSafeUnboxViewModelIsNpsPrizesOrClassificaGone?android.view.View.GONE:android.view.View.VISIBLE;
                }
        }
        // Views are written only when their source changed. With isTypeNPS true, buttonPrize and
        // npsRvStepper become VISIBLE, buttonClassification becomes GONE and partecipaButton gets
        // nps_cta_selector; with false the visibilities swap and the background is
        // promo_button_optin_selector.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonClassification.setVisibility(viewModelIsTypeNPSViewGONEViewVISIBLEViewGONE);
            this.buttonPrize.setVisibility(viewModelIsTypeNPSViewGONEViewVISIBLE);
            this.npsRvStepper.setVisibility(viewModelIsTypeNPSViewGONEViewVISIBLE);
            // The drawable was loaded through AppCompatResources with the button's own context and
            // is applied through the data-binding background adapter.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.partecipaButton, viewModelIsTypeNPSPartecipaButtonAndroidDrawableNpsCtaSelectorPartecipaButtonAndroidDrawablePromoButtonOptinSelector);
        }
        // frameContainer depends only on isNpsPrizesOrClassificaGone: true gives GONE, false gives
        // VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.frameContainer.setVisibility(viewModelIsNpsPrizesOrClassificaGoneViewGONEViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTypeNPS
        flag 1 (0x2L): viewModel.isNpsPrizesOrClassificaGone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flags 4-11 (0x10L-0x800L): branches taken on the isTypeNPS and isNpsPrizesOrClassificaGone values
    flag mapping end*/
}
