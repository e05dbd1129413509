/*
 * Abstract data-binding class for the item_championship_bet layout, exposing its description text,
 * value text and root LinearLayout as final fields. The inflate and bind factories pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Those delegate to
 * ViewDataBinding, which inflates or binds the layout and returns the concrete subclass.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.virtual.R;

public abstract class ItemChampionshipBetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOddDesc;

  @NonNull
  public final TextView tvOddValue;

  @NonNull
  public final LinearLayout virtualBetLayout;

  /**
   * The three views arrive in parameter order from the subclass; _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ItemChampionshipBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOddDesc, TextView tvOddValue, LinearLayout virtualBetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOddDesc = tvOddDesc;
    this.tvOddValue = tvOddValue;
    this.virtualBetLayout = virtualBetLayout;
  }

  @NonNull
  public static ItemChampionshipBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChampionshipBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemChampionshipBetBinding>inflateInternal(inflater, R.layout.item_championship_bet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChampionshipBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChampionshipBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemChampionshipBetBinding>inflateInternal(inflater, R.layout.item_championship_bet, null, false, component);
  }

  public static ItemChampionshipBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChampionshipBetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_championship_bet for this cast to hold.
    return (ItemChampionshipBetBinding)bind(component, view, R.layout.item_championship_bet);
  }
}
