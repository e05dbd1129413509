/*
 * Binds the views of the virtual_inspired_multipla_row layout to typed final fields. inflate
 * builds the tree and passes its root to bind. bind finds the required children by id and throws
 * on the first one that is absent. The root itself is exposed twice, as getRoot and as
 * schedinaMultiplaRowContainer.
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

public final class VirtualInspiredMultiplaRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by id, as oddIncreasedImgId is. Both are required, so the layout must
   * contain both views.
   */
  @NonNull
  public final ImageView oddDecreasedImgId;

  @NonNull
  public final ImageView oddIncreasedImgId;

  @NonNull
  public final ImageButton remove;

  @NonNull
  public final TextView schedinaDescrizioneEvento;

  /**
   * The same object as rootView: bind casts the root for this field and does not look it up by id.
   */
  @NonNull
  public final LinearLayout schedinaMultiplaRowContainer;

  @NonNull
  public final TextView schedinaQuota;

  @NonNull
  public final TextView virtualEsito;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private VirtualInspiredMultiplaRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView oddDecreasedImgId, @NonNull ImageView oddIncreasedImgId,
      @NonNull ImageButton remove, @NonNull TextView schedinaDescrizioneEvento,
      @NonNull LinearLayout schedinaMultiplaRowContainer, @NonNull TextView schedinaQuota,
      @NonNull TextView virtualEsito) {
    this.rootView = rootView;
    this.oddDecreasedImgId = oddDecreasedImgId;
    this.oddIncreasedImgId = oddIncreasedImgId;
    this.remove = remove;
    this.schedinaDescrizioneEvento = schedinaDescrizioneEvento;
    this.schedinaMultiplaRowContainer = schedinaMultiplaRowContainer;
    this.schedinaQuota = schedinaQuota;
    this.virtualEsito = virtualEsito;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualInspiredMultiplaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is neither attached nor given layout parameters by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualInspiredMultiplaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row's own root and not the
    // parent. The parent only provides layout parameters.
    View root = inflater.inflate(R.layout.virtual_inspired_multipla_row, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualInspiredMultiplaRowBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks to the throw below, leaving id set to the view that
    // was not found.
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

      id = R.id.schedinaDescrizioneEvento;
      TextView schedinaDescrizioneEvento = ViewBindings.findChildViewById(rootView, id);
      if (schedinaDescrizioneEvento == null) {
        break missingId;
      }

      // This cast comes after the first four lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException only if those four views are present; if one is missing, the
      // missing-view exception comes first.
      LinearLayout schedinaMultiplaRowContainer = (LinearLayout) rootView;

      id = R.id.schedinaQuota;
      TextView schedinaQuota = ViewBindings.findChildViewById(rootView, id);
      if (schedinaQuota == null) {
        break missingId;
      }

      id = R.id.virtualEsito;
      TextView virtualEsito = ViewBindings.findChildViewById(rootView, id);
      if (virtualEsito == null) {
        break missingId;
      }

      return new VirtualInspiredMultiplaRowBinding((LinearLayout) rootView, oddDecreasedImgId,
          oddIncreasedImgId, remove, schedinaDescrizioneEvento, schedinaMultiplaRowContainer,
          schedinaQuota, virtualEsito);
    }
    // Example: if schedinaQuota is absent, id holds R.id.schedinaQuota and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
