/*
 * Binds a dialog frame layout rooted in a LinearLayout that holds a title text, a close button and
 * a close image button. It also holds three FrameLayouts that serve as a confirm-button slot, a
 * divider and a slot for custom content. inflate builds the view tree and bind collects the six
 * children by id. bind either returns a holder with all of them or throws on the first absent one.
 * Filling the containers and wiring the buttons is left to callers.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualCustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * closeDialogButton and closeDialogImage are two separate required views, so the layout must
   * declare both even when a screen shows only one.
   */
  @NonNull
  public final Button closeDialogButton;

  @NonNull
  public final ImageButton closeDialogImage;

  @NonNull
  public final FrameLayout confirmButtonContainer;

  /**
   * Bound as a FrameLayout, so the view at this id must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout confirmDivider;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final TextView notificationDialogTile;

  /**
   * Called only from bind once every argument has been checked for null.
   */
  private VirtualCustomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeDialogButton, @NonNull ImageButton closeDialogImage,
      @NonNull FrameLayout confirmButtonContainer, @NonNull FrameLayout confirmDivider,
      @NonNull FrameLayout customViewContainer, @NonNull TextView notificationDialogTile) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.closeDialogImage = closeDialogImage;
    this.confirmButtonContainer = confirmButtonContainer;
    this.confirmDivider = confirmDivider;
    this.customViewContainer = customViewContainer;
    this.notificationDialogTile = notificationDialogTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualCustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView does it when requested, and it requires a
    // parent.
    View root = inflater.inflate(R.layout.virtual_custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualCustomDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id tracks the current one, so a missing confirmDivider is
    // reported even if notificationDialogTile is also gone.
    missingId: {
      id = R.id.closeDialogButton;
      Button closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

      id = R.id.closeDialogImage;
      ImageButton closeDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImage == null) {
        break missingId;
      }

      id = R.id.confirmButtonContainer;
      FrameLayout confirmButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonContainer == null) {
        break missingId;
      }

      id = R.id.confirmDivider;
      FrameLayout confirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider == null) {
        break missingId;
      }

      id = R.id.customViewContainer;
      // This FrameLayout is only located here; nothing is added to it during binding.
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.notificationDialogTile;
      // The id keeps its spelling notificationDialogTile, and a matching view must exist in the
      // XML under exactly that id.
      TextView notificationDialogTile = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogTile == null) {
        break missingId;
      }

      // Fails with ClassCastException when the XML root is not a LinearLayout.
      return new VirtualCustomDialogLayoutBinding((LinearLayout) rootView, closeDialogButton,
          closeDialogImage, confirmButtonContainer, confirmDivider, customViewContainer,
          notificationDialogTile);
    }
    // The message combines a fixed prefix with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
