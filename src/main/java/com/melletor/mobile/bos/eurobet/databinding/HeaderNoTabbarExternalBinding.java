/*
 * Binds the header_no_tabbar_external layout, a RelativeLayout root holding the ib_header_close
 * button. Both inflate overloads end in bind. The one-argument form passes no parent and does not
 * attach. The other form inflates with parent only for layout params and adds the root itself when
 * attachToParent is true. bind resolves the close button and then casts the root.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class HeaderNoTabbarExternalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibHeaderClose;

  private HeaderNoTabbarExternalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibHeaderClose) {
    this.rootView = rootView;
    this.ibHeaderClose = ibHeaderClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNoTabbarExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNoTabbarExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; attaching
    // happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.header_no_tabbar_external, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNoTabbarExternalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the button is missing, the break leaves id set to ib_header_close, which is then turned
      // into its resource name for the exception.
      id = R.id.ib_header_close;
      ImageButton ibHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (ibHeaderClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a RelativeLayout.
      return new HeaderNoTabbarExternalBinding((RelativeLayout) rootView, ibHeaderClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
