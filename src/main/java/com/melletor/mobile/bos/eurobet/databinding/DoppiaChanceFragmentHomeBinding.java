/*
 * Binds a home screen layout with a ConstraintLayout root and nine looked-up children, including a
 * header, a logo, a description, a load button and four LinearLayouts used as buttons. The
 * frameLayout field is not looked up; it is the root itself. The inflate methods load the layout
 * and delegate to bind. bind checks the children in a fixed order and builds an immutable holder.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChanceFragmentHomeBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout classificheButton;

  @NonNull
  public final TextView description;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final RelativeLayout header;

  /**
   * A real Button, unlike the other entries, which are LinearLayouts reached through their own
   * fields.
   */
  @NonNull
  public final Button loadTicketButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout premiButton;

  @NonNull
  public final LinearLayout regolamentoButton;

  @NonNull
  public final LinearLayout ticketsButton;

  private DoppiaChanceFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout classificheButton, @NonNull TextView description,
      @NonNull ConstraintLayout frameLayout, @NonNull RelativeLayout header,
      @NonNull Button loadTicketButton, @NonNull ImageView logo, @NonNull LinearLayout premiButton,
      @NonNull LinearLayout regolamentoButton, @NonNull LinearLayout ticketsButton) {
    this.rootView = rootView;
    this.back = back;
    this.classificheButton = classificheButton;
    this.description = description;
    this.frameLayout = frameLayout;
    this.header = header;
    this.loadTicketButton = loadTicketButton;
    this.logo = logo;
    this.premiButton = premiButton;
    this.regolamentoButton = regolamentoButton;
    this.ticketsButton = ticketsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChanceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChanceFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root is returned. When attachToParent is true, the next
    // lines add it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.doppia_chance_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChanceFragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first missing view, in this order: back, classificheButton,
      // description, header, loadTicketButton, logo, premiButton, regolamentoButton,
      // ticketsButton.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.classificheButton;
      LinearLayout classificheButton = ViewBindings.findChildViewById(rootView, id);
      if (classificheButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // This step cannot break out of the block, because it does no lookup. id still holds
      // R.id.description here, but header reassigns it before any later break, so the error
      // message stays correct. A root that is not a ConstraintLayout throws a ClassCastException.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loadTicketButton;
      Button loadTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (loadTicketButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.premiButton;
      LinearLayout premiButton = ViewBindings.findChildViewById(rootView, id);
      if (premiButton == null) {
        break missingId;
      }

      id = R.id.regolamentoButton;
      LinearLayout regolamentoButton = ViewBindings.findChildViewById(rootView, id);
      if (regolamentoButton == null) {
        break missingId;
      }

      id = R.id.ticketsButton;
      LinearLayout ticketsButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketsButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view; rootView and frameLayout are passed as
      // the same object.
      return new DoppiaChanceFragmentHomeBinding((ConstraintLayout) rootView, back, classificheButton,
          description, frameLayout, header, loadTicketButton, logo, premiButton, regolamentoButton,
          ticketsButton);
    }
    // If, say, logo is missing while the views before it are found, id is R.id.logo.
    // getResourceName then gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
