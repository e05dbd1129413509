/*
 * Abstract data-binding class for the list_item_soccer_result layout, exposing five views as final
 * fields and two bindable variables: a click listener and a ResponseVirtualEventSearch result. The
 * setters for the variables are abstract and left to a subclass, while the getters return the
 * stored protected fields. Static inflate and bind factories pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, which delegate to
 * ViewDataBinding.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.virtual.R;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEventSearch;

public abstract class ListItemSoccerResultBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvResultMercato;

  @NonNull
  public final TextView tvResultMercato2;

  @NonNull
  public final TextView tvResultRisultato;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Result shown by the row; it may be null, as the getter's annotation allows.
   */
  @Bindable
  protected ResponseVirtualEventSearch mResult;

  /**
   * _localFieldCount is passed to ViewDataBinding; the five views come in parameter order.
   */
  protected ListItemSoccerResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline6, ImageView imageView2, TextView tvResultMercato,
      TextView tvResultMercato2, TextView tvResultRisultato) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline6 = guideline6;
    this.imageView2 = imageView2;
    this.tvResultMercato = tvResultMercato;
    this.tvResultMercato2 = tvResultMercato2;
    this.tvResultRisultato = tvResultRisultato;
  }

  /**
   * Left to the concrete subclass; getClickListener only reads mClickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setResult(@Nullable ResponseVirtualEventSearch result);

  @Nullable
  public ResponseVirtualEventSearch getResult() {
    return mResult;
  }

  @NonNull
  public static ListItemSoccerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSoccerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemSoccerResultBinding>inflateInternal(inflater, R.layout.list_item_soccer_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSoccerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSoccerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ListItemSoccerResultBinding>inflateInternal(inflater, R.layout.list_item_soccer_result, null, false, component);
  }

  public static ListItemSoccerResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSoccerResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_soccer_result.
    return (ListItemSoccerResultBinding)bind(component, view, R.layout.list_item_soccer_result);
  }
}
