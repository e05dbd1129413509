/*
 * One-time UI events for changing a password: a loading state carried as an Int, or an error
 * message.
 */
package com.mibetia.android.sport.changepassword.presentation.model

import com.mibetia.android.sport.changepassword.presentation.viewmodel.OneTimeEvent

sealed class ChangePasswordEvent: OneTimeEvent {
    data class ShowLoading(val state: Int) : ChangePasswordEvent()
    data class ShowErrorMessage(val message: String) : ChangePasswordEvent()
}
