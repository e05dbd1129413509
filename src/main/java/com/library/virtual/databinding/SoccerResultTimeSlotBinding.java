/*
 * Base binding for the time-slot result layout. It holds typed references to its container, its
 * slot list and its title text view, and has no bindable variables. The static inflate and bind
 * methods create or attach the concrete binding for soccer_result_time_slot through
 * ViewDataBinding, with or without an explicit binding component.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;

public abstract class SoccerResultTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bsVirtualResults;

  @NonNull
  public final RecyclerView rvTimeSlot;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views already located by the subclass; _localFieldCount is the number of observable
   * fields it watches.
   */
  protected SoccerResultTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bsVirtualResults, RecyclerView rvTimeSlot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsVirtualResults = bsVirtualResults;
    this.rvTimeSlot = rvTimeSlot;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component and attaches the view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static SoccerResultTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoccerResultTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoccerResultTimeSlotBinding>inflateInternal(inflater, R.layout.soccer_result_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static SoccerResultTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static SoccerResultTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SoccerResultTimeSlotBinding>inflateInternal(inflater, R.layout.soccer_result_time_slot, null, false, component);
  }

  /**
   * Attaches to a view already inflated from soccer_result_time_slot.
   */
  public static SoccerResultTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoccerResultTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the soccer_result_time_slot layout.
    return (SoccerResultTimeSlotBinding)bind(component, view, R.layout.soccer_result_time_slot);
  }
}
