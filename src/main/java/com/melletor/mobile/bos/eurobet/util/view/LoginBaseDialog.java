/*
 * Base class for a username/password login dialog. The constructor inflates the layout, wires the
 * standard views and pre-fills the username if "remember me" was stored, then sets up a reCAPTCHA
 * controller. Pressing login first asks that controller for a token. executeLogin then validates
 * the fields, stores the credentials with AuthenticationManager, registers this dialog as a
 * listener on LoginAsyncTask and starts the task. The result comes back through propertyChange,
 * which saves or clears the remembered login and dismisses the dialog on success. Subclasses
 * supply initCustomViewComponents and loginFinished, and can override the loginEvent and
 * registrationEvent hooks.
 */
package com.melletor.mobile.bos.eurobet.util.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.account.response.ResponseLogin;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.LoginAsyncTask;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.datastorage.BosDatabase;
import com.melletor.mobile.bos.eurobet.util.datastorage.LoginData;
import com.melletor.mobile.bos.eurobet.util.moh.MohSharedPrefs;
import com.melletor.mobile.bos.eurobet.util.recaptcha.RecaptchaController;
import com.melletor.mobile.bos.eurobet.util.recaptcha.RecaptchaListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public abstract class LoginBaseDialog extends AppCompatDialog implements android.view.View.OnClickListener, PropertyChangeListener{
    
    /**
     * The text is pre-filled from stored login data when remember-me is set, and on a successful
     * login it is saved back only if the checkbox is checked.
     */
    private EditText mEtUsername;
    private EditText mEtPassword;
    private CheckBox mCbRememberPassword;
    /**
     * Progress overlay, made visible when the login task starts and hidden again when a
     * "responselogin" event arrives.
     */
    private ViewGroup mVgLoginRunningView;
    private TextView recuperaPassword;
    private TextView btnLogin;
    /**
     * Hosting activity, used for strings, colors, the message dialog after login and the fragment
     * transaction for password recovery.
     */
    protected Activity mActivity;
    private TextView btnRegistration;
    /**
     * Created after the views are set up and released again in dismiss().
     */
    private RecaptchaController recaptchaController;



    /**
     * setContentView must run before initStandardViewComponents, because every view lookup depends
     * on it. initCustomViewComponents is reached from here, so a subclass's own field initializers
     * have not yet run when it is called.
     */
    public LoginBaseDialog(Activity activity, int theme, int layout) {
        super(activity, theme);
        mActivity = activity;
        setContentView(layout);
        initStandardViewComponents();
        recaptchaController = new RecaptchaController();
        recaptchaController.init(activity);
    }
    
    /**
     * Sizes the dialog window to its content and centers it. The attributes are copied before
     * show() and applied to the window after it, and the same dialog is returned, already showing.
     */
    public static Dialog loginDialogDecorator(Dialog dialog) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }
    

    /**
     * Views guarded by null checks (the restore-password link and the registration button) are
     * optional in the layout. The login button, the close icon, the checkbox and both fields are
     * used without a check, so every layout must contain them.
     */
    private void initStandardViewComponents(){
        mEtUsername = this.findViewById(R.id.dialog_username);
        mEtPassword = this.findViewById(R.id.dialog_password);
        mCbRememberPassword = this.findViewById(R.id.dialog_ricorda);
        
        mVgLoginRunningView = this.findViewById(R.id.loginRunningView);

        recuperaPassword = findViewById(R.id.restorePassword);
        if(recuperaPassword != null) {
            recuperaPassword.setOnClickListener(this);
            recuperaPassword.setPaintFlags(recuperaPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Runs after the optional links are wired and before the login button is looked up, so
        // subclasses can find their own views here.
        initCustomViewComponents();

        btnLogin = this.findViewById(R.id.doLogin);
        btnLogin.setOnClickListener(this);

        btnRegistration = this.findViewById(R.id.doRegistration);
        if(btnRegistration != null) {
            btnRegistration.setOnClickListener(this);
        }

        ((ImageView) this.findViewById(R.id.closeDialog)).setOnClickListener(this);

        LoginData loginData = BosDatabase.getInstance().getUserLoginData();
        // When remember-me is not set, the fields start empty and the checkbox keeps its layout
        // default.
        if (loginData.getRememberMe()) {
            mCbRememberPassword.setChecked(true);
            this.mEtUsername.setText(loginData.getUsername());
        }
    }
    
    /**
     * Opens the registration URL from AppSession and then calls the subclass hook; onClick
     * dismisses the dialog afterwards.
     */
    private void executeApriConto(){
        Util.openUrl(getContext(), AppSession.INSTANCE.getRegistrationUrl());
        registrationEvent();
    }

    /**
     * Receives events from LoginAsyncTask once executeLogin has registered this dialog; events
     * with any other name are ignored. loginFinished and loginEvent run for every response,
     * success or not. On failure the overlay is hidden but the dialog stays open.
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if(evt.getPropertyName().equals("responselogin")){
            loginFinished();

            loginEvent();

            ResponseLogin responseLogin = (ResponseLogin) evt.getNewValue();
            
            mVgLoginRunningView.setVisibility(View.GONE);
            if(responseLogin.getCode() == Response.CODE_SUCCESS) {
                BosDatabase db = BosDatabase.getInstance();
                LoginData loginData = db.getUserLoginData();
                // With the box checked, the flag is set to 1 and the typed username is stored.
                // Unchecked, all stored login data is reset, so the next dialog opens with empty
                // fields.
                if (mCbRememberPassword.isChecked()) {
                    loginData.setRememberMe(1);
                    loginData.setUsername(mEtUsername.getText().toString());
                    db.updateLogin(loginData);
                } else {
                    db.resetLoginData();
                }

                if(MohSharedPrefs.Companion.needShowMohLoginMessage()) {
                    // The flag is set before the dialog is shown, so the message appears only
                    // once.
                    MohSharedPrefs.Companion.setMohLoginMessageShowed();
                    DialogManager.showNewBrandInformationDialog(mActivity,
                            mActivity.getString(R.string.attenzione_label), // label
                            responseLogin.getEasyExclusion().getLoginMessage(), // message
                            mActivity.getString(R.string.OK),
                            -1,
                            ContextCompat.getColor(mActivity, R.color.green),
                            null,
                            false,
                            null);
                }

                // dismiss() also unregisters this listener and destroys the reCAPTCHA controller.
                this.dismiss();
            }
        }
    }

    /**
     * If validation fails, the method returns before the overlay is shown or any task is started.
     * The token is either a reCAPTCHA token or the literal "error".
     */
    private void executeLogin(String token){
        if(!campiValidi()){
            return;
        }


        mVgLoginRunningView.setVisibility(View.VISIBLE);
        AuthenticationManager.getInstance().setCredentials(mEtUsername.getText().toString(), mEtPassword.getText().toString());
        // Registers on a listener list held by the LoginAsyncTask class; dismiss() removes it
        // again.
        LoginAsyncTask.addPropertyChangeListener(this);
        Util.executeTask(new LoginAsyncTask(), token);

        closeKeyboard();
    }
    
    /**
     * Hides the soft keyboard only when some view in the dialog has focus.
     */
    private void closeKeyboard() {
        View focusedView = getCurrentFocus();
        if(focusedView != null) {
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The blank check trims both values, but the length check uses the raw password. Example: "
     * " fails with the input-error toast, "ab" fails with the length toast, "abc" passes.
     */
    private boolean campiValidi() {
        String username = mEtUsername.getText().toString();
        String password = mEtPassword.getText().toString();
        if("".equals(username.trim()) || "".equals(password.trim())){
            Toast.makeText(getContext(), getContext().getString(R.string.live_dialog_login_input_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isValidPassword(password)) {
            Toast.makeText(getContext(), getContext().getString(R.string.login_password_lenght_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Hook called after each login response; it does nothing by default.
     */
    protected void loginEvent(){
    }

    /**
     * Hook called after the registration URL is opened; it does nothing by default.
     */
    protected void registrationEvent(){ }
    
    private boolean isValidPassword(String pass) {
        return pass.length() >= 3;
    }

    /**
     * Registration opens the URL and closes the dialog, while login goes through the reCAPTCHA
     * step first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.doRegistration:
            executeApriConto();
            this.dismiss();
            break;
        case R.id.doLogin:
            initLoginRecaptchaProcess();
            break;
        case R.id.closeDialog:
            this.dismiss();
            break;
        case R.id.restorePassword:
            openPasswordRecovery();
            break;
        }
    }
    
    /**
     * The restore-password link opens the password recovery wizard over the screen's main content (screens
     * without one, such as the stand-alone activities, keep the dialog as it is).
     */
    private void openPasswordRecovery() {
        if (mActivity instanceof FragmentActivity && mActivity.findViewById(R.id.mainContent) != null) {
            Fragment wizard = new RecoveryPasswordFragment();
            wizard.setArguments(BosUtil.generateRecoveryInputData());
            // The arguments come from BosUtil.generateRecoveryInputData and the fragment is tagged
            // "RecoveryPasswordFragment"; the dialog is dismissed only when this transaction is
            // issued.
            Util.fragmentTransaction(((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction(),
                    wizard, "RecoveryPasswordFragment");
            dismiss();
        }
    }

    /**
     * Called first for every login response, before the overlay is hidden or any data is saved.
     */
    protected abstract void loginFinished();
    
    /**
     * Called from the constructor during view setup.
     */
    protected abstract void initCustomViewComponents();

    /**
     * Both outcomes lead to executeLogin. On error the string "error" is passed as the token, so
     * the login is still attempted.
     */
    protected void initLoginRecaptchaProcess() {
        recaptchaController.generateToken(getContext(), new RecaptchaListener() {
            @Override
            public void onSuccess(String token) {
                executeLogin(token);
            }

            @Override
            public void onError(Exception e) {
                executeLogin("error");
            }
        });
    }

    /**
     * Unregistering stops a later login response from reaching a closed dialog; the reCAPTCHA
     * controller is released at the same time.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        LoginAsyncTask.removePropertyChangeListener(LoginBaseDialog.this);
        recaptchaController.destroy(getContext());
    }
}
