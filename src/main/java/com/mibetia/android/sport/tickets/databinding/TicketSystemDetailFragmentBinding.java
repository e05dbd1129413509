/*
 * Binding type for the ticket_system_detail_fragment layout. It holds one list view with an id and
 * a bindable DettaglioSistemaViewModel slot. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads follow the same pattern
 * for an existing view tree. A concrete subclass supplies setViewmodel and the list view.
 */
package com.mibetia.android.sport.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetia.android.sport.tickets.R;
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioSistemaViewModel;

public abstract class TicketSystemDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListView giocateSchedinaListView;

  /**
   * Holds the last value given to setViewmodel; null until one is assigned.
   */
  @Bindable
  protected DettaglioSistemaViewModel mViewmodel;

  /**
   * The list view comes from the subclass, which finds it in the inflated tree, and
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected TicketSystemDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView giocateSchedinaListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giocateSchedinaListView = giocateSchedinaListView;
  }

  public abstract void setViewmodel(@Nullable DettaglioSistemaViewModel viewmodel);

  @Nullable
  public DettaglioSistemaViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TicketSystemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new tree becomes a child of root;
    // otherwise root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketSystemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ticket_system_detail_fragment and returns its binding typed to this
    // class.
    return ViewDataBinding.<TicketSystemDetailFragmentBinding>inflateInternal(inflater, R.layout.ticket_system_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketSystemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketSystemDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller receives a detached root view whose layout
    // parameters are left unresolved.
    return ViewDataBinding.<TicketSystemDetailFragmentBinding>inflateInternal(inflater, R.layout.ticket_system_detail_fragment, null, false, component);
  }

  public static TicketSystemDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketSystemDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from ticket_system_detail_fragment.
    return (TicketSystemDetailFragmentBinding)bind(component, view, R.layout.ticket_system_detail_fragment);
  }
}
