/*
 * Singleton holding the current recovery user's id and details; reading either before it is set
 * throws.
 */
package com.mibetia.recoverypassword.data.models

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RecoverySession @Inject constructor() {
    lateinit var userId: String
    lateinit var userDetails: verifyUserModel
}
