/*
 * Domain contract for changing a password, returning the server reply wrapped in Resource.
 */
package com.mibetia.android.sport.changepassword.domain

import com.mibetia.android.sport.core.network.Resource
import com.melletor.mgp.util.Response

interface ChangePasswordRepository {
    suspend fun changePassword(
        oldPassword: String,
        passwordOne: String,
        passwordTwo: String
    ): Resource<Response>
}
