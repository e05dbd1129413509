/*
 * Binds the palinsesto footer layout: a LinearLayout root holding a promo container, an image and
 * a progress bar. Both inflate overloads reach bind after an optional separate attach to the
 * parent. bind resolves the three children in a fixed order and throws a NullPointerException
 * naming the first missing one, so no binding object exists with a null view.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout palinsestoPromoViewContainer;

  @NonNull
  public final ImageView promoTotalImage;

  /**
   * Bound and required like the other two views.
   */
  @NonNull
  public final ProgressBar promoTotalProgress;

  private PalinsestoFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout palinsestoPromoViewContainer, @NonNull ImageView promoTotalImage,
      @NonNull ProgressBar promoTotalProgress) {
    this.rootView = rootView;
    this.palinsestoPromoViewContainer = palinsestoPromoViewContainer;
    this.promoTotalImage = promoTotalImage;
    this.promoTotalProgress = promoTotalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.palinsesto_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup. For example, if only the progress bar is missing, the
    // first two lookups succeed and id is left naming that bar when the break fires.
    missingId: {
      id = R.id.palinsestoPromoViewContainer;
      RelativeLayout palinsestoPromoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (palinsestoPromoViewContainer == null) {
        break missingId;
      }

      id = R.id.promoTotalImage;
      ImageView promoTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (promoTotalImage == null) {
        break missingId;
      }

      id = R.id.promoTotalProgress;
      ProgressBar promoTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (promoTotalProgress == null) {
        break missingId;
      }

      // All three views were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new PalinsestoFooterViewBinding((LinearLayout) rootView, palinsestoPromoViewContainer,
          promoTotalImage, promoTotalProgress);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
