/*
 * Wraps the inflated palinsesto_sportleagues_loading_layout, whose whole tree is a single
 * ProgressBar. inflate creates it and bind casts it, with no child lookups. The binding exists
 * only to expose that ProgressBar through getRoot.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoSportleaguesLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private PalinsestoSportleaguesLoadingLayoutBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoSportleaguesLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoSportleaguesLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the ProgressBar's layout params. Attachment follows
    // attachToParent, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.palinsesto_sportleagues_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoSportleaguesLoadingLayoutBinding bind(@NonNull View rootView) {
    // This is the only validation bind does. A non-null view of another type fails at the cast
    // below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PalinsestoSportleaguesLoadingLayoutBinding((ProgressBar) rootView);
  }
}
