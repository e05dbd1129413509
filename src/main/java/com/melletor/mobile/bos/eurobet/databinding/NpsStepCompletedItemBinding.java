/*
 * Declares the data-binding type for the nps_step_completed_item layout. It has the same view set
 * as the current-step item: root ConstraintLayout, name text, two progression-bar views and a
 * state image, plus a bindable UiNpsStepModel. setModel is left abstract for the concrete
 * subclass. The inflate and bind overloads use DataBindingUtil's default component unless a caller
 * supplies one, and ViewDataBinding picks the subclass from the layout id.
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

public abstract class NpsStepCompletedItemBinding extends ViewDataBinding {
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
   * Holds whatever the subclass's setModel last stored, and is null before the first call.
   */
  @Bindable
  protected UiNpsStepModel mModel;

  protected NpsStepCompletedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static NpsStepCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload, which makes the one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsStepCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NpsStepCompletedItemBinding>inflateInternal(inflater, R.layout.nps_step_completed_item, root, attachToRoot, component);
  }

  @NonNull
  public static NpsStepCompletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsStepCompletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving placement to the caller.
    return ViewDataBinding.<NpsStepCompletedItemBinding>inflateInternal(inflater, R.layout.nps_step_completed_item, null, false, component);
  }

  @NonNull
  public static NpsStepCompletedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NpsStepCompletedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the nps_step_completed_item id to choose the binding class for the
    // view, and the result is then cast to this type.
    return (NpsStepCompletedItemBinding)bind(component, view, R.layout.nps_step_completed_item);
  }
}
