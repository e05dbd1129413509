/*
 * Binds the results screen layout, a CoordinatorLayout root, to typed fields. It holds a search
 * image button, an included view, a type icon, layout containers for date and time entry, a
 * loading frame, the results RecyclerView and date, time and type texts. inflate builds the tree
 * from the layout resource and passes its root to bind. bind requires all eleven children in field
 * order and throws naming the first one missing. The binding stores references only; showing or
 * hiding the loading frame and filling the list happen elsewhere.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton ibVirtualResultsCerca;

  /**
   * Held as a plain View, so bind accepts a view of any class under this id and callers must cast
   * it themselves to reach anything more specific.
   */
  @NonNull
  public final View include3;

  @NonNull
  public final ImageView ivVirtualResultsType;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llVirtualDataRicerca;

  @NonNull
  public final LinearLayout llVirtualOraRicerca;

  /**
   * Typed as FrameLayout, so the view found under R.id.loading must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final RecyclerView rvVirtualRisultati;

  @NonNull
  public final TextView tvVirtualResultData;

  @NonNull
  public final TextView tvVirtualResultOra;

  @NonNull
  public final TextView tvVirtualResultsType;

  private VirtualResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton ibVirtualResultsCerca, @NonNull View include3,
      @NonNull ImageView ivVirtualResultsType, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llVirtualDataRicerca, @NonNull LinearLayout llVirtualOraRicerca,
      @NonNull FrameLayout loading, @NonNull RecyclerView rvVirtualRisultati,
      @NonNull TextView tvVirtualResultData, @NonNull TextView tvVirtualResultOra,
      @NonNull TextView tvVirtualResultsType) {
    this.rootView = rootView;
    this.ibVirtualResultsCerca = ibVirtualResultsCerca;
    this.include3 = include3;
    this.ivVirtualResultsType = ivVirtualResultsType;
    this.linearLayout4 = linearLayout4;
    this.llVirtualDataRicerca = llVirtualDataRicerca;
    this.llVirtualOraRicerca = llVirtualOraRicerca;
    this.loading = loading;
    this.rvVirtualRisultati = rvVirtualRisultati;
    this.tvVirtualResultData = tvVirtualResultData;
    this.tvVirtualResultOra = tvVirtualResultOra;
    this.tvVirtualResultsType = tvVirtualResultsType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; addView runs next when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.virtual_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualResultsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Eleven lookups run in field order, each setting id before searching. The first null breaks
    // out with that id, so if both linearLayout4 and loading are absent, linearLayout4 is reported
    // and the later ten-step remainder is skipped.
    missingId: {
      id = R.id.ib_virtual_results_cerca;
      ImageButton ibVirtualResultsCerca = ViewBindings.findChildViewById(rootView, id);
      if (ibVirtualResultsCerca == null) {
        break missingId;
      }

      // The lookup target type is View, so the only way this step breaks is that no child carries
      // the include3 id.
      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }

      id = R.id.iv_virtual_results_type;
      ImageView ivVirtualResultsType = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualResultsType == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ll_virtual_data_ricerca;
      LinearLayout llVirtualDataRicerca = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualDataRicerca == null) {
        break missingId;
      }

      id = R.id.ll_virtual_ora_ricerca;
      LinearLayout llVirtualOraRicerca = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualOraRicerca == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The results list is found by id only; adapter and layout manager setup are left to the
      // caller.
      id = R.id.rv_virtual_risultati;
      RecyclerView rvVirtualRisultati = ViewBindings.findChildViewById(rootView, id);
      if (rvVirtualRisultati == null) {
        break missingId;
      }

      id = R.id.tv_virtual_result_data;
      TextView tvVirtualResultData = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualResultData == null) {
        break missingId;
      }

      id = R.id.tv_virtual_result_ora;
      TextView tvVirtualResultOra = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualResultOra == null) {
        break missingId;
      }

      id = R.id.tv_virtual_results_type;
      TextView tvVirtualResultsType = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualResultsType == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; this cast runs only after all eleven children are
      // found.
      return new VirtualResultsBinding((CoordinatorLayout) rootView, ibVirtualResultsCerca, include3,
          ivVirtualResultsType, linearLayout4, llVirtualDataRicerca, llVirtualOraRicerca, loading,
          rvVirtualRisultati, tvVirtualResultData, tvVirtualResultOra, tvVirtualResultsType);
    }
    // id is the one from the failed step, because every step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
