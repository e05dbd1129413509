package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class InfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appData;

  @NonNull
  public final TextView appEndopoint;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageView infoImage;

  private InfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView appData,
      @NonNull TextView appEndopoint, @NonNull TextView copyright, @NonNull ImageView infoImage) {
    this.rootView = rootView;
    this.appData = appData;
    this.appEndopoint = appEndopoint;
    this.copyright = copyright;
    this.infoImage = infoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the info root. Attaching is done by
    // the following addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The four lookups run in field order; if appEndopoint and infoImage are both absent, the
      // message names appEndopoint.
      id = R.id.appData;
      TextView appData = ViewBindings.findChildViewById(rootView, id);
      if (appData == null) {
        break missingId;
      }

      id = R.id.appEndopoint;
      TextView appEndopoint = ViewBindings.findChildViewById(rootView, id);
      if (appEndopoint == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root element in the info layout would
      // fail here.
      return new InfoBinding((RelativeLayout) rootView, appData, appEndopoint, copyright,
          infoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
