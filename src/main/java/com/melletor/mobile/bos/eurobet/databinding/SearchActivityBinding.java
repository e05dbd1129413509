/*
 * Binds the search screen layout: a LinearLayout root holding two image buttons, a text input, a
 * button, a result container, two RelativeLayout panels and their images, an empty-state text, a
 * ViewPager and a TabLayout. inflate builds the view from the layout resource and hands it to
 * bind. bind checks all twelve ids and then builds the immutable binding, so an activity can keep
 * one instance and read typed fields for as long as the view exists. Any missing id ends the
 * process with an exception, not a partly filled binding.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melletor.mobile.bos.eurobet.R;

/**
 * Every public field is final and set once by the private constructor, so a held binding keeps
 * pointing at the same views even if the hierarchy changes later.
 */
public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton searchActivityClearInput;

  @NonNull
  public final ImageButton searchActivityClose;

  @NonNull
  public final ImageView searchActivityNoResultImg;

  @NonNull
  public final Button searchActivityPalinsesto;

  /**
   * Declared as LinearLayout, so the view with this id in the layout must be a LinearLayout; the
   * generic lookup in bind casts to the declared type.
   */
  @NonNull
  public final LinearLayout searchActivityResultContainer;

  @NonNull
  public final RelativeLayout searchActivityResultEmpty;

  @NonNull
  public final RelativeLayout searchActivityStartingView;

  @NonNull
  public final ImageView searchActivityStartingViewImg;

  @NonNull
  public final TextView searchEmpty;

  @NonNull
  public final EditText searchInput;

  /**
   * The pager and the tab strip are bound as two separate fields; this class does not link them,
   * so any linking has to be done by the code that uses the binding.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TabLayout viewpagertab;

  private SearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton searchActivityClearInput, @NonNull ImageButton searchActivityClose,
      @NonNull ImageView searchActivityNoResultImg, @NonNull Button searchActivityPalinsesto,
      @NonNull LinearLayout searchActivityResultContainer,
      @NonNull RelativeLayout searchActivityResultEmpty,
      @NonNull RelativeLayout searchActivityStartingView,
      @NonNull ImageView searchActivityStartingViewImg, @NonNull TextView searchEmpty,
      @NonNull EditText searchInput, @NonNull ViewPager viewpager,
      @NonNull TabLayout viewpagertab) {
    this.rootView = rootView;
    this.searchActivityClearInput = searchActivityClearInput;
    this.searchActivityClose = searchActivityClose;
    this.searchActivityNoResultImg = searchActivityNoResultImg;
    this.searchActivityPalinsesto = searchActivityPalinsesto;
    this.searchActivityResultContainer = searchActivityResultContainer;
    this.searchActivityResultEmpty = searchActivityResultEmpty;
    this.searchActivityStartingView = searchActivityStartingView;
    this.searchActivityStartingViewImg = searchActivityStartingViewImg;
    this.searchEmpty = searchEmpty;
    this.searchInput = searchInput;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for an activity's content view: no parent, so nothing is attached and the
    // root takes default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done manually afterwards, so the same call
    // path serves both the attached and the detached case.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with NullPointerException, before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups go in the order of the fields, from the clear button to the tab strip. The error
    // message therefore names the earliest missing view, even if later ones are missing too.
    missingId: {
      id = R.id.search_activity_clear_input;
      ImageButton searchActivityClearInput = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityClearInput == null) {
        break missingId;
      }

      id = R.id.search_activity_close;
      ImageButton searchActivityClose = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityClose == null) {
        break missingId;
      }

      id = R.id.search_activity_no_result_img;
      ImageView searchActivityNoResultImg = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityNoResultImg == null) {
        break missingId;
      }

      id = R.id.search_activity_palinsesto;
      Button searchActivityPalinsesto = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityPalinsesto == null) {
        break missingId;
      }

      id = R.id.search_activity_result_container;
      LinearLayout searchActivityResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityResultContainer == null) {
        break missingId;
      }

      id = R.id.search_activity_result_empty;
      RelativeLayout searchActivityResultEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityResultEmpty == null) {
        break missingId;
      }

      id = R.id.search_activity_starting_view;
      RelativeLayout searchActivityStartingView = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityStartingView == null) {
        break missingId;
      }

      id = R.id.search_activity_starting_view_img;
      ImageView searchActivityStartingViewImg = ViewBindings.findChildViewById(rootView, id);
      if (searchActivityStartingViewImg == null) {
        break missingId;
      }

      id = R.id.search_empty;
      TextView searchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (searchEmpty == null) {
        break missingId;
      }

      id = R.id.searchInput;
      // findChildViewById returns the view typed as the variable's declared type. A view that has
      // the id but a different class fails with ClassCastException, not with the missing-view
      // message.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      TabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the cast is reached only after all twelve lookups
      // succeed.
      return new SearchActivityBinding((LinearLayout) rootView, searchActivityClearInput,
          searchActivityClose, searchActivityNoResultImg, searchActivityPalinsesto,
          searchActivityResultContainer, searchActivityResultEmpty, searchActivityStartingView,
          searchActivityStartingViewImg, searchEmpty, searchInput, viewpager, viewpagertab);
    }
    // id still holds the failed lookup here, because each break happens right after it is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
