/*
 * View binding for booking_home_fragment. Its LinearLayout root holds an included header, wrapped
 * in its own HeaderTitleBinding, and a FragmentContainerView with id nav_host_fragment. bind finds
 * the header first and binds it through HeaderTitleBinding.bind before looking up the container.
 * Either lookup failing ends in a NullPointerException that names the missing id.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mibetia.android.sport.booking.R;

public final class BookingHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderTitleBinding header;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private BookingHomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull HeaderTitleBinding header,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.header = header;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. A true attachToParent adds it afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingHomeFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is made before the container lookup, so if this call throws,
      // nav_host_fragment is never checked.
      HeaderTitleBinding binding_header = HeaderTitleBinding.bind(header);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a LinearLayout.
      return new BookingHomeFragmentBinding((LinearLayout) rootView, binding_header,
          navHostFragment);
    }
    // At this point id still holds the lookup that failed, either R.id.header or
    // R.id.nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
