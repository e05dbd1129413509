/*
 * One injected singleton holds the settings the recovery flow needs, and init fills them all at
 * once. Every property is lateinit, so init must run before any read, or the read throws
 * UninitializedPropertyAccessException.
 */
package com.mibetia.recoverypassword.data.models

import androidx.fragment.app.Fragment
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecoveryDataConfiguration @Inject constructor() {
    lateinit var baseUrl: String
    lateinit var gameId: String
    lateinit var platformId: String
    lateinit var country: COUNTRY
    lateinit var fileProvider: String
    /**
     * Holds the Fragment class to use as home, not an instance of it.
     */
    lateinit var homeClass: Class<out Fragment>
    lateinit var appVersion: String
    lateinit var loginUrl: String

    lateinit var recaptchaKey: String
    lateinit var seonKey: String

    lateinit var xEbMarketId: String
    lateinit var xEbPlatformId: String
    lateinit var xEbProductId: String
    lateinit var balanceUrl: String
    lateinit var checkProfileUrl: String
    fun init(
        baseUrl: String,
        gameId: String,
        platformId: String,
        country: String,
        fileProvider: String,
        homeClass: Class<out Fragment>,
        appVersion: String,
        loginUrl: String,
        recaptchaKey: String,
        seonKey: String,
        xEbMarketId: String,
        xEbPlatformId: String,
        xEbProductId: String,
        balanceUrl: String,
        checkProfileUrl: String
    ) {
        this.baseUrl = baseUrl
        this.gameId = gameId
        this.platformId = platformId
        // valueOf is case-sensitive and throws IllegalArgumentException for anything other than
        // exactly IT or BE, so "it" fails. The fields assigned above stay set, and the ones below
        // stay uninitialized.
        this.country = COUNTRY.valueOf(country)
        this.fileProvider = fileProvider
        this.homeClass = homeClass
        this.appVersion = appVersion
        this.loginUrl = loginUrl
        this.recaptchaKey = recaptchaKey
        this.seonKey = seonKey
        this.xEbMarketId = xEbMarketId
        this.xEbPlatformId = xEbPlatformId
        this.xEbProductId = xEbProductId
        this.balanceUrl = balanceUrl
        this.checkProfileUrl = checkProfileUrl

    }

    /**
     * These are the only country values init accepts.
     */
    enum class COUNTRY { IT, BE }
}
