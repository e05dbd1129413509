/*
 * Binding type for the ticket_multiple_detail_fragment layout. It holds direct references to four
 * views with ids and a bindable slot for a DettaglioMultiplaViewModel. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones. A concrete subclass must implement setViewmodelDettaglio and pass the
 * views to the protected constructor.
 */
package com.mibetia.android.sport.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetia.android.sport.tickets.R;
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel;

public abstract class TicketMultipleDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashoutButton;

  @NonNull
  public final RelativeLayout cashoutDetailButtonContainer;

  @NonNull
  public final ImageView cashoutInfoIcon;

  @NonNull
  public final ListView giocateSchedinaListView;

  /**
   * Holds whatever was last given to setViewmodelDettaglio and may be null. getViewmodelDettaglio
   * returns it as is.
   */
  @Bindable
  protected DettaglioMultiplaViewModel mViewmodelDettaglio;

  /**
   * The subclass locates the views in the inflated tree and passes them in this fixed order.
   * _localFieldCount tells the base class how many observable fields it has to track.
   */
  protected TicketMultipleDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cashoutButton, RelativeLayout cashoutDetailButtonContainer,
      ImageView cashoutInfoIcon, ListView giocateSchedinaListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashoutButton = cashoutButton;
    this.cashoutDetailButtonContainer = cashoutDetailButtonContainer;
    this.cashoutInfoIcon = cashoutInfoIcon;
    this.giocateSchedinaListView = giocateSchedinaListView;
  }

  public abstract void setViewmodelDettaglio(@Nullable DettaglioMultiplaViewModel viewmodelDettaglio);

  @Nullable
  public DettaglioMultiplaViewModel getViewmodelDettaglio() {
    return mViewmodelDettaglio;
  }

  @NonNull
  public static TicketMultipleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true and a non-null root, the new tree is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketMultipleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.<TicketMultipleDetailFragmentBinding>inflateInternal(inflater, R.layout.ticket_multiple_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketMultipleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketMultipleDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is left detached and its layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<TicketMultipleDetailFragmentBinding>inflateInternal(inflater, R.layout.ticket_multiple_detail_fragment, null, false, component);
  }

  public static TicketMultipleDetailFragmentBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example one inflated without data binding;
    // nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketMultipleDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ticket_multiple_detail_fragment; a view from
    // another layout yields a binding of a different class.
    return (TicketMultipleDetailFragmentBinding)bind(component, view, R.layout.ticket_multiple_detail_fragment);
  }
}
