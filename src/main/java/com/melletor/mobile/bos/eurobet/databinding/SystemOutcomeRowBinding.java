/*
 * Binds the system_outcome_row layout: a LinearLayout root holding an outcome text, a label, two
 * odds texts and a remove button. Both inflate overloads inflate the layout detached and pass its
 * root to bind. bind resolves the five children by id in a fixed order and builds the binding only
 * when all are present. If one is absent, the search ends with an exception naming that view's
 * resource id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class SystemOutcomeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quotaLabel;

  @NonNull
  public final ImageButton removeSystemEventOutcomeButton;

  @NonNull
  public final TextView schedinaEsitoScommesso;

  @NonNull
  public final TextView schedinaNewQuotaEsitoScommesso;

  @NonNull
  public final TextView schedinaQuotaEsitoScommesso;

  private SystemOutcomeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView quotaLabel,
      @NonNull ImageButton removeSystemEventOutcomeButton,
      @NonNull TextView schedinaEsitoScommesso,
      @NonNull TextView schedinaNewQuotaEsitoScommesso,
      @NonNull TextView schedinaQuotaEsitoScommesso) {
    this.rootView = rootView;
    this.quotaLabel = quotaLabel;
    this.removeSystemEventOutcomeButton = removeSystemEventOutcomeButton;
    this.schedinaEsitoScommesso = schedinaEsitoScommesso;
    this.schedinaNewQuotaEsitoScommesso = schedinaNewQuotaEsitoScommesso;
    this.schedinaQuotaEsitoScommesso = schedinaQuotaEsitoScommesso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemOutcomeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemOutcomeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root; the optional attach is done
    // afterwards, so bind always sees the row itself.
    View root = inflater.inflate(R.layout.system_outcome_row, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemOutcomeRowBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this labelled block skips the constructor call and lands on the error path
    // below.
    missingId: {
      id = R.id.quotaLabel;
      TextView quotaLabel = ViewBindings.findChildViewById(rootView, id);
      if (quotaLabel == null) {
        break missingId;
      }

      id = R.id.removeSystemEventOutcomeButton;
      ImageButton removeSystemEventOutcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeSystemEventOutcomeButton == null) {
        break missingId;
      }

      id = R.id.schedinaEsitoScommesso;
      TextView schedinaEsitoScommesso = ViewBindings.findChildViewById(rootView, id);
      if (schedinaEsitoScommesso == null) {
        break missingId;
      }

      id = R.id.schedinaNewQuotaEsitoScommesso;
      TextView schedinaNewQuotaEsitoScommesso = ViewBindings.findChildViewById(rootView, id);
      if (schedinaNewQuotaEsitoScommesso == null) {
        break missingId;
      }

      id = R.id.schedinaQuotaEsitoScommesso;
      TextView schedinaQuotaEsitoScommesso = ViewBindings.findChildViewById(rootView, id);
      if (schedinaQuotaEsitoScommesso == null) {
        break missingId;
      }

      // rootView is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException even if all five children were found.
      return new SystemOutcomeRowBinding((LinearLayout) rootView, quotaLabel,
          removeSystemEventOutcomeButton, schedinaEsitoScommesso, schedinaNewQuotaEsitoScommesso,
          schedinaQuotaEsitoScommesso);
    }
    // id still holds the value set before the lookup that failed. For example, if only
    // schedinaNewQuotaEsitoScommesso is absent, the first three lookups pass and the message
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
