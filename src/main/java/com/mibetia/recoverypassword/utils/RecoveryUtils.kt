/*
 * Holds static helpers for the recovery screens: regex checks on entered text, hiding the soft
 * keyboard, and turning a RecoveryDataConstant code into a localized message. Each check compiles
 * its pattern on every call and uses matches(), so the whole string must fit the pattern, not just
 * part of it.
 */
package com.mibetia.recoverypassword.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mibetia.recoverypassword.R
import java.util.regex.Pattern

class RecoveryUtils {

    companion object {
        /**
         * Fits exactly 16 characters (6+2+1+2+1+3+1), uppercase only, so lowercase input fails
         * unless the caller converts it first.
         */
        const val FISCALE_CODE_REGEX = "[A-Z]{6}[A-Z0-9]{2}[A-Z][A-Z0-9]{2}[A-Z][A-Z0-9]{3}[A-Z]$"
        const val EMAIL_REGEX = "^(.+)@(.+)\$"
        const val ONE_DIGIT = "(.*\\d.*)"
        const val ONE_UPPERCASE = "(.*[A-Z].*)"
        /**
         * Because of *, an empty string also passes.
         */
        const val PHONE_REGEX = "^[0-9]*\$"


        /**
         * The .* on both sides let matches() succeed if any character is a digit: "abc1" is true
         * and "abc" is false.
         */
        fun isAtLeastOneDigit(str: String): Boolean {
            val pattern = Pattern.compile(ONE_DIGIT)
            return pattern.matcher(str).matches()
        }

        fun isAtLeastOneUpperCase(str: String): Boolean {
            val pattern = Pattern.compile(ONE_UPPERCASE)
            return pattern.matcher(str).matches()
        }

        fun checkRegex(str: String, regex: String): Boolean {
            val pattern = Pattern.compile(regex)
            return pattern.matcher(str).matches()
        }

        /**
         * this method will be used for closing keyboard
         */
        fun closeKeyboard(v: View, context: Context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A flag value of 0 hides the keyboard with no extra hide conditions.
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }

        /**
         * A code with no branch of its own, including the success codes 1 and 2, gets the generic
         * error text.
         */
        fun getOtpError(code: Int, context: Context): String {
            return when (code) {
                RecoveryDataConstant.CODE_OTP_INVALID -> {
                    context.getString(R.string.rm_error_invalid_otp)
                }
                RecoveryDataConstant.CODE_OTP_EXPIRED -> {
                    context.getString(R.string.rm_error_expired_otp)
                }
                RecoveryDataConstant.CODE_OTP_REQ_EXCEED -> {
                    context.getString(R.string.rm_error_otp_exceed_request)
                }
                RecoveryDataConstant.CODE_WRONG_PARAM -> {
                    context.getString(R.string.rm_error_wrong_param)
                }
                RecoveryDataConstant.CODE_WRONG_OTP_ATTEMPTS -> {
                    context.getString(R.string.rm_error_wrong_otp_attempts)
                }
                RecoveryDataConstant.CODE_SESSION_ID_BLACKLIST -> {
                    context.getString(R.string.rm_error_sessionid_blacklist)
                }
                RecoveryDataConstant.CODE_USERID_BLACKLIST -> {
                    context.getString(R.string.rm_error_userid_blacklist)
                }
                RecoveryDataConstant.CODE_UNKNOWN_ERROR -> {
                    context.getString(R.string.rm_error_unknown_error)
                }
                else -> {
                    context.getString(R.string.rm_generic_error)
                }
            }
        }

    }
}
