/*
 * Fills the injectable fields of a CalcioOggiCategoryFragment from two providers, a BetslipManager
 * and an activity Context. create and the constructor only store the providers. injectMembers then
 * asks each provider for a value at injection time and writes it through the static setters, which
 * can also be called on their own to set a single field.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui;

import android.content.Context;

import com.mibetia.android.sport.core.di.interfaces.BetslipManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalcioOggiCategoryFragment_MembersInjector implements MembersInjector<CalcioOggiCategoryFragment> {
  private final Provider<BetslipManager> betslipManagerProvider;

  private final Provider<Context> activityContextProvider;

  public CalcioOggiCategoryFragment_MembersInjector(Provider<BetslipManager> betslipManagerProvider,
      Provider<Context> activityContextProvider) {
    this.betslipManagerProvider = betslipManagerProvider;
    this.activityContextProvider = activityContextProvider;
  }

  public static MembersInjector<CalcioOggiCategoryFragment> create(
      Provider<BetslipManager> betslipManagerProvider, Provider<Context> activityContextProvider) {
    return new CalcioOggiCategoryFragment_MembersInjector(betslipManagerProvider, activityContextProvider);
  }

  @Override
  public void injectMembers(CalcioOggiCategoryFragment instance) {
    // Each call to injectMembers gets a value from both providers again, so the provider decides
    // whether the fragment receives a shared instance or a new one.
    injectBetslipManager(instance, betslipManagerProvider.get());
    injectActivityContext(instance, activityContextProvider.get());
  }

  // Assigns the field directly, so the fragment's betslipManager field must be visible from this
  // package.
  public static void injectBetslipManager(CalcioOggiCategoryFragment instance,
      BetslipManager betslipManager) {
    instance.betslipManager = betslipManager;
  }

  public static void injectActivityContext(CalcioOggiCategoryFragment instance,
      Context activityContext) {
    instance.activityContext = activityContext;
  }
}
