/*
 * Holds the views of the league_promo_badge layout: a RelativeLayout root, a CircularTextView
 * counter and an image. inflate creates the tree and passes the root to bind, which resolves both
 * children and throws naming the first one it cannot find.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.widget.CircularTextView;

public final class LeaguePromoBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view. bind assigns it from rootView rather than looking it up, so the
   * root is exposed twice under different names.
   */
  @NonNull
  public final RelativeLayout leaguePromo;

  @NonNull
  public final CircularTextView leaguePromoCountActivated;

  @NonNull
  public final ImageView promoImage;

  private LeaguePromoBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leaguePromo,
      @NonNull CircularTextView leaguePromoCountActivated, @NonNull ImageView promoImage) {
    this.rootView = rootView;
    this.leaguePromo = leaguePromo;
    this.leaguePromoCountActivated = leaguePromoCountActivated;
    this.promoImage = promoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaguePromoBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaguePromoBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so layout params come from the parent, while adding it stays
    // under attachToParent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.league_promo_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaguePromoBadgeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself stands for leaguePromo, so no id is recorded for it and it can never be
      // the reported missing view. A root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout leaguePromo = (RelativeLayout) rootView;

      id = R.id.league_promo_count_activated;
      CircularTextView leaguePromoCountActivated = ViewBindings.findChildViewById(rootView, id);
      if (leaguePromoCountActivated == null) {
        break missingId;
      }

      id = R.id.promoImage;
      ImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      return new LeaguePromoBadgeBinding((RelativeLayout) rootView, leaguePromo,
          leaguePromoCountActivated, promoImage);
    }
    // Only the counter or the image id can reach this point, whichever lookup failed first in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
