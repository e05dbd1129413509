/*
 * Binds the schedina_bottom_button_bar layout, exposing three Buttons and the
 * oddVariationInfoSection frame as typed fields alongside the LinearLayout root. Both inflate
 * overloads end in bind, which checks each required child in turn. bind builds the binding only
 * when all four children are present. The first absent child ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SchedinaBottomButtonBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAcceptOddsVariation;

  @NonNull
  public final Button buttonGiocaSchedina;

  @NonNull
  public final Button buttonPrenotaSchedina;

  /**
   * Typed as FrameLayout, so ViewGroup methods such as addView can be called on it without a cast.
   */
  @NonNull
  public final FrameLayout oddVariationInfoSection;

  private SchedinaBottomButtonBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAcceptOddsVariation, @NonNull Button buttonGiocaSchedina,
      @NonNull Button buttonPrenotaSchedina, @NonNull FrameLayout oddVariationInfoSection) {
    this.rootView = rootView;
    this.buttonAcceptOddsVariation = buttonAcceptOddsVariation;
    this.buttonGiocaSchedina = buttonGiocaSchedina;
    this.buttonPrenotaSchedina = buttonPrenotaSchedina;
    this.oddVariationInfoSection = oddVariationInfoSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedinaBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so the root's layout parameters
    // are not applied and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedinaBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, not here, so the returned view is this layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.schedina_bottom_button_bar, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedinaBottomButtonBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Checks run in field order. If buttonGiocaSchedina and oddVariationInfoSection were both
    // missing, only R.id.buttonGiocaSchedina would be reported, because the break happens at the
    // first failure.
    missingId: {
      id = R.id.buttonAcceptOddsVariation;
      Button buttonAcceptOddsVariation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptOddsVariation == null) {
        break missingId;
      }

      id = R.id.buttonGiocaSchedina;
      Button buttonGiocaSchedina = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiocaSchedina == null) {
        break missingId;
      }

      id = R.id.buttonPrenotaSchedina;
      Button buttonPrenotaSchedina = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrenotaSchedina == null) {
        break missingId;
      }

      id = R.id.oddVariationInfoSection;
      FrameLayout oddVariationInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (oddVariationInfoSection == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new SchedinaBottomButtonBarBinding((LinearLayout) rootView,
          buttonAcceptOddsVariation, buttonGiocaSchedina, buttonPrenotaSchedina,
          oddVariationInfoSection);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
