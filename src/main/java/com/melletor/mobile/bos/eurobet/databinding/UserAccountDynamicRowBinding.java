/*
 * Binds one dynamic user account row: a LinearLayout root with an edit image button, a
 * RelativeLayout edit container, and title and value text views. The inflate overloads route to
 * bind, which resolves the four children by ID in declaration order. If one is absent, bind throws
 * NullPointerException naming the first such ID. A successful bind returns a holder whose four
 * child fields were each checked for null.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class UserAccountDynamicRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageButton userAccountActivityDynamicEdit;

  public final RelativeLayout userAccountActivityDynamicEditContainer;

  public final TextView userAccountActivityDynamicTitle;

  public final TextView userAccountActivityDynamicValue;

  private UserAccountDynamicRowBinding(LinearLayout rootView,
      ImageButton userAccountActivityDynamicEdit,
      RelativeLayout userAccountActivityDynamicEditContainer,
      TextView userAccountActivityDynamicTitle,
      TextView userAccountActivityDynamicValue) {
    this.rootView = rootView;
    this.userAccountActivityDynamicEdit = userAccountActivityDynamicEdit;
    this.userAccountActivityDynamicEditContainer = userAccountActivityDynamicEditContainer;
    this.userAccountActivityDynamicTitle = userAccountActivityDynamicTitle;
    this.userAccountActivityDynamicValue = userAccountActivityDynamicValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserAccountDynamicRowBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout parameters during inflation, and attachment happens through
   * addView afterwards. So attachToParent true with a null parent throws NullPointerException.
   */
  public static UserAccountDynamicRowBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_account_dynamic_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserAccountDynamicRowBinding bind(
      View rootView) {
    // Holds the ID under test. If the lookup for user_account_activity_dynamic_title returns null,
    // the break leaves id at that value and the thrown message names it, while the value lookup
    // never runs.
    int id;
    missingId: {
      id = R.id.user_account_activity_dynamic_edit;
      ImageButton userAccountActivityDynamicEdit = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityDynamicEdit == null) {
        break missingId;
      }

      // Checked even though the edit button was already found, so a layout missing only this
      // container still fails the whole bind.
      id = R.id.user_account_activity_dynamic_edit_container;
      RelativeLayout userAccountActivityDynamicEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityDynamicEditContainer == null) {
        break missingId;
      }

      id = R.id.user_account_activity_dynamic_title;
      TextView userAccountActivityDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityDynamicTitle == null) {
        break missingId;
      }

      id = R.id.user_account_activity_dynamic_value;
      TextView userAccountActivityDynamicValue = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityDynamicValue == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast requires the root to be a
      // LinearLayout.
      return new UserAccountDynamicRowBinding((LinearLayout) rootView,
          userAccountActivityDynamicEdit, userAccountActivityDynamicEditContainer,
          userAccountActivityDynamicTitle, userAccountActivityDynamicValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
