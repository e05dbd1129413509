/*
 * Wraps the inflated player_detail_frag layout, keeping only its ConstraintLayout root and no
 * child views. inflate creates the tree and bind checks and casts the root.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

public final class PlayerDetailFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PlayerDetailFragBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, provides layout params; attaching happens below only if requested.
    View root = inflater.inflate(R.layout.player_detail_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDetailFragBinding bind(@NonNull View rootView) {
    // The only failure here besides the cast. A null root is rejected with a NullPointerException
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlayerDetailFragBinding((ConstraintLayout) rootView);
  }
}
