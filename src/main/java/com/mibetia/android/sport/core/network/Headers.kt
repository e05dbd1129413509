/*
 * Holds HTTP header names as compile-time constants so every caller shares one spelling; each
 * string is sent exactly as written, so editing a value changes the header the server receives.
 */
package com.mibetia.android.sport.core.network

const val DEVICE_ID_HEADER = "DeviceId"
const val PLATFORM_ID_HEADER = "PlatformId"
const val TOKEN_HEADER = "Token"
const val GAME_ID_HEADER = "GameId"
const val PUSH_DEVICE_ID_HEADER = "pushDeviceId"
const val APP_VERSION_HEADER = "App_Version"
const val AUTHORIZATION_HEADER = "Authorization"
const val EUROBET_LOCALE_HEADER = "X-EB-Accept-Language"
const val EUROBET_SESSION_ID_HEADER = "X-EB-Auth-Token"
const val X_PLATFORM_ID_HEADER = "X-EB-PlatformId"
const val X_PRODUCT_ID_HEADER = "X-EB-ProductId"
const val X_MARKET_ID_HEADER = "X-EB-MarketId"
const val X_RECAPTCHA_HEADER = "X-EB-CaptchaToken"
const val X_SEON_SESSION_ID_HEADER = "X-EB-SecurityId"
