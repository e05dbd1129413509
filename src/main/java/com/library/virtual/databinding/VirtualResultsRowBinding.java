/*
 * Binds a results row, a LinearLayout root with a description text and an odds text, to typed
 * fields. inflate builds the tree and passes its root to bind. bind requires both texts and throws
 * naming whichever is missing first.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualResultsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betDesc;

  @NonNull
  public final TextView betOdds;

  private VirtualResultsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView betDesc,
      @NonNull TextView betOdds) {
    this.rootView = rootView;
    this.betDesc = betDesc;
    this.betOdds = betOdds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualResultsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualResultsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_results_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualResultsRowBinding bind(@NonNull View rootView) {
    // A single id variable is reused for both lookups; each failure branch reads it right away, so
    // no labeled block is needed.
    int id;
    id = R.id.betDesc;
    TextView betDesc = ViewBindings.findChildViewById(rootView, id);
    // Throws at once, so a missing betDesc stops bind before betOdds is searched; if both are
    // absent the message names betDesc.
    if (betDesc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.betOdds;
    TextView betOdds = ViewBindings.findChildViewById(rootView, id);
    if (betOdds == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; another root class fails here with ClassCastException after
    // both texts were found.
    return new VirtualResultsRowBinding((LinearLayout) rootView, betDesc, betOdds);
  }
}
