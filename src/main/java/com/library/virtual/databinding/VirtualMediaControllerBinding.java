/*
 * Binds the views of the virtual_media_controller layout, whose root is a RelativeLayout, to typed
 * final fields. inflate turns the layout resource into a tree and hands the root to bind. bind
 * looks up each required view by id in a fixed order and stops at the first one absent, throwing
 * with its resource name. An instance is built only when every lookup succeeds.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualMediaControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buffering;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageButton fullscreen;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton play;

  /**
   * Looked up by id among the root's descendants, unlike rootView, which is the root itself.
   */
  @NonNull
  public final RelativeLayout playpauseContainer;

  /**
   * Private, so instances are created only by bind after all six views are found.
   */
  private VirtualMediaControllerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buffering, @NonNull TextView error,
      @NonNull ImageButton fullscreen, @NonNull ImageButton pause, @NonNull ImageButton play,
      @NonNull RelativeLayout playpauseContainer) {
    this.rootView = rootView;
    this.buffering = buffering;
    this.error = error;
    this.fullscreen = fullscreen;
    this.pause = pause;
    this.play = play;
    this.playpauseContainer = playpauseContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the controller is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the controller's own root. parent, if given, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.virtual_media_controller, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualMediaControllerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out of it, and the code after it reports id, which still
    // names that view.
    missingId: {
      id = R.id.buffering;
      LinearLayout buffering = ViewBindings.findChildViewById(rootView, id);
      if (buffering == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playpause_container;
      RelativeLayout playpauseContainer = ViewBindings.findChildViewById(rootView, id);
      if (playpauseContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all six lookups succeed, so a missing view is
      // reported before a wrong root type.
      return new VirtualMediaControllerBinding((RelativeLayout) rootView, buffering, error,
          fullscreen, pause, play, playpauseContainer);
    }
    // Example: if pause is absent, the buffering, error and fullscreen lookups succeed, and id
    // holds R.id.pause. The message then ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
