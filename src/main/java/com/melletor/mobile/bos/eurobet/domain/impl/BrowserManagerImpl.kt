/*
 * Implements BrowserManager with an openUrl that ignores its URL, context and session flag, so no
 * page opens.
 */
package com.melletor.mobile.bos.eurobet.domain.impl

import android.content.Context

import com.mibetia.android.sport.core.di.interfaces.BrowserManager

import javax.inject.Inject

class BrowserManagerImpl @Inject constructor() : BrowserManager {
    override fun openUrl(url: String, context: Context, addSessionId: Boolean) {
        // no-op
    }
}
