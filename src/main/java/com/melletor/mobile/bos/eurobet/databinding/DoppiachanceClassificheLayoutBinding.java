/*
 * Holds typed references to one inflated doppiachance_classifiche_layout: a back ImageButton, a
 * RecyclerView and a RelativeLayout header under a ConstraintLayout root. Both inflate overloads
 * end in bind, which resolves each child by id once, so the fields stay fixed for the life of the
 * binding. A child that cannot be found stops construction with a NullPointerException naming the
 * first absent id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiachanceClassificheLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView classificheList;

  @NonNull
  public final RelativeLayout header;

  private DoppiachanceClassificheLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull RecyclerView classificheList,
      @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.back = back;
    this.classificheList = classificheList;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiachanceClassificheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiachanceClassificheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done separately below, so
    // bind always receives the inflated root. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.doppiachance_classifiche_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiachanceClassificheLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.classificheList;
      RecyclerView classificheList = ViewBindings.findChildViewById(rootView, id);
      if (classificheList == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DoppiachanceClassificheLayoutBinding((ConstraintLayout) rootView, back,
          classificheList, header);
    }
    // Reached only through a break, so id holds the first failed lookup and any later ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
