/*
 * Binds the schedina_multipla_row layout, exposing seven TextViews, two ImageViews, the remove
 * ImageButton and the LinearLayout root as typed fields. bind resolves those ten children by id in
 * a fixed order. It reuses the root itself as schedinaMultiplaRowContainer, so that field and
 * getRoot() are one object. Both inflate overloads end in bind. bind throws a NullPointerException
 * naming the first id it cannot find and otherwise returns a fixed set of references.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SchedinaMultiplaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betslipQuotaLabel;

  @NonNull
  public final TextView liveInfoTxt;

  /**
   * Filled from R.id.odd_decreased_img_id; the field name is that id written in camel case, and
   * oddIncreasedImgId follows the same pattern.
   */
  @NonNull
  public final ImageView oddDecreasedImgId;

  @NonNull
  public final ImageView oddIncreasedImgId;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final TextView schedinaDescrizioneClasseEsito;

  @NonNull
  public final TextView schedinaDescrizioneEvento;

  @NonNull
  public final TextView schedinaEsitoScommesso;

  /**
   * Refers to the root view itself, not to a child, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout schedinaMultiplaRowContainer;

  @NonNull
  public final TextView schedinaNewQuota;

  @NonNull
  public final TextView schedinaQuota;

  /**
   * Only assigns fields; every reference passed in has already been found by bind.
   */
  private SchedinaMultiplaRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betslipQuotaLabel, @NonNull TextView liveInfoTxt,
      @NonNull ImageView oddDecreasedImgId, @NonNull ImageView oddIncreasedImgId,
      @NonNull ImageButton remove, @NonNull TextView schedinaDescrizioneClasseEsito,
      @NonNull TextView schedinaDescrizioneEvento, @NonNull TextView schedinaEsitoScommesso,
      @NonNull LinearLayout schedinaMultiplaRowContainer, @NonNull TextView schedinaNewQuota,
      @NonNull TextView schedinaQuota) {
    this.rootView = rootView;
    this.betslipQuotaLabel = betslipQuotaLabel;
    this.liveInfoTxt = liveInfoTxt;
    this.oddDecreasedImgId = oddDecreasedImgId;
    this.oddIncreasedImgId = oddIncreasedImgId;
    this.remove = remove;
    this.schedinaDescrizioneClasseEsito = schedinaDescrizioneClasseEsito;
    this.schedinaDescrizioneEvento = schedinaDescrizioneEvento;
    this.schedinaEsitoScommesso = schedinaEsitoScommesso;
    this.schedinaMultiplaRowContainer = schedinaMultiplaRowContainer;
    this.schedinaNewQuota = schedinaNewQuota;
    this.schedinaQuota = schedinaQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedinaMultiplaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedinaMultiplaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so the returned view is this row's root rather than
    // parent.
    View root = inflater.inflate(R.layout.schedina_multipla_row, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedinaMultiplaRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id set to the lookup that failed. For example, if remove
    // is absent, id holds R.id.remove when the break happens and the message names it.
    missingId: {
      id = R.id.betslipQuotaLabel;
      // The generic lookup casts on assignment, so a view with this id that is not a TextView
      // throws ClassCastException rather than breaking to the missing-view message.
      TextView betslipQuotaLabel = ViewBindings.findChildViewById(rootView, id);
      if (betslipQuotaLabel == null) {
        break missingId;
      }

      id = R.id.liveInfoTxt;
      TextView liveInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoTxt == null) {
        break missingId;
      }

      id = R.id.odd_decreased_img_id;
      ImageView oddDecreasedImgId = ViewBindings.findChildViewById(rootView, id);
      if (oddDecreasedImgId == null) {
        break missingId;
      }

      id = R.id.odd_increased_img_id;
      ImageView oddIncreasedImgId = ViewBindings.findChildViewById(rootView, id);
      if (oddIncreasedImgId == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageButton remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.schedinaDescrizioneClasseEsito;
      TextView schedinaDescrizioneClasseEsito = ViewBindings.findChildViewById(rootView, id);
      if (schedinaDescrizioneClasseEsito == null) {
        break missingId;
      }

      id = R.id.schedinaDescrizioneEvento;
      TextView schedinaDescrizioneEvento = ViewBindings.findChildViewById(rootView, id);
      if (schedinaDescrizioneEvento == null) {
        break missingId;
      }

      id = R.id.schedinaEsitoScommesso;
      TextView schedinaEsitoScommesso = ViewBindings.findChildViewById(rootView, id);
      if (schedinaEsitoScommesso == null) {
        break missingId;
      }

      // The root's own id is not looked up. This cast sits mid-sequence, so a root that is not a
      // LinearLayout throws ClassCastException before the last two lookups, without naming an id.
      LinearLayout schedinaMultiplaRowContainer = (LinearLayout) rootView;

      id = R.id.schedinaNewQuota;
      TextView schedinaNewQuota = ViewBindings.findChildViewById(rootView, id);
      if (schedinaNewQuota == null) {
        break missingId;
      }

      id = R.id.schedinaQuota;
      TextView schedinaQuota = ViewBindings.findChildViewById(rootView, id);
      if (schedinaQuota == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as schedinaMultiplaRowContainer.
      return new SchedinaMultiplaRowBinding((LinearLayout) rootView, betslipQuotaLabel,
          liveInfoTxt, oddDecreasedImgId, oddIncreasedImgId, remove, schedinaDescrizioneClasseEsito,
          schedinaDescrizioneEvento, schedinaEsitoScommesso, schedinaMultiplaRowContainer,
          schedinaNewQuota, schedinaQuota);
    }
    // Reached only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
