/*
 * Wraps the system_control_bar layout: a ConstraintLayout root with five TextViews and a
 * RelativeLayout, systemCombinationsPicker. bind finds the children by ID in field order and takes
 * systemControlBar from the root itself, so getRoot and systemControlBar return the same view. Any
 * child not found stops binding with a NullPointerException naming its ID. On success the holder
 * keeps every view in final fields.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SystemControlBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boSTextView;

  @NonNull
  public final TextView boSTextView3;

  @NonNull
  public final TextView maxVincitaTotaleSistema;

  @NonNull
  public final TextView sistemiCostoTotaleText;

  @NonNull
  public final RelativeLayout systemCombinationsPicker;

  @NonNull
  public final ConstraintLayout systemControlBar;

  @NonNull
  public final TextView textView3;

  private SystemControlBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boSTextView,
      @NonNull TextView boSTextView3, @NonNull TextView maxVincitaTotaleSistema,
      @NonNull TextView sistemiCostoTotaleText,
      @NonNull RelativeLayout systemCombinationsPicker, @NonNull ConstraintLayout systemControlBar,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.boSTextView = boSTextView;
    this.boSTextView3 = boSTextView3;
    this.maxVincitaTotaleSistema = maxVincitaTotaleSistema;
    this.sistemiCostoTotaleText = sistemiCostoTotaleText;
    this.systemCombinationsPicker = systemCombinationsPicker;
    this.systemControlBar = systemControlBar;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only on request; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.system_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemControlBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id so the failure message below can name the exact child
    // that was missing. When several children are absent, the order decides which ID is reported:
    // the first in this sequence.
    missingId: {
      id = R.id.boSTextView;
      TextView boSTextView = ViewBindings.findChildViewById(rootView, id);
      if (boSTextView == null) {
        break missingId;
      }

      id = R.id.boSTextView3;
      TextView boSTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (boSTextView3 == null) {
        break missingId;
      }

      id = R.id.maxVincitaTotaleSistema;
      TextView maxVincitaTotaleSistema = ViewBindings.findChildViewById(rootView, id);
      if (maxVincitaTotaleSistema == null) {
        break missingId;
      }

      id = R.id.sistemiCostoTotaleText;
      TextView sistemiCostoTotaleText = ViewBindings.findChildViewById(rootView, id);
      if (sistemiCostoTotaleText == null) {
        break missingId;
      }

      id = R.id.systemCombinationsPicker;
      RelativeLayout systemCombinationsPicker = ViewBindings.findChildViewById(rootView, id);
      if (systemCombinationsPicker == null) {
        break missingId;
      }

      // There is no lookup here: systemControlBar is the root cast to ConstraintLayout, and id
      // keeps systemCombinationsPicker's value because nothing can break at this step. A root of
      // another type throws ClassCastException.
      ConstraintLayout systemControlBar = (ConstraintLayout) rootView;

      // textView3 is checked after the root cast, so a wrong root type is reported before a
      // missing textView3.
      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, and both casts yield the same reference as
      // systemControlBar.
      return new SystemControlBarBinding((ConstraintLayout) rootView, boSTextView, boSTextView3,
          maxVincitaTotaleSistema, sistemiCostoTotaleText, systemCombinationsPicker,
          systemControlBar, textView3);
    }
    // getResourceName converts the integer ID stored in id into a readable name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
