/*
 * Wraps the live_footer_view layout, whose root is itself a LivePromoView. The binding therefore
 * has no children to look up and exposes that root a second time as livePromoView.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.view.LivePromoView;

public final class LiveFooterViewBinding implements ViewBinding {
  @NonNull
  private final LivePromoView rootView;

  /**
   * The same object as rootView, because bind passes the one cast view to both constructor slots.
   */
  @NonNull
  public final LivePromoView livePromoView;

  private LiveFooterViewBinding(@NonNull LivePromoView rootView,
      @NonNull LivePromoView livePromoView) {
    this.rootView = rootView;
    this.livePromoView = livePromoView;
  }

  @Override
  @NonNull
  public LivePromoView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then attaches by hand only when
    // asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.live_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFooterViewBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else would fail first on null, so this check names the
    // argument. Any non-null view that is not a LivePromoView fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LivePromoView livePromoView = (LivePromoView) rootView;

    return new LiveFooterViewBinding((LivePromoView) rootView, livePromoView);
  }
}
