/*
 * Gives typed access to the casino_game_activity_layout hierarchy: a LinearLayout root holding one
 * FragmentContainerView. Both inflate overloads inflate the layout and pass the result to bind.
 * bind finds the container by ID once and stores it, so callers read a field instead of searching
 * the tree.
 */
package com.mibetia.android.sport.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.core.R;

public final class CasinoGameActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView remoteFragmentContainer;

  private CasinoGameActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView remoteFragmentContainer) {
    this.rootView = rootView;
    this.remoteFragmentContainer = remoteFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoGameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasinoGameActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.casino_game_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasinoGameActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding its resource ID, which the
    // exception below turns into a name.
    missingId: {
      id = R.id.remoteFragmentContainer;
      FragmentContainerView remoteFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (remoteFragmentContainer == null) {
        break missingId;
      }

      return new CasinoGameActivityLayoutBinding((LinearLayout) rootView, remoteFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
