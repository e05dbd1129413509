/*
 * Groups constants for the network layer: brace-wrapped tag strings, names with an X-EB- prefix,
 * two country codes, a default language, a captcha field name and one numeric error code.
 */
package com.mibetia.android.sport.tickets.data.remote.apiservice.util

class ApiConstant {

    companion object {

        const val TAG_ACCOUNT_ID = "{ACCOUNT_ID}"
        const val TAG_ACCOUNT_NUMBER = "{ACCOUNT_NUMBER}"
        const val TAG_ACCOUNT_CODE = "{ACCOUNT_CODE}"
        const val TAG_PLACE_PROVENIENZA = "{PLACE_PROVENIENZA}"
        const val TAG_SESSION_ID = "{SESSION_ID}"
        const val TAG_GAME_ID = "{CODICE_GIOCO}"
        const val TAG_GAME_MODE = "{GAME_MODE}"
        /**
         * Holds the literal four-letter text "null", not a Kotlin null, and unlike the tags beside
         * it carries no braces.
         */
        const val TAG_GAME_PLAY_MODE = "null"
        const val TAG_GAME_TRAIL_MODE = "PFF"
        const val TAG_LANGUAGE = "{LANGUAGE}"
        const val TAG_LAUNCH_TYPE = "{LAUNCH_TYPE}"
        const val TAG_PLATFORM_REPLACE_ID = "{PLATFORM_ID}"
        const val TAG_DEFAULT_BE_LANGUAGE = "en"

        /**
         * Unlike the tags above, these have no braces and share the X-EB- prefix.
         */
        const val TAG_USERNAME = "X-EB-Username"
        const val TAG_PASSWORD = "X-EB-Password"
        const val TAG_PLATFORM_ID = "X-EB-PlatformId"
        const val TAG_PRODUCT_ID = "X-EB-ProductId"
        const val TAG_MARKET_ID = "X-EB-MarketId"
        const val TAG_AUTH_TOKEN = "X-EB-Auth-Token"

        const val TAG_COUNTRY_BE = "be"
        const val TAG_COUNTRY_IT = "it"

        /**
         * The only Int constant, so compare it with numeric codes rather than strings.
         */
        const val TAG_PASSWORD_EXPIRED_ERROR = 20003
        const val TAG_CAPTCHA_TOKEN = "captchaToken"
    }
}
