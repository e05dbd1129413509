/*
 * Binds the views of the virtual_multipla_row layout to typed final fields. inflate builds the row
 * and passes its root to bind, which can also bind a row inflated elsewhere. bind fetches the
 * required children by id in a fixed order, and the first one missing stops it with an exception
 * naming that id. The root LinearLayout is exposed both through getRoot and as
 * schedinaMultiplaRowContainer. Because the constructor is private and only bind calls it, a
 * returned binding never holds a null field.
 */
package com.library.virtual.databinding;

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

import com.library.virtual.R;

public final class VirtualMultiplaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root together with oddIncreasedImgId. Both are required, so a layout
   * lacking either one cannot be bound.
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
  public final TextView schedinaDescrizioneManifestazione;

  @NonNull
  public final TextView schedinaEsitoScommesso;

  @NonNull
  public final TextView schedinaHandicap;

  /**
   * The same object as rootView: bind casts the root for this field and does not look it up by id.
   */
  @NonNull
  public final LinearLayout schedinaMultiplaRowContainer;

  @NonNull
  public final TextView schedinaQuota;

  /**
   * Private, so the only way to get an instance is through bind, after all nine lookups have
   * succeeded.
   */
  private VirtualMultiplaRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView oddDecreasedImgId, @NonNull ImageView oddIncreasedImgId,
      @NonNull ImageButton remove, @NonNull TextView schedinaDescrizioneClasseEsito,
      @NonNull TextView schedinaDescrizioneEvento,
      @NonNull TextView schedinaDescrizioneManifestazione,
      @NonNull TextView schedinaEsitoScommesso, @NonNull TextView schedinaHandicap,
      @NonNull LinearLayout schedinaMultiplaRowContainer, @NonNull TextView schedinaQuota) {
    this.rootView = rootView;
    this.oddDecreasedImgId = oddDecreasedImgId;
    this.oddIncreasedImgId = oddIncreasedImgId;
    this.remove = remove;
    this.schedinaDescrizioneClasseEsito = schedinaDescrizioneClasseEsito;
    this.schedinaDescrizioneEvento = schedinaDescrizioneEvento;
    this.schedinaDescrizioneManifestazione = schedinaDescrizioneManifestazione;
    this.schedinaEsitoScommesso = schedinaEsitoScommesso;
    this.schedinaHandicap = schedinaHandicap;
    this.schedinaMultiplaRowContainer = schedinaMultiplaRowContainer;
    this.schedinaQuota = schedinaQuota;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualMultiplaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualMultiplaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the row's own top view, which bind expects. Any attaching
    // happens below.
    View root = inflater.inflate(R.layout.virtual_multipla_row, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualMultiplaRowBinding bind(@NonNull View rootView) {
    // The local missingId is separate from the label of the same name, because Java keeps labels
    // and variables in different namespaces.
    String missingId;
    int id;
    // Each lookup sets id first and breaks on null, so after a break, id identifies the first
    // missing view in this order.
    missingId: {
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

      id = R.id.schedinaDescrizioneManifestazione;
      TextView schedinaDescrizioneManifestazione = ViewBindings.findChildViewById(rootView, id);
      if (schedinaDescrizioneManifestazione == null) {
        break missingId;
      }

      id = R.id.schedinaEsitoScommesso;
      TextView schedinaEsitoScommesso = ViewBindings.findChildViewById(rootView, id);
      if (schedinaEsitoScommesso == null) {
        break missingId;
      }

      id = R.id.schedinaHandicap;
      TextView schedinaHandicap = ViewBindings.findChildViewById(rootView, id);
      if (schedinaHandicap == null) {
        break missingId;
      }

      // The root is cast here only after eight lookups have succeeded. If any of those views is
      // missing, the missing-view exception is thrown before a root of the wrong type can raise
      // ClassCastException.
      LinearLayout schedinaMultiplaRowContainer = (LinearLayout) rootView;

      // schedinaQuota is the last required lookup. If it succeeds, every field is set and the
      // constructor runs.
      id = R.id.schedinaQuota;
      TextView schedinaQuota = ViewBindings.findChildViewById(rootView, id);
      if (schedinaQuota == null) {
        break missingId;
      }

      return new VirtualMultiplaRowBinding((LinearLayout) rootView, oddDecreasedImgId,
          oddIncreasedImgId, remove, schedinaDescrizioneClasseEsito, schedinaDescrizioneEvento,
          schedinaDescrizioneManifestazione, schedinaEsitoScommesso, schedinaHandicap,
          schedinaMultiplaRowContainer, schedinaQuota);
    }
    // Example: if schedinaEsitoScommesso is absent, the six lookups before it succeed, id holds
    // R.id.schedinaEsitoScommesso, and the message ends with its resource name.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
