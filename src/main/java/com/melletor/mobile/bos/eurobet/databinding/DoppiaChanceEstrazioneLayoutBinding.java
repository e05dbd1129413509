/*
 * Binds a small layout made of a ConstraintLayout root, an arrow image, a text view and a divider.
 * The inflate methods load the layout and pass its root to bind. bind looks up the three children
 * by id and wraps them in an immutable holder.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChanceEstrazioneLayoutBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dataEstrazione;

  @NonNull
  public final View divider;

  private DoppiaChanceEstrazioneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView dataEstrazione, @NonNull View divider) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dataEstrazione = dataEstrazione;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChanceEstrazioneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChanceEstrazioneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the root itself comes back. Attaching, if requested, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.doppia_chance_estrazione_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChanceEstrazioneLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dataEstrazione;
      TextView dataEstrazione = ViewBindings.findChildViewById(rootView, id);
      if (dataEstrazione == null) {
        break missingId;
      }

      // divider is looked up as a plain View, so any widget type with this id satisfies it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new DoppiaChanceEstrazioneLayoutBinding((ConstraintLayout) rootView, arrow,
          dataEstrazione, divider);
    }
    // id still holds the first id whose lookup returned null. For example, it holds
    // R.id.dataEstrazione when the arrow was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
