/*
 * Binds calcio_oggi_event_content_layout to typed fields: two LinearLayouts, two TextViews, an
 * ImageButton and the FrameLayout root. The root is exposed both through getRoot() and as the
 * public field parent. inflate() builds the view tree without attaching it, optionally adds it to
 * the given parent, and hands it to bind(). bind() resolves the children in a fixed order and
 * stops at the first one absent, reporting its resource name in a NullPointerException.
 */
package com.mibetia.android.sport.calcioggi.databinding;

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

import com.mibetia.android.sport.calcioggi.R;

public final class CalcioOggiEventContentLayoutBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final ImageButton promoLight;

  private CalcioOggiEventContentLayoutBinding(@NonNull FrameLayout rootView,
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
  public static CalcioOggiEventContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcioOggiEventContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which
    // bind() needs. With attachToParent true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.calcio_oggi_event_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcioOggiEventContentLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Each lookup sets id first and breaks out of the labelled block on null, so code after the
    // block always sees the id of the first missing view. For example, if container is absent, the
    // message names R.id.container and the later views are never searched.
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

      // The parent field is not looked up by id. It is the root itself, cast to FrameLayout, so
      // parent and getRoot() refer to the same view.
      FrameLayout parent = (FrameLayout) rootView;

      id = R.id.promo_light;
      ImageButton promoLight = ViewBindings.findChildViewById(rootView, id);
      if (promoLight == null) {
        break missingId;
      }

      return new CalcioOggiEventContentLayoutBinding((FrameLayout) rootView, betForEvent,
          container, eventBetsNumber, eventItemDescription, parent, promoLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
