/*
 * Wraps the fragment_nps_bottom_sheet_prizes layout, whose root view is itself the RecyclerView,
 * so rvPrizes and getRoot() return the same object. The one-argument inflate delegates with no
 * parent and no attach. The three-argument form inflates against parent only for layout params,
 * adds the root when attachToParent is true, and then passes the root to bind.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

public final class FragmentNpsBottomSheetPrizesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPrizes;

  private FragmentNpsBottomSheetPrizesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPrizes) {
    this.rootView = rootView;
    this.rvPrizes = rvPrizes;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpsBottomSheetPrizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpsBottomSheetPrizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.fragment_nps_bottom_sheet_prizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpsBottomSheetPrizesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here; the cast throws ClassCastException if rootView is not a
    // RecyclerView.
    RecyclerView rvPrizes = (RecyclerView) rootView;

    return new FragmentNpsBottomSheetPrizesBinding((RecyclerView) rootView, rvPrizes);
  }
}
