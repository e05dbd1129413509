/*
 * Builds AndroidX Navigation actions from the ticket search screen to the system and multiple
 * ticket detail screens. Each static factory returns an action that stores its arguments in a
 * private map under the keys resp and betUrl. Callers can adjust those arguments with chained
 * setters before navigating. getArguments converts the map into a Bundle and getActionId names the
 * navigation action, which together let a NavController perform the move. The two action classes
 * differ only in the response type they carry and their action id.
 */
package com.mibetia.android.sport.tickets.presentation.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.mibetia.android.sport.tickets.R;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete;
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete;

import java.io.Serializable;
import java.util.HashMap;

public class HomeTicketsFragmentDirections {
  /**
   * Private, so the class only serves as a holder for the static factories.
   */
  private HomeTicketsFragmentDirections() {
  }

  /**
   * Rejects a null resp. betUrl may be null and is still stored under its key.
   */
  public static ActionRicercaBigliettiFragmentToDettaglioSistemaFragment actionRicercaBigliettiFragmentToDettaglioSistemaFragment(
      @NonNull ResponseSystemTicketComplete resp, @Nullable String betUrl) {
    return new ActionRicercaBigliettiFragmentToDettaglioSistemaFragment(resp, betUrl);
  }

  public static ActionRicercaBigliettiFragmentToDettaglioMultiplaFragment actionRicercaBigliettiFragmentToDettaglioMultiplaFragment(
      @NonNull ResponseTicketComplete resp, @Nullable String betUrl) {
    return new ActionRicercaBigliettiFragmentToDettaglioMultiplaFragment(resp, betUrl);
  }

  public static class ActionRicercaBigliettiFragmentToDettaglioSistemaFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Values are cast back on read, so each key must only ever
     * hold its declared type.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are present after construction, even when betUrl is null. getArguments and equals
     * depend on that.
     */
    private ActionRicercaBigliettiFragmentToDettaglioSistemaFragment(
        @NonNull ResponseSystemTicketComplete resp, @Nullable String betUrl) {
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resp", resp);
      this.arguments.put("betUrl", betUrl);
    }

    @NonNull
    public ActionRicercaBigliettiFragmentToDettaglioSistemaFragment setResp(
        @NonNull ResponseSystemTicketComplete resp) {
      // Uses the same null check as the constructor, so resp cannot become null through the
      // setter.
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resp", resp);
      return this;
    }

