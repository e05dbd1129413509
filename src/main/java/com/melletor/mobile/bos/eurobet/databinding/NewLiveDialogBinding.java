/*
 * Binds the views of the new_live_dialog layout to typed, non-null fields so callers reach each
 * child without doing their own lookups. Either inflate overload inflates the layout and hands its
 * root to bind. bind finds every child by id, stops at the first one it cannot find and throws;
 * otherwise it builds the binding through the private constructor. The root must be a
 * CoordinatorLayout, which getRoot returns. The binding holds no state beyond these final
 * references, so the same view objects stay reachable for as long as the binding is kept.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.live.view.ImportoEditText;

/**
 * Holds one final reference per required view of the layout; an instance only comes from bind, so
 * every field is set exactly once and is never null.
 */
public final class NewLiveDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton closeDialog;

  @NonNull
  public final Button dialogAccettaButton;

  @NonNull
  public final TextView dialogEsitoPrevisto;

  @NonNull
  public final TextView dialogEsitoPrevistoOutcome;

  @NonNull
  public final TextView dialogEventoData;

  @NonNull
  public final TextView dialogEventoName;

  @NonNull
  public final TextView dialogEventoOra;

  @NonNull
  public final Button dialogGiocaSubitoButton;

  @NonNull
  public final ImageView dialogImportoVariazione;

  @NonNull
  public final TextView dialogManifestazioneName;

  @NonNull
  public final Button dialogMettiInSchedinaButton;

  @NonNull
  public final LinearLayout dialogNormalButtonContainer;

  /**
   * Typed as the project's ImportoEditText; bind assigns it through a generic lookup, so a view of
   * another class under this id fails with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final ImportoEditText dialogPuntataEdittext;

  @NonNull
  public final TextView dialogQuotaText;

  @NonNull
  public final ImageView dialogQuotaVariazione;

  @NonNull
  public final Button dialogRifiutaButton;

  @NonNull
  public final TextView dialogSportName;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dialogVariazioneQuotaButtonContainer;

  @NonNull
  public final TextView dialogVincitaText;

  @NonNull
  public final TextView importoLabel;

  @NonNull
  public final LinearLayout liveDialogContent;

  @NonNull
  public final ImageView liveDialogSportImage;

  @NonNull
  public final TextView liveLoginButton;

  /**
   * Like every other field, the login views are required: a layout without any one of them makes
   * bind throw.
   */
  @NonNull
  public final FrameLayout liveLoginContainer;

  @NonNull
  public final EditText livePasswordEdittext;

  @NonNull
  public final CheckBox liveRicordaPassword;

  @NonNull
  public final EditText liveUsernameEdittext;

  @NonNull
  public final TextView loginRegistratiButton;

  @NonNull
  public final FrameLayout loginRunningView;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after every
   * lookup has succeeded; arguments are stored as given, in field order.
   */
  private NewLiveDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton closeDialog, @NonNull Button dialogAccettaButton,
      @NonNull TextView dialogEsitoPrevisto, @NonNull TextView dialogEsitoPrevistoOutcome,
      @NonNull TextView dialogEventoData, @NonNull TextView dialogEventoName,
      @NonNull TextView dialogEventoOra, @NonNull Button dialogGiocaSubitoButton,
      @NonNull ImageView dialogImportoVariazione, @NonNull TextView dialogManifestazioneName,
      @NonNull Button dialogMettiInSchedinaButton,
      @NonNull LinearLayout dialogNormalButtonContainer,
      @NonNull ImportoEditText dialogPuntataEdittext, @NonNull TextView dialogQuotaText,
      @NonNull ImageView dialogQuotaVariazione, @NonNull Button dialogRifiutaButton,
      @NonNull TextView dialogSportName, @NonNull TextView dialogTitle,
      @NonNull LinearLayout dialogVariazioneQuotaButtonContainer,
      @NonNull TextView dialogVincitaText, @NonNull TextView importoLabel,
      @NonNull LinearLayout liveDialogContent, @NonNull ImageView liveDialogSportImage,
      @NonNull TextView liveLoginButton, @NonNull FrameLayout liveLoginContainer,
      @NonNull EditText livePasswordEdittext, @NonNull CheckBox liveRicordaPassword,
      @NonNull EditText liveUsernameEdittext, @NonNull TextView loginRegistratiButton,
      @NonNull FrameLayout loginRunningView) {
    // No null checks here because bind has already rejected every missing view before calling.
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.dialogAccettaButton = dialogAccettaButton;
    this.dialogEsitoPrevisto = dialogEsitoPrevisto;
    this.dialogEsitoPrevistoOutcome = dialogEsitoPrevistoOutcome;
    this.dialogEventoData = dialogEventoData;
    this.dialogEventoName = dialogEventoName;
    this.dialogEventoOra = dialogEventoOra;
    this.dialogGiocaSubitoButton = dialogGiocaSubitoButton;
    this.dialogImportoVariazione = dialogImportoVariazione;
    this.dialogManifestazioneName = dialogManifestazioneName;
    this.dialogMettiInSchedinaButton = dialogMettiInSchedinaButton;
    this.dialogNormalButtonContainer = dialogNormalButtonContainer;
    this.dialogPuntataEdittext = dialogPuntataEdittext;
    this.dialogQuotaText = dialogQuotaText;
    this.dialogQuotaVariazione = dialogQuotaVariazione;
    this.dialogRifiutaButton = dialogRifiutaButton;
    this.dialogSportName = dialogSportName;
    this.dialogTitle = dialogTitle;
    this.dialogVariazioneQuotaButtonContainer = dialogVariazioneQuotaButtonContainer;
    this.dialogVincitaText = dialogVincitaText;
    this.importoLabel = importoLabel;
    this.liveDialogContent = liveDialogContent;
    this.liveDialogSportImage = liveDialogSportImage;
    this.liveLoginButton = liveLoginButton;
    this.liveLoginContainer = liveLoginContainer;
    this.livePasswordEdittext = livePasswordEdittext;
    this.liveRicordaPassword = liveRicordaPassword;
    this.liveUsernameEdittext = liveUsernameEdittext;
    this.loginRegistratiButton = loginRegistratiButton;
    this.loginRunningView = loginRunningView;
  }

  /**
   * Returns the same root object on each call, the one that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * layout params and the caller must add the root somewhere itself.
   */
  @NonNull
  public static NewLiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params for that
    // parent; attaching is left to the next step, so the value handed to bind is always the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.new_live_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, but the root itself must be a CoordinatorLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static NewLiveDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the constructor and falls through to the throw
    // after it; id is reassigned before every lookup, so at that point it still holds the id of
    // the view that was not found.
    missingId: {
      id = R.id.closeDialog;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none has this id, which the following check catches.
      ImageButton closeDialog = ViewBindings.findChildViewById(rootView, id);
      // Breaking at the first null means later ids are never searched, so only one missing view is
      // reported per failure.
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.dialog_accetta_button;
      Button dialogAccettaButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAccettaButton == null) {
        break missingId;
      }

      id = R.id.dialog_esito_previsto;
      TextView dialogEsitoPrevisto = ViewBindings.findChildViewById(rootView, id);
      if (dialogEsitoPrevisto == null) {
        break missingId;
      }

      id = R.id.dialog_esito_previsto_outcome;
      TextView dialogEsitoPrevistoOutcome = ViewBindings.findChildViewById(rootView, id);
      if (dialogEsitoPrevistoOutcome == null) {
        break missingId;
      }

      id = R.id.dialog_evento_data;
      TextView dialogEventoData = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventoData == null) {
        break missingId;
      }

      id = R.id.dialog_evento_name;
      TextView dialogEventoName = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventoName == null) {
        break missingId;
      }

      id = R.id.dialog_evento_ora;
      TextView dialogEventoOra = ViewBindings.findChildViewById(rootView, id);
      if (dialogEventoOra == null) {
        break missingId;
      }

      id = R.id.dialog_gioca_subito_button;
      Button dialogGiocaSubitoButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogGiocaSubitoButton == null) {
        break missingId;
      }

      id = R.id.dialog_importo_variazione;
      ImageView dialogImportoVariazione = ViewBindings.findChildViewById(rootView, id);
      if (dialogImportoVariazione == null) {
        break missingId;
      }

      id = R.id.dialog_manifestazione_name;
      TextView dialogManifestazioneName = ViewBindings.findChildViewById(rootView, id);
      if (dialogManifestazioneName == null) {
        break missingId;
      }

      id = R.id.dialog_metti_in_schedina_button;
      Button dialogMettiInSchedinaButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMettiInSchedinaButton == null) {
        break missingId;
      }

      id = R.id.dialog_normal_button_container;
      LinearLayout dialogNormalButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalButtonContainer == null) {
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

      id = R.id.dialog_quota_variazione;
      ImageView dialogQuotaVariazione = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuotaVariazione == null) {
        break missingId;
      }

      id = R.id.dialog_rifiuta_button;
      Button dialogRifiutaButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRifiutaButton == null) {
        break missingId;
      }

      id = R.id.dialog_sport_name;
      TextView dialogSportName = ViewBindings.findChildViewById(rootView, id);
      if (dialogSportName == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_variazione_quota_button_container;
      LinearLayout dialogVariazioneQuotaButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogVariazioneQuotaButtonContainer == null) {
        break missingId;
      }

      id = R.id.dialog_vincita_text;
      TextView dialogVincitaText = ViewBindings.findChildViewById(rootView, id);
      if (dialogVincitaText == null) {
        break missingId;
      }

      id = R.id.importoLabel;
      TextView importoLabel = ViewBindings.findChildViewById(rootView, id);
      if (importoLabel == null) {
        break missingId;
      }

      id = R.id.liveDialogContent;
      LinearLayout liveDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (liveDialogContent == null) {
        break missingId;
      }

      id = R.id.liveDialogSportImage;
      ImageView liveDialogSportImage = ViewBindings.findChildViewById(rootView, id);
      if (liveDialogSportImage == null) {
        break missingId;
      }

      id = R.id.liveLoginButton;
      TextView liveLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (liveLoginButton == null) {
        break missingId;
      }

      id = R.id.liveLoginContainer;
      FrameLayout liveLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveLoginContainer == null) {
        break missingId;
      }

      id = R.id.livePasswordEdittext;
      EditText livePasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (livePasswordEdittext == null) {
        break missingId;
      }

      id = R.id.liveRicordaPassword;
      CheckBox liveRicordaPassword = ViewBindings.findChildViewById(rootView, id);
      if (liveRicordaPassword == null) {
        break missingId;
      }

      id = R.id.liveUsernameEdittext;
      EditText liveUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (liveUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.loginRegistratiButton;
      TextView loginRegistratiButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRegistratiButton == null) {
        break missingId;
      }

      id = R.id.loginRunningView;
      FrameLayout loginRunningView = ViewBindings.findChildViewById(rootView, id);
      if (loginRunningView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast comes last, so a wrong root type
      // surfaces as a ClassCastException, not as a missing id.
      return new NewLiveDialogBinding((CoordinatorLayout) rootView, closeDialog, dialogAccettaButton,
          dialogEsitoPrevisto, dialogEsitoPrevistoOutcome, dialogEventoData, dialogEventoName,
          dialogEventoOra, dialogGiocaSubitoButton, dialogImportoVariazione,
          dialogManifestazioneName, dialogMettiInSchedinaButton, dialogNormalButtonContainer,
          dialogPuntataEdittext, dialogQuotaText, dialogQuotaVariazione, dialogRifiutaButton,
          dialogSportName, dialogTitle, dialogVariazioneQuotaButtonContainer, dialogVincitaText,
          importoLabel, liveDialogContent, liveDialogSportImage, liveLoginButton, liveLoginContainer,
          livePasswordEdittext, liveRicordaPassword, liveUsernameEdittext, loginRegistratiButton,
          loginRunningView);
    }
    // Turns the numeric id of the missing view into its full resource name. For example, if every
    // view before dialog_title was found but dialog_title was not, the name ends in
    // id/dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the NullPointerException reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
