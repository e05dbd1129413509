/*
 * Binds the user account screen: a LinearLayout root holding account header fields, personal data
 * text views, edit buttons, a refresh button, a dynamic container and an included registration
 * status section. The inflate overloads feed bind, which resolves each child by ID in a fixed
 * order and throws NullPointerException naming the first ID it cannot find. Two fields are not
 * plain lookups: the personal data container is the root itself, and the registration status
 * section is wrapped by passing its found view to that binding's own bind. A holder is returned
 * only after every direct lookup has succeeded.
 */
package com.melletor.mobile.bos.eurobet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletor.mobile.bos.eurobet.R;

public final class UserAccountLayoutBinding implements ViewBinding {
  /**
   * The same object as datiPersonaliContainer, so changes made through either reference affect one
   * view.
   */
  private final LinearLayout rootView;

  public final LinearLayout accountDataContainer;

  public final TextView accountLastAccess;

  public final TextView accountUsername;

  public final LinearLayout datiPersonaliContainer;

  public final ImageButton sidebarRefreshContoButton;

  /**
   * Typed as the included section's binding object rather than a View. bind builds it from the
   * view found under sidebar_registration_status_container.
   */
  public final SidebarRegistrationStatusContainerBinding sidebarRegistrationStatusContainer;

  public final TextView userAccountActivityCellulare;

  public final TextView userAccountActivityCodfis;

  public final TextView userAccountActivityCognome;

  public final TextView userAccountActivityContogioco;

  public final TextView userAccountActivityDataNascita;

  /**
   * Bound by ID like the other children. A view with this ID but of another type makes bind throw
   * ClassCastException at the assignment, not the missing-view NullPointerException.
   */
  public final LinearLayout userAccountActivityDynamicContainer;

  public final TextView userAccountActivityEmail;

  public final TextView userAccountActivityLuogoNascita;

  public final TextView userAccountActivityNome;

  public final TextView userAccountActivitySesso;

  public final ImageButton userAccountEditCellulare;

  public final ImageButton userAccountEditEmail;

  public final LinearLayout userContainer;

  /**
   * Private, so instances come only from bind. It stores the references without checking them,
   * because bind has already verified each lookup.
   */
  private UserAccountLayoutBinding(LinearLayout rootView,
      LinearLayout accountDataContainer, TextView accountLastAccess,
      TextView accountUsername, LinearLayout datiPersonaliContainer,
      ImageButton sidebarRefreshContoButton,
      SidebarRegistrationStatusContainerBinding sidebarRegistrationStatusContainer,
      TextView userAccountActivityCellulare, TextView userAccountActivityCodfis,
      TextView userAccountActivityCognome, TextView userAccountActivityContogioco,
      TextView userAccountActivityDataNascita,
      LinearLayout userAccountActivityDynamicContainer,
      TextView userAccountActivityEmail,
      TextView userAccountActivityLuogoNascita, TextView userAccountActivityNome,
      TextView userAccountActivitySesso,
      ImageButton userAccountEditCellulare,
      ImageButton userAccountEditEmail,
      LinearLayout userContainer) {
    this.rootView = rootView;
    this.accountDataContainer = accountDataContainer;
    this.accountLastAccess = accountLastAccess;
    this.accountUsername = accountUsername;
    this.datiPersonaliContainer = datiPersonaliContainer;
    this.sidebarRefreshContoButton = sidebarRefreshContoButton;
    this.sidebarRegistrationStatusContainer = sidebarRegistrationStatusContainer;
    this.userAccountActivityCellulare = userAccountActivityCellulare;
    this.userAccountActivityCodfis = userAccountActivityCodfis;
    this.userAccountActivityCognome = userAccountActivityCognome;
    this.userAccountActivityContogioco = userAccountActivityContogioco;
    this.userAccountActivityDataNascita = userAccountActivityDataNascita;
    this.userAccountActivityDynamicContainer = userAccountActivityDynamicContainer;
    this.userAccountActivityEmail = userAccountActivityEmail;
    this.userAccountActivityLuogoNascita = userAccountActivityLuogoNascita;
    this.userAccountActivityNome = userAccountActivityNome;
    this.userAccountActivitySesso = userAccountActivitySesso;
    this.userAccountEditCellulare = userAccountEditCellulare;
    this.userAccountEditEmail = userAccountEditEmail;
    this.userContainer = userContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UserAccountLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only to derive layout parameters, and it is added to
   * afterwards only when asked. A null parent with attachToParent true therefore fails at addView.
   */
  public static UserAccountLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserAccountLayoutBinding bind(
      View rootView) {
    // Updated before each lookup so that, on any break, it names the failed view. For instance, if
    // accountUsername is absent, the message names R.id.accountUsername and no later lookup runs.
    int id;
    missingId: {
      id = R.id.accountDataContainer;
      LinearLayout accountDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDataContainer == null) {
        break missingId;
      }

      id = R.id.accountLastAccess;
      TextView accountLastAccess = ViewBindings.findChildViewById(rootView, id);
      if (accountLastAccess == null) {
        break missingId;
      }

      id = R.id.accountUsername;
      TextView accountUsername = ViewBindings.findChildViewById(rootView, id);
      if (accountUsername == null) {
        break missingId;
      }

      // The personal data container is the root view itself.
      LinearLayout datiPersonaliContainer = (LinearLayout) rootView;

      id = R.id.sidebarRefreshContoButton;
      ImageButton sidebarRefreshContoButton = ViewBindings.findChildViewById(rootView, id);
      if (sidebarRefreshContoButton == null) {
        break missingId;
      }

      // The included section is first found as a plain View and checked for null here. A missing
      // section is thus reported by this method, with its own ID, before the nested binding is
      // created.
      id = R.id.sidebar_registration_status_container;
      View sidebarRegistrationStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (sidebarRegistrationStatusContainer == null) {
        break missingId;
      }
      // Runs only after the null check above. Any exception the nested bind throws is not caught
      // here and passes straight to the caller.
      SidebarRegistrationStatusContainerBinding _sidebarRegistrationStatusContainer = SidebarRegistrationStatusContainerBinding.bind(sidebarRegistrationStatusContainer);

      id = R.id.user_account_activity_cellulare;
      TextView userAccountActivityCellulare = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityCellulare == null) {
        break missingId;
      }

      id = R.id.user_account_activity_codfis;
      TextView userAccountActivityCodfis = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityCodfis == null) {
        break missingId;
      }