    @NonNull
    public ActionRicercaBigliettiFragmentToDettaglioSistemaFragment setBetUrl(
        @Nullable String betUrl) {
      // Returns this so setter calls can be chained.
      this.arguments.put("betUrl", betUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The choice between Parcelable and Serializable is based on the declared class, so it is
      // the same for every instance. A class that is neither throws UnsupportedOperationException
      // when the bundle is built, not when the action is created.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("resp")) {
        ResponseSystemTicketComplete resp = (ResponseSystemTicketComplete) arguments.get("resp");
        // A null resp also takes the parcelable branch, which puts a null value under the key.
        if (Parcelable.class.isAssignableFrom(ResponseSystemTicketComplete.class) || resp == null) {
          __outBundle.putParcelable("resp", Parcelable.class.cast(resp));
        } else if (Serializable.class.isAssignableFrom(ResponseSystemTicketComplete.class)) {
          __outBundle.putSerializable("resp", Serializable.class.cast(resp));
        } else {
          throw new UnsupportedOperationException(ResponseSystemTicketComplete.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("betUrl")) {
        // betUrl is always written, as a null string when it was null.
        __outBundle.putString("betUrl", (String) arguments.get("betUrl"));
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_ricercaBigliettiFragment_to_dettaglioSistemaFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseSystemTicketComplete getResp() {
      return (ResponseSystemTicketComplete) arguments.get("resp");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBetUrl() {
      return (String) arguments.get("betUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRicercaBigliettiFragmentToDettaglioSistemaFragment that = (ActionRicercaBigliettiFragmentToDettaglioSistemaFragment) object;
      if (arguments.containsKey("resp") != that.arguments.containsKey("resp")) {
        return false;
      }
      // Two actions are equal only with the same key presence, equal values for both arguments and
      // the same action id. A null value equals only null.
      if (getResp() != null ? !getResp().equals(that.getResp()) : that.getResp() != null) {
        return false;
      }
      if (arguments.containsKey("betUrl") != that.arguments.containsKey("betUrl")) {
        return false;
      }
      if (getBetUrl() != null ? !getBetUrl().equals(that.getBetUrl()) : that.getBetUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the same three values as equals using the multiply-by-31 scheme, so equal actions
      // get equal hashes.
      int result = 1;
      result = 31 * result + (getResp() != null ? getResp().hashCode() : 0);
      result = 31 * result + (getBetUrl() != null ? getBetUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRicercaBigliettiFragmentToDettaglioSistemaFragment(actionId=" + getActionId() + "){"
          + "resp=" + getResp()
          + ", betUrl=" + getBetUrl()
          + "}";
    }
  }

  /**
   * Mirrors the system action but carries a ResponseTicketComplete and its own action id. The same
   * null rules and bundle conversion apply.
   */
  public static class ActionRicercaBigliettiFragmentToDettaglioMultiplaFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionRicercaBigliettiFragmentToDettaglioMultiplaFragment(
        @NonNull ResponseTicketComplete resp, @Nullable String betUrl) {
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resp", resp);
      this.arguments.put("betUrl", betUrl);
    }

    @NonNull
    public ActionRicercaBigliettiFragmentToDettaglioMultiplaFragment setResp(
        @NonNull ResponseTicketComplete resp) {
      if (resp == null) {
        throw new IllegalArgumentException("Argument \"resp\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resp", resp);
      return this;
    }

    @NonNull
    public ActionRicercaBigliettiFragmentToDettaglioMultiplaFragment setBetUrl(
        @Nullable String betUrl) {
      this.arguments.put("betUrl", betUrl);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("resp")) {
        ResponseTicketComplete resp = (ResponseTicketComplete) arguments.get("resp");
        // Uses the same Parcelable-first choice as the system action's bundle.
        if (Parcelable.class.isAssignableFrom(ResponseTicketComplete.class) || resp == null) {
          __outBundle.putParcelable("resp", Parcelable.class.cast(resp));
        } else if (Serializable.class.isAssignableFrom(ResponseTicketComplete.class)) {
          __outBundle.putSerializable("resp", Serializable.class.cast(resp));
        } else {
          throw new UnsupportedOperationException(ResponseTicketComplete.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("betUrl")) {
        __outBundle.putString("betUrl", (String) arguments.get("betUrl"));
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_ricercaBigliettiFragment_to_dettaglioMultiplaFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ResponseTicketComplete getResp() {
      return (ResponseTicketComplete) arguments.get("resp");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBetUrl() {
      return (String) arguments.get("betUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRicercaBigliettiFragmentToDettaglioMultiplaFragment that = (ActionRicercaBigliettiFragmentToDettaglioMultiplaFragment) object;
      if (arguments.containsKey("resp") != that.arguments.containsKey("resp")) {
        return false;
      }
      if (getResp() != null ? !getResp().equals(that.getResp()) : that.getResp() != null) {
        return false;
      }
      if (arguments.containsKey("betUrl") != that.arguments.containsKey("betUrl")) {
        return false;
      }
      if (getBetUrl() != null ? !getBetUrl().equals(that.getBetUrl()) : that.getBetUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getResp() != null ? getResp().hashCode() : 0);
      result = 31 * result + (getBetUrl() != null ? getBetUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRicercaBigliettiFragmentToDettaglioMultiplaFragment(actionId=" + getActionId() + "){"
          + "resp=" + getResp()
          + ", betUrl=" + getBetUrl()
          + "}";
    }
  }
}
