/*
 * Shared login and startup behaviour for the app's activities. onCreate opens the database, saves
 * the system screen timeout, runs the permission flow and sets up reCAPTCHA; permissionTask may
 * then set a five-minute screen timeout and fetch one device location, and onStop puts the saved
 * timeout back. Subclasses must assign the user, passwd and sideBarRicordaUsername fields before
 * the login methods run. initLoginRecaptchaProcess validates input, shows a progress dialog,
 * fetches a reCAPTCHA token and starts LoginAsyncTask, while showLoginResponse handles the result,
 * stores or clears the remembered username and closes the dialog.
 */
package com.melletor.mobile.bos.eurobet.main.base;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import com.mibetia.android.sport.core.account.SessionAccountProvider;
import com.google.android.gms.location.LocationRequest;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.mobile.gvc.android.resources.widget.tabhost.TabActivity;
import com.melletor.mgp.account.response.ResponseLogin;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.LoginAsyncTask;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.melletor.mobile.bos.eurobet.util.datastorage.BosDatabase;
import com.melletor.mobile.bos.eurobet.util.datastorage.LoginData;
import com.melletor.mobile.bos.eurobet.util.fingerprint.callback.BiometricCallback;
import com.melletor.mobile.bos.eurobet.util.geo.LocationCallback;
import com.melletor.mobile.bos.eurobet.util.geo.LocationManager;
import com.mibetia.android.sport.booking.util.pref.Prefs;
import com.melletor.mobile.bos.eurobet.util.push.PushUtils;
import com.melletor.mobile.bos.eurobet.util.recaptcha.RecaptchaController;
import com.melletor.mobile.bos.eurobet.util.recaptcha.RecaptchaListener;

import java.beans.PropertyChangeListener;
import java.util.List;

import javax.inject.Inject;

/**
 * Base Activity.
 *
 * Contiene il comportamento da ereditare per tutti le activity comuni a tutto l'applicazione.
 */
public abstract class BaseActivity extends TabActivity implements BiometricCallback, PropertyChangeListener {

    /**
     * Request code passed when checkWriteSettingsPermission opens the system write-settings
     * screen.
     */
    private static final int CODE_WRITE_SETTINGS_PERMISSION = 9001;

