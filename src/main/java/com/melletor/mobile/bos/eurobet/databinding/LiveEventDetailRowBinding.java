/*
 * Binds the live_event_detail_row layout to an object exposing its LinearLayout root, a TextView
 * and an OutcomeContainerView from the outcomes presentation package. inflate delegates to bind,
 * which looks up the two children by id, reuses the root for the outcomeMainContainer field, and
 * throws naming the first id it cannot find.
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

public final class LiveEventDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoAggiuntivaTxt;

  /**
   * Same object as rootView; bind assigns it by casting the root, so it is never looked up by id.
   */
  @NonNull
  public final LinearLayout outcomeMainContainer;

  @NonNull
  public final OutcomeContainerView outcomesContainer;

  private LiveEventDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoAggiuntivaTxt, @NonNull LinearLayout outcomeMainContainer,
      @NonNull OutcomeContainerView outcomesContainer) {
    this.rootView = rootView;
    this.infoAggiuntivaTxt = infoAggiuntivaTxt;
    this.outcomeMainContainer = outcomeMainContainer;
    this.outcomesContainer = outcomesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveEventDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView; the root is inflated against
    // parent only to obtain matching layout params.
    View root = inflater.inflate(R.layout.live_event_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEventDetailRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.infoAggiuntivaTxt;
      TextView infoAggiuntivaTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoAggiuntivaTxt == null) {
        break missingId;
      }

      // Taken between the two lookups without a check; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout outcomeMainContainer = (LinearLayout) rootView;

      id = R.id.outcomesContainer;
      OutcomeContainerView outcomesContainer = ViewBindings.findChildViewById(rootView, id);
      if (outcomesContainer == null) {
        break missingId;
      }

      return new LiveEventDetailRowBinding((LinearLayout) rootView, infoAggiuntivaTxt,
          outcomeMainContainer, outcomesContainer);
    }
    // For example, if the row has no outcomesContainer, id is still R.id.outcomesContainer and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
