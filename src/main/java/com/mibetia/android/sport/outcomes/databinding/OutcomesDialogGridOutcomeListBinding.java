/*
 * Binds the outcomes_dialog_grid_outcome_list layout by holding typed references to its
 * LinearLayout root and six child views, among them a list, a progress bar, a back button and text
 * labels. inflate creates the view tree detached, optionally adds it to a parent, and passes it to
 * bind. bind looks the children up in a fixed order and stops at the first missing one, throwing
 * with that view's resource name, so it never returns a partly filled binding.
 */
package com.mibetia.android.sport.outcomes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.outcomes.R;

public final class OutcomesDialogGridOutcomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnOutomeListBack;

  @NonNull
  public final TextView outcomeListTitle;

  /**
   * This binding only exposes the list view; it sets no adapter or layout manager, so the code
   * that uses it must do that.
   */
  @NonNull
  public final RecyclerView outcomeListView;

  @NonNull
  public final TextView outomeListSelectOutcome;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView pronostico;

  private OutcomesDialogGridOutcomeListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnOutomeListBack, @NonNull TextView outcomeListTitle,
      @NonNull RecyclerView outcomeListView, @NonNull TextView outomeListSelectOutcome,
      @NonNull ProgressBar progressbar, @NonNull TextView pronostico) {
    this.rootView = rootView;
    this.btnOutomeListBack = btnOutomeListBack;
    this.outcomeListTitle = outcomeListTitle;
    this.outcomeListView = outcomeListView;
    this.outomeListSelectOutcome = outomeListSelectOutcome;
    this.progressbar = progressbar;
    this.pronostico = pronostico;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutcomesDialogGridOutcomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutcomesDialogGridOutcomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's top view and not the parent. When
    // attachToParent is true, the view is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.outcomes_dialog_grid_outcome_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutcomesDialogGridOutcomeListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // The lookup order decides which id is reported. If both the back button and the title are
    // missing, the message names btn_outome_list_back because it is checked first.
    missingId: {
      id = R.id.btn_outome_list_back;
      ImageButton btnOutomeListBack = ViewBindings.findChildViewById(rootView, id);
      if (btnOutomeListBack == null) {
        break missingId;
      }

      id = R.id.outcomeListTitle;
      TextView outcomeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (outcomeListTitle == null) {
        break missingId;
      }

      id = R.id.outcomeListView;
      RecyclerView outcomeListView = ViewBindings.findChildViewById(rootView, id);
      if (outcomeListView == null) {
        break missingId;
      }

      id = R.id.outomeListSelectOutcome;
      TextView outomeListSelectOutcome = ViewBindings.findChildViewById(rootView, id);
      if (outomeListSelectOutcome == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.pronostico;
      TextView pronostico = ViewBindings.findChildViewById(rootView, id);
      if (pronostico == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups have succeeded. A root
      // of another type throws ClassCastException instead of the missing-view error.
      return new OutcomesDialogGridOutcomeListBinding((LinearLayout) rootView, btnOutomeListBack,
          outcomeListTitle, outcomeListView, outomeListSelectOutcome, progressbar, pronostico);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
