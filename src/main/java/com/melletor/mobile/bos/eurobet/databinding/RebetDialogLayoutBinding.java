/*
 * Binds rebet_dialog_layout, a LinearLayout root with seventeen children held as public final
 * fields: seven text views, two edit texts, an ImportoEditText, a check box, a list view, an image
 * button, an image view, two linear layouts and a relative layout. inflate builds the tree and
 * passes it to bind. bind finds the children by id in alphabetical field order and stops at the
 * first absent one. The private constructor runs only after all seventeen lookups succeed, so
 * every one of these views must exist in the layout for binding to succeed.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.view.ImportoEditText;

public final class RebetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton closeDialogImage;

  @NonNull
  public final LinearLayout customViewContainer;

  @NonNull
  public final ImageView dialogImportoVariazione;

  @NonNull
  public final TextView liveLoginButton;

  @NonNull
  public final RelativeLayout loginContainer;

  @NonNull
  public final TextView notificationDialogTile;

  @NonNull
  public final EditText passwordEdittext;

  /**
   * Paired with rebetIntegerWinAmount below. Both are plain TextViews, and the binding sets no
   * text on either.
   */
  @NonNull
  public final TextView rebetDecimalWinAmount;

  @NonNull
  public final TextView rebetIntegerWinAmount;

  @NonNull
  public final ListView rebetList;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final LinearLayout reserveAndBetContainer;

  @NonNull
  public final CheckBox ricordaPassword;

  /**
   * Typed as the app's ImportoEditText rather than a platform widget, so the view with id
   * stakeAmount must be that class or a subclass. Otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImportoEditText stakeAmount;

  @NonNull
  public final TextView trackbetPlayNow;

  @NonNull
  public final TextView trackbetReserveBet;

  @NonNull
  public final EditText usernameEdittext;

  private RebetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeDialogImage, @NonNull LinearLayout customViewContainer,
      @NonNull ImageView dialogImportoVariazione, @NonNull TextView liveLoginButton,
      @NonNull RelativeLayout loginContainer, @NonNull TextView notificationDialogTile,
      @NonNull EditText passwordEdittext, @NonNull TextView rebetDecimalWinAmount,
      @NonNull TextView rebetIntegerWinAmount, @NonNull ListView rebetList,
      @NonNull TextView registerButton, @NonNull LinearLayout reserveAndBetContainer,
      @NonNull CheckBox ricordaPassword, @NonNull ImportoEditText stakeAmount,
      @NonNull TextView trackbetPlayNow, @NonNull TextView trackbetReserveBet,
      @NonNull EditText usernameEdittext) {
    this.rootView = rootView;
    this.closeDialogImage = closeDialogImage;
    this.customViewContainer = customViewContainer;
    this.dialogImportoVariazione = dialogImportoVariazione;
    this.liveLoginButton = liveLoginButton;
    this.loginContainer = loginContainer;
    this.notificationDialogTile = notificationDialogTile;
    this.passwordEdittext = passwordEdittext;
    this.rebetDecimalWinAmount = rebetDecimalWinAmount;
    this.rebetIntegerWinAmount = rebetIntegerWinAmount;
    this.rebetList = rebetList;
    this.registerButton = registerButton;
    this.reserveAndBetContainer = reserveAndBetContainer;
    this.ricordaPassword = ricordaPassword;
    this.stakeAmount = stakeAmount;
    this.trackbetPlayNow = trackbetPlayNow;
    this.trackbetReserveBet = trackbetReserveBet;
    this.usernameEdittext = usernameEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RebetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RebetDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // without attaching it. The separate addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rebet_dialog_layout, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a required child is missing, the exception is thrown
      // after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RebetDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With seventeen checks in sequence, id always reflects the check that failed. For instance,
    // if only ricordaPassword is absent, the first twelve lookups succeed, id becomes
    // R.id.ricordaPassword, and stakeAmount through usernameEdittext are not searched.
    missingId: {
      id = R.id.closeDialogImage;
      ImageButton closeDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogImage == null) {
        break missingId;
      }

      id = R.id.customViewContainer;
      LinearLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.dialog_importo_variazione;
      ImageView dialogImportoVariazione = ViewBindings.findChildViewById(rootView, id);
      if (dialogImportoVariazione == null) {
        break missingId;
      }

      id = R.id.liveLoginButton;
      TextView liveLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (liveLoginButton == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      RelativeLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.notificationDialogTile;
      TextView notificationDialogTile = ViewBindings.findChildViewById(rootView, id);
      if (notificationDialogTile == null) {
        break missingId;
      }

      id = R.id.passwordEdittext;
      EditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.rebetDecimalWinAmount;
      TextView rebetDecimalWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (rebetDecimalWinAmount == null) {
        break missingId;
      }

      id = R.id.rebetIntegerWinAmount;
      TextView rebetIntegerWinAmount = ViewBindings.findChildViewById(rootView, id);
      if (rebetIntegerWinAmount == null) {
        break missingId;
      }

      id = R.id.rebetList;
      ListView rebetList = ViewBindings.findChildViewById(rootView, id);
      if (rebetList == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.reserveAndBetContainer;
      LinearLayout reserveAndBetContainer = ViewBindings.findChildViewById(rootView, id);
      if (reserveAndBetContainer == null) {
        break missingId;
      }

      id = R.id.ricordaPassword;
      CheckBox ricordaPassword = ViewBindings.findChildViewById(rootView, id);
      if (ricordaPassword == null) {
        break missingId;
      }

      id = R.id.stakeAmount;
      ImportoEditText stakeAmount = ViewBindings.findChildViewById(rootView, id);
      if (stakeAmount == null) {
        break missingId;
      }

      id = R.id.trackbetPlayNow;
      TextView trackbetPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (trackbetPlayNow == null) {
        break missingId;
      }

      id = R.id.trackbetReserveBet;
      TextView trackbetReserveBet = ViewBindings.findChildViewById(rootView, id);
      if (trackbetReserveBet == null) {
        break missingId;
      }

      id = R.id.usernameEdittext;
      EditText usernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdittext == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, so a missing child is reported before a
      // wrongly typed root would be.
      return new RebetDialogLayoutBinding((LinearLayout) rootView, closeDialogImage,
          customViewContainer, dialogImportoVariazione, liveLoginButton, loginContainer,
          notificationDialogTile, passwordEdittext, rebetDecimalWinAmount, rebetIntegerWinAmount,
          rebetList, registerButton, reserveAndBetContainer, ricordaPassword, stakeAmount,
          trackbetPlayNow, trackbetReserveBet, usernameEdittext);
    }
    // getResourceName turns the int id into a readable name for the message. Throwing here makes a
    // layout that lacks any of the seventeen views fail at binding time, not when a field is first
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
