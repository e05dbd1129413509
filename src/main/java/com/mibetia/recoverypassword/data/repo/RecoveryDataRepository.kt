package com.mibetia.recoverypassword.data.repo

import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.mobile.android.module.network.api.NetworkResource
import com.mibetia.mobile.android.module.network.util.Resource
import com.mibetia.recoverypassword.data.models.ChangePasswordModel
import com.mibetia.recoverypassword.data.models.ChangeUsernameModel
import com.mibetia.recoverypassword.data.models.OtpRequestModel
import com.mibetia.recoverypassword.data.models.RecoveryModuleConfiguration
import com.mibetia.recoverypassword.data.models.RecoverySession
import com.mibetia.recoverypassword.data.models.verifyUserModel
import com.mibetia.recoverypassword.data.remote.apiservice.RemoteServices
import com.mibetia.recoverypassword.data.remote.apiservice.util.RecoveryApiConstant
import com.mibetia.recoverypassword.data.remote.apiservice.util.apiCall
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

/**
 * A const val is inlined into callers, so changing it requires rebuilding them.
 */
const val BASE_URL = "{baseUrl}"

const val CLIENT_ID = "{clientId}"

/**
 * Server side of the password and username recovery wizards. Every call is a POST of a JSON body
 * to an address built from the URLs of [RecoveryModuleConfiguration] (set by the hosting fragment
 * from its arguments) with the X-EB headers of that configuration. The user being recovered
 * (userId, details from verifyUser) lives in [RecoverySession].
 */
@Singleton
class RecoveryDataRepository @Inject constructor(private val service: RemoteServices) {

    @Inject
    lateinit var recoveryConfig: RecoveryModuleConfiguration

    @Inject
    lateinit var recoverySession: RecoverySession

    private val gson = Gson()

    /** Checks username, e-mail and date of birth (millis) with the reCAPTCHA token; code 2 is a match. */
    suspend fun verifyUserDetails(user: String, email: String, dob: Long, token: String): Resource<verifyUserModel> =
        call {
            service.api.verifyUser(
                url(recoveryConfig.recoveryPasswordVerifyBaseUrl, "verifyUser"), headers(),
                body(
                    RecoveryApiConstant.TAG_USERNAME to user,
                    RecoveryApiConstant.TAG_EMAIL to email,
                    RecoveryApiConstant.TAG_BIRTH_DATE to formatDob(dob),
                    RecoveryApiConstant.TAG_CAPTCHA_TOKEN to token,
                    RecoveryApiConstant.TAG_COUNTRY to recoveryConfig.country,
                )
            )
        }

    /** Asks for an OTP by SMS ([isPhone]) or by e-mail for the session's user. */
    suspend fun otpRequest(isPhone: Boolean): Resource<OtpRequestModel> =
        call {
            service.api.otpRequest(
                url(recoveryConfig.recoveryPasswordProcessBaseUrl, "otpRequest"), headers(),
                body(
                    RecoveryApiConstant.TAG_USERID to recoverySession.userId,
                    RecoveryApiConstant.TAG_CLIENT_ID_PARAM to clientId(),
                    RecoveryApiConstant.TAG_EMAIL_SMS to channel(isPhone),
                )
            )
        }

    /** Checks the OTP the user typed (or the SMS brought). */
    suspend fun otpValidation(isSms: Boolean, otp: String): Resource<OtpRequestModel> =
        call {
            service.api.otpValidation(
                url(recoveryConfig.recoveryPasswordProcessBaseUrl, "otpValidation"), headers(),
                body(
                    RecoveryApiConstant.TAG_USERID to recoverySession.userId,
                    RecoveryApiConstant.TAG_CLIENT_ID_PARAM to clientId(),
                    RecoveryApiConstant.TAG_EMAIL_SMS to channel(isSms),
                    RecoveryApiConstant.TAG_OTP_TO_CHECK to otp,
                )
            )
        }

    /** Sets the new password of the session's user (after a validated OTP). */
    suspend fun changePassword(newPassword: String): Resource<ChangePasswordModel> =
        call {
            service.api.changePassword(
                url(recoveryConfig.changePasswordBaseUrl, "changePassword"), headers(),
                body(
                    RecoveryApiConstant.TAG_USERID to recoverySession.userId,
                    RecoveryApiConstant.TAG_CLIENT_ID_PARAM to clientId(),
                    RecoveryApiConstant.TAG_NEW_PASSWORD to newPassword,
                )
            )
        }

    /** Username recovery: tax code, date of birth (millis) and e-mail with the reCAPTCHA token. */
    suspend fun recoveryUsername(taxCode: String, dob: Long, email: String, token: String): Resource<ChangeUsernameModel> =
        call {
            service.api.changeUsername(
                url(recoveryConfig.recoveryPasswordVerifyBaseUrl, "changeUsername"), headers(),
                body(
                    RecoveryApiConstant.TAG_CODICE_FISCALE to taxCode,
                    RecoveryApiConstant.TAG_DOB to formatDob(dob),
                    RecoveryApiConstant.TAG_EMAIL to email,
                    RecoveryApiConstant.TAG_CAPTCHA_TOKEN to token,
                    RecoveryApiConstant.TAG_COUNTRY to recoveryConfig.country,
                )
            )
        }

    private suspend fun <T> call(block: suspend () -> Response<T>?): Resource<T> {
        val result = apiCall { block() ?: throw IllegalStateException("no response") }
        return when {
            result is NetworkResource.Success && result.data != null -> Resource.Success(result.data!!)
            else -> Resource.Error(result.error ?: NetworkError.Unknown)
        }
    }

    private fun url(base: String?, path: String): String {
        val root = base.orEmpty()
        return if (root.endsWith("/")) root + path else "$root/$path"
    }

    private fun headers(): MutableMap<String, String> {
        val map = HashMap<String, String>()
        recoveryConfig.xEbLanguage?.let { map[RecoveryApiConstant.TAG_EB_LANGUAGE] = it }
        recoveryConfig.xEbMarketId?.let { map[RecoveryApiConstant.TAG_MARKET_ID] = it }
        recoveryConfig.xEbPlatformId?.let { map[RecoveryApiConstant.TAG_PLATFORM_ID] = it }
        recoveryConfig.xEbProductId?.let { map[RecoveryApiConstant.TAG_PRODUCT_ID] = it }
        return map
    }

    // The details are there once verifyUser has answered; the client id comes from them.
    private fun clientId(): Int? =
        try {
            recoverySession.userDetails.result?.clientId
        } catch (e: UninitializedPropertyAccessException) {
            null
        }

    // The date of birth travels as dd/MM/yyyy, read in Italian time (DateUtils gives midnight CET);
    // 0 means the screen asked for none (the Italian username form), and then it is left out.
    private fun formatDob(dob: Long): String? =
        if (dob <= 0) null
        else SimpleDateFormat("dd/MM/yyyy", Locale.ITALY).apply { timeZone = TimeZone.getTimeZone("CET") }.format(Date(dob))

    private fun channel(sms: Boolean) = if (sms) "sms" else "email"

    private fun body(vararg fields: Pair<String, Any?>): RequestBody =
        gson.toJson(fields.filter { it.second != null }.toMap())
            .toRequestBody("application/json; charset=utf-8".toMediaType())
}
