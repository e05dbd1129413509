/*
 * Shows the signed-in user's account screen: a greeting, the last access time and the pocket-money
 * balances taken from AuthenticationManager, plus personal data fetched by an asynchronous
 * user-complete task. The activity registers itself as PropertyChangeListener on its async tasks,
 * and propertyChange routes each result by property name. Editing a field first changes the shared
 * UserComplete model and remembers the old value in userPreEditValue, then sends the update. On
 * success the view is rebuilt from the delegate's model; on failure the remembered values are
 * written back. Whenever the user is not authenticated, or a response says so, the activity
 * finishes.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.account.LabelValue;
import com.melletor.mgp.account.PocketMoney;
import com.melletor.mgp.account.UserComplete;
import com.melletor.mgp.account.response.ResponseBalance;
import com.melletor.mgp.account.response.ResponseUpdateUserComplete;
import com.melletor.mgp.account.response.ResponseUserComplete;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.UpdateUserDataAsyncTask;
import com.melletor.mobile.bos.eurobet.async.UserCompleteAsyncTask;
import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.cache.Cache;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Represent the User Account screen.
 * This screen allows to see user's personal data, and allows him to edit his mobile number and email.
 * Also shows the balance of all his user's pocket money.
 */
public class UserAccountActivity extends AdobeBaseActivity implements OnClickListener, PropertyChangeListener {

    private TextView accountUsername;
    private TextView accountLastAccess;
    /**
     * Refresh button; tapping it reloads the balances through getBalance and shows a blocking
     * progress dialog.
     */
    private ImageButton sidebarRefreshContoButton;
    /**
     * Outer user data container; it only becomes visible once buildView has received user data.
     */
    private LinearLayout dataContainer;
    private LinearLayout accountDataContainer; // La parte inferiore che lista i soldi
    private LinearLayout dynamicDataContainer; // La parte superiore

    /**
     * Holds the most recent dialog from showProgressDialog; each new call replaces the reference,
     * so stopProgressDialog closes only the latest one.
     */
    private ProgressDialog progressDialog;
    /**
     * Identifier of the field whose update is in flight, set by edit and read when the
     * "responseUpdate" event picks its toast; reset to -1 after every update response.
     */
    private int infoUpdatedId;
    /**
     * Label to value before the edit, kept until an update succeeds, or fails and the values are restored.
     */
    private HashMap<String, String> userPreEditValue;


    /**
     * Without authentication the activity finishes right after setting the layout, and every view
     * field stays null. Otherwise it draws the local data from AuthenticationManager first, then
     * asks the server for the full user data, which arrives later through propertyChange.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_account_layout);

        if (!AuthenticationManager.getInstance().isAuthenticated()) {
            finish();
        } else {
            ((TextView) (findViewById(R.id.title))).setText(getString(R.string.useraccount_personal_data));

            // Created before any edit can happen, because updateUserComplete and restoreOldData
            // both use this map.
            userPreEditValue = new HashMap<String, String>();

            accountUsername = findViewById(R.id.accountUsername);
            accountLastAccess = findViewById(R.id.accountLastAccess);

            sidebarRefreshContoButton = findViewById(R.id.sidebarRefreshContoButton);
            dataContainer = findViewById(R.id.user_container);
            dynamicDataContainer = findViewById(R.id.user_account_activity_dynamic_container);
            accountDataContainer = findViewById(R.id.accountDataContainer);

            // This activity's onClick handles both the refresh button and the close button by view
            // id.
            sidebarRefreshContoButton.setOnClickListener(this);
            findViewById(R.id.close).setOnClickListener(this);

            initData();

            getUserComplete();
        }
    }

    /**
     * Invalida la cache e richiede di nuovo i dati completi dell'utente.
     */
    private void getUserComplete() {
        // Sets the shared static flag before the task runs; the flag is not reset here.
        Cache.INVALIDATE_CACHE = true;
        UserCompleteAsyncTask userCompleteAsyncTask = new UserCompleteAsyncTask();
        // The task reports back with the "ResponseUserComplete" property, which propertyChange
        // hands to manageUserComplete.
        userCompleteAsyncTask.addPropertyChangeListener(this);
        Util.executeVoidParamsTask(userCompleteAsyncTask);
    }

