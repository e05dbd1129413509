/*
 * Holds typed references to the views of the two-option dialog layout: a LinearLayout root, the
 * btnNo and btnYes TextViews, the reserveAndBetContainer LinearLayout and the variazioneQuoteTxt
 * TextView. The inflate methods build the view tree from the layout resource and pass it to bind.
 * bind can also be called on a tree that already exists. bind looks up each required child by id
 * and either builds the binding or throws, after which the fields never change.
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

public final class NewDialogDoubleOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout reserveAndBetContainer;

  @NonNull
  public final TextView variazioneQuoteTxt;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NewDialogDoubleOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNo, @NonNull TextView btnYes,
      @NonNull LinearLayout reserveAndBetContainer, @NonNull TextView variazioneQuoteTxt) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.reserveAndBetContainer = reserveAndBetContainer;
    this.variazioneQuoteTxt = variazioneQuoteTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogDoubleOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // ignored, so whoever adds the root to a container must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogDoubleOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent's layout params apply while still
    // returning the layout root itself, which is what bind needs. Attaching then happens
    // separately, and parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.new_dialog_double_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogDoubleOptionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in field order, so if both btn__yes and variazioneQuoteTxt are missing, the
      // error names btn__yes. Field names are the camel-cased ids, so btnNo comes from btn__no.
      id = R.id.btn__no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn__yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.reserveAndBetContainer;
      LinearLayout reserveAndBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (reserveAndBetContainer == null) {
        break missingId;
      }

      id = R.id.variazioneQuoteTxt;
      TextView variazioneQuoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (variazioneQuoteTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a tree with another root type
      // throws ClassCastException here.
      return new NewDialogDoubleOptionLayoutBinding((LinearLayout) rootView, btnNo, btnYes,
          reserveAndBetContainer, variazioneQuoteTxt);
    }
    // getResourceName returns the full name (package, type and entry), which is what appears in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
