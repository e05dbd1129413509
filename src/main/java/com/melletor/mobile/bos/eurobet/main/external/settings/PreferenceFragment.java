/*
 * Builds the settings list from the preferences XML and shows each of the two stake list
 * preferences' chosen entry as its summary. It hides the fingerprint category unless the device
 * supports fingerprints and the user is authenticated. When the host forwards a back press, it may
 * promote pending credentials.
 */
package com.melletor.mobile.bos.eurobet.main.external.settings;

import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.fingerprint.BiometricUtils;
import com.melletor.mobile.bos.eurobet.util.fingerprint.secret.AccountProvider;

public class PreferenceFragment extends PreferenceFragmentCompat implements OnBackPressed {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        setPreferencesFromResource(R.xml.preferences, rootKey);
        initilize();

    }

    private void initilize() {
        ListPreference stake = findPreference("stake");
        initilizeListPreference(stake);

        ListPreference deltaStake = findPreference("deltaStake");
        initilizeListPreference(deltaStake);

        // Removing the whole category also removes the fingerprint checkbox, so a later
        // findPreference for it returns null.
        if(!BiometricUtils.isFingerprintAvailableOnDevice(requireActivity()) || !AuthenticationManager.getInstance().isAuthenticated()) {
            getPreferenceScreen().removePreference(findPreference(getString(R.string.pref_key_fingerprint_category)));
        }
    }

    private void initilizeListPreference(ListPreference listPref) {
        // newValue must be one of the list's values; its index picks the display entry for the
        // summary, and returning true lets the value be saved.
        listPref.setOnPreferenceChangeListener((preference, newValue) -> {
            int index = listPref.findIndexOfValue((String) newValue);
            preference.setSummary(listPref.getEntries()[index]);
            return true;
        });

        listPref.setSummary(listPref.getEntry());
    }

    @Override
    public void onBackPressed() {
        manageSwitchTouchIDConfig();
    }

    private void manageSwitchTouchIDConfig(){
        CheckBoxPreference checkboxTouchID = findPreference(getString(R.string.pref_key_fingerprint));
        // Runs only when AccountProvider reports a different account and the checkbox exists and
        // is ticked; any exception while promoting pending credentials resets the biometric setup.
        if(!AccountProvider.getInstance(requireActivity()).isTheSameAccount() && checkboxTouchID != null && checkboxTouchID.isChecked()){
            try{
                AccountProvider.getInstance(requireActivity()).overwriteActualCredentialsWithPending();
            }catch (Exception e){
                BiometricUtils.reset(requireActivity());
            }
        }
    }
}
