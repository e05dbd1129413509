/*
 * Binds the views of the live_rapidfire_buttons layout after they are inflated straight into a
 * parent the caller supplies. There is no separate root: the parent itself becomes the binding's
 * root. Only the two-argument inflate exists, and it always attaches. bind then finds seven
 * required views below that root in a fixed order and fails with the name of the first absent id.
 * Because rootView is typed as plain View, bind accepts any view and never casts it.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class LiveRapidfireButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout liveRapidButtonsLive;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup. The same holds
   * for liveRapidButtonsRapidBottomBar.
   */
  @NonNull
  public final View liveRapidButtonsLiveBottomBar;

  @NonNull
  public final TextView liveRapidButtonsLiveText;

  @NonNull
  public final RelativeLayout liveRapidButtonsRapid;

  @NonNull
  public final View liveRapidButtonsRapidBottomBar;

  @NonNull
  public final TextView liveRapidButtonsRapidNewText;

  @NonNull
  public final TextView liveRapidButtonsRapidText;

  private LiveRapidfireButtonsBinding(@NonNull View rootView,
      @NonNull FrameLayout liveRapidButtonsLive, @NonNull View liveRapidButtonsLiveBottomBar,
      @NonNull TextView liveRapidButtonsLiveText,
      @NonNull RelativeLayout liveRapidButtonsRapid,
      @NonNull View liveRapidButtonsRapidBottomBar,
      @NonNull TextView liveRapidButtonsRapidNewText,
      @NonNull TextView liveRapidButtonsRapidText) {
    this.rootView = rootView;
    this.liveRapidButtonsLive = liveRapidButtonsLive;
    this.liveRapidButtonsLiveBottomBar = liveRapidButtonsLiveBottomBar;
    this.liveRapidButtonsLiveText = liveRapidButtonsLiveText;
    this.liveRapidButtonsRapid = liveRapidButtonsRapid;
    this.liveRapidButtonsRapidBottomBar = liveRapidButtonsRapidBottomBar;
    this.liveRapidButtonsRapidNewText = liveRapidButtonsRapidNewText;
    this.liveRapidButtonsRapidText = liveRapidButtonsRapidText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRapidfireButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views have nowhere to go without a parent, so a null parent fails here, naming
    // the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the layout to parent. Its return value is ignored and parent
    // is bound directly, so the lookups search everything inside parent, including views it
    // already held with the same ids.
    inflater.inflate(R.layout.live_rapidfire_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveRapidfireButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the error only. If both live_rapid_buttons_live_text and
    // live_rapid_buttons_rapid_text are absent, id stops at R.id.live_rapid_buttons_live_text.
    missingId: {
      id = R.id.live_rapid_buttons_live;
      FrameLayout liveRapidButtonsLive = ViewBindings.findChildViewById(rootView, id);
      if (liveRapidButtonsLive == null) {
        break missingId;
      }

      id = R.id.live_rapid_buttons_live_bottom_bar;
      View liveRapidButtonsLiveBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (liveRapidButtonsLiveBottomBar == null) {
        break missingId;
      }

      id = R.id.live_rapid_buttons_live_text;
      TextView liveRapidButtonsLiveText = ViewBindings.findChildViewById(rootView, id);
      if (liveRapidButtonsLiveText == null) {
        break missingId;
      }

      id = R.id.live_rapid_buttons_rapid;
      // The generic lookup casts to RelativeLayout on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      RelativeLayout liveRapidButtonsRapid = ViewBindings.findChildViewById(rootView, id);
      if (liveRapidButtonsRapid == null) {
        break missingId;
      }

      id = R.id.live_rapid_buttons_rapid_bottom_bar;
      View liveRapidButtonsRapidBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (liveRapidButtonsRapidBottomBar == null) {
        break missingId;
      }

      id = R.id.live_rapid_buttons_rapid_new_text;
      TextView liveRapidButtonsRapidNewText = ViewBindings.findChildViewById(rootView, id);
      if (liveRapidButtonsRapidNewText == null) {
        break missingId;
      }

      id = R.id.live_rapid_buttons_rapid_text;
      TextView liveRapidButtonsRapidText = ViewBindings.findChildViewById(rootView, id);
      if (liveRapidButtonsRapidText == null) {
        break missingId;
      }

      // rootView is stored as given without a cast, so getRoot returns exactly the view handed to
      // bind, typically the parent from inflate.
      return new LiveRapidfireButtonsBinding(rootView, liveRapidButtonsLive,
          liveRapidButtonsLiveBottomBar, liveRapidButtonsLiveText, liveRapidButtonsRapid,
          liveRapidButtonsRapidBottomBar, liveRapidButtonsRapidNewText, liveRapidButtonsRapidText);
    }
    // Builds the message from the id of the first lookup that returned null; bind never returns a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
