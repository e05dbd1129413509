/*
 * Gives typed access to the views of the virtual_system_control_bar layout. inflate builds the
 * tree and passes its root to bind. bind resolves six children by ID, reuses the root itself as
 * systemControlBar, resolves textView3, and only then constructs the binding. If any looked-up ID
 * is absent, bind throws with that ID's resource name instead of returning.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualSystemControlBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boSTextView;

  @NonNull
  public final TextView boSTextView3;

  @NonNull
  public final Button ewSystemButton;

  @NonNull
  public final TextView maxVincitaTotaleSistema;

  @NonNull
  public final TextView sistemiCostoTotaleText;

  @NonNull
  public final RelativeLayout systemCombinationsPicker;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a lookup, so getRoot and
   * this field return the identical ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout systemControlBar;

  @NonNull
  public final TextView textView3;

  /**
   * Receives the root twice, once as rootView and once as systemControlBar; both come from the
   * same cast of the View passed to bind.
   */
  private VirtualSystemControlBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boSTextView, @NonNull TextView boSTextView3, @NonNull Button ewSystemButton,
      @NonNull TextView maxVincitaTotaleSistema, @NonNull TextView sistemiCostoTotaleText,
      @NonNull RelativeLayout systemCombinationsPicker,
      @NonNull ConstraintLayout systemControlBar, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.boSTextView = boSTextView;
    this.boSTextView3 = boSTextView3;
    this.ewSystemButton = ewSystemButton;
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
  public static VirtualSystemControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to shape the root's layout params during inflation. Attaching happens
   * through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static VirtualSystemControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virtual_system_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSystemControlBarBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves id at the failed view's ID and jumps past the return to the throw below.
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

      id = R.id.ewSystemButton;
      Button ewSystemButton = ViewBindings.findChildViewById(rootView, id);
      if (ewSystemButton == null) {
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

      // systemControlBar is taken as the root itself rather than looked up, so there is no null
      // check for it. A root that is not a ConstraintLayout throws ClassCastException here, before
      // textView3 is checked.
      ConstraintLayout systemControlBar = (ConstraintLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new VirtualSystemControlBarBinding((ConstraintLayout) rootView, boSTextView,
          boSTextView3, ewSystemButton, maxVincitaTotaleSistema, sistemiCostoTotaleText,
          systemCombinationsPicker, systemControlBar, textView3);
    }
    // Example: with every view present except textView3, each earlier check passes, id is left at
    // R.id.textView3, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
