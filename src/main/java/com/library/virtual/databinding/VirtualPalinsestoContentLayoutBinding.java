/*
 * Binds the palinsesto content layout, a LinearLayout root holding a RecyclerView, to typed
 * fields. inflate builds the tree from the layout resource and passes its root to bind. bind casts
 * the root and requires the palinsestoList child, throwing with that resource's name if it is
 * absent.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualPalinsestoContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view object as rootView, because bind fills it with the cast root rather
   * than a child lookup.
   */
  @NonNull
  public final LinearLayout palinsestoContainer;

  @NonNull
  public final RecyclerView palinsestoList;

  private VirtualPalinsestoContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout palinsestoContainer, @NonNull RecyclerView palinsestoList) {
    this.rootView = rootView;
    this.palinsestoContainer = palinsestoContainer;
    this.palinsestoList = palinsestoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualPalinsestoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualPalinsestoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached next, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.virtual_palinsesto_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualPalinsestoContentLayoutBinding bind(@NonNull View rootView) {
    // The container is the root itself, so a root that is not a LinearLayout throws
    // ClassCastException here, before any child is searched.
    LinearLayout palinsestoContainer = (LinearLayout) rootView;

    int id = R.id.palinsestoList;
    RecyclerView palinsestoList = ViewBindings.findChildViewById(rootView, id);
    // Only one child is required, so the null-view error from this method can name only
    // palinsestoList.
    if (palinsestoList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VirtualPalinsestoContentLayoutBinding((LinearLayout) rootView, palinsestoContainer,
        palinsestoList);
  }
}