    /**
     * Login form views; nothing here assigns them, so a subclass must set them before
     * restoreSavedAccountInfo, executeLogin or showLoginResponse use them.
     */
    protected EditText user;
    protected EditText passwd;
    protected SwitchCompat sideBarRicordaUsername;
    protected ImageView imageViewFingerPrint;
    /**
     * Filled by BaseActivity_MembersInjector and handed to BosUtil.manageLoginResponse on each
     * login result.
     */
    @Inject
    SessionAccountProvider sessionAccountProvider;
    protected BosDatabase bosDB;
    private RecaptchaController recaptchaController;
    /**
     * Progress Dialog usato per il login.
     */
    private ProgressDialog progressDialog;
    String TAG = "BaseActivity";
    /**
     * Holds the system screen timeout read in onCreate. It stays 0 if the setting was missing or
     * held the five minutes that another activity of this class set and has not restored yet, and
     * onStop then leaves the timeout unchanged.
     */
    protected int screenOffTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bosDB = BosDatabase.getInstance();
        // The timeout must be read before checkBoSPermission, because permissionTask and
        // checkWriteSettingsPermission may set it to five minutes; read afterwards, it would come
        // back as 300000, be saved as 0, and onStop would restore nothing.
        setScreenOffTime();
        checkBoSPermission();
        // The controller lives from here until onDestroy, which releases it.
        recaptchaController = new RecaptchaController();
        recaptchaController.init(this);
    }

    /**
     * Blank or too-short input stops here with a toast and no dialog. Otherwise the dialog stays
     * up until showLoginResponse closes it, and the login runs whether or not a token is obtained.
     */
    protected void initLoginRecaptchaProcess(final String username, final String password, final boolean loginWithTouchID) {

        if (!campiValidi(username, password)) {
            return;
        }

        showProgressDialog(getString(R.string.wait), getString(R.string.login_in_corso));

        recaptchaController.generateToken(this, new RecaptchaListener() {
            @Override
            public void onSuccess(String token) {
                executeLogin(username, password, loginWithTouchID, token);
            }

            @Override
            public void onError(Exception exception) {
                // The login still goes ahead, sending the literal "error" in place of a token.
                executeLogin(username, password, loginWithTouchID, "error");
            }
        });
    }

    /**
     * A missing setting is only logged, and screenOffTime keeps its prior value.
     */
    private void setScreenOffTime() {
        try {
            int timeout = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
            screenOffTime = timeout != 300000 ? timeout : 0;
        } catch (Settings.SettingNotFoundException e) {
            Log.e("", "", e);
        }
    }

    /**
     * Shows the permission prompt only while the initPermissions preference is still true, its
     * default. Once Dexter reports back, whatever the user granted, the flag is cleared, so later
     * creations go straight to permissionTask and no longer open the write-settings or overlay
     * screens from here.
     */
    private void checkBoSPermission() {
        if (Prefs.getBoolean("initPermissions", true)) {
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    Prefs.putBoolean("initPermissions", false);
                    permissionTask();
                    checkWriteSettingsPermission();
                    checkOverlayPermission();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    // Continues the request without showing the user any rationale.
                    token.continuePermissionRequest();
                }
            }).check();
        } else {
            permissionTask();
        }

    }

    /**
     * On API 23 and up, opens the system screen for drawing over other apps when that is not yet
     * allowed, with request code 1.
     */
    private void checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {//check permission overlay app
                Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(myIntent, 1);
            }
        }
    }

    /**
     * Sets the five-minute timeout when settings are writable. It then asks for one device
     * location only if Play services are available, AppSession marks a location update as needed,
     * and fine location is granted.
     */
    private void permissionTask() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
            BosUtil.setScreenTimeout(this, 300000);//cinque minuti
        }
        if (PushUtils.checkPlayServices(this)) {
            BosApplicationStartupManager application = (BosApplicationStartupManager) getApplication();
            if (AppSession.INSTANCE.getLocationUpdateNeeded()) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    getDeviceLocation();
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Puts back the timeout captured in onCreate. This is skipped when that value is 0,
            // since none of the user's own was read.
            if (screenOffTime != 0 && Settings.System.canWrite(this)) {
                BosUtil.setScreenTimeout(this, screenOffTime);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recaptchaController.destroy(this);
    }

    /**
     * If settings are already writable, this only applies the five-minute timeout. Otherwise it
     * sends the user to the write-settings screen, and only the first time, since initSettings is
     * then set to false.
     */
    private void checkWriteSettingsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//check permission write settings
            if (Settings.System.canWrite(this)) {
                BosUtil.setScreenTimeout(this, 300000);
                return;
            }
            if (Prefs.getBoolean("initSettings", true)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, CODE_WRITE_SETTINGS_PERMISSION);
                Prefs.putBoolean("initSettings", false);
            }
        }
    }

    /**
     * Starts a single-location lookup whose results go to a new LocationCallback; the manager is
     * built with the application context.
     */
    private void getDeviceLocation() {
        LocationRequest locationRequest = createLocationRequest();
        LocationManager locationManager = LocationManager.getManager(this.getApplicationContext(), new LocationCallback(), locationRequest);
        locationManager.connectAndGetLocations(LocationManager.MODE.SINGLE_LOCATION);
    }

    /**
     * Asks for high accuracy and one update only, and the request expires after 300000 ms, which
     * is five minutes.
     */
    private LocationRequest createLocationRequest() {
        final com.google.android.gms.location.LocationRequest mLocationRequest = com.google.android.gms.location.LocationRequest.create();
        mLocationRequest.setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setNumUpdates(1);
        mLocationRequest.setExpirationDuration(300000L);
        return mLocationRequest;
    }

    /**
     * When remember-me is on, checks the switch and fills in the saved username; otherwise it
     * clears the username field.
     */
    protected void restoreSavedAccountInfo() {
        final LoginData loginData = bosDB.getUserLoginData();
        if (loginData.getRememberMe()) {
            sideBarRicordaUsername.setChecked(true);
            user.setText(loginData.getUsername());
        } else {
            user.setText("");
        }
    }

    /**
     * Hides the keyboard using the password field's window token and stores the credentials in the
     * AuthenticationManager singleton. It then hands the reCAPTCHA token, or "error", to
     * LoginAsyncTask; fromTouchID marks a biometric login.
     */
    private void executeLogin(final String username, final String password, final boolean loginWithTouchID, final String token) {
        // Nasconde la tastiera.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(passwd.getWindowToken(), 0);

        AuthenticationManager.getInstance().setCredentials(username, password);
        Log.v("Promotion_TAG", "Base Activity executeLogin");

        LoginAsyncTask loginAsyncTask = new LoginAsyncTask();
        if (loginWithTouchID) {
            loginAsyncTask.fromTouchID();
        }
        Util.executeTask(loginAsyncTask, token);
    }

    /**
     * Accepts every username, so the second check in campiValidi rests on the password alone.
     */
    private boolean isValidUsername(final String username) {
        return true;
    }


    /**
     * Null input, or input that is blank after trimming, shows one toast; a failed format check
     * shows another. Example: the password " ab " is not blank after trim, and its untrimmed
     * length of 4 meets the three-character minimum, so it passes.
     */
    private boolean campiValidi(final String username, final String password) {
        if ((username == null) || ("".equals(username.trim()))
                || (password == null) || ("".equals(password.trim()))) {
            Toast.makeText(this, getString(R.string.live_dialog_login_input_error), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!isValidUsername(username) || !isValidPassword(password)) {
            Toast.makeText(this, getString(R.string.login_input_error), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Counts raw characters, including spaces.
     */
    private boolean isValidPassword(final String password) {
        return password.length() >= 3;
    }

    /**
     * Skipped while the activity is finishing, so progressDialog may keep an earlier dialog or
     * stay null. The dialog is indeterminate and the user cannot cancel it.
     */
    public void showProgressDialog(final String title, final String message) {
        if (!isFinishing()) {
            progressDialog = ProgressDialog.show(this, title, message, true);
            progressDialog.setCancelable(false);
        }
    }

    /**
     * Any exception from dismiss is only logged.
     */
    public void stopProgressDialog() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception ex) {
                Log.e("", "", ex);
            }
        }
    }

    /**
     * BosUtil processes the response first. The stored login data then gets rememberMe 1 and the
     * typed username if the switch is on, or is reset if it is off. Last, the dialog opened by
     * initLoginRecaptchaProcess is closed.
     */
    protected void showLoginResponse(ResponseLogin loginVerificator) {
        BosUtil.manageLoginResponse(this, loginVerificator, sessionAccountProvider);

        LoginData loginData = bosDB.getUserLoginData();
        if (sideBarRicordaUsername.isChecked()) {
            loginData.setRememberMe(1);
            loginData.setUsername(user.getText().toString());
            bosDB.updateLogin(loginData);
        } else {
            bosDB.resetLoginData();
        }
        stopProgressDialog();
    }

    /* Biometric  */
    @Override
    public void onSdkVersionNotSupported() {
        // These four setup-failure callbacks all route to onAuthenticationFailed, which is empty
        // here, so a subclass that overrides it handles every one of them.
        onAuthenticationFailed();
    }

    @Override
    public void onBiometricAuthenticationNotSupported() {
        onAuthenticationFailed();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        onAuthenticationFailed();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        onAuthenticationFailed();
    }

    /**
     * This callback and the ones below are empty here; subclasses override the ones they need.
     */
    @Override
    public void onBiometricAuthenticationInternalError(String error) {

    }

    @Override
    public void onAuthenticationFailed() {
    }

    @Override
    public void onAuthenticationCancelled() {

    }

    @Override
    public void onAuthenticationSuccessful() {
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
    }
}
