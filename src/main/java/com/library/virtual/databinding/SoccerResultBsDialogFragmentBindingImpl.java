/*
 * Binds a virtual-event result and a configuration object to three text views in a bottom-sheet
 * result layout. Each setter stores its value, sets a dirty bit under the object lock and asks for
 * a rebind. executeBindings later takes and clears those bits, then writes the event description
 * and final result. For the third label it writes either the meeting description or a "Pal … -
 * Avv. …" code string, chosen by conf.isBe(). mDirtyFlags is the only state shared between the
 * setters and the binding pass, and it is always accessed under synchronized(this).
 */
package com.library.virtual.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.virtual.BR;
import com.library.virtual.R;

public class SoccerResultBsDialogFragmentBindingImpl extends SoccerResultBsDialogFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 of the bindings array are found by resource id. Slots 0 to 3 are not
        // listed here, so mapBindings fills them without an id; those are the root and the three
        // text views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.bs_virtual_results, 4);
        sViewsWithIds.put(R.id.view4, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.tv_result_mercato, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.rv_risultati, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SoccerResultBsDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size, covering slots 0 through 11. Every index cast in the
        // private constructor must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SoccerResultBsDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means the binding observes no fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and on the three bound text views leaves them free for
        // other use once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.tvResultEvento.setTag(null);
        this.tvResultPalAvv.setTag(null);
        this.tvResultRisultato.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first binding pass so the text views are filled before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x4 alone still passes both the 0x5 and 0x7 masks, so
                // a full pass rewrites all three text views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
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
        // Dispatches on the variable id. A value of the wrong type fails the cast with
        // ClassCastException. An unknown id returns false and stores nothing.
        if (BR.risultato == variableId) {
            setRisultato((com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch) variable);
        }
        else if (BR.conf == variableId) {
            setConf((com.library.virtual.util.VirtualConfiguration) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRisultato(@Nullable com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch Risultato) {
        // The field is assigned before the dirty bit is set, so the pass triggered by
        // requestRebind reads the new value.
        this.mRisultato = Risultato;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.risultato);
        super.requestRebind();
    }
    @Override
    public void setConf(@Nullable com.library.virtual.util.VirtualConfiguration Conf) {
        this.mConf = Conf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.conf);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch risultato = mRisultato;
        com.library.virtual.util.VirtualConfiguration conf = mConf;
        java.lang.String risultatoFinalResult = null;
        java.lang.String confPalProgramAvvEventCode = null;
        boolean confIsBe = false;
        java.lang.String risultatoEventDescription = null;
        java.lang.String confMeetingDescription = null;

        // 0x5 is risultato (0x1) or a full invalidate (0x4); only these can change the description
        // and result texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (risultato != null) {
                    // read risultato.finalResult
                    risultatoFinalResult = risultato.getFinalResult();
                    // read risultato.eventDescription
                    risultatoEventDescription = risultato.getEventDescription();
                }
        }
        // 0x7 includes conf as well, because the third label depends on both objects.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null conf leaves confIsBe false, which selects the program/event code text.
                if (conf != null) {
                    // read conf.isBe()
                    confIsBe = conf.isBe();
                }
            // Records the chosen branch in local bits 0x10 (isBe) and 0x8 (not isBe), so only that
            // branch's getters run below.
            if((dirtyFlags & 0x7L) != 0) {
                if(confIsBe) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // A null risultato leaves the meeting description null, and the third label is
                // then set to null.
                if (risultato != null) {
                    // read risultato.meetingDescription
                    confMeetingDescription = risultato.getMeetingDescription();
                }
        }
        // Example: programCode 12 and eventCode 345 give "Pal 12 - Avv. 345". With a null
        // risultato, both codes stay null and string concatenation produces "Pal null - Avv.
        // null".
        if ((dirtyFlags & 0x8L) != 0) {
                java.lang.Long risultatoEventCode = null;
                java.lang.Long risultatoProgramCode = null;

                if (risultato != null) {
                    // read risultato.eventCode
                    risultatoEventCode = risultato.getEventCode();
                    // read risultato.programCode
                    risultatoProgramCode = risultato.getProgramCode();
                }

                // read ("Pal ") + (risultato.programCode)
                java.lang.String stringPalJavaLangObjectRiskyRisultatoProgramCode = ("Pal ") + (risultatoProgramCode);
                // read (("Pal ") + (risultato.programCode)) + (" - Avv. ")
                java.lang.String StringPalJavaLangObjectRiskyRisultatoProgramCodeAvv = (stringPalJavaLangObjectRiskyRisultatoProgramCode) + (" - Avv. ");
                // read ((("Pal ") + (risultato.programCode)) + (" - Avv. ")) + (risultato.eventCode)
                confPalProgramAvvEventCode = (StringPalJavaLangObjectRiskyRisultatoProgramCodeAvv) + (risultatoEventCode);
        }

        java.lang.String confMeetingDescriptionConfPalProgramAvvEventCode = null;
        // Picks the text for the third label from the branch recorded above. Both candidates are
        // null unless their branch bit was set.
        if((dirtyFlags & 0x7L) != 0) {
        if(confIsBe) {
            confMeetingDescriptionConfPalProgramAvvEventCode = confMeetingDescription;
        }
        else {
            confMeetingDescriptionConfPalProgramAvvEventCode = confPalProgramAvvEventCode;
        }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only when risultato or a full invalidate is dirty, so changing conf alone
            // leaves these two texts untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultEvento, risultatoEventDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultRisultato, risultatoFinalResult);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The third label is rewritten on any dirty bit in 0x7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultPalAvv, confMeetingDescriptionConfPalProgramAvvEventCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): risultato
        flag 1 (0x2L): conf
        flag 2 (0x4L): null
        flag 3 (0x8L): conf.be == false
        flag 4 (0x10L): conf.be == true
    flag mapping end*/
}
