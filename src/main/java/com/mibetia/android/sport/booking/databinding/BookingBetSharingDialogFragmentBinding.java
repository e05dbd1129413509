/*
 * Abstract data-binding class for the booking_bet_sharing_dialog_fragment layout. It exposes the
 * barcode image and text, the close icon, the two share buttons and the title view as final
 * fields, and it holds the bound BookingBetSharingDialogViewModel. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with this layout id, so the object
 * returned is an implementation of this abstract class. setViewModel is abstract so that the
 * implementation can mark its bindings dirty when the model changes.
 */
package com.mibetia.android.sport.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mibetia.android.sport.booking.R;
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel;

public abstract class BookingBetSharingDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeImageView;

  @NonNull
  public final TextView barcodeTextView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button shareBarcodeBtn;

  @NonNull
  public final Button shareLinkBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the bound view model, which is written by the implementation's setViewModel and read by
   * getViewModel. It stays null until a model is set.
   */
  @Bindable
  protected BookingBetSharingDialogViewModel mViewModel;

  /**
   * The views arrive already looked up by the implementation. _localFieldCount tells the base
   * class how many observable fields the implementation tracks.
   */
  protected BookingBetSharingDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView barcodeImageView, TextView barcodeTextView, ImageView closeIv,
      Button shareBarcodeBtn, Button shareLinkBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeImageView = barcodeImageView;
    this.barcodeTextView = barcodeTextView;
    this.closeIv = closeIv;
    this.shareBarcodeBtn = shareBarcodeBtn;
    this.shareLinkBtn = shareLinkBtn;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable BookingBetSharingDialogViewModel viewModel);

  @Nullable
  public BookingBetSharingDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookingBetSharingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component, which avoids the deprecated overload that takes
    // the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBetSharingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingBetSharingDialogFragmentBinding>inflateInternal(inflater, R.layout.booking_bet_sharing_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BookingBetSharingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBetSharingDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingBetSharingDialogFragmentBinding>inflateInternal(inflater, R.layout.booking_bet_sharing_dialog_fragment, null, false, component);
  }

  @NonNull
  public static BookingBetSharingDialogFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBetSharingDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding looked up for this layout id being of this class.
    return (BookingBetSharingDialogFragmentBinding)bind(component, view, R.layout.booking_bet_sharing_dialog_fragment);
  }
}
