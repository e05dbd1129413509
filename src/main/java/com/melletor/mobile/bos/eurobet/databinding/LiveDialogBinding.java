/*
 * Wraps the inflated live_dialog layout in an object that holds a typed, non-null reference to
 * each of its views, so callers read fields instead of calling findViewById. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated root to
 * bind. Both paths end in bind, which looks up every required child by id and passes them all to
 * the private constructor. If any lookup fails, no binding is made and bind throws an exception
 * naming the absent id. The instance keeps no state beyond these final references.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.view.ImportoEditText;

/**
 * Each public field is final and assigned once in the constructor, and bind calls that constructor
 * only after every lookup has returned a view, so none of them is ever null on a built instance.
 */
public final class LiveDialogBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed through getRoot; it is the view to add to
   * a window or container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout betProgress;

  @NonNull
  public final TextView dialogEventoName;

  @NonNull
  public final LinearLayoutCompat dialogGiocaSubitoButton;

  @NonNull
  public final ImageView dialogImportoVariazione;

  @NonNull
  public final ImageButton dialogMettiInSchedinaButton;

  /**
   * Typed as ImportoEditText, so the layout entry with this id must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImportoEditText dialogPuntataEdittext;

  @NonNull
  public final TextView dialogQuotaText;

  @NonNull
  public final ImageButton dialogRifiutaButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final TextView dialogVincitaText;

  /**
   * divider3 and guideline10 are ConstraintLayout helpers that position other views rather than
   * show content, but bind still requires both to be present.
   */
  @NonNull
  public final Barrier divider3;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout liveAlertContainer;

  @NonNull
  public final LinearLayoutCompat liveDialogContent;

  @NonNull
  public final ImageView liveIndicator;

  @NonNull
  public final TextInputEditText livePasswordEdittext;

  @NonNull
  public final CheckBox liveRicordaUsername;

  @NonNull
  public final TextView liveTxtIndicator;

  @NonNull
  public final TextInputEditText liveUsernameEdittext;

  @NonNull
  public final TextView newOdd;

  @NonNull
  public final TextView playMainText;

  @NonNull
  public final TextView textView16;

  /**
   * Private, so bind is the only place instances come from; it stores each argument as given,
   * without checking it, and relies on bind having already ruled out nulls.
   */
  private LiveDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout betProgress,
      @NonNull TextView dialogEventoName, @NonNull LinearLayoutCompat dialogGiocaSubitoButton,
      @NonNull ImageView dialogImportoVariazione, @NonNull ImageButton dialogMettiInSchedinaButton,
      @NonNull ImportoEditText dialogPuntataEdittext, @NonNull TextView dialogQuotaText,
      @NonNull ImageButton dialogRifiutaButton, @NonNull AppCompatTextView dialogTitle,
      @NonNull TextView dialogVincitaText, @NonNull Barrier divider3, @NonNull TextView errorTxt,
      @NonNull TextView gameDescription, @NonNull Guideline guideline10,
      @NonNull LinearLayout linearLayout2, @NonNull FrameLayout liveAlertContainer,
      @NonNull LinearLayoutCompat liveDialogContent, @NonNull ImageView liveIndicator,
      @NonNull TextInputEditText livePasswordEdittext, @NonNull CheckBox liveRicordaUsername,
      @NonNull TextView liveTxtIndicator, @NonNull TextInputEditText liveUsernameEdittext,
      @NonNull TextView newOdd, @NonNull TextView playMainText, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.betProgress = betProgress;
    this.dialogEventoName = dialogEventoName;
    this.dialogGiocaSubitoButton = dialogGiocaSubitoButton;
    this.dialogImportoVariazione = dialogImportoVariazione;
    this.dialogMettiInSchedinaButton = dialogMettiInSchedinaButton;
    this.dialogPuntataEdittext = dialogPuntataEdittext;
    this.dialogQuotaText = dialogQuotaText;
    this.dialogRifiutaButton = dialogRifiutaButton;
    this.dialogTitle = dialogTitle;
    this.dialogVincitaText = dialogVincitaText;
    this.divider3 = divider3;
    this.errorTxt = errorTxt;
    this.gameDescription = gameDescription;
    this.guideline10 = guideline10;
    this.linearLayout2 = linearLayout2;
    this.liveAlertContainer = liveAlertContainer;
    this.liveDialogContent = liveDialogContent;
    this.liveIndicator = liveIndicator;
    this.livePasswordEdittext = livePasswordEdittext;
    this.liveRicordaUsername = liveRicordaUsername;
    this.liveTxtIndicator = liveTxtIndicator;
    this.liveUsernameEdittext = liveUsernameEdittext;
    this.newOdd = newOdd;
    this.playMainText = playMainText;
    this.textView16 = textView16;
  }

  /**
   * Returns the same CoordinatorLayout passed to bind, narrowed from the View type the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached; the caller must add getRoot to a view or dialog itself.
   */
  @NonNull
  public static LiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root; when false, parent may be null and is used only for layout params.
   */
  @NonNull
  public static LiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent while leaving the add to the next step, so the returned view is the layout's own
    // top view rather than the parent.
    View root = inflater.inflate(R.layout.live_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere and checks its children against the ids below in a
   * fixed order; the first one not found ends the search, and no later id is tried.
   */
  @NonNull
  public static LiveDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is left early with break on the first missing view; at that moment id
    // still holds the id that was just looked up, which is what the error after the block reports.
    missingId: {
      id = R.id.betProgress;
      // Searches the children of rootView; the result type comes from the variable, so a view of
      // another class under this id throws ClassCastException here rather than returning null.
      FrameLayout betProgress = ViewBindings.findChildViewById(rootView, id);
      if (betProgress == null) {
        break missingId;
      }

      id = R.id.dialog_evento_name;
      TextView dialogEventoName = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventoName == null) {
        break missingId;
      }

      id = R.id.dialog_gioca_subito_button;
      LinearLayoutCompat dialogGiocaSubitoButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogGiocaSubitoButton == null) {
        break missingId;
      }

      id = R.id.dialog_importo_variazione;
      ImageView dialogImportoVariazione = ViewBindings.findChildViewById(rootView, id);
      if (dialogImportoVariazione == null) {
        break missingId;
      }

      id = R.id.dialog_metti_in_schedina_button;
      ImageButton dialogMettiInSchedinaButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMettiInSchedinaButton == null) {
        break missingId;
      }

      id = R.id.dialog_puntata_edittext;
      ImportoEditText dialogPuntataEdittext = ViewBindings.findChildViewById(rootView, id);
      if (dialogPuntataEdittext == null) {
        break missingId;
      }

      id = R.id.dialog_quota_text;
      TextView dialogQuotaText = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuotaText == null) {
        break missingId;
      }

      id = R.id.dialog_rifiuta_button;
      ImageButton dialogRifiutaButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRifiutaButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_vincita_text;
      TextView dialogVincitaText = ViewBindings.findChildViewById(rootView, id);
      if (dialogVincitaText == null) {
        break missingId;
      }

      id = R.id.divider3;
      Barrier divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.gameDescription;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.liveAlertContainer;
      FrameLayout liveAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveAlertContainer == null) {
        break missingId;
      }

      id = R.id.liveDialogContent;
      LinearLayoutCompat liveDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (liveDialogContent == null) {
        break missingId;
      }

      id = R.id.live_indicator;
      ImageView liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }

      id = R.id.livePasswordEdittext;
      TextInputEditText livePasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (livePasswordEdittext == null) {
        break missingId;
      }

      id = R.id.liveRicordaUsername;
      CheckBox liveRicordaUsername = ViewBindings.findChildViewById(rootView, id);
      if (liveRicordaUsername == null) {
        break missingId;
      }

      id = R.id.live_txt_indicator;
      TextView liveTxtIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveTxtIndicator == null) {
        break missingId;
      }

      id = R.id.liveUsernameEdittext;
      TextInputEditText liveUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (liveUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.newOdd;
      TextView newOdd = ViewBindings.findChildViewById(rootView, id);
      if (newOdd == null) {
        break missingId;
      }

      id = R.id.playMainText;
      TextView playMainText = ViewBindings.findChildViewById(rootView, id);
      if (playMainText == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout, since the cast throws ClassCastException
      // otherwise; reaching this line means all twenty-five child lookups succeeded.
      return new LiveDialogBinding((CoordinatorLayout) rootView, betProgress, dialogEventoName,
          dialogGiocaSubitoButton, dialogImportoVariazione, dialogMettiInSchedinaButton,
          dialogPuntataEdittext, dialogQuotaText, dialogRifiutaButton, dialogTitle,
          dialogVincitaText, divider3, errorTxt, gameDescription, guideline10, linearLayout2,
          liveAlertContainer, liveDialogContent, liveIndicator, livePasswordEdittext,
          liveRicordaUsername, liveTxtIndicator, liveUsernameEdittext, newOdd, playMainText,
          textView16);
    }
    // Turns the failing numeric id into its full resource name of the form package:id/entry; for
    // example, if dialog_title is absent from the inflated tree, id still equals R.id.dialog_title
    // and the message ends with id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view therefore fails at bind time with this
    // NullPointerException instead of producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
