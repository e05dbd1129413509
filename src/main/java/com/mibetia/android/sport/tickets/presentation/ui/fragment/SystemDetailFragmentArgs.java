/*
 * Carries the system-ticket details screen's two navigation arguments in a private map: a
 * ResponseSystemTicketComplete under "resp" and a String under "betUrl". Arguments are read
 * through fromBundle, fromSavedStateHandle or the Builder, and written back through toBundle or
 * toSavedStateHandle, which include only the keys present in the map. Either reader throws if a
 * key is absent or if "resp" is null, but a null "betUrl" passes. An instance stays unchanged
 * after construction, and changes go through the Builder.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete;

import java.io.Serializable;
import java.util.HashMap;

public class SystemDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Whether a key is present matters on its own, apart from its
   * value, because equals checks presence first.
   */
  private final HashMap arguments = new HashMap();

  private SystemDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SystemDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SystemDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SystemDetailFragmentArgs __result = new SystemDetailFragmentArgs();
    // Setting this loader first lets the bundle unparcel the app's own response class, which the
    // default loader may fail to find.
    bundle.setClassLoader(SystemDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("resp")) {
      // The check is made on the declared class, so it either passes for every bundle or throws
      // UnsupportedOperationException for every bundle holding "resp".
      if (!Parcelable.class.isAssignableFrom(ResponseSystemTicketComplete.class) && !Serializable.class.isAssignableFrom(ResponseSystemTicketComplete.class)) {
        throw new UnsupportedOperationException(ResponseSystemTicketComplete.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A stored value of another type makes this cast throw ClassCastException.
      ResponseSystemTicketComplete resp = (ResponseSystemTicketComplete) bundle.get("resp");
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resp", resp);
    } else {
      throw new IllegalArgumentException("Required argument \"resp\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("betUrl")) {
      // Only the key's presence is required; a null or non-String value becomes a null betUrl.
      String betUrl = bundle.getString("betUrl");
      __result.arguments.put("betUrl", betUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"betUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SystemDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SystemDetailFragmentArgs __result = new SystemDetailFragmentArgs();
    // Applies the same missing-key and null-resp rules as fromBundle, but skips the class loader
    // step and the type check.
    if (savedStateHandle.contains("resp")) {
      ResponseSystemTicketComplete resp = savedStateHandle.get("resp");
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("resp", resp);
    } else {
      throw new IllegalArgumentException("Required argument \"resp\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("betUrl")) {
      // The generic get is unchecked, so a value of the wrong type surfaces as ClassCastException
      // at this assignment.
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
  public ResponseSystemTicketComplete getResp() {
    // Never null for instances built by this class, since each path into it refuses a null resp.
    return (ResponseSystemTicketComplete) arguments.get("resp");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  @SuppressLint("SyntheticAccessor")
  public String getBetUrl() {
    // May be null, because no path into this class checks betUrl for null.
    return (String) arguments.get("betUrl");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("SyntheticAccessor")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped rather than written as null; in practice every instance holds both
    // keys.
    if (arguments.containsKey("resp")) {
      ResponseSystemTicketComplete resp = (ResponseSystemTicketComplete) arguments.get("resp");
      // A Parcelable class, or a null value (null casts to any type), goes in with putParcelable.
      // Only a non-null value of a non-Parcelable but Serializable class goes in with
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(ResponseSystemTicketComplete.class) || resp == null) {
        __result.putParcelable("resp", (Parcelable) Parcelable.class.cast(resp));
      } else if (Serializable.class.isAssignableFrom(ResponseSystemTicketComplete.class)) {
        __result.putSerializable("resp", (Serializable) Serializable.class.cast(resp));
      } else {
        throw new UnsupportedOperationException(ResponseSystemTicketComplete.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    // Same branch order as toBundle, so both targets store a given value in the same form.
    if (arguments.containsKey("resp")) {
      ResponseSystemTicketComplete resp = (ResponseSystemTicketComplete) arguments.get("resp");
      if (Parcelable.class.isAssignableFrom(ResponseSystemTicketComplete.class) || resp == null) {
        __result.set("resp", (Parcelable) Parcelable.class.cast(resp));
      } else if (Serializable.class.isAssignableFrom(ResponseSystemTicketComplete.class)) {
        __result.set("resp", (Serializable) Serializable.class.cast(resp));
      } else {
        throw new UnsupportedOperationException(ResponseSystemTicketComplete.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SystemDetailFragmentArgs that = (SystemDetailFragmentArgs) object;
    // Presence is checked before the values, so an absent key never equals a key mapped to null.
    if (arguments.containsKey("resp") != that.arguments.containsKey("resp")) {
      return false;
    }
    // Two nulls are treated as equal, and otherwise ResponseSystemTicketComplete.equals decides.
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
    // Combines the resp hash and then the betUrl hash with multiplier 31, counting null as 0. For
    // example, a null resp and a betUrl with hash 5 give 31*(31*1+0)+5 = 966. Key presence is not
    // hashed, which only causes harmless collisions.
    int result = 1;
    result = 31 * result + (getResp() != null ? getResp().hashCode() : 0);
    result = 31 * result + (getBetUrl() != null ? getBetUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Missing keys and null values both print as "null", since the text comes from the getters.
    return "SystemDetailFragmentArgs{"
        + "resp=" + getResp()
        + ", betUrl=" + getBetUrl()
        + "}";
  }

  /**
   * Mutable helper for building an instance or a modified copy. build() copies the current map, so
   * later setter calls leave earlier results untouched.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SystemDetailFragmentArgs original) {
      // The entries are copied, but the response object is shared with the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ResponseSystemTicketComplete resp, @NonNull String betUrl) {
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resp", resp);
      this.arguments.put("betUrl", betUrl);
    }

    @NonNull
    public SystemDetailFragmentArgs build() {
      SystemDetailFragmentArgs result = new SystemDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setResp(@NonNull ResponseSystemTicketComplete resp) {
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
    public ResponseSystemTicketComplete getResp() {
      // Reads the builder's current state, so the result reflects any setter call made so far.
      return (ResponseSystemTicketComplete) arguments.get("resp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBetUrl() {
      return (String) arguments.get("betUrl");
    }
  }
}
