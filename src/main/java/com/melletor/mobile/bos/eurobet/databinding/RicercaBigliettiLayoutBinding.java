/*
 * Wraps the ricerca_biglietti_layout view tree in an object whose final fields point straight at
 * its child views, so callers get typed references without repeated lookups. Both inflate
 * overloads build the tree and hand it to bind. bind looks up each required child by id in a fixed
 * order and turns the included header section into its own HeaderSectionBinding. It constructs the
 * binding only once every lookup has succeeded. A missing child aborts with a NullPointerException
 * naming its resource id, and a root that is not a ConstraintLayout fails the cast.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melletor.mobile.bos.eurobet.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once and
 * never reassigned.
 */
public final class RicercaBigliettiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw View, so the included section's children are reached
   * through that object's own fields, not through this class.
   */
  @NonNull
  public final HeaderSectionBinding include2;

  @NonNull
  public final ConstraintLayout listHeaderView;

  @NonNull
  public final FrameLayout promoFragmentContainer;

  @NonNull
  public final Button ricercaBigliettiCercaBtn;

  @NonNull
  public final ListView scommesseList;

  @NonNull
  public final TextView section;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as a plain View, so text methods need a cast by the caller; textView7 below is typed the
   * same way.
   */
  @NonNull
  public final View textView6;

  @NonNull
  public final View textView7;

  @NonNull
  public final Button ticketsRicercaA;

  @NonNull
  public final Button ticketsRicercaDa;

  private RicercaBigliettiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderSectionBinding include2, @NonNull ConstraintLayout listHeaderView,
      @NonNull FrameLayout promoFragmentContainer, @NonNull Button ricercaBigliettiCercaBtn,
      @NonNull ListView scommesseList, @NonNull TextView section, @NonNull TabLayout tabs,
      @NonNull View textView6, @NonNull View textView7, @NonNull Button ticketsRicercaA,
      @NonNull Button ticketsRicercaDa) {
    this.rootView = rootView;
    this.include2 = include2;
    this.listHeaderView = listHeaderView;
    this.promoFragmentContainer = promoFragmentContainer;
    this.ricercaBigliettiCercaBtn = ricercaBigliettiCercaBtn;
    this.scommesseList = scommesseList;
    this.section = section;
    this.tabs = tabs;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.ticketsRicercaA = ticketsRicercaA;
    this.ticketsRicercaDa = ticketsRicercaDa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static RicercaBigliettiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RicercaBigliettiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that inflate returns the layout's own root rather
    // than the parent; the parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.ricerca_biglietti_layout, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RicercaBigliettiLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor, while id
    // still holds the id that failed. Only the first missing view is reported: if both tabs and
    // textView7 were absent, the message would name tabs, since it is checked earlier.
    missingId: {
      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so any exception thrown by
      // HeaderSectionBinding.bind surfaces before the remaining lookups run.
      HeaderSectionBinding binding_include2 = HeaderSectionBinding.bind(include2);

      id = R.id.listHeaderView;
      ConstraintLayout listHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderView == null) {
        break missingId;
      }

      id = R.id.promoFragmentContainer;
      FrameLayout promoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ricerca_biglietti_cerca_btn;
      Button ricercaBigliettiCercaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ricercaBigliettiCercaBtn == null) {
        break missingId;
      }

      id = R.id.scommesseList;
      ListView scommesseList = ViewBindings.findChildViewById(rootView, id);
      if (scommesseList == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.textView6;
      View textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      View textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tickets_ricerca_a;
      Button ticketsRicercaA = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRicercaA == null) {
        break missingId;
      }

      id = R.id.tickets_ricerca_da;
      Button ticketsRicercaDa = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRicercaDa == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new RicercaBigliettiLayoutBinding((ConstraintLayout) rootView, binding_include2,
          listHeaderView, promoFragmentContainer, ricercaBigliettiCercaBtn, scommesseList, section,
          tabs, textView6, textView7, ticketsRicercaA, ticketsRicercaDa);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
