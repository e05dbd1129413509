/*
 * Base binding for the soccer result screen layout. It holds typed references to its guidelines,
 * search button, progress bar, result list, title and date/time text views, plus two bindable
 * variables: a screen state and a football flag. The static inflate and bind methods create or
 * attach the concrete binding through ViewDataBinding, and subclasses implement the two setters.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;
import com.library.virtual.viewmodel.SoccerResultViewModel;

public abstract class SoccerResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ImageButton ibResultsCerca;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvOra;

  /**
   * Current screen state. It is read back by getScreenState, and subclasses drive view visibility
   * from it.
   */
  @Bindable
  protected SoccerResultViewModel.ScreenState mScreenState;

  /**
   * Football flag, stored by the subclass setter and returned by getIsFootball.
   */
  @Bindable
  protected Boolean mIsFootball;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected SoccerResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline7, Guideline guideline8, ImageButton ibResultsCerca,
      ProgressBar pbLoading, RecyclerView resultList, View title, TextView tvData, TextView tvOra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.ibResultsCerca = ibResultsCerca;
    this.pbLoading = pbLoading;
    this.resultList = resultList;
    this.title = title;
    this.tvData = tvData;
    this.tvOra = tvOra;
  }

  /**
   * Implementations decide whether a new state triggers a rebind.
   */
  public abstract void setScreenState(@Nullable SoccerResultViewModel.ScreenState screenState);

  @Nullable
  public SoccerResultViewModel.ScreenState getScreenState() {
    return mScreenState;
  }

  public abstract void setIsFootball(@Nullable Boolean isFootball);

  @Nullable
  public Boolean getIsFootball() {
    return mIsFootball;
  }

  /**
   * Uses the default binding component; the returned binding is tied to the inflated
   * soccer_result_fragment view.
   */
  @NonNull
  public static SoccerResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoccerResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflation, so the new view is added to root only when it
    // is true.
    return ViewDataBinding.<SoccerResultFragmentBinding>inflateInternal(inflater, R.layout.soccer_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SoccerResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoccerResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the root view itself.
    return ViewDataBinding.<SoccerResultFragmentBinding>inflateInternal(inflater, R.layout.soccer_result_fragment, null, false, component);
  }

  /**
   * Binds to a view already inflated from soccer_result_fragment, using the default component.
   */
  public static SoccerResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoccerResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from soccer_result_fragment.
    return (SoccerResultFragmentBinding)bind(component, view, R.layout.soccer_result_fragment);
  }
}
