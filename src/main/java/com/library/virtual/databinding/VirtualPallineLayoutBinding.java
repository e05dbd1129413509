/*
 * Binds the palline layout, a ScrollView root with an outcome status row, odds and status texts,
 * two RecyclerViews and two plain text views, to typed fields. inflate builds the tree from the
 * layout resource and passes its root to bind. bind looks up all seven children by id and returns
 * a binding only when every one is present. Otherwise it throws naming the first missing id. The
 * binding only holds references; adapters, text and listeners are left to whoever uses the fields.
 */
package com.library.virtual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.virtual.R;

public final class VirtualPallineLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addOutcomeButtonStatus;

  @NonNull
  public final TextView addOutcomeOdds;

  @NonNull
  public final TextView addOutcomeStatus;

  @NonNull
  public final RecyclerView bucaList;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private VirtualPallineLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addOutcomeButtonStatus, @NonNull TextView addOutcomeOdds,
      @NonNull TextView addOutcomeStatus, @NonNull RecyclerView bucaList,
      @NonNull RecyclerView colorList, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.addOutcomeButtonStatus = addOutcomeButtonStatus;
    this.addOutcomeOdds = addOutcomeOdds;
    this.addOutcomeStatus = addOutcomeStatus;
    this.bucaList = bucaList;
    this.colorList = colorList;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualPallineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualPallineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.virtual_palline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualPallineLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was not found. With seven steps in field order, a layout missing both colorList and
    // textView2 reports colorList, since the block stops at the first gap.
    missingId: {
      id = R.id.addOutcomeButtonStatus;
      LinearLayout addOutcomeButtonStatus = ViewBindings.findChildViewById(rootView, id);
      if (addOutcomeButtonStatus == null) {
        break missingId;
      }

      id = R.id.addOutcomeOdds;
      TextView addOutcomeOdds = ViewBindings.findChildViewById(rootView, id);
      if (addOutcomeOdds == null) {
        break missingId;
      }

      id = R.id.addOutcomeStatus;
      TextView addOutcomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (addOutcomeStatus == null) {
        break missingId;
      }

      // Both lists are found by their own ids only; nothing here sets an adapter or layout
      // manager, so they start empty until a caller configures them.
      id = R.id.bucaList;
      RecyclerView bucaList = ViewBindings.findChildViewById(rootView, id);
      if (bucaList == null) {
        break missingId;
      }

      id = R.id.colorList;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ScrollView. This cast runs only after all seven lookups succeed, so a
      // wrong root class fails with ClassCastException rather than a missing-view error.
      return new VirtualPallineLayoutBinding((ScrollView) rootView, addOutcomeButtonStatus,
          addOutcomeOdds, addOutcomeStatus, bucaList, colorList, textView, textView2);
    }
    // The resource lookup turns the numeric id into its full resource name, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
