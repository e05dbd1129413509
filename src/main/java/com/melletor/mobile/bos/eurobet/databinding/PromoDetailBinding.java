/*
 * Declares the data-binding class for the promo detail layout. It exposes the layout's views as
 * final fields and holds the bindable PromoDetailViewModel that the layout's expressions read.
 * Instances come from the ViewDataBinding machinery, which inflates or maps R.layout.promo_detail
 * and builds a concrete subclass that implements setViewModel and fills the fields through this
 * constructor. The inflate and bind overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated overloads that take one explicitly.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoDetailViewModel;

public abstract class PromoDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonClassification;

  @NonNull
  public final AppCompatButton buttonPrize;

  @NonNull
  public final AppCompatButton buttonTermsNconditions;

  @NonNull
  public final FrameLayout classificaContainer;

  @NonNull
  public final AppCompatButton ctaSubTitle;

  @NonNull
  public final AppCompatButton ctaTitle;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView npsRvStepper;

  @NonNull
  public final TextView optinCounter;

  @NonNull
  public final LinearLayout partecipaButton;

  @NonNull
  public final ImageView promoActiveImage;

  @NonNull
  public final ImageView promoActiveImage1;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final ScrollView promoMainContent;

  @NonNull
  public final ProgressBar promoProgressView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view3;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it stays null
   * until a model is set.
   */
  @Bindable
  protected PromoDetailViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the number
   * of observable slots the subclass tracks; the views are stored in the order given.
   */
  protected PromoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonClassification, AppCompatButton buttonPrize,
      AppCompatButton buttonTermsNconditions, FrameLayout classificaContainer,
      AppCompatButton ctaSubTitle, AppCompatButton ctaTitle, FrameLayout frameContainer,
      RecyclerView npsRvStepper, TextView optinCounter, LinearLayout partecipaButton,
      ImageView promoActiveImage, ImageView promoActiveImage1, ImageView promoImage,
      ScrollView promoMainContent, ProgressBar promoProgressView, TextView summary, TextView timer,
      TextView title, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClassification = buttonClassification;
    this.buttonPrize = buttonPrize;
    this.buttonTermsNconditions = buttonTermsNconditions;
    this.classificaContainer = classificaContainer;
    this.ctaSubTitle = ctaSubTitle;
    this.ctaTitle = ctaTitle;
    this.frameContainer = frameContainer;
    this.npsRvStepper = npsRvStepper;
    this.optinCounter = optinCounter;
    this.partecipaButton = partecipaButton;
    this.promoActiveImage = promoActiveImage;
    this.promoActiveImage1 = promoActiveImage1;
    this.promoImage = promoImage;
    this.promoMainContent = promoMainContent;
    this.promoProgressView = promoProgressView;
    this.summary = summary;
    this.timer = timer;
    this.title = title;
    this.view3 = view3;
  }

  /**
   * In PromoDetailBindingImpl this stores the model, marks it dirty, notifies property 10 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable PromoDetailViewModel viewModel);

  @Nullable
  public PromoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates promo_detail into root, attaching it when attachToRoot is true, and
    // returns the binding for the inflated tree.
    return ViewDataBinding.<PromoDetailBinding>inflateInternal(inflater, R.layout.promo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form, but it never attaches, because root is null and
    // attachToRoot is false.
    return ViewDataBinding.<PromoDetailBinding>inflateInternal(inflater, R.layout.promo_detail, null, false, component);
  }

  @NonNull
  public static PromoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from the promo_detail layout.
    return (PromoDetailBinding)bind(component, view, R.layout.promo_detail);
  }
}
