/*
 * Checks a change-password form and reports the outcome through two LiveData streams. Each failed
 * check publishes a one-time error message and stops at the first failure. Only when every check
 * passes does it publish a loading-on event and call the repository inside viewModelScope. When
 * the call finishes, it publishes the resulting Response and then a loading-off event.
 */
package com.mibetia.android.sport.changepassword.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.android.sport.changepassword.R
import com.mibetia.android.sport.changepassword.domain.ChangePasswordRepository
import com.mibetia.android.sport.changepassword.presentation.model.ChangePasswordEvent
import com.mibetia.android.sport.changepassword.presentation.util.Event
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.network.Resource
import com.mibetia.android.sport.core.network.ResponseFactory
import com.mibetia.android.sport.core.network.getErrorMessage
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.melletor.mgp.util.Response
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import javax.inject.Inject

class ChangePasswordViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val repository: ChangePasswordRepository,
    sessionManager: SessionManager
) : ViewModel() {

    /**
     * Read once, when the ViewModel is built. A blank value turns off the pattern check in
     * changePassword.
     */
    private val passwordRegex = sessionManager.getChangePasswordRegex()

    //Observables
    private val _responseLiveData = MutableLiveData<Response>()
    val responseLiveData: LiveData<Response>
        get() = _responseLiveData

    private val _eventsLiveData = MutableLiveData<Event<OneTimeEvent>>()
    val eventsLiveData: LiveData<Event<OneTimeEvent>>
        get() = _eventsLiveData

    fun changePassword(oldPassword: String, passwordOne: String, passwordTwo: String) {

        // The checks run in a fixed order and only the first failure is reported. For example, an
        // empty old password with mismatched new passwords shows only the required-fields message.
        if (oldPassword.isEmpty() || passwordOne.isEmpty() || passwordTwo.isEmpty()) {
            _eventsLiveData.value =
                Event(ChangePasswordEvent.ShowErrorMessage(appContext.getString(R.string.modifica_password_campi_obbligatori)))
            return
        }

        if (passwordOne != passwordTwo) {
            _eventsLiveData.value =
                Event(ChangePasswordEvent.ShowErrorMessage(appContext.getString(R.string.modifica_password_errore_password_diverse)))
            return
        }

        // Only passwordOne is tested because it already equals passwordTwo at this point.
        if (passwordOne.contains(" ")) {
            _eventsLiveData.value =
                Event(ChangePasswordEvent.ShowErrorMessage(appContext.getString(R.string.modifica_password_errore_spazi)))
            return
        }

        // matches() requires the whole password to fit the pattern, not just part of it. The
        // pattern is compiled again on every call.
        if (passwordRegex.isNotBlank()) {
            val regexPattern = Pattern.compile(passwordRegex)
            if (!regexPattern.matcher(passwordOne).matches()) {
                _eventsLiveData.value =
                    Event(ChangePasswordEvent.ShowErrorMessage(appContext.getString(R.string.modifica_password_errore_lunghezza)))
                return
            }
        }

        // Set synchronously before the coroutine starts, so observers get loading-on before any
        // result.
        _eventsLiveData.value = Event(ChangePasswordEvent.ShowLoading(PROGRESS_MODE_ON))

        viewModelScope.launch {
            // NotAuthenticated errors get their own response and all other errors get a generic
            // one. Any other Resource type gives null, which is still published.
            val response = when (val resource = repository.changePassword(oldPassword, passwordOne, passwordTwo)) {
                is Resource.Success -> resource.result
                is Resource.Error -> when (resource.error) {
                    is NetworkError.NotAuthenticated -> ResponseFactory<Response>().getResponseNotAuthenticated(Response::class.java, getErrorMessage(resource.error, appContext))
                    else -> ResponseFactory<Response>().getResponseGenericError(Response::class.java,getErrorMessage(resource.error, appContext))
                }
                else -> null
            }
            // The response is set before loading-off, so observers receive the result before the
            // progress indicator is hidden.
            _responseLiveData.value = response
            _eventsLiveData.value =
                Event(ChangePasswordEvent.ShowLoading(PROGRESS_MODE_OFF))
        }
    }
}
