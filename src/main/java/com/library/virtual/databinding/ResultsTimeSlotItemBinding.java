/*
 * Declares the typed handle for the results_time_slot_item layout: one text view and a bindable
 * TimeSlot whose setter the concrete subclass provides. All the static inflate and bind forms
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id; the forms without a
 * component argument pass DataBindingUtil's default one.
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
import com.library.virtual.dto.TimeSlot;

public abstract class ResultsTimeSlotItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTimeSlot;
    /**
     * Returned by getTimeSlot; it stays null until setTimeSlot runs.
     */
    @Bindable
    protected TimeSlot mTimeSlot;

    protected ResultsTimeSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTimeSlot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the view it resolved from the inflated layout.
        this.tvTimeSlot = tvTimeSlot;
    }
    public abstract void setTimeSlot(@Nullable TimeSlot TimeSlot);
    @Nullable
    public TimeSlot getTimeSlot() {
        return mTimeSlot;
    }
    @NonNull
    public static ResultsTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResultsTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResultsTimeSlotItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ResultsTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as well as taking its
        // layout params.
        return ViewDataBinding.<ResultsTimeSlotItemBinding>inflateInternal(inflater, R.layout.results_time_slot_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ResultsTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ResultsTimeSlotItemBinding>inflateInternal(inflater, R.layout.results_time_slot_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ResultsTimeSlotItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, which is what makes the cast valid.
        return (ResultsTimeSlotItemBinding)bind(component, view, R.layout.results_time_slot_item);
    }
}
