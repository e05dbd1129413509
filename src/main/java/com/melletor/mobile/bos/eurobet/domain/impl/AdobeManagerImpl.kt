/*
 * Implements the AdobeManager interface by handing each tracking call to the object returned by
 * Adobe.getInstance(), which keeps no state of its own. Registration and privacy status calls are
 * accepted and ignored.
 */
package com.melletor.mobile.bos.eurobet.domain.impl

import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.melletor.mobile.bos.eurobet.util.Adobe

import javax.inject.Inject

class AdobeManagerImpl @Inject constructor() : AdobeManager {

    /**
     * Both this and setPrivacyStatus just return Unit, so the started flag and the privacy status
     * given here never reach Adobe.
     */
    override fun registration(started: Boolean) = Unit
    override fun setPrivacyStatus(mobilePrivacyStatus: String) = Unit
    override fun trackAction(action: String, content: HashMap<String, String>) {
        Adobe.getInstance().trackAction(action, content)
    }

    override fun trackState(state: String, content: HashMap<String, String>) {
        Adobe.getInstance().trackState(state, content)
    }

    /**
     * The site sections and error are forwarded to pageTracking unchanged.
     */
    override fun trackPageSection(
        name: String,
        siteSection2: String,
        siteSection3: String,
        siteError: String?
    ) {
        Adobe.getInstance().pageTracking(name, siteSection2, siteSection3, siteError)
    }

    override fun cashoutSuccessEvent() {
        Adobe.getInstance().cashoutSuccessEvent()
    }

    override fun cashoutValidationEvent() {
        Adobe.getInstance().cashoutValidationEvent()
    }

    /**
     * The interface's shareBetEvent maps to Adobe's differently named shareBet.
     */
    override fun shareBetEvent() {
        Adobe.getInstance().shareBet()
    }
}
