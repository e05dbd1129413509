/*
 * Binding for the palinsesto screen layout: a RelativeLayout root holding an app bar, a container
 * frame, a ViewFlipper and a ViewStub. Both inflate overloads end in bind, which resolves the four
 * children in a fixed order. bind stops at the first missing child and throws a
 * NullPointerException carrying that view's resource name. All fields are final and fixed at bind
 * time.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout antepostAppBarLayout;

  @NonNull
  public final FrameLayout calcioOggiContainer;

  @NonNull
  public final ViewFlipper vfPalinsesto;

  /**
   * This is the stub found at bind time. Because the field is final, it keeps pointing at the stub
   * object even after the stub is inflated and replaced in the hierarchy.
   */
  @NonNull
  public final ViewStub virtualStub;

  private PalinsestoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout antepostAppBarLayout, @NonNull FrameLayout calcioOggiContainer,
      @NonNull ViewFlipper vfPalinsesto, @NonNull ViewStub virtualStub) {
    this.rootView = rootView;
    this.antepostAppBarLayout = antepostAppBarLayout;
    this.calcioOggiContainer = calcioOggiContainer;
    this.vfPalinsesto = vfPalinsesto;
    this.virtualStub = virtualStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout parameters; addView then
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.palinsesto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. When several views are missing, the exception names the
    // first in this order, for example the app bar before the container.
    missingId: {
      id = R.id.antepostAppBarLayout;
      AppBarLayout antepostAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (antepostAppBarLayout == null) {
        break missingId;
      }

      id = R.id.calcioOggiContainer;
      FrameLayout calcioOggiContainer = ViewBindings.findChildViewById(rootView, id);
      if (calcioOggiContainer == null) {
        break missingId;
      }

      id = R.id.vf_palinsesto;
      ViewFlipper vfPalinsesto = ViewBindings.findChildViewById(rootView, id);
      if (vfPalinsesto == null) {
        break missingId;
      }

      id = R.id.virtualStub;
      // findChildViewById searches only the root's descendants, never the root itself.
      ViewStub virtualStub = ViewBindings.findChildViewById(rootView, id);
      if (virtualStub == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout root of any other type throws
      // ClassCastException.
      return new PalinsestoBinding((RelativeLayout) rootView, antepostAppBarLayout,
          calcioOggiContainer, vfPalinsesto, virtualStub);
    }
    // Reached only through a break; id still holds the identifier of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
