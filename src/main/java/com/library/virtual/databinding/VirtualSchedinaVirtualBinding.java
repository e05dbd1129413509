/*
 * Binds a CoordinatorLayout-rooted layout and exposes eleven children: a ListView, two
 * ConstraintLayout containers, a ProgressBar, an image, two TextViews, three Buttons and a
 * Guideline. inflate builds the tree without attaching it, adds the root to parent only when
 * asked, and then calls bind. bind resolves every child by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing, so callers either get all eleven
 * views or an exception.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

/**
 * Fields are final and public and are filled once from bind's lookups; the root stays private and
 * is reached through getRoot.
 */
public final class VirtualSchedinaVirtualBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a TextView, so any TextView subclass, Button included, can sit under this id and
   * callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView buttonGiocaSchedina;

  @NonNull
  public final ConstraintLayout combinationErrorContainer;

  @NonNull
  public final TextView errorInfoTxt;

  @NonNull
  public final ListView giocateSchedinaListView;

  /**
   * A Guideline is a ConstraintLayout helper view, yet it is bound and required like any other
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final Button multiplaView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ConstraintLayout progressContainer;

  @NonNull
  public final Button retryCombinationButton;

  @NonNull
  public final Button sistemaView;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private VirtualSchedinaVirtualBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonGiocaSchedina,
      @NonNull ConstraintLayout combinationErrorContainer, @NonNull TextView errorInfoTxt,
      @NonNull ListView giocateSchedinaListView, @NonNull Guideline guideline4,
      @NonNull AppCompatImageView imageView8, @NonNull Button multiplaView,
      @NonNull ProgressBar progressBar2, @NonNull ConstraintLayout progressContainer,
      @NonNull Button retryCombinationButton, @NonNull Button sistemaView) {
    this.rootView = rootView;
    this.buttonGiocaSchedina = buttonGiocaSchedina;
    this.combinationErrorContainer = combinationErrorContainer;
    this.errorInfoTxt = errorInfoTxt;
    this.giocateSchedinaListView = giocateSchedinaListView;
    this.guideline4 = guideline4;
    this.imageView8 = imageView8;
    this.multiplaView = multiplaView;
    this.progressBar2 = progressBar2;
    this.progressContainer = progressContainer;
    this.retryCombinationButton = retryCombinationButton;
    this.sistemaView = sistemaView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualSchedinaVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent's LayoutParams are
    // dropped, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualSchedinaVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the CoordinatorLayout even when parent is supplied, which
    // bind's cast depends on.
    View root = inflater.inflate(R.layout.virtual_schedina_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSchedinaVirtualBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.buttonGiocaSchedina;
      TextView buttonGiocaSchedina = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiocaSchedina == null) {
        break missingId;
      }

      id = R.id.combinationErrorContainer;
      ConstraintLayout combinationErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (combinationErrorContainer == null) {
        break missingId;
      }

      id = R.id.errorInfoTxt;
      TextView errorInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoTxt == null) {
        break missingId;
      }

      id = R.id.giocateSchedinaListView;
      ListView giocateSchedinaListView = ViewBindings.findChildViewById(rootView, id);
      if (giocateSchedinaListView == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.multiplaView;
      Button multiplaView = ViewBindings.findChildViewById(rootView, id);
      if (multiplaView == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      // progressContainer and progressBar2 are looked up independently; bind does not check that
      // one contains the other.
      ConstraintLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.retryCombinationButton;
      Button retryCombinationButton = ViewBindings.findChildViewById(rootView, id);
      if (retryCombinationButton == null) {
        break missingId;
      }

      id = R.id.sistemaView;
      Button sistemaView = ViewBindings.findChildViewById(rootView, id);
      if (sistemaView == null) {
        break missingId;
      }

      // The root is cast rather than looked up and throws ClassCastException if the layout's root
      // is not a CoordinatorLayout.
      return new VirtualSchedinaVirtualBinding((CoordinatorLayout) rootView, buttonGiocaSchedina,
          combinationErrorContainer, errorInfoTxt, giocateSchedinaListView, guideline4, imageView8,
          multiplaView, progressBar2, progressContainer, retryCombinationButton, sistemaView);
    }
    // Reached only through a break, with id naming the first view in this lookup order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
