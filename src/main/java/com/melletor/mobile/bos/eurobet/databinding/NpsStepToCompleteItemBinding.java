/*
 * Abstract data-binding holder for the nps_step_to_complete_item layout: it keeps the step's root,
 * name label, two progression bars and state icon, plus the bindable UiNpsStepModel that a
 * concrete subclass pushes into those views through setModel. Every inflate and bind overload ends
 * in the ViewDataBinding helpers with this same layout id, and the result is cast to this abstract
 * type. Overloads without a component argument pass DataBindingUtil's default component.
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
import com.melletor.mobile.bos.eurobet.promozioni.ui.model.UiNpsStepModel;

public abstract class NpsStepToCompleteItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mStepRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final View nextProgressionBar;

  @NonNull
  public final View previousProgressionBar;

  @NonNull
  public final ImageView state;

  /**
   * Holds the model last stored by the subclass's setModel; getModel returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  protected UiNpsStepModel mModel;

  protected NpsStepToCompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mStepRoot, TextView name, View nextProgressionBar,
      View previousProgressionBar, ImageView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStepRoot = mStepRoot;
    this.name = name;
    this.nextProgressionBar = nextProgressionBar;
    this.previousProgressionBar = previousProgressionBar;
    this.state = state;
  }

  public abstract void setModel(@Nullable UiNpsStepModel model);

  @Nullable
  public UiNpsStepModel getModel() {
    return mModel;
  }

  @NonNull
  public static NpsStepToCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpsStepToCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NpsStepToCompleteItemBinding>inflateInternal(inflater, R.layout.nps_step_to_complete_item, root, attachToRoot, component);
  }

  @NonNull
  public static NpsStepToCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NpsStepToCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<NpsStepToCompleteItemBinding>inflateInternal(inflater, R.layout.nps_step_to_complete_item, null, false, component);
  }

  public static NpsStepToCompleteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NpsStepToCompleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the binding found for it is of
    // this type.
    return (NpsStepToCompleteItemBinding)bind(component, view, R.layout.nps_step_to_complete_item);
  }
}
