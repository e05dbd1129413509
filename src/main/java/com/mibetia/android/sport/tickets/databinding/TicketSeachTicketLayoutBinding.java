/*
 * Binding type for the ticket_seach_ticket_layout screen. It exposes fourteen views with ids as
 * final fields and one bindable RicercaBigliettiViewModel slot. The protected constructor takes
 * the views in alphabetical order of their field names, and the concrete subclass must supply them
 * in that order. Static inflate and bind entry points route through ViewDataBinding with this
 * layout id. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.mibetia.android.sport.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetia.android.sport.tickets.R;
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class TicketSeachTicketLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat cashoutFilter;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Typed only as View, unlike most fields here, so a caller needing more than View methods has to
   * cast.
   */
  @NonNull
  public final View include2;

  @NonNull
  public final ConstraintLayout listHeaderView;

  @NonNull
  public final FrameLayout promoFragmentContainer;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final Button ricercaBigliettiCercaBtn;

  @NonNull
  public final ListView scommesseList;

  @NonNull
  public final TextView section;

  @NonNull
  public final TabLayout tabs;

  /**
   * Like textView7 and include2, this is declared as plain View whatever the layout actually
   * places there.
   */
  @NonNull
  public final View textView6;

  @NonNull
  public final View textView7;

  @NonNull
  public final Button ticketsRicercaA;

  @NonNull
  public final Button ticketsRicercaDa;

  /**
   * Set by the subclass's setViewmodel and returned by getViewmodel; it may be null until a view
   * model is assigned.
   */
  @Bindable
  protected RicercaBigliettiViewModel mViewmodel;

  /**
   * Every view parameter is stored unchanged in its field. Because several parameters share a type
   * (three Buttons, three Views, two TextViews), passing them out of order compiles but points
   * fields at the wrong views.
   */
  protected TicketSeachTicketLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat cashoutFilter, TextView emptyTextView, View include2,
      ConstraintLayout listHeaderView, FrameLayout promoFragmentContainer,
      RelativeLayout relativeLayout2, Button ricercaBigliettiCercaBtn, ListView scommesseList,
      TextView section, TabLayout tabs, View textView6, View textView7, Button ticketsRicercaA,
      Button ticketsRicercaDa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashoutFilter = cashoutFilter;
    this.emptyTextView = emptyTextView;
    this.include2 = include2;
    this.listHeaderView = listHeaderView;
    this.promoFragmentContainer = promoFragmentContainer;
    this.relativeLayout2 = relativeLayout2;
    this.ricercaBigliettiCercaBtn = ricercaBigliettiCercaBtn;
    this.scommesseList = scommesseList;
    this.section = section;
    this.tabs = tabs;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.ticketsRicercaA = ticketsRicercaA;
    this.ticketsRicercaDa = ticketsRicercaDa;
  }

  public abstract void setViewmodel(@Nullable RicercaBigliettiViewModel viewmodel);

  @Nullable
  public RicercaBigliettiViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TicketSeachTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; otherwise
    // root, if present, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketSeachTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ticket_seach_ticket_layout and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<TicketSeachTicketLayoutBinding>inflateInternal(inflater, R.layout.ticket_seach_ticket_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TicketSeachTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits cases where the caller attaches the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketSeachTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root detached, and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<TicketSeachTicketLayoutBinding>inflateInternal(inflater, R.layout.ticket_seach_ticket_layout, null, false, component);
  }

  public static TicketSeachTicketLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketSeachTicketLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from ticket_seach_ticket_layout; a view from a different
    // layout produces a binding of another class.
    return (TicketSeachTicketLayoutBinding)bind(component, view, R.layout.ticket_seach_ticket_layout);
  }
}
