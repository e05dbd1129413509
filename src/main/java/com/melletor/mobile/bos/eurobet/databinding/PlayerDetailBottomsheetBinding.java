/*
 * Wraps the inflated player_detail_bottomsheet tree and keeps typed references to its FrameLayout
 * root and four required descendants: a LinearLayout, a RecyclerView, a TextView and a second
 * FrameLayout. inflate creates the tree and passes it to bind. bind looks each descendant up by id
 * in declaration order and stops at the first one it cannot find. A returned binding therefore has
 * all five references non-null, and they never change afterwards.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class PlayerDetailBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final FrameLayout progress;

  private PlayerDetailBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout content, @NonNull RecyclerView list, @NonNull TextView playerName,
      @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
    this.playerName = playerName;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDetailBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The addView below
    // attaches the view only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.player_detail_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDetailBottomsheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go content, list, player_name, progress. Example: if list and progress are both
    // missing, the loop leaves at list, and the exception reads "Missing required view with ID: "
    // plus list's resource name.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before any mismatch in the root
      // type.
      return new PlayerDetailBottomsheetBinding((FrameLayout) rootView, content, list, playerName,
          progress);
    }
    // id is always assigned before any break, so it names a real lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
