/*
 * Binds the two required children of the new_schedina_sistema_row layout, whose root must be a
 * LinearLayout. inflate hands the inflated root to bind, which looks up
 * schedinaDescrizioneClasseEsito and then systemOutcomesContainer and throws on the first one that
 * is absent; getRoot returns the root with its LinearLayout type.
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

import com.melletor.mobile.bos.eurobet.R;

public final class NewSchedinaSistemaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView schedinaDescrizioneClasseEsito;

  @NonNull
  public final LinearLayout systemOutcomesContainer;

  private NewSchedinaSistemaRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView schedinaDescrizioneClasseEsito,
      @NonNull LinearLayout systemOutcomesContainer) {
    this.rootView = rootView;
    this.schedinaDescrizioneClasseEsito = schedinaDescrizioneClasseEsito;
    this.systemOutcomesContainer = systemOutcomesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSchedinaSistemaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSchedinaSistemaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the row root; the row is attached only through
    // addView, and only when asked.
    View root = inflater.inflate(R.layout.new_schedina_sistema_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSchedinaSistemaRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, which the lines
    // after the block report by resource name.
    missingId: {
      id = R.id.schedinaDescrizioneClasseEsito;
      TextView schedinaDescrizioneClasseEsito = ViewBindings.findChildViewById(rootView, id);
      if (schedinaDescrizioneClasseEsito == null) {
        break missingId;
      }

      id = R.id.systemOutcomesContainer;
      LinearLayout systemOutcomesContainer = ViewBindings.findChildViewById(rootView, id);
      if (systemOutcomesContainer == null) {
        break missingId;
      }

      // The root cast runs only after both children were found, so a root that is not a
      // LinearLayout gives a ClassCastException rather than the missing-view error.
      return new NewSchedinaSistemaRowBinding((LinearLayout) rootView,
          schedinaDescrizioneClasseEsito, systemOutcomesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
