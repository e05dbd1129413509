package com.melletor.mobile.bos.eurobet.util.moh

import com.melletor.mgp.account.response.adapter.EasyExclusion
import com.mibetia.android.sport.booking.util.pref.Prefs

/**
 * Remembers, per gaming account, whether the brand-change ("MOH") message the login answer carries
 * has been shown: it is shown once after a login whose answer enables it, then never again for that
 * account.
 */
class MohSharedPrefs {
    companion object {
        private const val CURRENT_ACCOUNT = "moh_current_account"
        private const val PENDING_PREFIX = "moh_pending_"
        private const val SHOWN_PREFIX = "moh_shown_"

        /** Stores the login answer's flag for [accountNumber] and makes it the current account. */
        fun retrieveEasyStatus(accountNumber: String?, easyExclusion: EasyExclusion?) {
            val account = accountNumber ?: return
            Prefs.putString(CURRENT_ACCOUNT, account)
            Prefs.putBoolean(PENDING_PREFIX + account, easyExclusion?.isEnabled == true)
        }

        fun needShowMohLoginMessage(): Boolean {
            val account = Prefs.getString(CURRENT_ACCOUNT, null) ?: return false
            return Prefs.getBoolean(PENDING_PREFIX + account, false) &&
                    !Prefs.getBoolean(SHOWN_PREFIX + account, false)
        }

        fun setMohLoginMessageShowed() {
            val account = Prefs.getString(CURRENT_ACCOUNT, null) ?: return
            Prefs.putBoolean(SHOWN_PREFIX + account, true)
        }
    }
}
