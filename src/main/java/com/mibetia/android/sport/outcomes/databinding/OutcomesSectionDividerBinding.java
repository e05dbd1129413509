/*
 * Binds the outcomes_section_divider layout, whose root is its only view, so the binding just
 * wraps that View. inflate creates the view detached, adds it to a parent when asked, and passes
 * it to bind, which rejects only a null root.
 */
package com.mibetia.android.sport.outcomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibetia.android.sport.outcomes.R;

public final class OutcomesSectionDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OutcomesSectionDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OutcomesSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutcomesSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. A true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.outcomes_section_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomesSectionDividerBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure case. The message is the parameter
    // name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OutcomesSectionDividerBinding(rootView);
  }
}
