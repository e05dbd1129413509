/*
 * Declares session queries such as token, locale, device id and country, plus balance refresh and
 * password-change settings. The country checks are default methods built on getCountry, so an
 * implementer supplies only that.
 */
package com.mibetia.android.sport.core.di.interfaces

import com.mibetia.android.sport.core.util.BarcodeUtils

interface SessionManager {
    fun getToken(): String?
    fun getSessionId(): String?
    fun getCountry(): Country?
    fun isAuthenticated(): Boolean
    fun getLocale(): String?
    fun getDeviceId(): String
    fun refreshBalance()
    fun setChangePasswordHeaderToken(token: String)
    fun getChangePasswordRegex(): String
    fun setNotAuthenticated()
    fun getBarcodeEncoding(): BarcodeUtils.BarcodeFormat
    fun getFileProvider(): String
    fun isDebugEnabled(): Boolean

    enum class Country {
        ITALY,
        BELGIUM
    }

    /**
     * A null country makes both this check and isBelgium return false.
     */
    fun isItaly(): Boolean {
        return getCountry() == Country.ITALY
    }

    fun isBelgium(): Boolean {
        return getCountry() == Country.BELGIUM
    }
}
