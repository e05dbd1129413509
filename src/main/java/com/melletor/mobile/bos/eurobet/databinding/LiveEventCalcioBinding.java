/*
 * Binds the live_event_calcio layout to an object with one typed field per view: two ImageViews
 * and five TextViews found by id under a LinearLayout root. Both inflate methods pass the inflated
 * root to bind, which looks the seven children up in a fixed order, reuses the root itself for one
 * field, and throws naming the first id it cannot find.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class LiveEventCalcioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewTeam1CalcioLive;

  @NonNull
  public final ImageView imageViewTeam2CalcioLive;

  /**
   * Refers to the same LinearLayout as rootView: bind fills it by casting the root, not by a child
   * lookup, so it needs no id check.
   */
  @NonNull
  public final LinearLayout linearLayoutLiveCalcio;

  @NonNull
  public final TextView liveTeam1CalcioLive;

  @NonNull
  public final TextView liveTeam1CalcioLiveScore;

  @NonNull
  public final TextView liveTeam2CalcioLive;

  @NonNull
  public final TextView liveTeam2CalcioLiveScore;

  @NonNull
  public final TextView liveTitleElapsedTimeCalcioLive;

  /**
   * Private; instances come only from bind, which passes the root twice, once as rootView and once
   * as linearLayoutLiveCalcio.
   */
  private LiveEventCalcioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewTeam1CalcioLive, @NonNull ImageView imageViewTeam2CalcioLive,
      @NonNull LinearLayout linearLayoutLiveCalcio, @NonNull TextView liveTeam1CalcioLive,
      @NonNull TextView liveTeam1CalcioLiveScore, @NonNull TextView liveTeam2CalcioLive,
      @NonNull TextView liveTeam2CalcioLiveScore, @NonNull TextView liveTitleElapsedTimeCalcioLive) {
    this.rootView = rootView;
    this.imageViewTeam1CalcioLive = imageViewTeam1CalcioLive;
    this.imageViewTeam2CalcioLive = imageViewTeam2CalcioLive;
    this.linearLayoutLiveCalcio = linearLayoutLiveCalcio;
    this.liveTeam1CalcioLive = liveTeam1CalcioLive;
    this.liveTeam1CalcioLiveScore = liveTeam1CalcioLiveScore;
    this.liveTeam2CalcioLive = liveTeam2CalcioLive;
    this.liveTeam2CalcioLiveScore = liveTeam2CalcioLiveScore;
    this.liveTitleElapsedTimeCalcioLive = liveTitleElapsedTimeCalcioLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEventCalcioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; it is
   * handed to the inflater only with attachToRoot false, so it shapes the root's layout params and
   * the returned view is the layout root.
   */
  @NonNull
  public static LiveEventCalcioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_event_calcio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order listed; the first absent id stops the search and leaves later ids
   * untried.
   */
  @NonNull
  public static LiveEventCalcioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageViewTeam1CalcioLive;
      ImageView imageViewTeam1CalcioLive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTeam1CalcioLive == null) {
        break missingId;
      }

      id = R.id.imageViewTeam2CalcioLive;
      ImageView imageViewTeam2CalcioLive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTeam2CalcioLive == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so no id is checked for it; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayoutLiveCalcio = (LinearLayout) rootView;

      id = R.id.liveTeam1CalcioLive;
      TextView liveTeam1CalcioLive = ViewBindings.findChildViewById(rootView, id);
      if (liveTeam1CalcioLive == null) {
        break missingId;
      }

      id = R.id.liveTeam1CalcioLiveScore;
      TextView liveTeam1CalcioLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (liveTeam1CalcioLiveScore == null) {
        break missingId;
      }

      id = R.id.liveTeam2CalcioLive;
      TextView liveTeam2CalcioLive = ViewBindings.findChildViewById(rootView, id);
      if (liveTeam2CalcioLive == null) {
        break missingId;
      }

      id = R.id.liveTeam2CalcioLiveScore;
      TextView liveTeam2CalcioLiveScore = ViewBindings.findChildViewById(rootView, id);
      if (liveTeam2CalcioLiveScore == null) {
        break missingId;
      }

      id = R.id.liveTitleElapsedTimeCalcioLive;
      TextView liveTitleElapsedTimeCalcioLive = ViewBindings.findChildViewById(rootView, id);
      if (liveTitleElapsedTimeCalcioLive == null) {
        break missingId;
      }

      return new LiveEventCalcioBinding((LinearLayout) rootView, imageViewTeam1CalcioLive,
          imageViewTeam2CalcioLive, linearLayoutLiveCalcio, liveTeam1CalcioLive,
          liveTeam1CalcioLiveScore, liveTeam2CalcioLive, liveTeam2CalcioLiveScore,
          liveTitleElapsedTimeCalcioLive);
    }
    // id holds whichever lookup just failed, for example R.id.liveTeam2CalcioLiveScore if that
    // view is missing, and the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
