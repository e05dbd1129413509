/*
 * Declares the typed handle for the list_item_soccer_result_game layout: four view fields and one
 * bindable ResponseSearchOddGroup, with static factories that inflate or bind that layout. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the shorter
 * forms only supply DataBindingUtil's default component. The setter for the group is abstract, so
 * the concrete subclass decides how the value reaches the views.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.library.virtual.R;

public abstract class ListItemSoccerResultGameBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline5;
    @NonNull
    public final TextView tvResultMercato;
    @NonNull
    public final TextView tvResultQuota;
    @NonNull
    public final TextView tvResultRisultato;
    /**
     * Returned by getMercatorisultato; it stays null until the subclass setter writes it.
     */
    @Bindable
    protected com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseSearchOddGroup mMercatorisultato;

    protected ListItemSoccerResultGameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline5
        , TextView tvResultMercato
        , TextView tvResultQuota
        , TextView tvResultRisultato
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline5 = guideline5;
        this.tvResultMercato = tvResultMercato;
        this.tvResultQuota = tvResultQuota;
        this.tvResultRisultato = tvResultRisultato;
    }
    /**
     * The implementation stores the group and schedules a rebind that refreshes the texts.
     */
    public abstract void setMercatorisultato(@Nullable com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseSearchOddGroup Mercatorisultato);
    @Nullable
    public com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseSearchOddGroup getMercatorisultato() {
        return mMercatorisultato;
    }
    @NonNull
    public static ListItemSoccerResultGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSoccerResultGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemSoccerResultGameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSoccerResultGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout params, but the view is not added to
        // it.
        return ViewDataBinding.<ListItemSoccerResultGameBinding>inflateInternal(inflater, R.layout.list_item_soccer_result_game, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ListItemSoccerResultGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container.
        return ViewDataBinding.<ListItemSoccerResultGameBinding>inflateInternal(inflater, R.layout.list_item_soccer_result_game, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ListItemSoccerResultGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup is keyed by this layout id.
        return (ListItemSoccerResultGameBinding)bind(component, view, R.layout.list_item_soccer_result_game);
    }
}
