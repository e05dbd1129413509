/*
 * Carries the two navigation arguments of the multiple-ticket details screen in a private map: a
 * ResponseTicketComplete under the key "resp" and a String under "betUrl". Values come in through
 * fromBundle, fromSavedStateHandle or the Builder, and go out through toBundle or
 * toSavedStateHandle, which write only the keys the map holds. Both readers reject input where
 * either key is absent, and they reject a null "resp" while accepting a null "betUrl". An instance
 * is never changed after construction, so the Builder is the way to make a changed copy.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete;

import java.io.Serializable;
import java.util.HashMap;

public class MultipleDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Holding a key with a null value is different from not holding
   * it, because equals compares key presence separately from the values.
   */
  private final HashMap arguments = new HashMap();

  private MultipleDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MultipleDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultipleDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MultipleDetailsFragmentArgs __result = new MultipleDetailsFragmentArgs();
    // The class loader is set before any value is read so the bundle can rebuild the app's own
    // response class; with the default loader, unparceling that class can fail.
    bundle.setClassLoader(MultipleDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("resp")) {
      // The check runs at run time on the declared class, not on the stored value, so every call
      // with a "resp" key throws if ResponseTicketComplete is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(ResponseTicketComplete.class) && !Serializable.class.isAssignableFrom(ResponseTicketComplete.class)) {
        throw new UnsupportedOperationException(ResponseTicketComplete.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns whatever object was stored, and the cast throws ClassCastException if
      // the key holds some other type.
      ResponseTicketComplete resp = (ResponseTicketComplete) bundle.get("resp");
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resp", resp);
    } else {
      throw new IllegalArgumentException("Required argument \"resp\" is missing and does not have an android:defaultValue");
    }
    // The key must exist, but its value may be null; getString yields null both for a stored null
    // and for a value that is not a String.
    if (bundle.containsKey("betUrl")) {
      String betUrl = bundle.getString("betUrl");
      __result.arguments.put("betUrl", betUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"betUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MultipleDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MultipleDetailsFragmentArgs __result = new MultipleDetailsFragmentArgs();
    // Same rules as fromBundle for a missing key and a null resp, but with no class loader step
    // and no Parcelable/Serializable check.
    if (savedStateHandle.contains("resp")) {
      ResponseTicketComplete resp = savedStateHandle.get("resp");
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resp", resp);
    } else {
      throw new IllegalArgumentException("Required argument \"resp\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("betUrl")) {
      // get is unchecked, so a non-String value under "betUrl" fails here with ClassCastException
      // at the assignment.
      String betUrl = savedStateHandle.get("betUrl");
      __result.arguments.put("betUrl", betUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"betUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @SuppressLint("SyntheticAccessor")
  public ResponseTicketComplete getResp() {
    // @NonNull holds for every instance this class can make, since both readers and the Builder
    // refuse a null resp.
    return (ResponseTicketComplete) arguments.get("resp");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @SuppressLint("SyntheticAccessor")
  public String getBetUrl() {
    // Null when the caller stored a null betUrl, which both readers and the Builder accept.
    return (String) arguments.get("betUrl");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key missing from the map is left out of the bundle rather than written as null, but every
    // instance made here holds both keys.
    if (arguments.containsKey("resp")) {
      ResponseTicketComplete resp = (ResponseTicketComplete) arguments.get("resp");
      // Parcelable is tried first. A null resp also takes this branch, because casting null
      // succeeds for any type, so a null is stored as a null parcelable. Serializable is used only
      // for a non-null value whose class is not Parcelable.
      if (Parcelable.class.isAssignableFrom(ResponseTicketComplete.class) || resp == null) {
        __result.putParcelable("resp", (Parcelable) Parcelable.class.cast(resp));
      } else if (Serializable.class.isAssignableFrom(ResponseTicketComplete.class)) {
        __result.putSerializable("resp", (Serializable) Serializable.class.cast(resp));
      } else {
        throw new UnsupportedOperationException(ResponseTicketComplete.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("betUrl")) {
      String betUrl = (String) arguments.get("betUrl");
      __result.putString("betUrl", betUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same branch order as toBundle, so a value is stored in the same form whichever
    // target is used.
    if (arguments.containsKey("resp")) {
      ResponseTicketComplete resp = (ResponseTicketComplete) arguments.get("resp");
      if (Parcelable.class.isAssignableFrom(ResponseTicketComplete.class) || resp == null) {
        __result.set("resp", (Parcelable) Parcelable.class.cast(resp));
      } else if (Serializable.class.isAssignableFrom(ResponseTicketComplete.class)) {
        __result.set("resp", (Serializable) Serializable.class.cast(resp));
      } else {
        throw new UnsupportedOperationException(ResponseTicketComplete.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("betUrl")) {
      String betUrl = (String) arguments.get("betUrl");
      __result.set("betUrl", betUrl);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MultipleDetailsFragmentArgs that = (MultipleDetailsFragmentArgs) object;
    // Key presence is compared before the values so that a missing key and a key mapped to null
    // count as unequal.
    if (arguments.containsKey("resp") != that.arguments.containsKey("resp")) {
      return false;
    }
    // Null-aware comparison: two nulls match, and otherwise ResponseTicketComplete.equals decides.
    if (getResp() != null ? !getResp().equals(that.getResp()) : that.getResp() != null) {
      return false;
    }
    if (arguments.containsKey("betUrl") != that.arguments.containsKey("betUrl")) {
      return false;
    }
    if (getBetUrl() != null ? !getBetUrl().equals(that.getBetUrl()) : that.getBetUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the two values in a fixed order with multiplier 31, using 0 for null; with both values
    // null the result is 31*(31*1+0)+0 = 961. Key presence is left out, so instances that differ
    // only by a missing key share a hash, which the equals contract allows.
    int result = 1;
    result = 31 * result + (getResp() != null ? getResp().hashCode() : 0);
    result = 31 * result + (getBetUrl() != null ? getBetUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Goes through the getters, so a missing key prints as "null", the same as a null value.
    return "MultipleDetailsFragmentArgs{"
        + "resp=" + getResp()
        + ", betUrl=" + getBetUrl()
        + "}";
  }

  /**
   * Mutable helper for making a new instance or a changed copy of an existing one. build() copies
   * the builder's map, so setter calls made after build() do not reach instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MultipleDetailsFragmentArgs original) {
      // Copies only the map entries; the response object itself is shared with the original, not
      // cloned.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ResponseTicketComplete resp, @NonNull String betUrl) {
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resp", resp);
      this.arguments.put("betUrl", betUrl);
    }

    @NonNull
    public MultipleDetailsFragmentArgs build() {
      MultipleDetailsFragmentArgs result = new MultipleDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setResp(@NonNull ResponseTicketComplete resp) {
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resp", resp);
      return this;
    }

    @NonNull
    public Builder setBetUrl(@NonNull String betUrl) {
      this.arguments.put("betUrl", betUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseTicketComplete getResp() {
      // Reports the builder's current value, including any change made by a setter since
      // construction.
      return (ResponseTicketComplete) arguments.get("resp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBetUrl() {
      return (String) arguments.get("betUrl");
    }
  }
}
