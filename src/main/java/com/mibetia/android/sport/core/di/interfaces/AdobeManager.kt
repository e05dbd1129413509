/*
 * Declares the analytics contract through which callers report screen states, actions, page
 * sections and fixed cashout, bet-sharing and registration events, without depending on any
 * implementation.
 */
package com.mibetia.android.sport.core.di.interfaces

import java.util.HashMap

interface AdobeManager {
    fun cashoutSuccessEvent()
    fun cashoutValidationEvent()
    fun registration(started: Boolean)
    fun setPrivacyStatus(mobilePrivacyStatus: String)
    fun shareBetEvent()
    fun trackAction(action: String, content: HashMap<String, String>)
    fun trackPageSection(
        name: String,
        siteSection2: String,
        siteSection3: String,
        siteError: String?
    )
    fun trackState(state: String, content: HashMap<String, String>)
}
