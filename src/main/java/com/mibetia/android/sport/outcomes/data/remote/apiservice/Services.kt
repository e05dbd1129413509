/*
 * Declares the grouped-outcomes endpoint as a suspending POST that returns the raw Retrofit
 * Response, so callers can inspect the status code.
 */
package com.mibetia.android.sport.outcomes.data.remote.apiservice

import com.melletor.mgp.bpt.dto.outcomes.GroupOutcomesRequest
import com.melletor.mgp.bpt.dto.outcomes.response.ResponseOutcomeGroups
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface Services {

    /**
     * The relative path is resolved against the base URL, which ends in a slash.
     */
    @POST("betting/groupOutcomes")
    suspend fun getMultiesitoOutcomes(@Body content: GroupOutcomesRequest): Response<ResponseOutcomeGroups>

}
