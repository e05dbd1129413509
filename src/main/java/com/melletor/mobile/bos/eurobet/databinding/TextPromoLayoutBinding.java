/*
 * Binds text_promo_layout, a LinearLayout holding a title text, a subtitle text, an image, a
 * progress bar, a button and a terms text. bind looks up the six children in the order the fields
 * are declared. Only when all six are found does it construct the binding, so each public field is
 * non-null afterwards. Both inflate overloads inflate the layout detached and then funnel into
 * bind.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TextPromoLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView manifestazioneSubTitle;

  @NonNull
  public final TextView manifestazioneTitle;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final ProgressBar promoProgress;

  @NonNull
  public final Button promoScommetti;

  @NonNull
  public final TextView terminiECondizioni;

  private TextPromoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView manifestazioneSubTitle, @NonNull TextView manifestazioneTitle,
      @NonNull ImageView promoImage, @NonNull ProgressBar promoProgress,
      @NonNull Button promoScommetti, @NonNull TextView terminiECondizioni) {
    this.rootView = rootView;
    this.manifestazioneSubTitle = manifestazioneSubTitle;
    this.manifestazioneTitle = manifestazioneTitle;
    this.promoImage = promoImage;
    this.promoProgress = promoProgress;
    this.promoScommetti = promoScommetti;
    this.terminiECondizioni = terminiECondizioni;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root, which bind requires;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.text_promo_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextPromoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break carries the exact failing id out of the block.
    missingId: {
      id = R.id.manifestazioneSubTitle;
      TextView manifestazioneSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (manifestazioneSubTitle == null) {
        break missingId;
      }

      id = R.id.manifestazioneTitle;
      TextView manifestazioneTitle = ViewBindings.findChildViewById(rootView, id);
      if (manifestazioneTitle == null) {
        break missingId;
      }

      id = R.id.promoImage;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promoProgress;
      ProgressBar promoProgress = ViewBindings.findChildViewById(rootView, id);
      if (promoProgress == null) {
        break missingId;
      }

      id = R.id.promoScommetti;
      Button promoScommetti = ViewBindings.findChildViewById(rootView, id);
      if (promoScommetti == null) {
        break missingId;
      }

      id = R.id.terminiECondizioni;
      TextView terminiECondizioni = ViewBindings.findChildViewById(rootView, id);
      if (terminiECondizioni == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById does not match the root
      // view itself.
      return new TextPromoLayoutBinding((LinearLayout) rootView, manifestazioneSubTitle,
          manifestazioneTitle, promoImage, promoProgress, promoScommetti, terminiECondizioni);
    }
    // If both promoImage and promoProgress are absent, only promoImage is reported, because the
    // search stops at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
