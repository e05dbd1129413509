/*
 * Wraps the single_outcome_layout layout: a LinearLayout root with an OutcomeView field named
 * button, an ImageView oddVariationImg and a TextView odds. inflate creates the tree, and bind
 * resolves the three children by ID in that order, producing a holder whose fields never change.
 * The first child not found aborts binding with a NullPointerException carrying its resource name.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.widget.OutcomeView;

public final class SingleOutcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutcomeView button;

  @NonNull
  public final ImageView oddVariationImg;

  @NonNull
  public final TextView odds;

  private SingleOutcomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull OutcomeView button,
      @NonNull ImageView oddVariationImg, @NonNull TextView odds) {
    this.rootView = rootView;
    this.button = button;
    this.oddVariationImg = oddVariationImg;
    this.odds = odds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleOutcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleOutcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step, so the inflated root, not the parent, is what bind
    // receives; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.single_outcome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleOutcomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      // findChildViewById is generic, so its result is assigned straight to OutcomeView. If the
      // view with this ID is of another type, the assignment throws ClassCastException instead of
      // breaking out.
      OutcomeView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.oddVariationImg;
      ImageView oddVariationImg = ViewBindings.findChildViewById(rootView, id);
      if (oddVariationImg == null) {
        break missingId;
      }

      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      // All three children were found at this point, and the root itself is cast to LinearLayout
      // for getRoot.
      return new SingleOutcomeLayoutBinding((LinearLayout) rootView, button, oddVariationImg, odds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
