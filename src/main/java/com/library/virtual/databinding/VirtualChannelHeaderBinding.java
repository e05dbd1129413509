/*
 * Gives typed access to a header layout rooted in a ConstraintLayout. The header holds a Barrier,
 * an image button, a LinearLayout container, an image badge and two text labels. inflate creates
 * the tree, and bind fetches each of the six children by id in turn. If a lookup finds nothing,
 * bind throws and no binding is built. Callers read the public fields only after one of these
 * factories has returned.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions its referenced siblings and draws
   * nothing. It still has to exist in the layout under this id, or bind fails.
   */
  @NonNull
  public final Barrier barrierId;

  @NonNull
  public final ImageButton btnVirtualTickets;

  /**
   * Looked up separately from btnVirtualTickets. findChildViewById searches every descendant of
   * the root but never the root itself, so a button nested inside this container is still found.
   */
  @NonNull
  public final LinearLayout containerVirtualTickets;

  @NonNull
  public final ImageView liveBadge;

  @NonNull
  public final TextView nextEventTimerLbl;

  @NonNull
  public final TextView sportLabel;

  /**
   * Receives views that bind has already checked for null; the field order here matches the order
   * in which bind fetches them.
   */
  private VirtualChannelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierId, @NonNull ImageButton btnVirtualTickets,
      @NonNull LinearLayout containerVirtualTickets, @NonNull ImageView liveBadge,
      @NonNull TextView nextEventTimerLbl, @NonNull TextView sportLabel) {
    this.rootView = rootView;
    this.barrierId = barrierId;
    this.btnVirtualTickets = btnVirtualTickets;
    this.containerVirtualTickets = containerVirtualTickets;
    this.liveBadge = liveBadge;
    this.nextEventTimerLbl = nextEventTimerLbl;
    this.sportLabel = sportLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false lets the layout params of the XML root be
    // built for that parent type. The root is attached only if the caller asked for it.
    View root = inflater.inflate(R.layout.virtual_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualChannelHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that returned
    // null.
    missingId: {
      id = R.id.barrierId;
      Barrier barrierId = ViewBindings.findChildViewById(rootView, id);
      if (barrierId == null) {
        break missingId;
      }

      // This resource id is written with underscores while the field uses camelCase. To find the
      // view in the XML, search for btn_virtual_tickets, not the field name.
      id = R.id.btn_virtual_tickets;
      ImageButton btnVirtualTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualTickets == null) {
        break missingId;
      }

      // The container also uses an underscore id, container_virtual_tickets.
      id = R.id.container_virtual_tickets;
      LinearLayout containerVirtualTickets = ViewBindings.findChildViewById(rootView, id);
      if (containerVirtualTickets == null) {
        break missingId;
      }

      id = R.id.liveBadge;
      ImageView liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.nextEventTimerLbl;
      TextView nextEventTimerLbl = ViewBindings.findChildViewById(rootView, id);
      if (nextEventTimerLbl == null) {
        break missingId;
      }

      id = R.id.sportLabel;
      TextView sportLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportLabel == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; an XML root of another class throws ClassCastException
      // here, after all child lookups have passed.
      return new VirtualChannelHeaderBinding((ConstraintLayout) rootView, barrierId,
          btnVirtualTickets, containerVirtualTickets, liveBadge, nextEventTimerLbl, sportLabel);
    }
    // getResourceName turns the int id into a readable package, type and name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
