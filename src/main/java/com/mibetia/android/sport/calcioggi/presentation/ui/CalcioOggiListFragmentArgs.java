/*
 * Carries the list screen's single navigation argument, sportCode, between a Bundle and a typed
 * object. fromBundle reads the Bundle and throws if the argument is absent. The Builder creates or
 * copies an instance with a chosen value, and toBundle writes the value back. Every way of
 * building an instance shown here puts sportCode in the map, so getSportCode can always unbox it.
 */
package com.mibetia.android.sport.calcioggi.presentation.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class CalcioOggiListFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; values are boxed Long, which getSportCode casts back to
   * long.
   */
  private final HashMap arguments = new HashMap();

  private CalcioOggiListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CalcioOggiListFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CalcioOggiListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CalcioOggiListFragmentArgs __result = new CalcioOggiListFragmentArgs();
    // Sets the class loader on the Bundle before reading it, so values stored in it can be
    // restored with this class's loader.
    bundle.setClassLoader(CalcioOggiListFragmentArgs.class.getClassLoader());
    // The argument has no default, so a Bundle without it is rejected instead of producing an
    // instance with no sportCode.
    if (bundle.containsKey("sportCode")) {
      long sportCode;
      sportCode = bundle.getLong("sportCode");
      __result.arguments.put("sportCode", sportCode);
    } else {
      throw new IllegalArgumentException("Required argument \"sportCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getSportCode() {
    return (long) arguments.get("sportCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes sportCode only if it is in the map, so an instance without it produces an empty
    // Bundle.
    if (arguments.containsKey("sportCode")) {
      long sportCode = (long) arguments.get("sportCode");
      __result.putLong("sportCode", sportCode);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CalcioOggiListFragmentArgs that = (CalcioOggiListFragmentArgs) object;
    // First checks that both instances have sportCode or both lack it, then compares the values.
    if (arguments.containsKey("sportCode") != that.arguments.containsKey("sportCode")) {
      return false;
    }
    if (getSportCode() != that.getSportCode()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // XORs the high 32 bits of the long into the low 32 bits before the int cast, so both halves
    // affect the hash; for sportCode 1 the result is 31 * 1 + 1 = 32.
    result = 31 * result + (int)(getSportCode() ^ (getSportCode() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CalcioOggiListFragmentArgs{"
        + "sportCode=" + getSportCode()
        + "}";
  }

  @SuppressWarnings("unused")
  public static class Builder {
    /**
     * Separate map, so a Builder made from an existing instance can change its values without
     * changing that instance.
     */
    private final HashMap arguments = new HashMap();

    public Builder(CalcioOggiListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(long sportCode) {
      this.arguments.put("sportCode", sportCode);
    }

    @NonNull
    public CalcioOggiListFragmentArgs build() {
      CalcioOggiListFragmentArgs result = new CalcioOggiListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSportCode(long sportCode) {
      this.arguments.put("sportCode", sportCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getSportCode() {
      return (long) arguments.get("sportCode");
    }
  }
}
