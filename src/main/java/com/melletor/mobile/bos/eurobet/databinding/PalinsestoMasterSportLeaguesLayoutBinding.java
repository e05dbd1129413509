/*
 * Exposes the views of palinsesto_master_sport_leagues_layout through typed fields: two buttons, a
 * PalinsestoTemporalIndicator and a ViewPager, all under a LinearLayout root. inflate creates the
 * layout detached, can add it to a parent, and hands the root to bind. bind looks the four
 * children up by id in field order and builds the binding only when every one is present;
 * otherwise it throws a NullPointerException with the name of the first missing id. The binding
 * stores references only and does not connect the indicator, the buttons or the pager to each
 * other.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mobile.gvc.android.resources.widget.viewpagerindicator.PalinsestoTemporalIndicator;
import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoMasterSportLeaguesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button palinsestoAllTemporalFilter;

  @NonNull
  public final Button palinsestoTodayTemporalFilter;

  @NonNull
  public final PalinsestoTemporalIndicator underlinePalinsestoPager;

  @NonNull
  public final ViewPager vpPalinsestoLeagues;

  /**
   * Private so the only way to get an instance is through bind, which passes the four children
   * only after each has been found.
   */
  private PalinsestoMasterSportLeaguesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button palinsestoAllTemporalFilter,
      @NonNull Button palinsestoTodayTemporalFilter,
      @NonNull PalinsestoTemporalIndicator underlinePalinsestoPager,
      @NonNull ViewPager vpPalinsestoLeagues) {
    this.rootView = rootView;
    this.palinsestoAllTemporalFilter = palinsestoAllTemporalFilter;
    this.palinsestoTodayTemporalFilter = palinsestoTodayTemporalFilter;
    this.underlinePalinsestoPager = underlinePalinsestoPager;
    this.vpPalinsestoLeagues = vpPalinsestoLeagues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoMasterSportLeaguesLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoMasterSportLeaguesLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's LinearLayout root, not parent;
    // bind would fail its cast if it received parent instead.
    View root = inflater.inflate(R.layout.palinsesto_master_sport_leagues_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoMasterSportLeaguesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so break leaves id on the first missing child;
    // with both buttons present but no underline_palinsesto_pager, the message names
    // underline_palinsesto_pager and vp_palinsesto_leagues is not searched.
    missingId: {
      id = R.id.palinsestoAllTemporalFilter;
      Button palinsestoAllTemporalFilter = ViewBindings.findChildViewById(rootView, id);
      if (palinsestoAllTemporalFilter == null) {
        break missingId;
      }

      id = R.id.palinsestoTodayTemporalFilter;
      Button palinsestoTodayTemporalFilter = ViewBindings.findChildViewById(rootView, id);
      if (palinsestoTodayTemporalFilter == null) {
        break missingId;
      }

      id = R.id.underline_palinsesto_pager;
      // The lookup result is assigned straight to this type, so a view of another type under this
      // id fails with ClassCastException instead of reaching the null check.
      PalinsestoTemporalIndicator underlinePalinsestoPager = ViewBindings.findChildViewById(rootView, id);
      if (underlinePalinsestoPager == null) {
        break missingId;
      }

      id = R.id.vp_palinsesto_leagues;
      ViewPager vpPalinsestoLeagues = ViewBindings.findChildViewById(rootView, id);
      if (vpPalinsestoLeagues == null) {
        break missingId;
      }

      // The LinearLayout cast fails for any other root type, even after all four children were
      // found.
      return new PalinsestoMasterSportLeaguesLayoutBinding((LinearLayout) rootView,
          palinsestoAllTemporalFilter, palinsestoTodayTemporalFilter, underlinePalinsestoPager,
          vpPalinsestoLeagues);
    }
    // The numeric id is turned into its full resource name so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
