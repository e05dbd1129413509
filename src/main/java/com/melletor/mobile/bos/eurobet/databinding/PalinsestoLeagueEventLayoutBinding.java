/*
 * Gives typed access to the views of palinsesto_league_event_layout, whose LinearLayout root holds
 * two ViewPager and TabLayout pairs, a ViewSwitcher, header containers, image buttons, an image,
 * several text views and a nested promo badge. inflate builds the tree without attaching it,
 * optionally adds it to parent, and passes the root to bind. bind searches for every child id in
 * the order the fields are declared and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. The promo child is not stored as a plain view: bind
 * hands it to LeaguePromoBadgeBinding.bind and keeps the resulting nested binding. All fields are
 * final and set once in the private constructor, so a binding never points at a different view
 * after creation.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melletor.mobile.bos.eurobet.R;

public final class PalinsestoLeagueEventLayoutBinding implements ViewBinding {
  /**
   * The layout's root as passed to bind, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Paired by name with eventSlidingTab, but this class only stores both references and does not
   * connect the pager to its tab strip.
   */
  @NonNull
  public final ViewPager eventPager;

  @NonNull
  public final TabLayout eventSlidingTab;

  @NonNull
  public final ImageButton ibPalinsestoLeagueBack;

  @NonNull
  public final ImageButton ibPalinsestoLeagueDetailsBack;

  @NonNull
  public final ImageView ivPalinsestoEventPromo;

  @NonNull
  public final RelativeLayout leagueDetailsHeaderContainer;

  @NonNull
  public final LinearLayout leagueEventDetailsHeaderContainer;

  /**
   * Like eventPager, stored without any link to leagueSlidingTab; any pairing is done outside this
   * class.
   */
  @NonNull
  public final ViewPager leaguePager;

  @NonNull
  public final TabLayout leagueSlidingTab;

  @NonNull
  public final LinearLayout marketContainer;

  /**
   * Held as a reference only; which of its children is displayed is left to the code that uses the
   * binding.
   */
  @NonNull
  public final ViewSwitcher pagerSwitcher;

  /**
   * A nested binding rather than a View, built in bind from the view found under R.id.promo, so
   * callers reach the badge's own views through it.
   */
  @NonNull
  public final LeaguePromoBadgeBinding promo;

  @NonNull
  public final ImageButton showEsiti;

  @NonNull
  public final TextView tvPalinsestoEventDate;

  @NonNull
  public final TextView tvPalinsestoEventTime;

  @NonNull
  public final TextView tvPalinsestoLeagueDescription;

  @NonNull
  public final TextView tvPalinsestoLeagueDetailsEventDescription;

  @NonNull
  public final TextView tvPalinsestoLeagueEventDescription;

  @NonNull
  public final TextView tvSpecialiPartite;

  /**
   * Private so that instances come only from bind, after every reference has been found non-null;
   * parameters follow the field order.
   */
  private PalinsestoLeagueEventLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager eventPager, @NonNull TabLayout eventSlidingTab,
      @NonNull ImageButton ibPalinsestoLeagueBack,
      @NonNull ImageButton ibPalinsestoLeagueDetailsBack,
      @NonNull ImageView ivPalinsestoEventPromo,
      @NonNull RelativeLayout leagueDetailsHeaderContainer,
      @NonNull LinearLayout leagueEventDetailsHeaderContainer, @NonNull ViewPager leaguePager,
      @NonNull TabLayout leagueSlidingTab, @NonNull LinearLayout marketContainer,
      @NonNull ViewSwitcher pagerSwitcher, @NonNull LeaguePromoBadgeBinding promo,
      @NonNull ImageButton showEsiti, @NonNull TextView tvPalinsestoEventDate,
      @NonNull TextView tvPalinsestoEventTime, @NonNull TextView tvPalinsestoLeagueDescription,
      @NonNull TextView tvPalinsestoLeagueDetailsEventDescription,
      @NonNull TextView tvPalinsestoLeagueEventDescription, @NonNull TextView tvSpecialiPartite) {
    this.rootView = rootView;
    this.eventPager = eventPager;
    this.eventSlidingTab = eventSlidingTab;
    this.ibPalinsestoLeagueBack = ibPalinsestoLeagueBack;
    this.ibPalinsestoLeagueDetailsBack = ibPalinsestoLeagueDetailsBack;
    this.ivPalinsestoEventPromo = ivPalinsestoEventPromo;
    this.leagueDetailsHeaderContainer = leagueDetailsHeaderContainer;
    this.leagueEventDetailsHeaderContainer = leagueEventDetailsHeaderContainer;
    this.leaguePager = leaguePager;
    this.leagueSlidingTab = leagueSlidingTab;
    this.marketContainer = marketContainer;
    this.pagerSwitcher = pagerSwitcher;
    this.promo = promo;
    this.showEsiti = showEsiti;
    this.tvPalinsestoEventDate = tvPalinsestoEventDate;
    this.tvPalinsestoEventTime = tvPalinsestoEventTime;
    this.tvPalinsestoLeagueDescription = tvPalinsestoLeagueDescription;
    this.tvPalinsestoLeagueDetailsEventDescription = tvPalinsestoLeagueDetailsEventDescription;
    this.tvPalinsestoLeagueEventDescription = tvPalinsestoLeagueEventDescription;
    this.tvSpecialiPartite = tvSpecialiPartite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PalinsestoLeagueEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PalinsestoLeagueEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated LinearLayout rather than parent,
    // which is what bind must receive; attaching to parent is done by the branch below.
    View root = inflater.inflate(R.layout.palinsesto_league_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PalinsestoLeagueEventLayoutBinding bind(@NonNull View rootView) {
    int id;
    // One shared throw site after the labeled block serves all nineteen lookups: each lookup
    // stores its id in id before searching, and break jumps past the return with id still naming
    // the view that failed. Only the first missing view is reported, even if several are absent.
    missingId: {
      id = R.id.eventPager;
      ViewPager eventPager = ViewBindings.findChildViewById(rootView, id);
      if (eventPager == null) {
        break missingId;
      }

      id = R.id.eventSlidingTab;
      TabLayout eventSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (eventSlidingTab == null) {
        break missingId;
      }

      id = R.id.ib_palinsesto_league_back;
      ImageButton ibPalinsestoLeagueBack = ViewBindings.findChildViewById(rootView, id);
      if (ibPalinsestoLeagueBack == null) {
        break missingId;
      }

      id = R.id.ib_palinsesto_league_details_back;
      ImageButton ibPalinsestoLeagueDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (ibPalinsestoLeagueDetailsBack == null) {
        break missingId;
      }

      id = R.id.iv_palinsesto_event_promo;
      ImageView ivPalinsestoEventPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPalinsestoEventPromo == null) {
        break missingId;
      }

      id = R.id.leagueDetailsHeaderContainer;
      RelativeLayout leagueDetailsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueDetailsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.leagueEventDetailsHeaderContainer;
      LinearLayout leagueEventDetailsHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (leagueEventDetailsHeaderContainer == null) {
        break missingId;
      }

      id = R.id.leaguePager;
      ViewPager leaguePager = ViewBindings.findChildViewById(rootView, id);
      if (leaguePager == null) {
        break missingId;
      }

      id = R.id.leagueSlidingTab;
      TabLayout leagueSlidingTab = ViewBindings.findChildViewById(rootView, id);
      if (leagueSlidingTab == null) {
        break missingId;
      }

      id = R.id.marketContainer;
      LinearLayout marketContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketContainer == null) {
        break missingId;
      }

      id = R.id.pagerSwitcher;
      ViewSwitcher pagerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (pagerSwitcher == null) {
        break missingId;
      }

      id = R.id.promo;
      // Found as a plain View because the badge's inner views are resolved by
      // LeaguePromoBadgeBinding, not here; this null check covers the included container alone.
      View promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if the nested bind throws, showEsiti and every later
      // id are never searched.
      LeaguePromoBadgeBinding binding_promo = LeaguePromoBadgeBinding.bind(promo);

      id = R.id.showEsiti;
      ImageButton showEsiti = ViewBindings.findChildViewById(rootView, id);
      if (showEsiti == null) {
        break missingId;
      }

      id = R.id.tv_palinsesto_event_date;
      TextView tvPalinsestoEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPalinsestoEventDate == null) {
        break missingId;
      }

      id = R.id.tv_palinsesto_event_time;
      TextView tvPalinsestoEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPalinsestoEventTime == null) {
        break missingId;
      }

      id = R.id.tv_palinsesto_league_description;
      TextView tvPalinsestoLeagueDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPalinsestoLeagueDescription == null) {
        break missingId;
      }

      id = R.id.tv_palinsesto_league_details_event_description;
      TextView tvPalinsestoLeagueDetailsEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPalinsestoLeagueDetailsEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_palinsesto_league_event_description;
      TextView tvPalinsestoLeagueEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPalinsestoLeagueEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_speciali_partite;
      TextView tvSpecialiPartite = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialiPartite == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; binding_promo goes in the slot of the promo field,
      // keeping the argument order aligned with the constructor's parameter list.
      return new PalinsestoLeagueEventLayoutBinding((LinearLayout) rootView, eventPager,
          eventSlidingTab, ibPalinsestoLeagueBack, ibPalinsestoLeagueDetailsBack,
          ivPalinsestoEventPromo, leagueDetailsHeaderContainer, leagueEventDetailsHeaderContainer,
          leaguePager, leagueSlidingTab, marketContainer, pagerSwitcher, binding_promo, showEsiti,
          tvPalinsestoEventDate, tvPalinsestoEventTime, tvPalinsestoLeagueDescription,
          tvPalinsestoLeagueDetailsEventDescription, tvPalinsestoLeagueEventDescription,
          tvSpecialiPartite);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, such
    // as package:id/showEsiti, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
