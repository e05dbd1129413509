/*
 * Holds the shared keys and codes for the recovery flow: three base-URL key names, and numeric
 * result codes where the positive values mean success and the negative values name specific
 * failures. It also holds a section tag and two country codes.
 */
package com.mibetia.recoverypassword.utils

class RecoveryDataConstant {
    companion object {
        const val REC_PASS_VERIFY_USER_BASE_URL = "REC_PASS_VERIFY_USER_BASE_URL"
        const val REC_PASS_PROCESS_BASE_URL = "REC_PASS_PROCESS_BASE_URL"
        const val CHANGE_PASSWORD_BASE_URL = "CHANGE_PASSWORD_BASE_URL"
        const val CODE_SUCCESS = 1
        const val CODE_SUCCESS_2 = 2
        /**
         * Each negative code from -1 to -1000 has its own message in RecoveryUtils.getOtpError.
         */
        const val CODE_OTP_INVALID = -1
        const val CODE_OTP_EXPIRED = -2
        const val CODE_OTP_REQ_EXCEED = -3
        const val CODE_WRONG_PARAM = -4
        const val CODE_WRONG_OTP_ATTEMPTS = -5
        const val CODE_SESSION_ID_BLACKLIST = -10
        const val CODE_USERID_BLACKLIST = -11
        const val CODE_UNKNOWN_ERROR = -1000

        const val RECOVERY_SECTION_TAG = "recovery_section"
        const val COUNTRY_IT = "IT"
        const val COUNTRY_BE = "BE"
    }
}
