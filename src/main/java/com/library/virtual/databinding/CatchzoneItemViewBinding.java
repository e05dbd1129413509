/*
 * View binding for the catchzone_item_view layout: inflate builds the view tree, then bind looks
 * up the three required children by id. It returns a binding that holds them with the
 * ConstraintLayout root, or throws if any of them is absent.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class CatchzoneItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bucaName;

  @NonNull
  public final View button;

  @NonNull
  public final TextView oddTxt;

  private CatchzoneItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bucaName,
      @NonNull View button, @NonNull TextView oddTxt) {
    this.rootView = rootView;
    this.bucaName = bucaName;
    this.button = button;
    this.oddTxt = oddTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatchzoneItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatchzoneItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view to the parent by hand, so bind receives the
    // inflated root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.catchzone_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatchzoneItemViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bucaName;
      TextView bucaName = ViewBindings.findChildViewById(rootView, id);
      if (bucaName == null) {
        break missingId;
      }

      id = R.id.button;
      View button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.oddTxt;
      TextView oddTxt = ViewBindings.findChildViewById(rootView, id);
      if (oddTxt == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CatchzoneItemViewBinding((ConstraintLayout) rootView, bucaName, button, oddTxt);
    }
    // getResourceName turns the kept id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