      id = R.id.user_account_activity_cognome;
      TextView userAccountActivityCognome = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityCognome == null) {
        break missingId;
      }

      id = R.id.user_account_activity_contogioco;
      TextView userAccountActivityContogioco = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityContogioco == null) {
        break missingId;
      }

      id = R.id.user_account_activity_data_nascita;
      TextView userAccountActivityDataNascita = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityDataNascita == null) {
        break missingId;
      }

      // Like every lookup here, the result is cast to the declared type on assignment. A view with
      // this ID that is not a LinearLayout throws ClassCastException rather than reaching the
      // missing-view message.
      id = R.id.user_account_activity_dynamic_container;
      LinearLayout userAccountActivityDynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityDynamicContainer == null) {
        break missingId;
      }

      id = R.id.user_account_activity_email;
      TextView userAccountActivityEmail = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityEmail == null) {
        break missingId;
      }

      id = R.id.user_account_activity_luogo_nascita;
      TextView userAccountActivityLuogoNascita = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityLuogoNascita == null) {
        break missingId;
      }

      id = R.id.user_account_activity_nome;
      TextView userAccountActivityNome = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivityNome == null) {
        break missingId;
      }

      id = R.id.user_account_activity_sesso;
      TextView userAccountActivitySesso = ViewBindings.findChildViewById(rootView, id);
      if (userAccountActivitySesso == null) {
        break missingId;
      }

      id = R.id.user_account_edit_cellulare;
      ImageButton userAccountEditCellulare = ViewBindings.findChildViewById(rootView, id);
      if (userAccountEditCellulare == null) {
        break missingId;
      }

      id = R.id.user_account_edit_email;
      ImageButton userAccountEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (userAccountEditEmail == null) {
        break missingId;
      }

      // This is the last of eighteen lookups, so reaching the constructor below means every
      // searched view was found.
      id = R.id.user_container;
      LinearLayout userContainer = ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      // The same root object goes in twice, once as the root and once as datiPersonaliContainer.
      // The underscored nested binding is passed in place of the raw view found earlier.
      return new UserAccountLayoutBinding((LinearLayout) rootView, accountDataContainer,
          accountLastAccess, accountUsername, datiPersonaliContainer, sidebarRefreshContoButton,
          _sidebarRegistrationStatusContainer, userAccountActivityCellulare,
          userAccountActivityCodfis, userAccountActivityCognome, userAccountActivityContogioco,
          userAccountActivityDataNascita, userAccountActivityDynamicContainer,
          userAccountActivityEmail, userAccountActivityLuogoNascita, userAccountActivityNome,
          userAccountActivitySesso, userAccountEditCellulare, userAccountEditEmail, userContainer);
    }
    // Reached only by a break from the block above. getResourceName turns the failed integer ID
    // back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
