/*
 * Binds the largest screen layout in this group: a CoordinatorLayout root over fourteen required
 * child views. Several of these are custom classes from the same library, alongside a
 * RecyclerView, frames, buttons and text views. Both inflate overloads produce the view tree and
 * pass it to bind. bind resolves every child in alphabetical field order and throws on the first
 * missing id. The finished object only stores references. It sets no listeners, adapters or state,
 * so all wiring is left to whoever holds the binding.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.library.virtual.util.VirtualTabLayout;
import com.library.virtual.widget.LockableLinearLayout;
import com.library.virtual.widget.WrapContentPager;

public final class VirtualChannelLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * The field type is the custom WrapContentPager, so the XML element at this id must be that
   * class or a subclass.
   */
  @NonNull
  public final WrapContentPager betViewPager;

  @NonNull
  public final VirtualTabLayout channelTabs;

  @NonNull
  public final TextView closedEventAlerttxt;

  @NonNull
  public final ImageView collapsableViewArrowIcon;

  @NonNull
  public final TextView collapsableViewLabel;

  @NonNull
  public final LinearLayout collapsableViewLayout;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final LockableLinearLayout lockableLinearLayout;

  @NonNull
  public final RecyclerView palinsestoList;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final StickyNestedScrollView scrollView;

  @NonNull
  public final RelativeLayout teamDetailsLayout;

  @NonNull
  public final FrameLayout videoViewContainer;

  /**
   * Takes the root plus fourteen child views, all already checked for null by bind. The argument
   * order must match the call at the end of bind.
   */
  private VirtualChannelLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton backButton, @NonNull WrapContentPager betViewPager,
      @NonNull VirtualTabLayout channelTabs, @NonNull TextView closedEventAlerttxt,
      @NonNull ImageView collapsableViewArrowIcon, @NonNull TextView collapsableViewLabel,
      @NonNull LinearLayout collapsableViewLayout, @NonNull ImageButton forwardButton,
      @NonNull LockableLinearLayout lockableLinearLayout, @NonNull RecyclerView palinsestoList,
      @NonNull FrameLayout progressContainer, @NonNull StickyNestedScrollView scrollView,
      @NonNull RelativeLayout teamDetailsLayout, @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.betViewPager = betViewPager;
    this.channelTabs = channelTabs;
    this.closedEventAlerttxt = closedEventAlerttxt;
    this.collapsableViewArrowIcon = collapsableViewArrowIcon;
    this.collapsableViewLabel = collapsableViewLabel;
    this.collapsableViewLayout = collapsableViewLayout;
    this.forwardButton = forwardButton;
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
    return rootView;
  }

  @NonNull
  public static VirtualChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent and skips attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the parent is used only for layout params. A true
    // attachToParent with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.virtual_channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualChannelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below assigns id first and then breaks on null. Because the order is
    // alphabetical, a layout missing both scrollView and backButton reports backButton.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.betViewPager;
      // findChildViewById returns a generic type that is cast on assignment. If the XML declares
      // some other class at betViewPager, a ClassCastException is thrown here instead of the null
      // check failing.
      WrapContentPager betViewPager = ViewBindings.findChildViewById(rootView, id);
      if (betViewPager == null) {
        break missingId;
      }

      id = R.id.channelTabs;
      // The same cast rule applies to the custom VirtualTabLayout type.
      VirtualTabLayout channelTabs = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.forwardButton;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.lockableLinearLayout;
      // Here the cast is to the custom LockableLinearLayout; a plain LinearLayout at this id would
      // fail the assignment.
      LockableLinearLayout lockableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockableLinearLayout == null) {
        break missingId;
      }

      id = R.id.palinsestoList;
      // bind only locates the list. No adapter or layout manager is set here, so the caller must
      // supply both before the list can show items.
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
      // Typed as the custom StickyNestedScrollView, so the XML element at this id must be that
      // class or a subclass of it.
      StickyNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.teamDetailsLayout;
      RelativeLayout teamDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamDetailsLayout == null) {
        break missingId;
      }

      id = R.id.videoViewContainer;
      // Last lookup; reaching the return below means all fourteen children were found.
      FrameLayout videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      // The root cast to CoordinatorLayout can still fail with ClassCastException when the XML
      // root is of another class.
      return new VirtualChannelLayoutBinding((CoordinatorLayout) rootView, backButton, betViewPager,
          channelTabs, closedEventAlerttxt, collapsableViewArrowIcon, collapsableViewLabel,
          collapsableViewLayout, forwardButton, lockableLinearLayout, palinsestoList,
          progressContainer, scrollView, teamDetailsLayout, videoViewContainer);
    }
    // Reached only through a break, with id set to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
