/*
 * Holds the string keys used to build recovery requests, kept in a companion object so they are
 * compile-time constants usable without an instance.
 */
package com.mibetia.recoverypassword.data.remote.apiservice.util

class RecoveryApiConstant {
    companion object {
        const val TAG_BIRTH_DATE = "birthDate"
        const val TAG_DOB = "dataNascita"
        const val TAG_CODICE_FISCALE = "codicefiscale"
        const val TAG_PHONE = "phoneNumber"
        const val TAG_EMAIL_SMS = "emailsms"
        const val TAG_USERNAME = "username"
        const val TAG_EMAIL = "email"
        const val TAG_USERID = "userId"
        const val TAG_CLIENT_ID_PARAM = "clientId"
        const val TAG_CAPTCHA_TOKEN = "captchaToken"
        const val TAG_COUNTRY = "country"
        /**
         * These four keys are HTTP header names, suited to the headerMap arguments of Services;
         * the remaining keys are plain field names.
         */
        const val TAG_EB_LANGUAGE = "X-EB-Accept-Language"
        const val TAG_MARKET_ID = "X-EB-MarketId"
        const val TAG_PLATFORM_ID = "X-EB-PlatformId"
        const val TAG_PRODUCT_ID = "X-EB-ProductId"
        const val TAG_OTP_TO_CHECK = "otpToCheck"
        const val TAG_NEW_PASSWORD = "newPw"
        

    }
}
