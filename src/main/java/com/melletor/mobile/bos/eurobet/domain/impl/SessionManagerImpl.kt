/*
 * Implements SessionManager for this app. Authentication state, session id and token come from
 * AuthenticationManager.getInstance(), while fixed values answer the barcode format, country,
 * device id and password rule. The injected application context is used for the balance broadcast
 * and the file provider string.
 */
package com.melletor.mobile.bos.eurobet.domain.impl

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.util.BarcodeUtils
import com.melletor.mobile.bos.eurobet.Configuration
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory
import com.melletor.mobile.bos.eurobet.util.BosUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SessionManagerImpl @Inject constructor(@ApplicationContext val context: Context) :
    SessionManager {

    override fun refreshBalance() {
        // A refresh is requested by broadcasting a remote.control.action intent whose action extra
        // is refreshBalance. Any receiver listening for it does the work, and no result comes back
        // to the caller.
        val intent = Intent("remote.control.action")
        val bundle = Bundle()
        bundle.putString("action", "refreshBalance")
        intent.putExtras(bundle)
        context.sendBroadcast(intent)
    }

    /**
     * A null session id comes back as an empty string, and getToken treats a null token the same
     * way.
     */
    override fun getSessionId(): String = AuthenticationManager.getInstance().sessionId ?: ""

    override fun isAuthenticated(): Boolean = AuthenticationManager.getInstance().isAuthenticated

    override fun setNotAuthenticated() {
        // The user is marked as not authenticated first, and only then is the delegate's cache
        // expired.
        AuthenticationManager.getInstance().setNotauthenticated()
        DelegateFactory.getDelegate().expireCache()
    }

    override fun getBarcodeEncoding() = BarcodeUtils.BarcodeFormat.CODE_128

    override fun getFileProvider(): String = context.getString(R.string.provider)

    override fun getLocale(): String = BosUtil.getAppLocale()

    override fun getToken(): String = AuthenticationManager.getInstance().token ?: ""

    override fun getCountry(): SessionManager.Country = SessionManager.Country.ITALY

    override fun isDebugEnabled(): Boolean =  Configuration.debug

    override fun getDeviceId(): String = ""

    /**
     * Requires at least one digit and one uppercase letter, with a total length of 8 to 10
     * characters. For example, Abcdefg1 (8 characters) matches, abcdefg1 fails for lack of an
     * uppercase letter, and Abcdefghij1 (11 characters) is too long.
     */
    override fun getChangePasswordRegex() = "^(?=.*[0-9])(?=.*[A-Z]).{8,10}\$"

    override fun setChangePasswordHeaderToken(token: String) {}
}
