/*
 * Persists the latest session, an access token plus a username, as one Gson-serialized JSON string
 * under a single SecurePrefs key, and reads it back. Token updates rewrite the whole record.
 */
package com.mibetia.android.sport.core.account

import com.mibetia.android.sport.core.account.dto.LastSession
import com.mibetia.android.sport.security.SecurePrefs
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionAccountProvider @Inject constructor() {

    fun setLastToken(token: String) {
        // Does nothing when no session is stored, so a token alone never creates a record.
        // Otherwise the stored username is written back unchanged.
        getLastSession()?.run {
            setLastSession(token = token, username = username)
        }
    }

    fun setLastSession(token: String?, username: String?) {
        val session = LastSession(accessToken = token, username = username)
        val jsonString = Gson().toJson(session)
        SecurePrefs.putString(LAST_SESSION_PREF_KEY, jsonString)
    }

    fun getLastSession(): LastSession? {
        val lastSessionJsonString = SecurePrefs.getString(key = LAST_SESSION_PREF_KEY)
        // Gson returns null for a null or empty string, so callers get null when nothing was
        // saved.
        return Gson().fromJson(lastSessionJsonString, LastSession::class.java)
    }

    companion object {
        private const val LAST_SESSION_PREF_KEY = "last_session_pref_key"
    }

}
