/*
 * Binds the palinsesto_header_row_layout resource, a FrameLayout root with one text view, to a
 * typed object. inflate builds the tree and passes its root to bind, which finds the text view by
 * id and keeps references to both views.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoHeaderRowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvPalinsestoHeader;

  private PalinsestoHeaderRowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPalinsestoHeader) {
    this.rootView = rootView;
    this.tvPalinsestoHeader = tvPalinsestoHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoHeaderRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back and goes to bind; it is
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.palinsesto_header_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoHeaderRowLayoutBinding bind(@NonNull View rootView) {
    // A null result means no view with this id exists under rootView; the resource name is then
    // looked up so the NullPointerException names the missing view.
    TextView tvPalinsestoHeader = ViewBindings.findChildViewById(rootView, R.id.tv_palinsesto_header);
    if (tvPalinsestoHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_palinsesto_header);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a FrameLayout; any other root type throws
    // ClassCastException here.
    return new PalinsestoHeaderRowLayoutBinding((FrameLayout) rootView, tvPalinsestoHeader);
  }
}
