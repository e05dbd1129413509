/*
 * Declares the data binding for the placed bet sharing dialog: one final field per view in that
 * layout, plus a bindable PlacedBetSharingViewModel that drives them. The class is abstract, and
 * setViewModel and the binding logic live in a subclass. The static inflate and bind methods
 * obtain an instance through ViewDataBinding, which selects the concrete class for the layout id.
 * Overloads without a component pass DataBindingUtil's default component; the deprecated ones take
 * the component explicitly.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.viewmodel.PlacedBetSharingViewModel;

public abstract class DialogPlacedBetSharingBinding extends ViewDataBinding {
  @NonNull
  public final TextView betAccepted;

  @NonNull
  public final TextView betStakeLabel;

  @NonNull
  public final TextView betStakeValue;

  @NonNull
  public final TextView betSummary;

  @NonNull
  public final TextView betTypeEventsNumber;

  @NonNull
  public final TextView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView currentBalance;

  @NonNull
  public final View curve;

  @NonNull
  public final Group groupOddsVariationDetails;

  @NonNull
  public final ImageView iconCheck;

  @NonNull
  public final TextView idAams;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final Button shareBarcodeBtn;

  @NonNull
  public final TextView totalOddsLabel;

  @NonNull
  public final TextView totalOddsValue;

  @NonNull
  public final ImageView totalOddsVariationImage;

  @NonNull
  public final TextView totalWinAmountLabel;

  @NonNull
  public final TextView totalWinAmountValue;

  @NonNull
  public final ImageView totalWinAmountVariationImage;

  @Bindable
  protected PlacedBetSharingViewModel mViewModel;

  /**
   * Takes the binding component, root view and count of locally observed fields for
   * ViewDataBinding, then every view in the layout in a fixed order. Callers must keep exactly
   * this parameter order: many parameters share a type, so a swap still compiles but binds the
   * wrong view.
   */
  protected DialogPlacedBetSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView betAccepted, TextView betStakeLabel, TextView betStakeValue, TextView betSummary,
      TextView betTypeEventsNumber, TextView close, ConstraintLayout container,
      TextView currentBalance, View curve, Group groupOddsVariationDetails, ImageView iconCheck,
      TextView idAams, View lineBottom, View lineTop, Button shareBarcodeBtn,
      TextView totalOddsLabel, TextView totalOddsValue, ImageView totalOddsVariationImage,
      TextView totalWinAmountLabel, TextView totalWinAmountValue,
      ImageView totalWinAmountVariationImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betAccepted = betAccepted;
    this.betStakeLabel = betStakeLabel;
    this.betStakeValue = betStakeValue;
    this.betSummary = betSummary;
    this.betTypeEventsNumber = betTypeEventsNumber;
    this.close = close;
    this.container = container;
    this.currentBalance = currentBalance;
    this.curve = curve;
    this.groupOddsVariationDetails = groupOddsVariationDetails;
    this.iconCheck = iconCheck;
    this.idAams = idAams;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.shareBarcodeBtn = shareBarcodeBtn;
    this.totalOddsLabel = totalOddsLabel;
    this.totalOddsValue = totalOddsValue;
    this.totalOddsVariationImage = totalOddsVariationImage;
    this.totalWinAmountLabel = totalWinAmountLabel;
    this.totalWinAmountValue = totalWinAmountValue;
    this.totalWinAmountVariationImage = totalWinAmountVariationImage;
  }

  /**
   * The implementation stores the model, marks bindings dirty and schedules a rebind; a null model
   * is accepted.
   */
  public abstract void setViewModel(@Nullable PlacedBetSharingViewModel viewModel);

  /**
   * Returns whatever was last set, or null before any set.
   */
  @Nullable
  public PlacedBetSharingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPlacedBetSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlacedBetSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlacedBetSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_placed_bet_sharing and returns the binding
    // registered for it; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<DialogPlacedBetSharingBinding>inflateInternal(inflater, R.layout.dialog_placed_bet_sharing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPlacedBetSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPlacedBetSharingBinding>inflateInternal(inflater, R.layout.dialog_placed_bet_sharing, null, false, component);
  }

  public static DialogPlacedBetSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlacedBetSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class from the layout id, and the cast
    // assumes the result is of this type.
    return (DialogPlacedBetSharingBinding)bind(component, view, R.layout.dialog_placed_bet_sharing);
  }
}
