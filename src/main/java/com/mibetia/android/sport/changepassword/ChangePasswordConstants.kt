/*
 * Names the keys for the old, new and repeated new password.
 */
package com.mibetia.android.sport.changepassword

object ChangePasswordConstants {
    const val OLD_PASSWORD_PARAM = "oldPassword"
    const val NEW_PASSWORD_PARAM = "newPassword"
    const val NEW_PASSWORD_AGAIN_PARAM = "newPasswordAgain"
}
