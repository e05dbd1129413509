/*
 * Declares the Retrofit endpoints for listing events by date and sport, fetching one event's games
 * and groups, reading a promo and applying one. Each method is a suspend call that returns a
 * Response wrapper, so callers must check the status code themselves.
 */
package com.mibetia.android.sport.calcioggi.data.remote.apiservice

import com.mibetia.android.sport.calcioggi.domain.model.Promo
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesAndGroupByEvent
import com.melletor.mgp.bpt.dto.response.ResponseEventsByDateAndSport
import com.melletor.mgp.bpt.dto.response.ResponseSportivePromo
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Services {

    @GET("betting/getEventsByDateAndSport")
    suspend fun getCalcioOggiEvents(
        @Query("sportCode") sportCode: Long,
        @Query("temporalFilter") filter: Int = 1
    ): Response<ResponseEventsByDateAndSport>

    @GET("betting/getGamesAndGroupsByEvent")
    suspend fun getCalcioOggiEventsDetails(
        @Query("programCode") programCode: Int,
        @Query("eventCode") eventCode: Int,
    ): Response<ResponseGamesAndGroupByEvent>


    /**
     * The id fills the path template, so id 42 requests betting/promo/42.
     */
    @GET("betting/promo/{promoId}")
    suspend fun getPromo(
        @Path("promoId") id: Int
    ): Response<ResponseSportivePromo>

    /**
     * The Promo is serialized as the JSON body by the configured Gson converter.
     */
    @POST("betting/secure/applyPromo")
    suspend fun applyPromo(
        @Body content: Promo
    ): Response<ResponsePromoUser>
}
