/*
 * Binds a prizes screen layout with a ConstraintLayout root and nine looked-up children. These
 * include a back image button, a header, a description block, an empty-state text, two buttons, a
 * ViewPager and a TabLayout. The frameLayout field is the root itself rather than a child. Both
 * inflate methods load the layout and call bind. bind resolves the children in a fixed order and
 * returns an immutable holder.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melletor.mobile.bos.eurobet.R;

public final class DoppiaChanceFragmentPremiBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so the layout must use that widget, or a subclass of it, for this id.
   */
  @NonNull
  public final ImageButton back;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button loadTicketButton;

  @NonNull
  public final LinearLayout premiDesc;

  @NonNull
  public final TextView premiEmptyView;

  @NonNull
  public final Button premiFinali;

  @NonNull
  public final ViewPager premiPager;

  @NonNull
  public final Button premiSettimanali;

  /**
   * Filled from the id tab_layout, whose name differs from this field's name.
   */
  @NonNull
  public final TabLayout tabLayout;

  private DoppiaChanceFragmentPremiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull ConstraintLayout frameLayout,
      @NonNull RelativeLayout header, @NonNull Button loadTicketButton,
      @NonNull LinearLayout premiDesc, @NonNull TextView premiEmptyView, @NonNull Button premiFinali,
      @NonNull ViewPager premiPager, @NonNull Button premiSettimanali, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.frameLayout = frameLayout;
    this.header = header;
    this.loadTicketButton = loadTicketButton;
    this.premiDesc = premiDesc;
    this.premiEmptyView = premiEmptyView;
    this.premiFinali = premiFinali;
    this.premiPager = premiPager;
    this.premiSettimanali = premiSettimanali;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoppiaChanceFragmentPremiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoppiaChanceFragmentPremiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the layout root is returned. Attaching happens by hand on
    // the next lines and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.doppia_chance_fragment_premi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoppiaChanceFragmentPremiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break. id keeps R.id.back until header
      // overwrites it before the next check. The cast throws a ClassCastException for any root
      // that is not a ConstraintLayout.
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

      // The remaining checks run in this order: premiDesc, premiEmptyView, premiFinali,
      // premiPager, premiSettimanali, and tab_layout last. The first null stops the block.
      id = R.id.premiDesc;
      LinearLayout premiDesc = ViewBindings.findChildViewById(rootView, id);
      if (premiDesc == null) {
        break missingId;
      }

      id = R.id.premiEmptyView;
      TextView premiEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (premiEmptyView == null) {
        break missingId;
      }

      id = R.id.premiFinali;
      Button premiFinali = ViewBindings.findChildViewById(rootView, id);
      if (premiFinali == null) {
        break missingId;
      }

      id = R.id.premiPager;
      ViewPager premiPager = ViewBindings.findChildViewById(rootView, id);
      if (premiPager == null) {
        break missingId;
      }

      id = R.id.premiSettimanali;
      Button premiSettimanali = ViewBindings.findChildViewById(rootView, id);
      if (premiSettimanali == null) {
        break missingId;
      }

      // A missing tab bar is caught only after all earlier views have been found, because this
      // check comes last.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; rootView and frameLayout receive the same object.
      return new DoppiaChanceFragmentPremiBinding((ConstraintLayout) rootView, back, frameLayout,
          header, loadTicketButton, premiDesc, premiEmptyView, premiFinali, premiPager,
          premiSettimanali, tabLayout);
    }
    // id holds the first id not found, for example R.id.premiPager when the pager is absent.
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
