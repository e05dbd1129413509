package com.mibetia.android.sport.core.account.dto

/**
 * The last logged-in session kept in the secure preferences as JSON (null fields are left out).
 */
data class LastSession(
    val accessToken: String?,
    val username: String?
) {
    /** The access token under the name the Java callers read. */
    val token: String?
        get() = accessToken
}
