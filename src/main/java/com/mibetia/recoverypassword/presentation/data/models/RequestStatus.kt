/*
 * Outcome of a request as a numeric code, with an optional description and URL, built through the
 * companion's factories.
 */
package com.mibetia.recoverypassword.presentation.data.models

data class RequestStatus(
    val code: Int,
    val description: String? = null,
    val url: String? = null
) {
    companion object Builder {
        fun error(code: Int, description: String, url: String? = null) =
            RequestStatus(code, description, url)

        fun success(): RequestStatus {
            // Success is code 1, with no description or URL.
            return RequestStatus(1)
        }
    }
}
