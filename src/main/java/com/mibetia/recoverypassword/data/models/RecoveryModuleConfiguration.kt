/*
 * Singleton holder for recovery endpoints, the recaptcha key and request header values, all set
 * together by initRecoveryConfig. Every field is nullable and starts null, so readers must handle
 * a missing value. A later call overwrites every field, including with nulls.
 */
package com.mibetia.recoverypassword.data.models

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecoveryModuleConfiguration @Inject constructor() {
    var recoveryPasswordVerifyBaseUrl: String? = null
    var changePasswordBaseUrl: String? = null
    var recoveryPasswordProcessBaseUrl: String? = null
    var recaptchaKey: String? = null

    var xEbMarketId: String? = null
    var xEbPlatformId: String? = null
    var xEbProductId: String? = null
    var xEbLanguage: String? = null
    /**
     * Kept as a raw string and never checked against a fixed set.
     */
    var country: String? = null

    fun initRecoveryConfig(
        recoveryPasswordVerifyBaseUrl: String?,
        recoveryPasswordBaseUrl: String?,
        changePassBaseUrl: String?,
        recaptchaKey: String?,
        xEbMarketId: String?,
        xEbPlatformId: String?,
        xEbProductId: String?,
        xEbLanguage: String?,
        country: String?

    ) {
        this.recoveryPasswordVerifyBaseUrl = recoveryPasswordVerifyBaseUrl
        // The parameter and field names differ: recoveryPasswordBaseUrl goes into
        // recoveryPasswordProcessBaseUrl, and changePassBaseUrl goes into changePasswordBaseUrl.
        this.recoveryPasswordProcessBaseUrl = recoveryPasswordBaseUrl
        this.changePasswordBaseUrl = changePassBaseUrl
        this.recaptchaKey = recaptchaKey
        this.xEbMarketId = xEbMarketId
        this.xEbPlatformId = xEbPlatformId
        this.xEbProductId = xEbProductId
        this.xEbLanguage = xEbLanguage
        this.country = country

    }
}
