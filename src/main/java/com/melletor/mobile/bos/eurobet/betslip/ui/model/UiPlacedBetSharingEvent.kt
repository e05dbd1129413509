/*
 * Defines the one-time events the placed-bet sharing screen can receive: share a built bet URL,
 * open the bet detail with ticket data, or close.
 */
package com.melletor.mobile.bos.eurobet.betslip.ui.model

import com.melletor.mobile.bos.eurobet.betslip.viewmodel.OneTimeEvent

sealed class UiPlacedBetSharingEvent : OneTimeEvent {
    data class ShareBetUrl(val betUrl: String) : UiPlacedBetSharingEvent()
    data class OpenDetail(
        val ticketAams: String?,
        val ticketDate: Long,
        val ticketType: Int,
        val ticketBetUrl: String?
    ) : UiPlacedBetSharingEvent()
    object Close : UiPlacedBetSharingEvent()
}
