/*
 * Wraps the inflated priority_layout tree: a LinearLayout root holding three required TextViews
 * and a FrameLayout. inflate builds the tree and passes it to bind. bind resolves
 * buttonPriorityDeposita, buttonPriorityGioca, priorityTitle and remoteFragmentContainer in that
 * order. It throws at the first absent one, so any returned binding has all four non-null and
 * fixed for its lifetime.
 */
package com.melletor.mobile.bos.eurobet.databinding;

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

import com.melletor.mobile.bos.eurobet.R;

public final class PriorityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPriorityDeposita;

  @NonNull
  public final TextView buttonPriorityGioca;

  @NonNull
  public final TextView priorityTitle;

  @NonNull
  public final FrameLayout remoteFragmentContainer;

  private PriorityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPriorityDeposita, @NonNull TextView buttonPriorityGioca,
      @NonNull TextView priorityTitle, @NonNull FrameLayout remoteFragmentContainer) {
    this.rootView = rootView;
    this.buttonPriorityDeposita = buttonPriorityDeposita;
    this.buttonPriorityGioca = buttonPriorityGioca;
    this.priorityTitle = priorityTitle;
    this.remoteFragmentContainer = remoteFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriorityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriorityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root get that parent's layout params without
    // being attached yet. The addView below handles attaching and needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.priority_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriorityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, and a null result breaks to the throw. Example: if both buttons
    // exist but priorityTitle does not, remoteFragmentContainer is skipped and the message names
    // priorityTitle.
    missingId: {
      id = R.id.buttonPriorityDeposita;
      TextView buttonPriorityDeposita = ViewBindings.findChildViewById(rootView, id);
      if (buttonPriorityDeposita == null) {
        break missingId;
      }

      id = R.id.buttonPriorityGioca;
      TextView buttonPriorityGioca = ViewBindings.findChildViewById(rootView, id);
      if (buttonPriorityGioca == null) {
        break missingId;
      }

      id = R.id.priorityTitle;
      TextView priorityTitle = ViewBindings.findChildViewById(rootView, id);
      if (priorityTitle == null) {
        break missingId;
      }

      // Required like the others: a layout without this FrameLayout makes bind throw instead of
      // returning a binding without it.
      id = R.id.remoteFragmentContainer;
      FrameLayout remoteFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteFragmentContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A different root
      // type fails here with a ClassCastException.
      return new PriorityLayoutBinding((LinearLayout) rootView, buttonPriorityDeposita,
          buttonPriorityGioca, priorityTitle, remoteFragmentContainer);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
