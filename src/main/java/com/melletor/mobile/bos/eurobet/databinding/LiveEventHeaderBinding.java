/*
 * Binds the live_event_header layout to an object holding its LinearLayout root and five required
 * children: a ConstraintLayout, three ImageButtons and a CheckBox. The inflate methods pass their
 * result to bind, which finds each child by id in order and builds the binding only when all five
 * are found; otherwise it throws naming the first missing id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class LiveEventHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is ConstraintLayout, so the view with this id must be a ConstraintLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final ImageButton liveDetailBetradarButton;

  @NonNull
  public final CheckBox liveDetailPreferiticheckBox;

  @NonNull
  public final ImageButton liveDetailStreamingButton;

  @NonNull
  public final ImageButton momentum;

  private LiveEventHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout linearLayout7, @NonNull ImageButton liveDetailBetradarButton,
      @NonNull CheckBox liveDetailPreferiticheckBox, @NonNull ImageButton liveDetailStreamingButton,
      @NonNull ImageButton momentum) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.liveDetailBetradarButton = liveDetailBetradarButton;
    this.liveDetailPreferiticheckBox = liveDetailPreferiticheckBox;
    this.liveDetailStreamingButton = liveDetailStreamingButton;
    this.momentum = momentum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true; either way the layout is inflated with
   * attachToRoot false, so the returned root is the header itself, added to parent afterwards if
   * asked.
   */
  @NonNull
  public static LiveEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_event_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five fields are child lookups, tried in the order below; the root is cast to LinearLayout
   * only when the binding is built.
   */
  @NonNull
  public static LiveEventHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linearLayout7;
      ConstraintLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.liveDetailBetradarButton;
      ImageButton liveDetailBetradarButton = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailBetradarButton == null) {
        break missingId;
      }

      id = R.id.liveDetailPreferiticheckBox;
      CheckBox liveDetailPreferiticheckBox = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailPreferiticheckBox == null) {
        break missingId;
      }

      id = R.id.liveDetailStreamingButton;
      ImageButton liveDetailStreamingButton = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailStreamingButton == null) {
        break missingId;
      }

      id = R.id.momentum;
      ImageButton momentum = ViewBindings.findChildViewById(rootView, id);
      if (momentum == null) {
        break missingId;
      }

      // Reached only after all five lookups return views; the cast requires the root to be a
      // LinearLayout.
      return new LiveEventHeaderBinding((LinearLayout) rootView, linearLayout7,
          liveDetailBetradarButton, liveDetailPreferiticheckBox, liveDetailStreamingButton,
          momentum);
    }
    // For example, a header without the momentum button leaves id equal to R.id.momentum, and
    // getResourceName turns it into the package:id/momentum form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
