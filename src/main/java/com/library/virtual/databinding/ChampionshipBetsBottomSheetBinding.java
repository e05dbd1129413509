/*
 * Abstract data-binding class for the championship_bets_bottom_sheet layout: it exposes the
 * layout's id-bearing views as final fields and offers static inflate and bind factories. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. That counterpart hands the work to ViewDataBinding, and the concrete
 * subclass created there fills the fields through the protected constructor.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.library.virtual.R;

public abstract class ChampionshipBetsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout championShipBetsLayout;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout llEventDetails;

  @NonNull
  public final RecyclerView rvChampionshipBets;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Receives the views in a fixed order that a subclass must match; _localFieldCount is the number
   * of observed fields, passed on to ViewDataBinding.
   */
  protected ChampionshipBetsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout championShipBetsLayout, Button closeButton,
      Button confirmButton, TextView lblTitle, LinearLayout llEventDetails,
      RecyclerView rvChampionshipBets, TextView tvEventName, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.championShipBetsLayout = championShipBetsLayout;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.lblTitle = lblTitle;
    this.llEventDetails = llEventDetails;
    this.rvChampionshipBets = rvChampionshipBets;
    this.tvEventName = tvEventName;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static ChampionshipBetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChampionshipBetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching the view to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ChampionshipBetsBottomSheetBinding>inflateInternal(inflater, R.layout.championship_bets_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ChampionshipBetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChampionshipBetsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ChampionshipBetsBottomSheetBinding>inflateInternal(inflater, R.layout.championship_bets_bottom_sheet, null, false, component);
  }

  public static ChampionshipBetsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChampionshipBetsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the binding created for
    // R.layout.championship_bets_bottom_sheet being of this type.
    return (ChampionshipBetsBottomSheetBinding)bind(component, view, R.layout.championship_bets_bottom_sheet);
  }
}
