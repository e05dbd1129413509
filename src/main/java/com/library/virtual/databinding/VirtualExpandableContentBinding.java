/*
 * Binds the virtual_expandable_content layout to typed references: two title TextViews and two
 * FlexboxLayout containers under a ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each required view by id in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. The fields are final and set once in the private
 * constructor, so a binding holds exactly the views found at bind time.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.library.virtual.R;

public final class VirtualExpandableContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstSectionTitle;

  @NonNull
  public final FlexboxLayout quoteAlteContainer;

  @NonNull
  public final FlexboxLayout quoteBasseContainer;

  @NonNull
  public final TextView secondSectionTitle;

  private VirtualExpandableContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstSectionTitle, @NonNull FlexboxLayout quoteAlteContainer,
      @NonNull FlexboxLayout quoteBasseContainer, @NonNull TextView secondSectionTitle) {
    this.rootView = rootView;
    this.firstSectionTitle = firstSectionTitle;
    this.quoteAlteContainer = quoteAlteContainer;
    this.quoteBasseContainer = quoteBasseContainer;
    this.secondSectionTitle = secondSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualExpandableContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualExpandableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_expandable_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualExpandableContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup so that a break leaves it naming the view just found
      // missing. For example, if quoteAlteContainer is absent, the message ends with that id's
      // resource name.
      id = R.id.firstSectionTitle;
      TextView firstSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstSectionTitle == null) {
        break missingId;
      }

      id = R.id.quoteAlteContainer;
      FlexboxLayout quoteAlteContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteAlteContainer == null) {
        break missingId;
      }

      id = R.id.quoteBasseContainer;
      FlexboxLayout quoteBasseContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteBasseContainer == null) {
        break missingId;
      }

      id = R.id.secondSectionTitle;
      TextView secondSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // four children were found.
      return new VirtualExpandableContentBinding((ConstraintLayout) rootView, firstSectionTitle,
          quoteAlteContainer, quoteBasseContainer, secondSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
