/*
 * Keeps two encrypted username/password slots, a current one and a pending one, in the private
 * "credentials" SharedPreferences file. Saving builds AccountCredentials, turns it into JSON with
 * Gson and encrypts it with the keystore account key through CryptoUtil. It then writes the Base64
 * IV and the ciphertext side by side, and reading reverses those steps. The comparison methods
 * decrypt both slots to tell whether pending holds the same username or a new password.
 * overwriteActualCredentialsWithPending copies pending into current, and removal saves null fields
 * through the normal encrypted path rather than deleting keys.
 */
package com.melletor.mobile.bos.eurobet.util.fingerprint.secret;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.log.LogUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.spec.IvParameterSpec;

@SuppressWarnings("WeakerAccess")
public class AccountProvider {

    //sharedPrefs
    public static final String STORAGE_FILE_NAME = "credentials";
    /**
     * Pending-slot keys; the current slot uses the two keys below, so both pairs live in the same
     * file.
     */
    private static final String DATA_PENDING_TAG_PREF = "data_pending";
    private static final String IV_PENDING_TAG_PREF = "encryptionIv_pending";
    private static final String DATA_TAG_PREF = "data";
    private static final String IV_TAG_PREF = "encryptionIv";

    private SharedPreferences prefs;
    private Gson gson;
    private static AccountProvider instance = null;

