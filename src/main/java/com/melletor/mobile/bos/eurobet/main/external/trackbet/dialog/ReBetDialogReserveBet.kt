/*
 * Reserves the current betslip from the rebet dialog. It picks a reservation use case from the
 * shared betslip's gaming context and passes the response back to the caller through a mutable
 * reference.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.dialog

import com.mibetia.android.sport.booking.domain.usecase.MultipleReservationUseCase
import com.mibetia.android.sport.booking.domain.usecase.SystemReservationUseCase
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservation
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean
import com.melletor.mobile.bos.eurobet.util.Util
import kotlin.jvm.internal.Ref

/**
 * The response is written into result.element instead of being returned, so the caller reads the
 * reference once this suspend call has finished. The field is set only if invoke returns.
 */
internal suspend fun ReBetDialog.reserveBet(result: Ref.ObjectRef<ResponseReservation>) {
    when (SchedinaSupportBean.getInstance().gamingContext) {
        SchedinaSupportBean.BET_CONTEXT.MULTIPLA -> {
            val useCase = MultipleReservationUseCase()
            val reservationRequest = Util.createMultiplaReservationRequest()
            result.element =
                useCase.invoke(
                    context,
                    SchedinaSupportBean.getInstance().multiplaSupportBean.currentReserveBet,
                    reservationRequest,
                )
        }
        else -> {
            // Any context other than MULTIPLA falls through to this system reservation path.
            val useCase = SystemReservationUseCase()
            val reservationRequest = Util.createSystemReservationRequest()
            result.element =
                useCase.invoke(
                    context,
                    SchedinaSupportBean.getInstance().sistemiSupportBean.reservationSystemBet,
                    reservationRequest,
                )
        }
    }
}
