/*
 * Binds the palinsesto event item layout: a LinearLayout root with a text view and an
 * OutcomeContainerView. inflate always inflates detached, attaches separately when asked, and
 * hands the root to bind. bind finds both children by id and throws a NullPointerException with
 * the missing view's resource name when either is absent.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoAggiuntivaTxt;

  /**
   * Resolved by id like the text view and cast to the OutcomeContainerView type by the generic
   * lookup.
   */
  @NonNull
  public final OutcomeContainerView outcomesContainer;

  private PalinsestoEventItemBinding(@NonNull LinearLayout rootView,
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
  public static PalinsestoEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is a separate addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.palinsesto_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoEventItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets either null check jump to the single error path with id already set
    // to the missing view.
    missingId: {
      id = R.id.infoAggiuntivaTxt;
      TextView infoAggiuntivaTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoAggiuntivaTxt == null) {
        break missingId;
      }

      id = R.id.outcomesContainer;
      OutcomeContainerView outcomesContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomesContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new PalinsestoEventItemBinding((LinearLayout) rootView, infoAggiuntivaTxt,
          outcomesContainer);
    }
    // getResourceName turns the stored id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
