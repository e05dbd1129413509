/*
 * Binds a ticket history screen on a ConstraintLayout root that holds a header with a back button,
 * several texts, a button, two RecyclerViews, a detail panel and two views typed only as View.
 * inflate builds the layout from its resource and passes it to bind. bind checks fifteen child IDs
 * in a fixed order and throws on the first absent one. frameLayout is never looked up: it is the
 * root itself, so it and getRoot() return the same object.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChanceStoricoTicketsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView contestStatusInfo;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider2;

  /**
   * The same object as rootView, not a separate child, so anything done through this field acts on
   * the screen's root.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Only guaranteed to be a View; bind finds it by ID without checking for any narrower type.
   */
  @NonNull
  public final View frameLayout2;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final FrameLayout infoContainer;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final Button loadTicketButton;

  @NonNull
  public final RecyclerView loadedTicketsList;

  @NonNull
  public final TextView numAvaiblableTicketsTxt;

  @NonNull
  public final TextView oldTicketsHeaderTxt;

  @NonNull
  public final RecyclerView oldTicketsList;

  @NonNull
  public final TextView piazzatoThreeLabel;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout ticketDetailPanel;

  private DoppiaChanceStoricoTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView contestStatusInfo, @NonNull View divider2,
      @NonNull ConstraintLayout frameLayout, @NonNull View frameLayout2,
      @NonNull RelativeLayout header, @NonNull FrameLayout infoContainer,
      @NonNull TextView infoTxt, @NonNull Button loadTicketButton,
      @NonNull RecyclerView loadedTicketsList, @NonNull TextView numAvaiblableTicketsTxt,
      @NonNull TextView oldTicketsHeaderTxt, @NonNull RecyclerView oldTicketsList,
      @NonNull TextView piazzatoThreeLabel, @NonNull TextView textView2,
      @NonNull LinearLayout ticketDetailPanel) {
    this.rootView = rootView;
    this.back = back;
    this.contestStatusInfo = contestStatusInfo;
    this.divider2 = divider2;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.header = header;
    this.infoContainer = infoContainer;
    this.infoTxt = infoTxt;
    this.loadTicketButton = loadTicketButton;
    this.loadedTicketsList = loadedTicketsList;
    this.numAvaiblableTicketsTxt = numAvaiblableTicketsTxt;
    this.oldTicketsHeaderTxt = oldTicketsHeaderTxt;
    this.oldTicketsList = oldTicketsList;
    this.piazzatoThreeLabel = piazzatoThreeLabel;
    this.textView2 = textView2;
    this.ticketDetailPanel = ticketDetailPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChanceStoricoTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChanceStoricoTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is this layout's root rather than the parent; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.doppia_chance_storico_tickets, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChanceStoricoTicketsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contestStatusInfo;
      TextView contestStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (contestStatusInfo == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The root serves as frameLayout, so no lookup or missing-ID check happens here. This cast
      // also runs before the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when later children exist.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.frameLayout2;
      View frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      FrameLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.infoTxt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.loadTicketButton;
      Button loadTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (loadTicketButton == null) {
        break missingId;
      }

      // loadedTicketsList and oldTicketsList are two distinct RecyclerViews found by separate IDs;
      // swapping their IDs in the layout swaps which list each field refers to.
      id = R.id.loadedTicketsList;
      RecyclerView loadedTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (loadedTicketsList == null) {
        break missingId;
      }

      id = R.id.numAvaiblableTicketsTxt;
      TextView numAvaiblableTicketsTxt = ViewBindings.findChildViewById(rootView, id);
      if (numAvaiblableTicketsTxt == null) {
        break missingId;
      }

      id = R.id.oldTicketsHeaderTxt;
      TextView oldTicketsHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (oldTicketsHeaderTxt == null) {
        break missingId;
      }

      id = R.id.oldTicketsList;
      RecyclerView oldTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (oldTicketsList == null) {
        break missingId;
      }

      id = R.id.piazzatoThreeLabel;
      TextView piazzatoThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (piazzatoThreeLabel == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.ticketDetailPanel;
      LinearLayout ticketDetailPanel = ViewBindings.findChildViewById(rootView, id);
      if (ticketDetailPanel == null) {
        break missingId;
      }

      // rootView is cast again for the root field; since frameLayout came from the same view, both
      // fields point at one ConstraintLayout.
      return new DoppiaChanceStoricoTicketsBinding((ConstraintLayout) rootView, back,
          contestStatusInfo, divider2, frameLayout, frameLayout2, header, infoContainer, infoTxt,
          loadTicketButton, loadedTicketsList, numAvaiblableTicketsTxt, oldTicketsHeaderTxt,
          oldTicketsList, piazzatoThreeLabel, textView2, ticketDetailPanel);
    }
    // id still holds the ID of the failed lookup, e.g. R.id.infoTxt if every earlier child was
    // found, and its resource name becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
