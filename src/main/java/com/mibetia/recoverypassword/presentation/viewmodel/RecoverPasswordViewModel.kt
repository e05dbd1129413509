/*
 * Runs a password recovery flow in steps: verify the user, optionally after fetching a captcha
 * token, then request an OTP, validate it, and change the password. Each step sets its private
 * MutableLiveData to Resource.Loading, calls the repository on Dispatchers.IO inside
 * viewModelScope, and stores the returned Resource in that same LiveData. The UI observes each
 * result through the matching read-only LiveData. The only state shared between steps is
 * isOtpViaSms, which callOtpRequest writes and callOtpValidation reads, so validation uses the
 * channel of the most recent OTP request.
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
import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import com.mibetia.recoverypassword.data.models.OtpRequestModel
import com.mibetia.recoverypassword.data.models.verifyUserModel
import com.mibetia.recoverypassword.data.repo.RecoveryDataRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecoverPasswordViewModel @Inject constructor(private val repository: RecoveryDataRepository) :
    ViewModel() {

    /**
     * Only this class writes the private mutable holders; each public LiveData exposes the same
     * object read-only.
     */
    private val profileLiveData = MutableLiveData<Resource<verifyUserModel>>()
    val ProfileModel_: LiveData<Resource<verifyUserModel>> = profileLiveData

    private val otpRequestLiveData = MutableLiveData<Resource<OtpRequestModel>>()
    val otpRequestLiveData_: LiveData<Resource<OtpRequestModel>> = otpRequestLiveData

    private val otpValidationLiveData = MutableLiveData<Resource<OtpRequestModel>>()
    val otpValidationLiveData_: LiveData<Resource<OtpRequestModel>> = otpValidationLiveData

    private val changePassLiveData = MutableLiveData<Resource<ChangePasswordModel>>()
    val changePassLiveData_: LiveData<Resource<ChangePasswordModel>> = changePassLiveData

    /**
     * Defaults to false, so validating before any callOtpRequest uses the non-SMS channel.
     */
    var isOtpViaSms = false

    fun getRecaptchaAndVerifyUser(
        username: String,
        email: String,
        dob : Long,
        context: Context,
        recaptchaController: RecaptchaController
    ) {
        // Both listener branches call verifyUserDetails, so profileLiveData always gets a result
        // whether or not token generation succeeds.
        recaptchaController.generateToken(context, object : RecaptchaListener {
            override fun onSuccess(token: String) {
                verifyUserDetails(username, email, dob, token)
            }

            // Verification still proceeds without a valid captcha token
            override fun onError(exception: Exception) {
                verifyUserDetails(username, email, dob, "error")
            }
        })
    }

    fun verifyUserDetails(
        username: String,
        email: String,
        dob: Long,
        token: String
    ) {
        // Assigning value directly must happen on the main thread, and Loading is emitted before
        // the coroutine starts, so observers see it before any result.
        profileLiveData.value = Resource.Loading
        viewModelScope.launch {
            val profileData = withContext(Dispatchers.IO) {
                repository.verifyUserDetails(
                    username,
                    email,
                    dob,
                    token
                )
            }
            // The coroutine resumes on viewModelScope's main dispatcher after withContext, which
            // makes the direct value assignment valid here.
            profileLiveData.value = profileData
        }
    }

    fun callOtpRequest(isPhone: Boolean) {
        // Stored so that a later callOtpValidation checks the code against the same channel it was
        // sent through.
        this.isOtpViaSms = isPhone
        otpRequestLiveData.value = Resource.Loading
        viewModelScope.launch {
            val otpRequestModel =
                withContext(Dispatchers.IO) {
                    repository.otpRequest(isPhone)
                }
            otpRequestLiveData.value = otpRequestModel
        }
    }

    fun callOtpValidation(otpToCheck: String) {
        otpValidationLiveData.value = Resource.Loading
        viewModelScope.launch {
            val otpRequestModel =
                withContext(Dispatchers.IO) {
                    repository.otpValidation(isOtpViaSms, otpToCheck)
                }
            otpValidationLiveData.value = otpRequestModel
        }
    }

    fun callChangePassword(newPass: String) {
        changePassLiveData.value = Resource.Loading
        viewModelScope.launch {
            val changePassModel =
                withContext(Dispatchers.IO) {
                    // Only the new password is passed, and this class sends no username or OTP
                    // along with it.
                    repository.changePassword(newPass)
                }
            changePassLiveData.value = changePassModel
        }
    }

}
