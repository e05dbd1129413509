/*
 * Binds a list item layout whose LinearLayout root holds a label TextView and a value TextView.
 * inflate creates the view from the layout resource, adds it to a parent only on request, and
 * passes it to bind. bind resolves both text views by id and throws NullPointerException naming
 * the first missing one. The binding keeps the root for getRoot and exposes the two text views as
 * final public fields.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class AccountPersonalDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDatiDettaglioLabel;

  @NonNull
  public final TextView accountDatiDettaglioValue;

  private AccountPersonalDataItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDatiDettaglioLabel, @NonNull TextView accountDatiDettaglioValue) {
    this.rootView = rootView;
    this.accountDatiDettaglioLabel = accountDatiDettaglioLabel;
    this.accountDatiDettaglioValue = accountDatiDettaglioValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPersonalDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPersonalDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the item's own root; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.account_personal_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPersonalDataItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.accountDatiDettaglioLabel;
      TextView accountDatiDettaglioLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountDatiDettaglioLabel == null) {
        break missingId;
      }

      id = R.id.accountDatiDettaglioValue;
      TextView accountDatiDettaglioValue = ViewBindings.findChildViewById(rootView, id);
      if (accountDatiDettaglioValue == null) {
        break missingId;
      }

      return new AccountPersonalDataItemBinding((LinearLayout) rootView, accountDatiDettaglioLabel,
          accountDatiDettaglioValue);
    }
    // id still holds the id whose lookup returned null, for example the value view's id when the
    // label was found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
