/*
 * Declares the data-binding type for the nps_prize_item layout, with the gift image, the name
 * text, the root ConstraintLayout and a bindable UiPrizeModel. The static inflate and bind
 * overloads supply DataBindingUtil's default component when none is given and let ViewDataBinding
 * build the concrete subclass, which implements setModel.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiPrizeModel;

public abstract class NpsPrizeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gift;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout npsPrizeItemRoot;

  /**
   * Stays null until the subclass's setModel stores a model; getModel only returns it.
   */
  @Bindable
  protected UiPrizeModel mModel;

  protected NpsPrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gift, TextView name, ConstraintLayout npsPrizeItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift = gift;
    this.name = name;
    this.npsPrizeItemRoot = npsPrizeItemRoot;
  }

  public abstract void setModel(@Nullable UiPrizeModel model);

  @Nullable
  public UiPrizeModel getModel() {
    return mModel;
  }

  @NonNull
  public static NpsPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, where the actual
    // inflateInternal call lives.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NpsPrizeItemBinding>inflateInternal(inflater, R.layout.nps_prize_item, root, attachToRoot, component);
  }

  @NonNull
  public static NpsPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsPrizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<NpsPrizeItemBinding>inflateInternal(inflater, R.layout.nps_prize_item, null, false, component);
  }

  @NonNull
  public static NpsPrizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsPrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The nps_prize_item layout id decides which binding class ViewDataBinding creates for the
    // view before the cast.
    return (NpsPrizeItemBinding)bind(component, view, R.layout.nps_prize_item);
  }
}