    /**
     * Inizializza la struttura iniziale dei dati dell'utente.
     * Chiama anche il metodo che inizializza i valori inferiori (saldi dei conti)
     */
    private void initData() {
        AuthenticationManager authenticationManager = AuthenticationManager.getInstance();
        accountUsername.setText(getString(R.string.useraccount_greetings, authenticationManager.getUsername()));
        // Date and time pattern for the last access line; a null last access shows " - " instead.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyy HH:mm");
        Date lastAccess = authenticationManager.getLastAccess();
        accountLastAccess.setText((lastAccess != null) ? sdf.format(lastAccess) : " - ");
        Util.setupRegistrationContainer((ViewGroup) findViewById(R.id.sidebar_registration_status_container),
                authenticationManager.getAccountStatus(), authenticationManager.getLightRegistrationUrl(), this);
        // Balances are drawn at once from the values AuthenticationManager already holds, with no
        // server call.
        createAccountData();
    }

    /**
     * Metodo per chiamare la risorsa di aggiornamento saldi.
     */
    public void getBalance() {
        // The refresh result comes back as the "responseBalance" event. That event closes the
        // dialog opened on the next line and redraws the balances on success.
        BosUtil.refreshBalance(true, this);
        showProgressDialog("", getString(R.string.useraccount_loading));
    }

    /**
     * Mostra la finestra di progresso con messaggio
     *
     * @param title
     * @param message
     */
    public void showProgressDialog(String title, String message) {
        // Indeterminate dialog that cannot be cancelled, so it stays open until stopProgressDialog
        // runs on a response.
        progressDialog = ProgressDialog.show(this, title, message, true);
        progressDialog.setCancelable(false);
    }

    /**
     * Chiude la finestra di progresso
     */
    public void stopProgressDialog() {
        if (progressDialog != null) {
            // Exceptions from dismiss are swallowed, so closing the dialog never stops the
            // response handling that follows.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sidebarRefreshContoButton:
                getBalance();
                break;
            case R.id.close:
                finish();
                break;
        }
    }

    /**
     * Gestisce le risposte dei task asincroni in base al nome della proprietà.
     *
     * @param event
     */
    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // Property names are compared case-sensitively, and each task must use exactly one of the
        // three names below; any other name is ignored.
        String property = event.getPropertyName();

