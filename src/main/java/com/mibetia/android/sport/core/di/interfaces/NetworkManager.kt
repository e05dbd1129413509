/*
 * Declares the one call that supplies a base URL string.
 */
package com.mibetia.android.sport.core.di.interfaces

interface NetworkManager {
    fun getBaseUrl(): String
}
