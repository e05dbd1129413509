/*
 * Declares suspend HTTP calls for tickets: fetching a complete system or regular ticket by ticket
 * id and date, posting a cashout request, and listing tickets for one game between two dates. Each
 * returns the raw Response, so callers check the status and body themselves.
 */
package com.mibetia.android.sport.tickets.data.remote.apiservice

import com.melletor.mgp.bpt.dto.bet.RequestCashOut
import com.melletor.mgp.bpt.dto.bet.response.ResponseCashOut
import com.melletor.mgp.bpt.dto.ticket.response.ResponseTicketComplete
import com.melletor.mgp.bpt.dto.ticket.system.response.ResponseSystemTicketComplete
import com.melletor.mgp.platform.account.ResponsePolyTicket
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Services {
    /**
     * gameId is fixed inside the path string, and Retrofit appends ticketAams and date as further
     * query parameters.
     */
    @GET("betting/secure/getSystemTicketComplete?gameId=scommesse")
    suspend fun getSystemTicketComplete(
        @Query("ticketAams") id: String,
        @Query("date") date: String,
    ): Response<ResponseSystemTicketComplete>


    @GET("betting/secure/getTicketComplete?gameId=scommesse")
    suspend fun getTicketComplete(
        @Query("ticketAams") id: String,
        @Query("date") date: String,
    ): Response<ResponseTicketComplete>


    @POST("betting/secure/ticket/cashout")
    suspend fun cashout(
        @Body body: RequestCashOut
    ): Response<ResponseCashOut>



    /**
     * supportsCashout has a default of true, so callers that omit it still send
     * supportsCashout=true with the request.
     */
    @GET("betting/secure/getTicketsByGame")
    suspend fun getTicketsByGame(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("nomeGioco") game: String,
        @Query("supportsCashout") supportsCashout: Boolean = true
    ): Response<ResponsePolyTicket>





}
