/*
 * Binds the views of the virtual_soccer_league_layout layout, rooted in a CoordinatorLayout, to
 * typed public fields. inflate creates the layout and passes its root to bind. bind resolves
 * thirteen required children in a fixed order and throws with the resource name of the first one
 * missing. Otherwise it builds the instance through the private constructor. Several fields use
 * library widget types (WrapContentPager, VirtualTabLayoutChampionship, StickyNestedScrollView,
 * LockableLinearLayout), so the layout must declare those classes at the matching ids.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;
import com.library.virtual.util.StickyNestedScrollView;
import com.library.virtual.util.VirtualTabLayoutChampionship;
import com.library.virtual.widget.LockableLinearLayout;
import com.library.virtual.widget.WrapContentPager;

/**
 * Instances come only from inflate or bind, and each field is set once to a non-null view.
 */
public final class VirtualSoccerLeagueLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as WrapContentPager, so callers get that class's API directly. A different pager class
   * at this id fails at bind.
   */
  @NonNull
  public final WrapContentPager betViewPager;

  @NonNull
  public final VirtualTabLayoutChampionship channelTabs;

  @NonNull
  public final TextView closedEventAlerttxt;

  @NonNull
  public final ImageView collapsableViewArrowIcon;

  @NonNull
  public final TextView collapsableViewLabel;

  @NonNull
  public final LinearLayout collapsableViewLayout;

  @NonNull
  public final FrameLayout eventDetailContainer;

  @NonNull
  public final LockableLinearLayout lockableLinearLayout;

  @NonNull
  public final RecyclerView palinsestoList;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final StickyNestedScrollView scrollView;

  /**
   * This is a RelativeLayout here, while VirtualSoccerEventLayoutBinding binds the same id name as
   * a LinearLayout. Each binding's types follow its own layout file.
   */
  @NonNull
  public final RelativeLayout teamDetailsLayout;

  @NonNull
  public final FrameLayout videoViewContainer;

  /**
   * Only bind calls this, after it has found all thirteen children. The arguments are stored
   * without further checks.
   */
  private VirtualSoccerLeagueLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WrapContentPager betViewPager,
      @NonNull VirtualTabLayoutChampionship channelTabs, @NonNull TextView closedEventAlerttxt,
      @NonNull ImageView collapsableViewArrowIcon, @NonNull TextView collapsableViewLabel,
      @NonNull LinearLayout collapsableViewLayout, @NonNull FrameLayout eventDetailContainer,
      @NonNull LockableLinearLayout lockableLinearLayout, @NonNull RecyclerView palinsestoList,
      @NonNull FrameLayout progressContainer, @NonNull StickyNestedScrollView scrollView,
      @NonNull RelativeLayout teamDetailsLayout, @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.betViewPager = betViewPager;
    this.channelTabs = channelTabs;
    this.closedEventAlerttxt = closedEventAlerttxt;
    this.collapsableViewArrowIcon = collapsableViewArrowIcon;
    this.collapsableViewLabel = collapsableViewLabel;
    this.collapsableViewLayout = collapsableViewLayout;
    this.eventDetailContainer = eventDetailContainer;
    this.lockableLinearLayout = lockableLinearLayout;
    this.palinsestoList = palinsestoList;
    this.progressContainer = progressContainer;
    this.scrollView = scrollView;
    this.teamDetailsLayout = teamDetailsLayout;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This returns the view that bind received, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static VirtualSoccerLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualSoccerLeagueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root. The parent, when
    // present, only supplies layout params.
    View root = inflater.inflate(R.layout.virtual_soccer_league_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSoccerLeagueLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in order from here. The first null breaks out of the labeled block with id
      // naming that view, so only one missing id is ever reported.
      id = R.id.betViewPager;
      WrapContentPager betViewPager = ViewBindings.findChildViewById(rootView, id);
      if (betViewPager == null) {
        break missingId;
      }

      id = R.id.channelTabs;
      // The lookup result is cast to VirtualTabLayoutChampionship at assignment. Another class at
      // this id throws ClassCastException instead of the missing-view error.
      VirtualTabLayoutChampionship channelTabs = ViewBindings.findChildViewById(rootView, id);
      if (channelTabs == null) {
        break missingId;
      }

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

      id = R.id.eventDetailContainer;
      FrameLayout eventDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailContainer == null) {
        break missingId;
      }

      id = R.id.lockableLinearLayout;
      LockableLinearLayout lockableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockableLinearLayout == null) {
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
      StickyNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.teamDetailsLayout;
      // This assignment fails with ClassCastException if the layout declares anything other than a
      // RelativeLayout (or subclass) at this id.
      RelativeLayout teamDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsLayout == null) {
        break missingId;
      }

      id = R.id.videoViewContainer;
      // This is the last required view. Getting past it means all thirteen ids resolved.
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a root of another type fails even
      // after every child lookup succeeded.
      return new VirtualSoccerLeagueLayoutBinding((CoordinatorLayout) rootView, betViewPager,
          channelTabs, closedEventAlerttxt, collapsableViewArrowIcon, collapsableViewLabel,
          collapsableViewLayout, eventDetailContainer, lockableLinearLayout, palinsestoList,
          progressContainer, scrollView, teamDetailsLayout, videoViewContainer);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message. This needs rootView's resources to define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
