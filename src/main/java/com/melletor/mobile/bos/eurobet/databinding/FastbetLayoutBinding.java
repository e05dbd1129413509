/*
 * Binds a switch, a custom amount edit text and a LinearLayout that the fastbet_layout resource
 * adds straight into a caller-supplied parent. inflate attaches the layout's views to that parent
 * and then hands the parent to bind, so the parent itself becomes getRoot(). bind resolves the
 * three children by id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.view.FastbetImportoEditText;

import java.util.Objects;

public final class FastbetLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat fastbetEnableButton;

  @NonNull
  public final FastbetImportoEditText liveDetailFastbetEt;

  @NonNull
  public final LinearLayout payamountcontainer;

  private FastbetLayoutBinding(@NonNull View rootView, @NonNull SwitchCompat fastbetEnableButton,
      @NonNull FastbetImportoEditText liveDetailFastbetEt,
      @NonNull LinearLayout payamountcontainer) {
    this.rootView = rootView;
    this.fastbetEnableButton = fastbetEnableButton;
    this.liveDetailFastbetEt = liveDetailFastbetEt;
    this.payamountcontainer = payamountcontainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastbetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added directly into it and it then
    // serves as the binding's root, so there is no detached form of inflate here.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent,
    // which is why parent and not a returned view is passed to bind.
    inflater.inflate(R.layout.fastbet_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FastbetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming exactly the view that was
    // missing; e.g. if fastbetEnableButton is found but live_detail_fastbet_et is not, the error
    // names live_detail_fastbet_et and payamountcontainer is never searched.
    missingId: {
      id = R.id.fastbetEnableButton;
      SwitchCompat fastbetEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (fastbetEnableButton == null) {
        break missingId;
      }

      id = R.id.live_detail_fastbet_et;
      FastbetImportoEditText liveDetailFastbetEt = ViewBindings.findChildViewById(rootView, id);
      if (liveDetailFastbetEt == null) {
        break missingId;
      }

      id = R.id.payamountcontainer;
      LinearLayout payamountcontainer = ViewBindings.findChildViewById(rootView, id);
      if (payamountcontainer == null) {
        break missingId;
      }

      return new FastbetLayoutBinding(rootView, fastbetEnableButton, liveDetailFastbetEt,
          payamountcontainer);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
