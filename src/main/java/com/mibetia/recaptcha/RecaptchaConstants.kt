/*
 * Shared code and label for reporting recaptcha errors.
 */
package com.mibetia.recaptcha

const val RECAPTCHA_ERROR_CODE = -500
const val RECAPTCHA_ERROR = "error"
