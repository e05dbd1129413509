/*
 * Binds a row layout that is inflated straight into a caller-supplied parent and exposes its odds
 * text, a second text and an image as typed fields. inflate adds the layout's views to the parent
 * and then passes the parent itself to bind, so the parent becomes this binding's root. bind looks
 * up the three children by id and throws as soon as one is absent.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

import java.util.Objects;

/**
 * Fields are final and set once by the private constructor, which only bind calls, after every
 * lookup has returned a non-null view.
 */
public final class VirtualRowLeftContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView oddValueTxt;

  @NonNull
  public final TextView tvVirtualAccoppiataUno;

  @NonNull
  public final AppCompatImageView virtualImage;

  private VirtualRowLeftContentBinding(@NonNull View rootView, @NonNull TextView oddValueTxt,
      @NonNull TextView tvVirtualAccoppiataUno, @NonNull AppCompatImageView virtualImage) {
    this.rootView = rootView;
    this.oddValueTxt = oddValueTxt;
    this.tvVirtualAccoppiataUno = tvVirtualAccoppiataUno;
    this.virtualImage = virtualImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag and no overload without a parent: the views always land in
   * parent, and requireNonNull throws a NullPointerException with message "parent" before anything
   * is inflated.
   */
  @NonNull
  public static VirtualRowLeftContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.virtual_row_left_content, parent);
    // Binding the parent rather than a single inflated child means getRoot returns the caller's
    // own ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static VirtualRowLeftContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    missingId: {
      id = R.id.oddValueTxt;
      TextView oddValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (oddValueTxt == null) {
        break missingId;
      }

      id = R.id.tv_virtual_accoppiata_uno;
      TextView tvVirtualAccoppiataUno = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualAccoppiataUno == null) {
        break missingId;
      }

      id = R.id.virtual_image;
      AppCompatImageView virtualImage = ViewBindings.findChildViewById(rootView, id);
      if (virtualImage == null) {
        break missingId;
      }

      return new VirtualRowLeftContentBinding(rootView, oddValueTxt, tvVirtualAccoppiataUno,
          virtualImage);
    }
    // Reached only through a break, with id still holding the last id tried, so the message names
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
