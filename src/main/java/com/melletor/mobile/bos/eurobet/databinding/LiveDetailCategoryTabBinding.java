/*
 * Binds the live_detail_category_tab layout, a RelativeLayout root holding an image and a text
 * view for one tab. inflate builds the tree, then bind resolves the image first and the text
 * second. It throws with the name of the first missing id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class LiveDetailCategoryTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveDetailCategoryTab;

  @NonNull
  public final TextView tvLiveDetailCategoryTab;

  private LiveDetailCategoryTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveDetailCategoryTab, @NonNull TextView tvLiveDetailCategoryTab) {
    this.rootView = rootView;
    this.ivLiveDetailCategoryTab = ivLiveDetailCategoryTab;
    this.tvLiveDetailCategoryTab = tvLiveDetailCategoryTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. When attachToParent is true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.live_detail_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailCategoryTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result at either lookup leaves id set to that view's id and jumps past the return to
    // the throw below.
    missingId: {
      id = R.id.iv_live_detail_category_tab;
      ImageView ivLiveDetailCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveDetailCategoryTab == null) {
        break missingId;
      }

      id = R.id.tv_live_detail_category_tab;
      TextView tvLiveDetailCategoryTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDetailCategoryTab == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new LiveDetailCategoryTabBinding((RelativeLayout) rootView, ivLiveDetailCategoryTab,
          tvLiveDetailCategoryTab);
    }
    // Example: if the image is present but the text view is not, this resolves
    // R.id.tv_live_detail_category_tab to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
