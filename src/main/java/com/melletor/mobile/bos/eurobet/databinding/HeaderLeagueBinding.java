/*
 * Binds the league header's ImageView and two TextViews, which the header_league layout adds
 * straight into a caller-supplied parent. inflate attaches the views to that parent and binds the
 * parent, so the parent becomes getRoot(). bind looks up iv_sport, then tv_manifestazione, then
 * tv_orario_evento, and fails on the first one it cannot find.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

import java.util.Objects;

public final class HeaderLeagueBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSport;

  @NonNull
  public final TextView tvManifestazione;

  @NonNull
  public final TextView tvOrarioEvento;

  private HeaderLeagueBinding(@NonNull View rootView, @NonNull ImageView ivSport,
      @NonNull TextView tvManifestazione, @NonNull TextView tvOrarioEvento) {
    this.rootView = rootView;
    this.ivSport = ivSport;
    this.tvManifestazione = tvManifestazione;
    this.tvOrarioEvento = tvOrarioEvento;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the views are attached into it and the parent is then
    // used as the root passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.header_league, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderLeagueBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; if
    // iv_sport is missing, the other two ids are never searched.
    missingId: {
      id = R.id.iv_sport;
      ImageView ivSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSport == null) {
        break missingId;
      }

      id = R.id.tv_manifestazione;
      TextView tvManifestazione = ViewBindings.findChildViewById(rootView, id);
      if (tvManifestazione == null) {
        break missingId;
      }

      id = R.id.tv_orario_evento;
      TextView tvOrarioEvento = ViewBindings.findChildViewById(rootView, id);
      if (tvOrarioEvento == null) {
        break missingId;
      }

      return new HeaderLeagueBinding(rootView, ivSport, tvManifestazione, tvOrarioEvento);
    }
    // The failure is reported as a NullPointerException that carries the id's resource name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
