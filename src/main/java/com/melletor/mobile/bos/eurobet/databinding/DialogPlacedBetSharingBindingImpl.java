/*
 * Implements the placed bet sharing dialog binding: it locates the 21 views, pushes view model
 * values into them and routes three clicks back to the view model. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the object lock and updates only what they cover. Texts, visibilities and images refresh
 * when the model changes or everything is invalidated, but click listeners are attached only on a
 * full invalidation.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melletor.mobile.bos.eurobet.R;

public class DialogPlacedBetSharingBindingImpl extends DialogPlacedBetSharingBinding implements com.melletor.mobile.bos.eurobet.generated.callback.OnClickListener.Listener {

    /**
     * A null sIncludes means no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps resource ids to slots for views found by id rather than by binding tag;
     * it fills slots 12 through 20, for example R.id.curve into slot 12, which the constructor
     * casts to View and passes as curve.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.curve, 12);
        sViewsWithIds.put(R.id.bet_summary, 13);
        sViewsWithIds.put(R.id.icon_check, 14);
        sViewsWithIds.put(R.id.bet_accepted, 15);
        sViewsWithIds.put(R.id.line_top, 16);
        sViewsWithIds.put(R.id.totalOddsLabel, 17);
        sViewsWithIds.put(R.id.betStakeLabel, 18);
        sViewsWithIds.put(R.id.totalWinAmountLabel, 19);
        sViewsWithIds.put(R.id.line_bottom, 20);
    }
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The three listeners are created once in the constructor and reused across rebinds; each is
     * given this binding and a source id.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public DialogPlacedBetSharingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 21-slot array: slot 0 holds the root container,
        // slots 1 to 11 the views found by their binding tags, and slots 12 to 20 those listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogPlacedBetSharingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, then casts
        // each slot to its constructor parameter's type; these slot numbers must agree with the
        // layout's tags and with sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the binding tags that located these twelve views, slots 0 to 11, once mapBindings
        // has used them.
        this.betStakeValue.setTag(null);
        this.betTypeEventsNumber.setTag(null);
        this.close.setTag(null);
        this.container.setTag(null);
        this.currentBalance.setTag(null);
        this.groupOddsVariationDetails.setTag(null);
        this.idAams.setTag(null);
        this.shareBarcodeBtn.setTag(null);
        this.totalOddsValue.setTag(null);
        this.totalOddsVariationImage.setTag(null);
        this.totalWinAmountValue.setTag(null);
        this.totalWinAmountVariationImage.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil.getBinding can find
        // it from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.melletor.mobile.bos.eurobet.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.melletor.mobile.bos.eurobet.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.melletor.mobile.bos.eurobet.generated.callback.OnClickListener(this, 1);
        // The constructor ends by marking everything dirty, so the first executeBindings also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the invalidate-all bit
                // 0x2; because 0x2 is inside the 0x3 mask, executeBindings still refreshes every
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, for example right after setViewModel and before the
            // scheduled executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id is ignored and false is returned, and a value of another type throws
        // ClassCastException on the cast.
        if (10 == variableId) {
            setViewModel((com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the viewModel bit is set, so the pending rebind refreshes values but does not
            // reattach listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before the next frame lead to one binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setViewModel call made while
        // bindings run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGroupOddsVariationDetailsGoneViewVISIBLEViewGONE = 0;
        boolean viewModelIsNoVariationSystemBet = false;
        int viewModelIsNormalBetViewVISIBLEViewGONE = 0;
        com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel viewModel = mViewModel;
        java.lang.String viewModelBetStake = null;
        boolean viewModelIsNormalBet = false;
        android.text.SpannableStringBuilder viewModelCurrentBalance = null;
        java.lang.String viewModelBetTypeEventsNumbers = null;
        java.lang.String viewModelIdAams = null;
        java.lang.Integer viewModelOddsVariationImage = null;
        java.lang.String viewModelTotalOdds = null;
        java.lang.Integer viewModelWinAmountVariationImage = null;
        java.lang.String viewModelTotalWinAmount = null;

        // 0x3 covers the viewModel bit and the invalidate-all bit; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model none of these reads happen: texts and images get null, and
                // both booleans stay false, so shareBarcodeBtn becomes GONE and
                // groupOddsVariationDetails VISIBLE.
                if (viewModel != null) {
                    // read viewModel.betStake
                    viewModelBetStake = viewModel.getBetStake();
                    // read viewModel.isNormalBet
                    viewModelIsNormalBet = viewModel.isNormalBet();
                    // read viewModel.currentBalance
                    viewModelCurrentBalance = viewModel.getCurrentBalance();
                    // read viewModel.betTypeEventsNumbers
                    viewModelBetTypeEventsNumbers = viewModel.getBetTypeEventsNumbers();
                    // read viewModel.idAams
                    viewModelIdAams = viewModel.getIdAams();
                    // read viewModel.oddsVariationImage
                    viewModelOddsVariationImage = viewModel.getOddsVariationImage();
                    // read viewModel.totalOdds
                    viewModelTotalOdds = viewModel.getTotalOdds();
                    // read viewModel.winAmountVariationImage
                    viewModelWinAmountVariationImage = viewModel.getWinAmountVariationImage();
                    // read viewModel.totalWinAmount
                    viewModelTotalWinAmount = viewModel.getTotalWinAmount();
                    // read viewModel.isNoVariationSystemBet
                    viewModelIsNoVariationSystemBet = viewModel.isNoVariationSystemBet();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsNormalBet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsNoVariationSystemBet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.isNormalBet ? View.VISIBLE : View.GONE
                viewModelIsNormalBetViewVISIBLEViewGONE = ((viewModelIsNormalBet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isNoVariationSystemBet ? View.GONE : View.VISIBLE
                viewModelGroupOddsVariationDetailsGoneViewVISIBLEViewGONE = ((viewModelIsNoVariationSystemBet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked example: isNormalBet true with isNoVariationSystemBet true shows shareBarcodeBtn
        // and hides groupOddsVariationDetails; with both false, the button is GONE and the group
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a TextView untouched when the new text equals
            // the current one, so repeated passes do not reset text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betStakeValue, viewModelBetStake);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betTypeEventsNumber, viewModelBetTypeEventsNumbers);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentBalance, viewModelCurrentBalance);
            this.groupOddsVariationDetails.setVisibility(viewModelGroupOddsVariationDetailsGoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idAams, viewModelIdAams);
            this.shareBarcodeBtn.setVisibility(viewModelIsNormalBetViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalOddsValue, viewModelTotalOdds);
            com.melletor.mobile.bos.eurobet.util.bindingadapter.BindingAdapterKt.setImageViewResource(this.totalOddsVariationImage, viewModelOddsVariationImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalWinAmountValue, viewModelTotalWinAmount);
            com.melletor.mobile.bos.eurobet.util.bindingadapter.BindingAdapterKt.setImageViewResource(this.totalWinAmountVariationImage, viewModelWinAmountVariationImage);
        }
        // Listeners depend only on the invalidate-all bit; they read mViewModel at click time, so
        // a new model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback1);
            this.idAams.setOnClickListener(mCallback2);
            this.shareBarcodeBtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 comes from close, 2 from
        // idAams and 3 from shareBarcodeBtn.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object even if setViewModel runs meanwhile; a click while no model is set
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showBetDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // shareBarcodeBtn is VISIBLE only while isNormalBet is true, so a tap reaches
                    // this case only for a normal bet.
                    viewModel.shareBet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null (invalidate all)
        flag 2 (0x4L): viewModel.isNormalBet ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): viewModel.isNormalBet ? View.VISIBLE : View.GONE == true
        flag 4 (0x10L): viewModel.isNoVariationSystemBet ? View.GONE : View.VISIBLE == false
        flag 5 (0x20L): viewModel.isNoVariationSystemBet ? View.GONE : View.VISIBLE == true
    */
}
