/*
 * Binds the children of the virtual_soccer_event_detail_layout layout to typed public fields.
 * inflate creates the layout and hands its root to bind. bind looks up sixteen child ids in a
 * fixed order among the root's descendants and stops at the first one not found, throwing with its
 * resource name. Otherwise it passes every view, plus the root cast to ConstraintLayout, to the
 * private constructor. Every field is therefore set once, non-null, for the life of the instance.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.library.virtual.R;

/**
 * Instances come only from inflate or bind, since the constructor is private. Fields point at live
 * views, so they are meaningful only while the inflated hierarchy is in use.
 */
public final class VirtualSoccerEventDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Layout helpers such as this Barrier and guideline4 are required just like visible views.
   * Removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView errorInfoTxt;

  @NonNull
  public final Button exitFromDetail;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final TextView palinsesto;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView teamOneName;

  @NonNull
  public final TextView teamTwoName;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order must match the call in bind. The argument types are not checked here, because
   * bind has already resolved every view.
   */
  private VirtualSoccerEventDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout errorContainer, @NonNull TextView errorInfoTxt,
      @NonNull Button exitFromDetail, @NonNull Guideline guideline4,
      @NonNull AppCompatImageView imageView8, @NonNull TextView palinsesto,
      @NonNull FrameLayout progressContainer, @NonNull Button retryButton,
      @NonNull TabLayout tabLayout, @NonNull TextView teamOneName, @NonNull TextView teamTwoName,
      @NonNull TextView textView10, @NonNull TextView timer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.constraintLayout2 = constraintLayout2;
    this.errorContainer = errorContainer;
    this.errorInfoTxt = errorInfoTxt;
    this.exitFromDetail = exitFromDetail;
    this.guideline4 = guideline4;
    this.imageView8 = imageView8;
    this.palinsesto = palinsesto;
    this.progressContainer = progressContainer;
    this.retryButton = retryButton;
    this.tabLayout = tabLayout;
    this.teamOneName = teamOneName;
    this.teamTwoName = teamTwoName;
    this.textView10 = textView10;
    this.timer = timer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same object that was passed to bind, typed as ConstraintLayout because bind
    // casts it.
    return rootView;
  }

  @NonNull
  public static VirtualSoccerEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualSoccerEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound. The
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.virtual_soccer_event_detail_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualSoccerEventDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order. The first null breaks out of the labeled block with id still
      // set to that view's id, so later ids are not checked.
      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorInfoTxt;
      TextView errorInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorInfoTxt == null) {
        break missingId;
      }

      id = R.id.exitFromDetail;
      Button exitFromDetail = ViewBindings.findChildViewById(rootView, id);
      if (exitFromDetail == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.palinsesto;
      TextView palinsesto = ViewBindings.findChildViewById(rootView, id);
      if (palinsesto == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The result is cast to the declared variable type at assignment. A view of a different
      // class at this id throws ClassCastException, not the missing-id error.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup. Getting past it means all sixteen children were found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type throws
      // ClassCastException even after every child was found.
      return new VirtualSoccerEventDetailLayoutBinding((ConstraintLayout) rootView, barrier2,
          constraintLayout2, errorContainer, errorInfoTxt, exitFromDetail, guideline4, imageView8,
          palinsesto, progressContainer, retryButton, tabLayout, teamOneName, teamTwoName,
          textView10, timer, viewPager);
    }
    // getResourceName turns the numeric id into a full resource name (package, type and entry), so
    // the message identifies the missing view. It throws if rootView's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
