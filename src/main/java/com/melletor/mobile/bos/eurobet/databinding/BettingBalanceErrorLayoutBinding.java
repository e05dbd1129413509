/*
 * Turns the betting_balance_error_layout resource into an object with typed references to its
 * icon, its message text and its button. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child and throws if one is absent, and the private constructor only stores
 * what bind found. The linearLayout field and getRoot() hold the same root ConstraintLayout.
 */
package com.melletor.mobile.bos.eurobet.databinding;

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

import com.melletor.mobile.bos.eurobet.R;

public final class BettingBalanceErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView errorMessage;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Button ricaricaButton;

  private BettingBalanceErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogIcon, @NonNull TextView errorMessage,
      @NonNull ConstraintLayout linearLayout, @NonNull Button ricaricaButton) {
    this.rootView = rootView;
    this.dialogIcon = dialogIcon;
    this.errorMessage = errorMessage;
    this.linearLayout = linearLayout;
    this.ricaricaButton = ricaricaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BettingBalanceErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BettingBalanceErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens by hand
    // below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.betting_balance_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BettingBalanceErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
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

      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.ricaricaButton;
      Button ricaricaButton = ViewBindings.findChildViewById(rootView, id);
      if (ricaricaButton == null) {
        break missingId;
      }

      return new BettingBalanceErrorLayoutBinding((ConstraintLayout) rootView, dialogIcon,
          errorMessage, linearLayout, ricaricaButton);
    }
    // This is reached only through a break, with id left at the failed lookup. For example, if
    // dialogIcon is found but errorMessage is not, the message names the errorMessage resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
