/*
 * Wraps the track-bet list layout, whose root is a LinearLayout, and exposes its list view and
 * scan button as final fields. Both inflate overloads end in bind. bind looks up each required
 * child by ID and builds the holder only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the first ID it could not find.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class TrackbetlistFragBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView barcodebetslipsFragList;

  public final Button barcodebetslipsFragScanBtn;

  private TrackbetlistFragBinding(LinearLayout rootView,
      ListView barcodebetslipsFragList, Button barcodebetslipsFragScanBtn) {
    this.rootView = rootView;
    this.barcodebetslipsFragList = barcodebetslipsFragList;
    this.barcodebetslipsFragScanBtn = barcodebetslipsFragScanBtn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TrackbetlistFragBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to supply layout parameters, and the view is attached by
   * hand afterwards. So parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException.
   */
  public static TrackbetlistFragBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trackbetlist_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrackbetlistFragBinding bind(
      View rootView) {
    // On a break, id still holds the last ID tried, so the message names the view that was
    // missing. For example, with the list present but the scan button absent, it reports the
    // resource name of R.id.barcodebetslips_frag_scan_btn.
    int id;
    missingId: {
      id = R.id.barcodebetslips_frag_list;
      ListView barcodebetslipsFragList = ViewBindings.findChildViewById(rootView, id);
      if (barcodebetslipsFragList == null) {
        break missingId;
      }

      id = R.id.barcodebetslips_frag_scan_btn;
      Button barcodebetslipsFragScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodebetslipsFragScanBtn == null) {
        break missingId;
      }

      return new TrackbetlistFragBinding((LinearLayout) rootView, barcodebetslipsFragList,
          barcodebetslipsFragScanBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
