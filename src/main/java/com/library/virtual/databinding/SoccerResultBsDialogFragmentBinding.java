/*
 * Declares the typed handle for the soccer_result_bs_dialog_fragment layout. It exposes the
 * container, three guidelines, a RecyclerView, four text views and two plain views, plus two
 * bindable variables: a ResponseVirtualEventSearch and a VirtualConfiguration. Both setters are
 * abstract, so how these values reach the views depends on the concrete subclass. The static
 * factories inflate or bind that layout, and the shorter forms pass DataBindingUtil's default
 * component.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;
import com.library.virtual.util.VirtualConfiguration;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;

public abstract class SoccerResultBsDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bsVirtualResults;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline6;
    @NonNull
    public final RecyclerView rvRisultati;
    @NonNull
    public final TextView tvResultEvento;
    @NonNull
    public final TextView tvResultMercato;
    @NonNull
    public final TextView tvResultPalAvv;
    @NonNull
    public final TextView tvResultRisultato;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    /**
     * Returned by getRisultato as stored; it stays null until setRisultato runs.
     */
    @Bindable
    protected ResponseVirtualEventSearch mRisultato;
    /**
     * Returned by getConf; it stays null until setConf runs.
     */
    @Bindable
    protected VirtualConfiguration mConf;

    protected SoccerResultBsDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout bsVirtualResults
        , androidx.constraintlayout.widget.Guideline guideline1
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.Guideline guideline6
        , RecyclerView rvRisultati
        , TextView tvResultEvento
        , TextView tvResultMercato
        , TextView tvResultPalAvv
        , TextView tvResultRisultato
        , View view4
        , View view5
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bsVirtualResults = bsVirtualResults;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline6 = guideline6;
        this.rvRisultati = rvRisultati;
        this.tvResultEvento = tvResultEvento;
        this.tvResultMercato = tvResultMercato;
        this.tvResultPalAvv = tvResultPalAvv;
        this.tvResultRisultato = tvResultRisultato;
        this.view4 = view4;
        this.view5 = view5;
    }
    /**
     * The subclass provides the storage and any view updates for the result.
     */
    public abstract void setRisultato(@Nullable com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch Risultato);
    @Nullable
    public com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch getRisultato() {
        return mRisultato;
    }
    /**
     * The subclass provides the storage and any view updates for the configuration.
     */
    public abstract void setConf(@Nullable VirtualConfiguration Conf);
    @Nullable
    public VirtualConfiguration getConf() {
        return mConf;
    }
    @NonNull
    public static SoccerResultBsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SoccerResultBsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SoccerResultBsDialogFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SoccerResultBsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout params.
        return ViewDataBinding.<SoccerResultBsDialogFragmentBinding>inflateInternal(inflater, R.layout.soccer_result_bs_dialog_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SoccerResultBsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout params from a container.
        return ViewDataBinding.<SoccerResultBsDialogFragmentBinding>inflateInternal(inflater, R.layout.soccer_result_bs_dialog_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static SoccerResultBsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, which is what makes the cast valid.
        return (SoccerResultBsDialogFragmentBinding)bind(component, view, R.layout.soccer_result_bs_dialog_fragment);
    }
}
