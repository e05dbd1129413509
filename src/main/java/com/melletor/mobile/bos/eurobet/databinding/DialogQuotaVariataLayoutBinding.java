/*
 * Binds a dialog layout by keeping direct references to its LinearLayout root and four child
 * views, so callers reach them without repeated lookups. Both inflate methods load the layout and
 * pass the resulting root to bind. bind resolves each child by id and builds the instance. bind
 * can also wrap a view that was inflated elsewhere. The fields are final and never change after
 * construction.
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

public final class DialogQuotaVariataLayoutBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it as is.
   */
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

  private DialogQuotaVariataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull LinearLayout reserveAndBetContainer,
      @NonNull TextView variazioneQuoteTxt) {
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
  public static DialogQuotaVariataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is not placed in any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuotaVariataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false so that the root itself is returned; the parent, if one is
    // given, only shapes the layout params. Attaching happens on the next lines, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_quota_variata_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuotaVariataLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // The cast runs only after all four lookups succeed, and a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new DialogQuotaVariataLayoutBinding((LinearLayout) rootView, btnNo, btnYes,
          reserveAndBetContainer, variazioneQuoteTxt);
    }
    // If btn__no is found but btn__yes is not, id still holds R.id.btn__yes here. The message then
    // names that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
