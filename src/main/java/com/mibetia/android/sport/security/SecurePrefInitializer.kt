/*
 * App Startup initializer that sets up the encrypted preference store and returns the SecurePrefs
 * object itself; it waits on no other initializer.
 */
package com.mibetia.android.sport.security

import android.content.Context
import androidx.startup.Initializer

class SecurePrefInitializer : Initializer<SecurePrefs> {
    override fun create(context: Context): SecurePrefs {
        SecurePrefs.init(context)
        return SecurePrefs
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
