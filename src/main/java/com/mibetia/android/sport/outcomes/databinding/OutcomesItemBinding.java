/*
 * Binds the outcomes_item layout by holding typed references to its FrameLayout root, two
 * TextViews and an inner LinearLayout row. inflate builds the tree unattached, adds it to a parent
 * only when attachToParent is true, and calls bind. bind finds the three children in order and
 * throws on the first one that is absent, naming its resource.
 */
package com.mibetia.android.sport.outcomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.outcomes.R;

public final class OutcomesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView outcomeItemDescription;

  @NonNull
  public final TextView outcomeItemText;

  @NonNull
  public final LinearLayout outcomeUnkownListRow;

  private OutcomesItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView outcomeItemDescription, @NonNull TextView outcomeItemText,
      @NonNull LinearLayout outcomeUnkownListRow) {
    this.rootView = rootView;
    this.outcomeItemDescription = outcomeItemDescription;
    this.outcomeItemText = outcomeItemText;
    this.outcomeUnkownListRow = outcomeUnkownListRow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutcomesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutcomesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.outcomes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomesItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Example: for a row where only outcomeItemText is missing, the description lookup passes, id
    // becomes R.id.outcomeItemText, that lookup returns null, and the break leads to a throw
    // naming outcomeItemText.
    missingId: {
      id = R.id.outcomeItemDescription;
      TextView outcomeItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (outcomeItemDescription == null) {
        break missingId;
      }

      id = R.id.outcomeItemText;
      TextView outcomeItemText = ViewBindings.findChildViewById(rootView, id);
      if (outcomeItemText == null) {
        break missingId;
      }

      id = R.id.outcomeUnkownListRow;
      LinearLayout outcomeUnkownListRow = ViewBindings.findChildViewById(rootView, id);
      if (outcomeUnkownListRow == null) {
        break missingId;
      }

      // The FrameLayout cast waits until every child has been found. A root of another type fails
      // here with ClassCastException.
      return new OutcomesItemBinding((FrameLayout) rootView, outcomeItemDescription,
          outcomeItemText, outcomeUnkownListRow);
    }
    // The id left over from the failed step is turned into its resource name, so the error points
    // at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
