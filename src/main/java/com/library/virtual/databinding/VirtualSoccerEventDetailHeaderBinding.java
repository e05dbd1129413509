/*
 * Holds typed references to the child views of the virtual_soccer_event_detail_header layout, so
 * callers can reach them without their own lookups. Both inflate overloads create the layout and
 * pass its root to bind, and bind can also wrap a view inflated elsewhere. bind finds each
 * required child by id and builds the instance through the private constructor, or throws at the
 * first missing one, so no instance ever has a null field. The constraintLayout field and the root
 * are the same object.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualSoccerEventDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnVirtualTickets;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView eventInfoDetail;

  @NonNull
  public final TextView eventNumber;

  /**
   * Only bind calls this. It stores the arguments without checks, because bind has already found
   * every one of them.
   */
  private VirtualSoccerEventDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton btnVirtualTickets,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView eventInfoDetail,
      @NonNull TextView eventNumber) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnVirtualTickets = btnVirtualTickets;
    this.constraintLayout = constraintLayout;
    this.eventInfoDetail = eventInfoDetail;
    this.eventNumber = eventNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualSoccerEventDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualSoccerEventDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that bind receives the layout's own
    // root and not the parent. The parent still supplies layout params. If attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.virtual_soccer_event_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSoccerEventDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_virtual_tickets;
      ImageButton btnVirtualTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnVirtualTickets == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast. A root that is not a ConstraintLayout throws
      // ClassCastException before eventInfoDetail and eventNumber are checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.eventInfoDetail;
      TextView eventInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (eventInfoDetail == null) {
        break missingId;
      }

      id = R.id.eventNumber;
      TextView eventNumber = ViewBindings.findChildViewById(rootView, id);
      if (eventNumber == null) {
        break missingId;
      }

      return new VirtualSoccerEventDetailHeaderBinding((ConstraintLayout) rootView, backButton,
          btnVirtualTickets, constraintLayout, eventInfoDetail, eventNumber);
    }
    // This is reached only by a break, with id holding the first id in check order that was not
    // found. For example, if backButton exists but btn_virtual_tickets does not, the message names
    // btn_virtual_tickets.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
