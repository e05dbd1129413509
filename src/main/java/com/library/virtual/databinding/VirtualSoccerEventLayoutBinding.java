/*
 * Binds the views of the virtual_soccer_event_layout layout, whose root is a CoordinatorLayout, to
 * typed public fields. inflate creates the layout and passes the root to bind. bind resolves
 * seventeen required children in a fixed order, throws at the first one absent from the root's
 * descendants, and otherwise hands them all to the private constructor. Two of the children are
 * library widgets, StickyNestedScrollView and LockableLinearLayout, so their classes must be
 * present at those ids in the layout.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;
import com.library.virtual.util.StickyNestedScrollView;
import com.library.virtual.widget.LockableLinearLayout;

/**
 * Instances are immutable holders. Every field is final and set once by the constructor that bind
 * calls.
 */
public final class VirtualSoccerEventLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView closedEventAlerttxt;

  @NonNull
  public final ImageView collapsableViewArrowIcon;

  @NonNull
  public final TextView collapsableViewLabel;

  @NonNull
  public final LinearLayout collapsableViewLayout;

  /**
   * Typed as TextView, so the view declared at this id must be a TextView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final FrameLayout eventDetailContainer;

  @NonNull
  public final RecyclerView eventOddList;

  @NonNull
  public final LockableLinearLayout lockableLinearLayout;

  @NonNull
  public final TextView palinsesto;

  @NonNull
  public final RecyclerView palinsestoList;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Bound with its library type, so callers can use StickyNestedScrollView methods without
   * casting. A plain scroll view at this id would fail at bind.
   */
  @NonNull
  public final StickyNestedScrollView scrollView;

  @NonNull
  public final LinearLayout teamDetailsLayout;

  @NonNull
  public final TextView teamOneName;

  @NonNull
  public final TextView teamTwoName;

  @NonNull
  public final TextView timer;

  @NonNull
  public final FrameLayout videoViewContainer;

  /**
   * Stores the seventeen views and the root without checks. bind guarantees that none is null.
   */
  private VirtualSoccerEventLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView closedEventAlerttxt, @NonNull ImageView collapsableViewArrowIcon,
      @NonNull TextView collapsableViewLabel, @NonNull LinearLayout collapsableViewLayout,
      @NonNull TextView divider, @NonNull FrameLayout eventDetailContainer,
      @NonNull RecyclerView eventOddList, @NonNull LockableLinearLayout lockableLinearLayout,
      @NonNull TextView palinsesto, @NonNull RecyclerView palinsestoList,
      @NonNull FrameLayout progressContainer, @NonNull StickyNestedScrollView scrollView,
      @NonNull LinearLayout teamDetailsLayout, @NonNull TextView teamOneName,
      @NonNull TextView teamTwoName, @NonNull TextView timer,
      @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.closedEventAlerttxt = closedEventAlerttxt;
    this.collapsableViewArrowIcon = collapsableViewArrowIcon;
    this.collapsableViewLabel = collapsableViewLabel;
    this.collapsableViewLayout = collapsableViewLayout;
    this.divider = divider;
    this.eventDetailContainer = eventDetailContainer;
    this.eventOddList = eventOddList;
    this.lockableLinearLayout = lockableLinearLayout;
    this.palinsesto = palinsesto;
    this.palinsestoList = palinsestoList;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.teamDetailsLayout = teamDetailsLayout;
    this.teamOneName = teamOneName;
    this.teamTwoName = teamTwoName;
    this.timer = timer;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the same object passed to bind, typed as CoordinatorLayout because bind casts it
    // before constructing.
    return rootView;
  }

  @NonNull
  public static VirtualSoccerEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, which leaves the returned root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualSoccerEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not the parent, is what bind wraps. The
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.virtual_soccer_event_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so pass a parent whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSoccerEventLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup assigns id first, so that the error path after the block knows which view was
      // missing. The order of these blocks decides which id is reported when several are absent.
      id = R.id.closedEventAlerttxt;
      TextView closedEventAlerttxt = ViewBindings.findChildViewById(rootView, id);
      if (closedEventAlerttxt == null) {
        break missingId;
      }

      id = R.id.collapsableViewArrowIcon;
      ImageView collapsableViewArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (collapsableViewArrowIcon == null) {
        break missingId;
      }

      id = R.id.collapsableViewLabel;
      TextView collapsableViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (collapsableViewLabel == null) {
        break missingId;
      }

      id = R.id.collapsableViewLayout;
      LinearLayout collapsableViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsableViewLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eventDetailContainer;
      FrameLayout eventDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContainer == null) {
        break missingId;
      }

      id = R.id.eventOddList;
      RecyclerView eventOddList = ViewBindings.findChildViewById(rootView, id);
      if (eventOddList == null) {
        break missingId;
      }

      id = R.id.lockableLinearLayout;
      // The generic lookup is cast to LockableLinearLayout at assignment. The layout must declare
      // that class at this id.
      LockableLinearLayout lockableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockableLinearLayout == null) {
        break missingId;
      }

      id = R.id.palinsesto;
      TextView palinsesto = ViewBindings.findChildViewById(rootView, id);
      if (palinsesto == null) {
        break missingId;
      }

      id = R.id.palinsestoList;
      RecyclerView palinsestoList = ViewBindings.findChildViewById(rootView, id);
      if (palinsestoList == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Same as the other typed lookups: a view of another class here gives ClassCastException
      // rather than the missing-view message.
      StickyNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.teamDetailsLayout;
      LinearLayout teamDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsLayout == null) {
        break missingId;
      }

      id = R.id.teamOneName;
      TextView teamOneName = ViewBindings.findChildViewById(rootView, id);
      if (teamOneName == null) {
        break missingId;
      }

      id = R.id.teamTwoName;
      TextView teamTwoName = ViewBindings.findChildViewById(rootView, id);
      if (teamTwoName == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.videoViewContainer;
      // This is the final required child. Getting past this check means every id resolved.
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only at this point. A root of another type fails
      // after all lookups have succeeded.
      return new VirtualSoccerEventLayoutBinding((CoordinatorLayout) rootView, closedEventAlerttxt,
          collapsableViewArrowIcon, collapsableViewLabel, collapsableViewLayout, divider,
          eventDetailContainer, eventOddList, lockableLinearLayout, palinsesto, palinsestoList,
          progressContainer, scrollView, teamDetailsLayout, teamOneName, teamTwoName, timer,
          videoViewContainer);
    }
    // id still holds the value set just before the failed lookup. getResourceName converts it into
    // a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure is reported as NullPointerException with the view's name. A layout edit
    // that drops or renames a bound id shows up here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
