package com.mibetia.recoverypassword.data.repo

/**
 * A const val is inlined into callers, so changing it requires rebuilding them.
 */
const val BASE_URL = "{baseUrl}"

const val CLIENT_ID = "{clientId}"
