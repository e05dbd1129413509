/*
 * Wraps the palinsesto_event_gamegroup_item layout, whose root view is itself an
 * OutcomeContainerView. Unlike bindings that search for children, bind performs no ID lookup: it
 * checks the root for null and casts it. As a result, getRoot and outcomesContainer refer to the
 * same object.
 */
package com.mibetia.android.sport.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mibetia.android.sport.core.R;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;

import java.util.Objects;

public final class PalinsestoEventGamegroupItemBinding implements ViewBinding {
  @NonNull
  private final OutcomeContainerView rootView;

  @NonNull
  public final OutcomeContainerView outcomesContainer;

  private PalinsestoEventGamegroupItemBinding(@NonNull OutcomeContainerView rootView,
      @NonNull OutcomeContainerView outcomesContainer) {
    this.rootView = rootView;
    this.outcomesContainer = outcomesContainer;
  }

  @Override
  @NonNull
  public OutcomeContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoEventGamegroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoEventGamegroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.palinsesto_event_gamegroup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoEventGamegroupItemBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when given null, before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type fails here with ClassCastException; there is no missing-view
    // message as in lookup-based bind methods.
    OutcomeContainerView outcomesContainer = (OutcomeContainerView) rootView;

    return new PalinsestoEventGamegroupItemBinding((OutcomeContainerView) rootView,
        outcomesContainer);
  }
}
