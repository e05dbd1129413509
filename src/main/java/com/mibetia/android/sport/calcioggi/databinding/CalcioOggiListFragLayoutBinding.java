/*
 * Binds calcio_oggi_list_frag_layout, whose ConstraintLayout root holds two RecyclerViews and a
 * ProgressBar. The inflate overloads build the tree and call bind(). bind() resolves the views by
 * id in the order eventsList, marketsList, progress and returns a binding holding them with the
 * root. A missing view aborts binding with a NullPointerException naming the first id not found.
 */
package com.mibetia.android.sport.calcioggi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.calcioggi.R;

public final class CalcioOggiListFragLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final RecyclerView marketsList;

  @NonNull
  public final ProgressBar progress;

  private CalcioOggiListFragLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventsList, @NonNull RecyclerView marketsList,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.eventsList = eventsList;
    this.marketsList = marketsList;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalcioOggiListFragLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalcioOggiListFragLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the inflater returns its own root, which bind() casts.
    // Attachment follows only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.calcio_oggi_list_frag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalcioOggiListFragLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // id is reassigned before each lookup, and breaking from this block skips the return, so the
    // throw after it reports whichever id was set last. For example, a missing marketsList yields
    // its resource name even though eventsList was found.
    missingId: {
      id = R.id.eventsList;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.marketsList;
      RecyclerView marketsList = ViewBindings.findChildViewById(rootView, id);
      if (marketsList == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new CalcioOggiListFragLayoutBinding((ConstraintLayout) rootView, eventsList,
          marketsList, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
