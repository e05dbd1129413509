/*
 * Binds calcio_oggi_list_game_item: a LinearLayout root holding a TextView and an
 * OutcomeContainerView. inflate() creates the row, attaches it only on request and delegates to
 * bind(). bind() finds both children by id, first the text and then the outcome container, and
 * throws a NullPointerException with the resource name of the first missing one.
 */
package com.mibetia.android.sport.calcioggi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.calcioggi.R;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;

public final class CalcioOggiListGameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoAggiuntivaTxt;

  @NonNull
  public final OutcomeContainerView outcomesContainer;

  private CalcioOggiListGameItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoAggiuntivaTxt, @NonNull OutcomeContainerView outcomesContainer) {
    this.rootView = rootView;
    this.infoAggiuntivaTxt = infoAggiuntivaTxt;
    this.outcomesContainer = outcomesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcioOggiListGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcioOggiListGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calcio_oggi_list_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcioOggiListGameItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.infoAggiuntivaTxt;
      TextView infoAggiuntivaTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoAggiuntivaTxt == null) {
        break missingId;
      }

      id = R.id.outcomesContainer;
      // findChildViewById returns the view typed as the assigned variable. A view with this id
      // that is not an OutcomeContainerView therefore fails with ClassCastException rather than
      // the missing-view error.
      OutcomeContainerView outcomesContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomesContainer == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new CalcioOggiListGameItemBinding((LinearLayout) rootView, infoAggiuntivaTxt,
          outcomesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
