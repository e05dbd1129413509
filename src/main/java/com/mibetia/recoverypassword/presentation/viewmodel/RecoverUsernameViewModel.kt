/*
 * Recovers a username in two steps: a recaptcha token is requested first, and the listener then
 * calls the repository off the main thread. It posts Loading and then the returned Resource into a
 * private LiveData, which is exposed read-only through changeUsernameLiveData_. Both recaptcha
 * outcomes lead to the same request, so the caller always gets a result Resource.
 */
package com.mibetia.recoverypassword.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recaptcha.controller.RecaptchaController
import com.mibetia.recaptcha.controller.RecaptchaListener
import com.mibetia.recoverypassword.data.models.ChangeUsernameModel
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecoverUsernameViewModel @Inject constructor(private val repository: RecoveryDataRepository) : ViewModel() {

    private val changeUsernameLiveData = MutableLiveData<Resource<ChangeUsernameModel>>()
    val changeUsernameLiveData_: LiveData<Resource<ChangeUsernameModel>> = changeUsernameLiveData


    fun getRecaptchaAndVerifyUser(
        codiceFiscale: String, dob: Long, email: String, context: Context, recaptchaController: RecaptchaController
    ) {
        val recaptchaListener = object : RecaptchaListener {
            override fun onSuccess(token: String) {
                recoverUsername(codiceFiscale, dob, email, token)
            }

            override fun onError(exception: Exception) {
                // On failure the request still goes out, with the literal "error" passed where the
                // token would be.
                recoverUsername(codiceFiscale, dob, email, "error")
            }
        }
        recaptchaController.generateToken(
            context, recaptchaListener,
        )
    }

    private fun recoverUsername(codiceFiscale: String, dob: Long, email: String, token: String) {
        // The value is set directly, so this has to run on the main thread, where the recaptcha
        // callback must be delivered.
        changeUsernameLiveData.value = Resource.Loading
        viewModelScope.launch {
            val changeUsernameModelResponse =
                withContext(Dispatchers.IO) { repository.recoveryUsername(codiceFiscale, dob, email, token) }
            // After withContext returns, the coroutine is back on viewModelScope's main
            // dispatcher, so assigning value directly is allowed.
            changeUsernameLiveData.value = changeUsernameModelResponse
        }
    }


}
