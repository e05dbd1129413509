/*
 * Wraps the inflated palinsesto_nation_row_layout tree and keeps typed, final references to its
 * root FrameLayout and three required child views, so callers skip repeated lookups. Either
 * inflate overload builds the tree and passes it to bind. bind can also be called directly on a
 * tree inflated elsewhere. bind looks the children up by id in a fixed order and builds the
 * instance only when all three are found. The references are set once at bind time and are not
 * looked up again.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoNationRowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind casts the root view for both fields, so this is the root
   * typed as a FrameLayout.
   */
  @NonNull
  public final FrameLayout palinsestoNationParent;

  @NonNull
  public final ImageView plHomeGroupIndicator;

  @NonNull
  public final RelativeLayout plHomeNationContainer;

  @NonNull
  public final TextView tvPalinsestoNation;

  private PalinsestoNationRowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout palinsestoNationParent, @NonNull ImageView plHomeGroupIndicator,
      @NonNull RelativeLayout plHomeNationContainer, @NonNull TextView tvPalinsestoNation) {
    this.rootView = rootView;
    this.palinsestoNationParent = palinsestoNationParent;
    this.plHomeGroupIndicator = plHomeGroupIndicator;
    this.plHomeNationContainer = plHomeNationContainer;
    this.tvPalinsestoNation = tvPalinsestoNation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoNationRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoNationRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and then adding the view separately lets the inflater use
    // parent to build the root's layout params. Attaching is still left to the caller's flag. When
    // attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.palinsesto_nation_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoNationRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the throw below. id still holds the identifier
    // that was being searched for, so the error names the first missing view.
    missingId: {
      // This cast throws a ClassCastException if the inflated root is not a FrameLayout.
      FrameLayout palinsestoNationParent = (FrameLayout) rootView;

      id = R.id.pl_home_group_indicator;
      ImageView plHomeGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (plHomeGroupIndicator == null) {
        break missingId;
      }

      id = R.id.plHomeNationContainer;
      RelativeLayout plHomeNationContainer = ViewBindings.findChildViewById(rootView, id);
      if (plHomeNationContainer == null) {
        break missingId;
      }

      id = R.id.tv_palinsesto_nation;
      TextView tvPalinsestoNation = ViewBindings.findChildViewById(rootView, id);
      if (tvPalinsestoNation == null) {
        break missingId;
      }

      // Reached only after all three lookups have returned non-null views.
      return new PalinsestoNationRowLayoutBinding((FrameLayout) rootView, palinsestoNationParent,
          plHomeGroupIndicator, plHomeNationContainer, tvPalinsestoNation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
