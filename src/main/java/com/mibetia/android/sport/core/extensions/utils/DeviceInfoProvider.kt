/*
 * Declares queries for time zone, daylight saving, language, country, locale, platform and Android
 * version, left to implementers.
 */
package com.mibetia.android.sport.core.extensions.utils

interface DeviceInfoProvider {

    fun isDayLightSaving():Boolean

    fun timeZoneSecons():Int

    fun timeZoneName():String

    /**
     * This is the only nullable query, so callers must handle a missing value.
     */
    fun appLanguage(): String?

    fun language():String

    fun country(): String

    fun locale(): String

    fun devicePlatform(): String

    fun androidVersion(): String

}
