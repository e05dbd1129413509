/*
 * Places a system bet reservation through BookingRepository and, on response code 1, stores a
 * local copy in ReservationManager. invoke builds a SistemaReservationItem from the
 * per-cardinality figures in the request and snapshots it as JSON. It then sends
 * reservationSystemBet with its circular references broken and restores them once the repository
 * returns. The JSON is read back as a BaseReservationItem carrying the returned reservation id,
 * each outcome goes to AdobeManager, and any exception yields Util's system-bet error response.
 */
package com.mibetia.android.sport.booking.domain.usecase

import android.content.Context
import com.mibetia.android.sport.booking.data.repo.BookingRepository
import com.mibetia.android.sport.booking.util.BaseReservationItem
import com.mibetia.android.sport.booking.util.JsonReservationStrategy
import com.mibetia.android.sport.booking.util.ReservationManager
import com.mibetia.android.sport.booking.util.ReservationSistemaRequest
import com.mibetia.android.sport.booking.util.ReservationSystem
import com.mibetia.android.sport.booking.util.Resource
import com.mibetia.android.sport.booking.util.ResponseErrorReservation
import com.mibetia.android.sport.booking.util.SistemaReservationItem
import com.mibetia.android.sport.booking.util.Util
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.network.getErrorMessage
import com.melletor.mgp.bpt.dto.shop.ReservationSystemBet
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservation
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SystemReservationUseCase(
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SystemReservationUseCaseEntryPoint {
        fun repository(): BookingRepository
        fun reservationManager(): ReservationManager
        fun adobeManager(): AdobeManager
    }

    private fun getAdobeManager(appContext: Context): AdobeManager {
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            SystemReservationUseCaseEntryPoint::class.java
        )
        return entryPoint.adobeManager()
    }

    private fun getRepository(appContext: Context): BookingRepository {
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            SystemReservationUseCaseEntryPoint::class.java
        )
        return entryPoint.repository()
    }

    private fun getReservationManager(appContext: Context): ReservationManager {
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            SystemReservationUseCaseEntryPoint::class.java
        )
        return entryPoint.reservationManager()
    }

    suspend operator fun invoke(
        context: Context,
        reservationSystemBet: ReservationSystemBet,
        reservationSistemaRequest: ReservationSistemaRequest
    ): ResponseReservation {
        return withContext(defaultDispatcher) {
            try {
                val repository = getRepository(context)
                val adobeManager = getAdobeManager(context)
                val reservationManager = getReservationManager(context)

                // Create reservation item for later use
                val reservationSistemaItem = createReservationItem(null, reservationSistemaRequest)
                val gson = JsonReservationStrategy.create()
                // The snapshot is taken while request.systemBet still has its references broken by
                // createReservationItem; nothing in this file restores request.systemBet.
                val json = gson.toJson(reservationSistemaItem)

                // break circular references before sending the bet
                reservationSystemBet.avoidCircularReference();

                var responseBet: ResponseReservation? = null

                // From the break above until the restore after the when, reservationSystemBet is
                // in its broken-reference state; if this call throws, control jumps to the catch
                // and the restore line is not reached.
                val result = repository.reserveSystemBet(reservationSystemBet)

                when (result) {
                    is Resource.Success<*> -> {
                        responseBet = result.result as ResponseReservation
                    }

                    is Resource.Error -> {
                        // Code -1 sends a network error to the Fail branch, where it is logged
                        // with code "-1".
                        responseBet = ResponseErrorReservation(
                            -1,
                            getErrorMessage(result.error, context)
                        )
                    }

                    else -> {}
                }

                // restore circular reference
                reservationSystemBet.setCircularReference();

                // A null responseBet, from a Resource that is neither Success nor Error, makes the
                // !! throw and ends in the catch.
                if (responseBet!!.code == 1) {
                    // Reading the JSON back as BaseReservationItem gives ReservationManager a new
                    // object, not the SistemaReservationItem built earlier.
                    val reservationItem = gson.fromJson(json, BaseReservationItem::class.java)
                    reservationItem.idPrenotazione = responseBet.reservationId
                    reservationManager.addReservation(reservationItem)
                    adobeManager.trackAction("reservationBet_responseSystem_Ok", HashMap())
                }else {
                    val dataLog = HashMap<String, String>()
                    dataLog.put("code", responseBet.code.toString())
                    adobeManager.trackAction("reservationBet_responseSystem_Fail", dataLog)
                }

                responseBet

            } catch (e: Exception) {
                Util.createResponseReservationSystemBetError(context.resources)
            }
        }
    }

    /**
     * invoke passes null for reservationId, so idPrenotazione is filled in only after a successful
     * response.
     */
    private fun createReservationItem(
        reservationId: String? = null,
        request: ReservationSistemaRequest
    ): SistemaReservationItem {
        return SistemaReservationItem().apply {
            val list = ArrayList<ReservationSystem>()
            // Each selected system becomes an Int key into cardinalitiesMap: for selected systems
            // 2 and 3 the list gets two ReservationSystem entries with cardinality 2 and 3, each
            // copying the matching map entry's figures.
            for (selectedSistem in request.selectedSystems) {
                val key: Int = selectedSistem.toInt()
                // A key missing from cardinalitiesMap makes the !! below throw, and invoke's catch
                // turns that into the error response.
                val cardinalita = request.cardinalitiesMap[key]

                // Create a ReservationSystem object with the properties of cardinalita
                val reservationSystem = ReservationSystem().apply {
                    this.cardinality = key
                    this.stake = cardinalita!!.stake
                    this.importoTotale = cardinalita.importoTotale
                    this.minWinAmount = cardinalita.minWinAmount
                    this.maxWinAmount = cardinalita.maxWinAmount
                    this.bonus = cardinalita.bonus
                    // The map entry's maxGain is stored under the name maxTotalWinAmount.
                    this.maxTotalWinAmount = cardinalita.maxGain
                    this.numeroSviluppi = cardinalita.numeroSviluppi
                }
                list.add(reservationSystem)
            }
            systemCardinalityNList = list

            // break circular references before the bet is serialized
            request.systemBet.avoidCircularReference();

            setSystemBet(request.systemBet)
            reservationTime = System.currentTimeMillis()
            // 1 marks a system bet, where the multiple-bet item uses 0.
            betType = 1 // Sistema
            idPrenotazione = reservationId
        }
    }
}