    private AccountProvider(Context c) {
        this.prefs = c.getSharedPreferences(STORAGE_FILE_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    /**
     * Returns one shared instance; only the Context given on the first call picks the preferences
     * file, and later arguments are ignored.
     */
    public static AccountProvider getInstance(Context c) {

        if (instance != null) return instance;

        instance = new AccountProvider(c);
        return instance;
    }

    public void saveAccountCredentials(String username, String password) {
        try {
            SharedPreferences.Editor editor = prefs.edit();

            AccountCredentials.Builder acb = new AccountCredentials.Builder();
            acb.setUsername(username)
                    .setPassword(password);

            AccountCredentials accountCredentials = acb.build();
            String toEncrypt = this.gson.toJson(accountCredentials);
            // encrypt lets the cipher pick a new IV each time, and that IV comes back with the
            // ciphertext and is needed to decrypt it.
            EncryptedDataObject encryptedDataObject = CryptoUtil.encrypt(toEncrypt, KeyStoreUtils.getKeyForAccountCredentials());

            // IV and data are staged in one editor and written by a single synchronous commit, so
            // the slot changes as a pair; if encryption throws, nothing is written and the error
            // is only logged.
            editor.putString(IV_TAG_PREF, Base64.encodeToString(encryptedDataObject.getEncryptionIv(), Base64.DEFAULT));
            editor.putString(DATA_TAG_PREF, encryptedDataObject.getEncryptedString());

            editor.commit();
        } catch (GeneralSecurityException | IOException gse) {
            LogUtils.LOGE("Fingerprint", "saveAccountCredentials", gse);
        }
    }

    public AccountCredentials getAccountCredentials() {
        AccountCredentials ac = null;
        try {

            String data = this.prefs.getString(DATA_TAG_PREF, null),
                    iv = this.prefs.getString(IV_TAG_PREF, null);

            // Either value being null, or rejected to null by validateString, means no stored
            // account, and null is returned before the keystore is touched.
            if (BosUtil.validateString(data, null) == null || BosUtil.validateString(iv, null) == null) {
                return null;
            }

            data = this.prefs.getString(DATA_TAG_PREF, null);
            iv = this.prefs.getString(IV_TAG_PREF, null);

            // The stored Base64 IV rebuilds the IvParameterSpec that CBC decryption needs with the
            // same keystore key.
            byte[] byteArrayIv = Base64.decode(iv, Base64.DEFAULT);

            IvParameterSpec ivSpec = new IvParameterSpec(byteArrayIv);

            String decrypted = CryptoUtil.decrypt(data, KeyStoreUtils.getKeyForAccountCredentials(), ivSpec);

            ac = this.gson.fromJson(decrypted, AccountCredentials.class);

        } catch (GeneralSecurityException | IOException e) {
            // A keystore or decryption failure is logged and yields null, the same result as an
            // empty slot.
            LogUtils.LOGE("Fingerprint", "Errore getAccountCredentials", e);
        }

        return ac;
    }

    public void savePendingCredentials(String username, String password) {
        try {
            SharedPreferences.Editor editor = prefs.edit();

            AccountCredentials.Builder acb = new AccountCredentials.Builder();
            acb.setUsername(username)
                    .setPassword(password);

            AccountCredentials accountCredentialsPending = acb.build();
            String toEncryptPending = this.gson.toJson(accountCredentialsPending);
            EncryptedDataObject encryptedDataObjectPending = CryptoUtil.encrypt(toEncryptPending, KeyStoreUtils.getKeyForAccountCredentials());

            editor.putString(IV_PENDING_TAG_PREF, Base64.encodeToString(encryptedDataObjectPending.getEncryptionIv(), Base64.DEFAULT));
            editor.putString(DATA_PENDING_TAG_PREF, encryptedDataObjectPending.getEncryptedString());

            editor.commit();
        } catch (GeneralSecurityException | IOException gse) {
            LogUtils.LOGE("Fingerprint", "savePendingCredentials", gse);
        }
    }


    public AccountCredentials getPendingAccountCredentials() {
        AccountCredentials ac = null;
        try {
            String data = this.prefs.getString(DATA_PENDING_TAG_PREF, null),
                    iv = this.prefs.getString(IV_PENDING_TAG_PREF, null);

            // Same early exit as for the current slot, applied to the pending keys.
            if (BosUtil.validateString(data, null) == null || BosUtil.validateString(iv, null) == null) {
                return null;
            }

            data = this.prefs.getString(DATA_PENDING_TAG_PREF, null);
            iv = this.prefs.getString(IV_PENDING_TAG_PREF, null);

            byte[] byteArrayIv = Base64.decode(iv, Base64.DEFAULT);

            IvParameterSpec ivSpec = new IvParameterSpec(byteArrayIv);

            String decrypted = CryptoUtil.decrypt(data, KeyStoreUtils.getKeyForAccountCredentials(), ivSpec);

            ac = this.gson.fromJson(decrypted, AccountCredentials.class);

        } catch (GeneralSecurityException | IOException e) {
            LogUtils.LOGE("Fingerprint", "Errore getPendingAccountCredentials", e);
        }

        return ac;
    }

    /**
     * True only when both slots hold a non-empty username and password and the usernames match;
     * for example current alice/x and pending alice/y gives true, while an empty pending slot
     * gives false.
     */
    public boolean isTheSameAccount() {

        AccountCredentials ac = getAccountCredentials(),
                ac_pend = getPendingAccountCredentials();

        if (AccountProvider.isAccountProviderEmpty(ac)) { // controllo grezzo eh
            return false;
        }

        if (AccountProvider.isAccountProviderEmpty(ac_pend)) { // controllo grezzo eh
            return false;
        }

        return ac.getUsername().equals(ac_pend.getUsername());
    }

    public boolean hasPasswordChanged() {

        AccountCredentials ac = getAccountCredentials();
        AccountCredentials ac_pend = getPendingAccountCredentials();

        if (AccountProvider.isAccountProviderEmpty(ac)) { // controllo grezzo eh
            return false;
        }

        if (AccountProvider.isAccountProviderEmpty(ac_pend)) { // controllo grezzo eh
            return false;
        }

        // A different username counts as a different account, not a password change: alice/x
        // against bob/y gives false, and alice/x against alice/y gives true.
        if (!ac.getUsername().equals(ac_pend.getUsername())) {
            return false;
        } else {
            if (!ac.getPassword().equals(ac_pend.getPassword()))
                return true;
            else
                return false;
        }

    }

    /**
     * Null credentials, or a username or password that validateString maps to null, count as
     * empty; the comparison methods check this first so equals is never called on missing values.
     */
    public static boolean isAccountProviderEmpty(AccountCredentials ac) {
        if (ac == null ||
                BosUtil.validateString(ac.getUsername(), null) == null ||
                BosUtil.validateString(ac.getPassword(), null) == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Re-encrypts the pending pair into the current slot with a new IV and leaves the pending slot
     * as it is; a plain Exception signals that nothing was replaced.
     */
    public void overwriteActualCredentialsWithPending() throws Exception {

        AccountCredentials pendingAccountCredentials = getPendingAccountCredentials();

        if (isAccountProviderEmpty(pendingAccountCredentials)) {
            LogUtils.LOGD("Fingerprint", "overwriteActualCredentialsWithPending(), account pending assente, impossibile sostituire");
            throw new Exception();
        }

        saveAccountCredentials(pendingAccountCredentials.getUsername(), pendingAccountCredentials.getPassword());
    }

    /**
     * Saves null username and password through the usual encrypted path instead of removing the
     * preference keys.
     */
    public void removePendingAccountCredentials() {
        savePendingCredentials(null, null);
    }

    public void removeAccountCredentials() {
        saveAccountCredentials(null, null);
    }

}
