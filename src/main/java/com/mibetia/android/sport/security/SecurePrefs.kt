/*
 * Wraps one encrypted SharedPreferences file behind string and boolean getters and setters. init
 * must run before any other call, since each of them reads the lateinit field and throws if it was
 * never assigned.
 */
package com.mibetia.android.sport.security

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

object SecurePrefs {
    private const val PREF_NAME = "EncryptedSharedPref"
    private lateinit var encryptedSharedPreferences: SharedPreferences

    fun init(applicationContext: Context) {
        // The master key is created in the Android Keystore on the first call and reused by alias
        // on later calls.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        encryptedSharedPreferences = EncryptedSharedPreferences.create(
            PREF_NAME,
            masterKeyAlias,
            applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun putString(key: String, value: String) {
        // apply makes the value readable at once but writes to disk asynchronously, so a crash
        // right after may lose it.
        encryptedSharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? {
        return encryptedSharedPreferences.getString(key, null)
    }

    fun putBoolean(key: String, value: Boolean) {
        encryptedSharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String): Boolean {
        // A missing key reads as false here, just as getString gives null for one.
        return encryptedSharedPreferences.getBoolean(key, false)
    }

}
