/*
 * Places a multiple bet reservation through BookingRepository and, when the server answers with
 * code 1, stores a local copy in ReservationManager. invoke gets its three dependencies from the
 * Hilt singleton component and builds a MultiplaReservationItem from the request. It maps the
 * repository Resource to a ResponseReservation, then round-trips the item through Gson as a
 * BaseReservationItem stamped with the returned reservation id. Each outcome is reported to
 * AdobeManager, and any exception becomes a generic error response built from the app resources.
 */
package com.mibetia.android.sport.booking.domain.usecase

import android.content.Context
import com.mibetia.android.sport.booking.data.repo.BookingRepository
import com.mibetia.android.sport.booking.util.BaseReservationItem
import com.mibetia.android.sport.booking.util.JsonReservationStrategy
import com.mibetia.android.sport.booking.util.MultiplaReservationItem
import com.mibetia.android.sport.booking.util.ReservationManager
import com.mibetia.android.sport.booking.util.ReservationMultiplaRequest
import com.mibetia.android.sport.booking.util.Resource
import com.mibetia.android.sport.booking.util.ResponseErrorReservation
import com.mibetia.android.sport.booking.util.Util
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.network.getErrorMessage
import com.melletor.mgp.bpt.dto.shop.ReservationBet
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservation
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO; passing another one, such as a test dispatcher,
 * changes where invoke does its work.
 */
class MultipleReservationUseCase(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Lets this class, whose constructor has no injection annotation, fetch bindings from the
     * singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MultipleReservationUseCaseEntryPoint {
        fun repository(): BookingRepository
        fun reservationManager(): ReservationManager
        fun adobeManager(): AdobeManager
    }

    /**
     * Each getter looks the entry point up again from the application context, so invoke runs
     * three separate lookups.
     */
    private fun getAdobeManager(appContext: Context): AdobeManager {
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            MultipleReservationUseCaseEntryPoint::class.java
        )
        return entryPoint.adobeManager()
    }

    private fun getRepository(appContext: Context): BookingRepository {
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            MultipleReservationUseCaseEntryPoint::class.java
        )
        return entryPoint.repository()
    }

    private fun getReservationManager(appContext: Context): ReservationManager {
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            MultipleReservationUseCaseEntryPoint::class.java
        )
        return entryPoint.reservationManager()
    }

    suspend operator fun invoke(
        appContext: Context,
        reservationBet: ReservationBet,
        multiplaRequest: ReservationMultiplaRequest
    ): ResponseReservation {
        return withContext(defaultDispatcher) {
            try {
                val repository = getRepository(appContext)
                val adobeManager = getAdobeManager(appContext)
                val reservationManager = getReservationManager(appContext)

                // Create reservation item for later use
                val singlaReservationItem = createReservationItem(null, multiplaRequest)

                // If result is neither Success nor Error, responseBet stays null and the !! below
                // throws, so the catch returns the generic error response.
                var responseBet: ResponseReservation? = null
                val result = repository.reserveMultipleBet(reservationBet)
                when (result) {
                    is Resource.Success<*> -> {
                        responseBet = result.result as ResponseReservation
                    }

                    is Resource.Error -> {
                        // Code -1 never equals 1, so a network error always takes the Fail branch
                        // and is logged with code "-1".
                        responseBet = ResponseErrorReservation(
                            -1,
                            getErrorMessage(result.error, appContext)
                        )
                    }

                    else -> {}
                }

                val gson = JsonReservationStrategy.create()
                val json = gson.toJson(singlaReservationItem)

                if (responseBet!!.code == 1) {
                    // The item is written to JSON and read back with the same Gson configuration,
                    // so the stored object is a new BaseReservationItem rather than the
                    // MultiplaReservationItem built above.
                    val reservationItem = gson.fromJson(json, BaseReservationItem::class.java)
                    reservationItem.idPrenotazione = responseBet.reservationId
                    reservationManager.addReservation(reservationItem)
                    adobeManager.trackAction("reservationBet_responseMultiple_Ok", HashMap())
                }else {
                    val dataLog = HashMap<String, String>()
                    dataLog.put("code", responseBet.code.toString())
                    adobeManager.trackAction("reservationBet_responseMultiple_Fail", dataLog)
                }

                responseBet


            } catch (e: Exception) {
                Util.createResponseReservationBetError(appContext.resources)
            }
        }
    }

    /**
     * invoke always passes null for reservationId, so idPrenotazione stays null until a successful
     * response sets it.
     */
    private fun createReservationItem(
        reservationId: String? = null,
        request: ReservationMultiplaRequest
    ): MultiplaReservationItem {
        return MultiplaReservationItem().apply {
            multiplaStake = request.stake
            winAmount = request.winAmount
            totalOdds = request.totalOdds
            // The cast needs gamesInBetslip to be an ArrayList or null; any other List type throws
            // ClassCastException, which invoke's catch turns into the error response.
            setbetGameList(request.gamesInBetslip as ArrayList?)
            betType = 0 // Multiplo
            reservationTime = System.currentTimeMillis()
            idPrenotazione = reservationId
        }
    }
}
