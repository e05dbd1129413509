/*
 * Binds the views of the virtual_notification_dialog_layout layout to typed final fields. inflate
 * turns the resource into a tree and passes its root to bind. bind looks up five required views by
 * id, in order, and throws with the resource name of the first one absent. Only a fully found set
 * reaches the private constructor, so no field of a returned binding is null.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualNotificationDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button, while closeDialogImage is a separate ImageButton. Both are required by bind.
   */
  @NonNull
  public final Button closeDialogButton;

  @NonNull
  public final ImageButton closeDialogImage;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView notificationDialogMessage;

  @NonNull
  public final TextView notificationDialogTile;

  /**
   * Private, so instances are made only by bind after every view has been found.
   */
  private VirtualNotificationDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeDialogButton, @NonNull ImageButton closeDialogImage,
      @NonNull ImageView dialogIcon, @NonNull TextView notificationDialogMessage,
      @NonNull TextView notificationDialogTile) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.closeDialogImage = closeDialogImage;
    this.dialogIcon = dialogIcon;
    this.notificationDialogMessage = notificationDialogMessage;
    this.notificationDialogTile = notificationDialogTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualNotificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualNotificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the dialog's own root. parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.virtual_notification_dialog_layout, parent, false);
    // With attachToParent true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualNotificationDialogLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    int id;
    // A null lookup breaks out of this labeled block, skipping the return, with id still holding
    // the id that was not found.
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

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.notificationDialogMessage;
      TextView notificationDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogMessage == null) {
        break missingId;
      }

      id = R.id.notificationDialogTile;
      TextView notificationDialogTile = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogTile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed.
      return new VirtualNotificationDialogLayoutBinding((LinearLayout) rootView, closeDialogButton,
          closeDialogImage, dialogIcon, notificationDialogMessage, notificationDialogTile);
    }
    // Example: if dialogIcon is missing, both close controls were found first, id holds
    // R.id.dialogIcon, and its resource name goes into the message.
    missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