        if (property.equals("responseBalance")) {
            ResponseBalance responseBalance = (ResponseBalance) event.getNewValue();
            this.stopProgressDialog();
            // On success the balances are redrawn from AuthenticationManager, not from this
            // response object.
            if (responseBalance.getCode() == Response.CODE_SUCCESS) {
                createAccountData();
            } else if (responseBalance.getCode() == Response.CODE_NOT_AUTHENTICATED) {
                Util.showToast(responseBalance.getCodeDescription(), this);
                finish();
            } else {
                Toast.makeText(this, getString(R.string.getBalanceError), Toast.LENGTH_SHORT).show();
            }

        } else if (property.equals("ResponseUserComplete")) {
            ResponseUserComplete responseUserComplete = (ResponseUserComplete) event.getNewValue();
            manageUserComplete(responseUserComplete);

        } else if (event.getPropertyName().equals("responseUpdate")) {
            ResponseUpdateUserComplete responseUpdateUserComplete = (ResponseUpdateUserComplete) event.getNewValue();
            if (responseUpdateUserComplete.getCode() == Response.CODE_SUCCESS) {
                // Identifier 9 is the field this class treats as the phone number, so it gets its
                // own success message.
                if (this.infoUpdatedId == 9) {
                    Util.showToast(getString(R.string.phone_number_modified), this);
                } else {
                    Util.showToast(getString(R.string.update_user_info_success), this);
                }
                // Rebuilds from the model held by the delegate, which already holds the new value
                // written by updateUserComplete. Clearing the saved old values then confirms the
                // edit.
                buildView(DelegateFactory.getDelegate().getUserComplete().getUserComplete());
                this.userPreEditValue.clear();

            } else if (responseUpdateUserComplete.getCode() == Response.CODE_NOT_AUTHENTICATED) {
                Util.showToast(responseUpdateUserComplete.getCodeDescription(), this);
                finish();

            } else {
                // Puts the pre-edit values back into the shared model before the error toast; the
                // fields on screen are not redrawn here.
                restoreOldData();
                Toast.makeText(this, getString(R.string.update_user_info_generic_error), Toast.LENGTH_SHORT).show();
            }

            // Runs after success, a not-authenticated response or a failure alike, so a stale id
            // never picks the wrong toast later.
            this.infoUpdatedId = -1;
        }
    }

    /**
     * Ripristina i dati vecchi se c'è stato un errore di aggiornamento.
     */
    private void restoreOldData() {
        // For each saved label, the first LabelValue in the delegate's model with that exact label
        // gets its old value back. Labels not found in the list are skipped.
        Iterator<String> iterator = this.userPreEditValue.keySet().iterator();
        UserComplete userComplete = DelegateFactory.getDelegate().getUserComplete().getUserComplete();

        while (iterator.hasNext()) {
            String label = iterator.next();

            List<LabelValue> list = userComplete.getLabelValueList();
            for (LabelValue lv : list) {
                if (label.equals(lv.getLabel())) {
                    lv.setValue(this.userPreEditValue.get(label));
                    break;
                }
            }
        }

        // Emptied so a later failure cannot restore values from an earlier edit.
        this.userPreEditValue.clear();
    }

    /**
     * Il controllo della risposta di userComplete.
     * Se ci sta, ok, altrimenti gestisce l'emergenza.
     *
     * @param responseUserComplete
     */
    private void manageUserComplete(ResponseUserComplete responseUserComplete) {
        // Three outcomes: success draws the data, not authenticated shows the server's description
        // and closes the screen, and any other code shows a generic error toast.
        if (responseUserComplete.getCode() == Response.CODE_SUCCESS) {
            buildView(responseUserComplete.getUserComplete());
        } else if (responseUserComplete.getCode() == Response.CODE_NOT_AUTHENTICATED) {
            Util.showToast(responseUserComplete.getCodeDescription(), this);
            finish();
        } else {
            Toast.makeText(this, getString(R.string.useraccount_error_retrieving_data), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Il metodo che costruisce lo schemino utile per i dati provenienti da userComplete.
     * Stabilisce poi anche il comportamento per i comandi d'editazione di email e telefono.
     *
     * @param userComplete
     */
    private void buildView(final UserComplete userComplete) {
        // Dynamic rows are removed first, so calling buildView again after an update does not
        // duplicate them.
        dynamicDataContainer.removeAllViews();
        dataContainer.setVisibility(View.VISIBLE);

        TextView nome = findViewById(R.id.user_account_activity_nome);
        TextView cognome = findViewById(R.id.user_account_activity_cognome);
        TextView sesso = findViewById(R.id.user_account_activity_sesso);
        TextView codfis = findViewById(R.id.user_account_activity_codfis);
        TextView luogoNascita = findViewById(R.id.user_account_activity_luogo_nascita);
        TextView dataNascita = findViewById(R.id.user_account_activity_data_nascita);
        TextView contoGioco = findViewById(R.id.user_account_activity_contogioco);
        TextView cellulare = findViewById(R.id.user_account_activity_cellulare);
        TextView email = findViewById(R.id.user_account_activity_email);
        ImageButton modifyCellulare = findViewById(R.id.user_account_edit_cellulare);
        ImageButton modifyEmail = findViewById(R.id.user_account_edit_email);

        List<LabelValue> list = userComplete.getLabelValueList();
        Iterator<LabelValue> iterator = list.iterator();

        while (iterator.hasNext()) {
            LabelValue data = iterator.next();
            // Switches on getId(): ids 1 to 9 fill the fixed fields of the layout, and any other
            // id becomes a dynamic row. For example, a LabelValue with id 12 goes to
            // createDynamicUserData.
            switch (data.getId()) {

                case 9:
                    cellulare.setText(data.getValue().toUpperCase());
                    // Only the fields with ids 9 and 8 get an edit listener here, whatever their
                    // isEditable value; each rebuild replaces the listener, so it refers to the
                    // current model.
                    modifyCellulare.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showEditDialog(data, userComplete);
                        }
                    });
                    break;

                case 8:
                    email.setText(data.getValue().toUpperCase());
                    modifyEmail.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showEditDialog(data, userComplete);
                        }
                    });
                    break;
                case 1:
                    nome.setText(data.getValue().toUpperCase());
                    break;
                case 2:
                    cognome.setText(data.getValue().toUpperCase());
                    break;
                case 3:
                    codfis.setText(data.getValue().toUpperCase());
                    break;
                case 5:
                    sesso.setText(data.getValue().toUpperCase());
                    break;
                case 4:
                    dataNascita.setText(data.getValue().toUpperCase());
                    break;
                case 6:
                    luogoNascita.setText(data.getValue().toUpperCase());
                    break;
                case 7:
                    contoGioco.setText(data.getValue().toUpperCase());
                    break;
                default:
                    createDynamicUserData(userComplete, data);
                    break;
            }
        }
    }

    /**
     * Crea un layout dinamico, lo riempie velocemente e lo aggiunge al contenitore dei dati personali.
     *
     * @param userComplete
     * @param data
     */
    private void createDynamicUserData(final UserComplete userComplete, final LabelValue data) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with dataContainer as parent only for layout parameters; attachToRoot is false,
        // and the row is then added to dynamicDataContainer.
        View dynamicRow = layoutInflater.inflate(R.layout.user_account_dynamic_row, dataContainer, false);
        TextView label = dynamicRow.findViewById(R.id.user_account_activity_dynamic_title);
        TextView value = dynamicRow.findViewById(R.id.user_account_activity_dynamic_value);
        label.setText(data.getLabel().toUpperCase());
        value.setText(data.getValue().toUpperCase());
        // A TextView must be selected for a marquee ellipsize to scroll, if the row layout sets
        // one.
        label.setSelected(true);
        value.setSelected(true);

        // Only editable entries show the edit container and button; other dynamic rows are
        // read-only.
        if (data.isEditable()) {
            dynamicRow.findViewById(R.id.user_account_activity_dynamic_edit_container).setVisibility(View.VISIBLE);
            ImageButton dynamicEditButton = dynamicRow.findViewById(R.id.user_account_activity_dynamic_edit);
            dynamicEditButton.setVisibility(View.VISIBLE);
            dynamicEditButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditDialog(data, userComplete);
                }
            });
        }

        dynamicDataContainer.addView(dynamicRow);
    }

    /**
     * Il metodo che crea il dialog con l'input dell'utente quando clicca nella modifica dei suoi dati.
     *
     * @param data
     * @param userComplete
     */
    private void showEditDialog(final LabelValue data, final UserComplete userComplete) {
        // The title is the "modify" string followed by the label in upper case. The lambda gets
        // the dialog and its inflated layout, and wires up the input and both buttons.
        DialogManager.showNewBrandCustomDialog(this, getString(R.string.useraccount_modify) + data.getLabel().toUpperCase(), null, getResources().getColor(R.color.green), R.layout.account_edit_input_layout, false, (dialog, layout) -> {
            final EditText input = layout.findViewById(R.id.newInput);
            input.setText(data.getValue());
            // Shows the numeric keyboard only for identifier 9, the phone field in this class;
            // other fields keep the layout's input type.
            if (data.getLabel() != null && data.getIdentifier() == 9) {
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            Button cancelButton = layout.findViewById(R.id.inputAbort);
            Button confirmButton = layout.findViewById(R.id.confirmInput);

            cancelButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the input to the stored value; the model is not touched on cancel.
                    input.setText(data.getValue());
                    dialog.dismiss();
                }
            });

            confirmButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes even when edit rejects the value; rejection only shows a
                    // toast.
                    edit(input, data, userComplete);
                    dialog.dismiss();
                }
            });
        });
    }

    /**
     * Salva il nuovo valore inserito e, se valido, invia l'aggiornamento al server.
     *
     * @param input
     * @param data
     * @param userComplete
     */
    private void edit(EditText input, LabelValue data, UserComplete userComplete) {
        // The value is trimmed before it is compared and checked, so leading and trailing spaces
        // never count as a change.
        String toSave = input.getText().toString();
        if (updateUserComplete(data.getLabel(), toSave.trim(), userComplete)) {
            UpdateUserDataAsyncTask updateUserDataAsyncTask = new UpdateUserDataAsyncTask();
            updateUserDataAsyncTask.setContext(this);
            updateUserDataAsyncTask.addPropertyChangeListener(this);
            // Sent only when the model was really changed; the task reads the data it sends
            // itself, and its result arrives as "responseUpdate".
            updateUserDataAsyncTask.execute();
            // Set after the task starts; propertyChange reads it to choose the success message.
            this.infoUpdatedId = data.getIdentifier();
        }
    }

    /**
     * Aggiorna localmente il valore con l'etichetta indicata, salvando quello vecchio per un eventuale ripristino.
     *
     * @param hashMapKey
     * @param newValue
     * @param userComplete
     * @return true se il valore è cambiato ed è valido
     */
    private boolean updateUserComplete(String hashMapKey, String newValue, UserComplete userComplete) {
        // Despite its name, this flag becomes true for any field whose value was changed and
        // accepted, not only the email.
        boolean emailModified = false;
        List<LabelValue> list = userComplete.getLabelValueList();

        for (LabelValue labelValue : list) {
            // Only the first entry whose label matches case-insensitively is handled; the loop
            // always breaks after a match.
            if (labelValue.getLabel().equalsIgnoreCase(hashMapKey)) {
                // Unchanged value: returns false, so no request is sent. Only the phone field
                // shows a toast about it.
                if (labelValue.getValue().equals(newValue)) {
                    if (labelValue.getIdentifier() == 9)
                        Util.showToast(getString(R.string.phone_number_not_changed), this);
                    break;
                }
                //Se il nuovo valore è vuoto o se è il cellulare e non rispetta numero min e max di caratteri
                if (newValue.equals("") || checkPhoneLimit(labelValue, newValue)) {
                    if (labelValue.getIdentifier() == 9) {
                        Util.showToast(getString(R.string.phone_number_error), this);
                    } else {
                        Util.showToast(getString(R.string.user_data_empty_field), this);
                    }
                } else {
                    // The old value is saved under the model's own label before being overwritten,
                    // so restoreOldData can find it by exact label.
                    this.userPreEditValue.put(labelValue.getLabel(), labelValue.getValue());
                    labelValue.setValue(newValue);
                    emailModified = true;
                }
                break;
            }
        }

        return emailModified;
    }

    /**
     * Controlla se il valore è un cellulare con lunghezza fuori dai limiti (da 6 a 10 caratteri).
     *
     * @param labelValue
     * @param newValue
     * @return true se il numero non è valido
     */
    private boolean checkPhoneLimit(LabelValue labelValue, String newValue) {
        // True means invalid, and only for identifier 9; for any other field this check never
        // rejects, whatever the length.
        return (labelValue.getIdentifier() == 9 && (newValue.length() < 6 || newValue.length() > 10));
    }

    /**
     * Il riepilogo dell'account in base al responso di AuthenticationManager.
     */
    private void createAccountData() {
        // Cleared first, so a balance refresh replaces the rows instead of adding to them.
        accountDataContainer.removeAllViews();

        ArrayList<PocketMoney> pocketMoneyList = AuthenticationManager.getInstance().getPocketMoneyList();

        // With no list the container stays empty, since it was already cleared.
        if (pocketMoneyList == null)
            return;

        for (PocketMoney pocketMoney : pocketMoneyList) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.layout_account_main_row, accountDataContainer, false);
            TextView label = linearLayout.findViewById(R.id.label);
            TextView value = linearLayout.findViewById(R.id.value);
            label.setText(pocketMoney.getPocketTypeDescription().toUpperCase() + ": ");
            // The amount is formatted by Util.formattaLongConVirgola, and the currency description
            // in upper case is added after a space.
            value.setText(Util.formattaLongConVirgola(pocketMoney.getValue()) + " " + pocketMoney.getCurrencyDescription().toUpperCase());
            // Each value view gets a content description built from its pocket type, which makes
            // the value views of different pockets distinguishable.
            value.setContentDescription(getString(R.string.monkey_pocketmoney_id, pocketMoney.getPocketTypeDescription()));
            label.setSelected(true);
            value.setSelected(true);
            accountDataContainer.addView(linearLayout);
        }
    }

}
