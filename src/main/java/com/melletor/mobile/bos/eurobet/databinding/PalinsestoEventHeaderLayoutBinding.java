/*
 * Binds the palinsesto event header layout: a FrameLayout root holding two linear containers, two
 * text views and an image button. bind resolves those five children by id, in order, and throws on
 * the first that is absent. The sixth field, parent, is not looked up: it is the root itself, so
 * the binding carries the same FrameLayout under two names.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoEventHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout betForEvent;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView eventBetsNumber;

  @NonNull
  public final TextView eventItemDescription;

  /**
   * Same object as rootView, because bind fills it from the root rather than from a lookup.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageButton promoLight;

  private PalinsestoEventHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout betForEvent, @NonNull LinearLayout container,
      @NonNull TextView eventBetsNumber, @NonNull TextView eventItemDescription,
      @NonNull FrameLayout parent, @NonNull ImageButton promoLight) {
    this.rootView = rootView;
    this.betForEvent = betForEvent;
    this.container = container;
    this.eventBetsNumber = eventBetsNumber;
    this.eventItemDescription = eventItemDescription;
    this.parent = parent;
    this.promoLight = promoLight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoEventHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoEventHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only when attachToParent is true; a null parent
    // with true fails at addView.
    View root = inflater.inflate(R.layout.palinsesto_event_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoEventHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so with several views missing the error names the earliest
    // one, starting with betForEvent.
    missingId: {
      id = R.id.betForEvent;
      LinearLayout betForEvent = ViewBindings.findChildViewById(rootView, id);
      if (betForEvent == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.eventBetsNumber;
      TextView eventBetsNumber = ViewBindings.findChildViewById(rootView, id);
      if (eventBetsNumber == null) {
        break missingId;
      }

      id = R.id.eventItemDescription;
      TextView eventItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (eventItemDescription == null) {
        break missingId;
      }

      // The root itself is cast rather than searched, because findChildViewById looks only among
      // the root's descendants. No null check is needed, but a root that is not a FrameLayout
      // throws ClassCastException here.
      FrameLayout parent = (FrameLayout) rootView;

      // Stored before the lookup, like the other ids, so a missing button is the one named in the
      // error.
      id = R.id.promo_light;
      ImageButton promoLight = ViewBindings.findChildViewById(rootView, id);
      if (promoLight == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as parent.
      return new PalinsestoEventHeaderLayoutBinding((FrameLayout) rootView, betForEvent, container,
          eventBetsNumber, eventItemDescription, parent, promoLight);
    }
    // Reached only when a lookup above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
