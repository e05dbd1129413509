/*
 * Wraps one inflated layout that holds an image, a text view and a button, and exposes each as a
 * typed field that is never null. Both inflate overloads end in bind. bind looks up each child by
 * resource id, then either builds the holder or throws. A caller therefore never receives a partly
 * filled instance, and every field can be used right after construction.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualBettingBalanceErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button ricaricaButton;

  /**
   * Private so that instances come only from bind, which has already rejected a null lookup for
   * each argument.
   */
  private VirtualBettingBalanceErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogIcon, @NonNull TextView errorMessage,
      @NonNull Button ricaricaButton) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.errorMessage = errorMessage;
    this.ricaricaButton = ricaricaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBettingBalanceErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout params declared on the XML root are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBettingBalanceErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. Attaching
    // happens through addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_betting_balance_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBettingBalanceErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path. id still holds the id that
    // failed: if errorMessage is absent, id equals R.id.errorMessage when control leaves the
    // block.
    missingId: {
      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ricaricaButton;
      Button ricaricaButton = ViewBindings.findChildViewById(rootView, id);
      if (ricaricaButton == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new VirtualBettingBalanceErrorLayoutBinding((ConstraintLayout) rootView, dialogIcon,
          errorMessage, ricaricaButton);
    }
    // Converts the numeric id into its resource name so the exception message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
