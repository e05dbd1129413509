/*
 * Builds the display values for a placed-bet summary from the response bet and bet count held in
 * saved state, and turns user actions into one-time UI events. All values are computed once, at
 * construction. Odds-variation data from the response is used only when its variation flag is set;
 * otherwise values come from the current betslip singletons. Sharing and detail actions do nothing
 * for virtual bets, while closing always emits an event.
 */
package com.melletor.mobile.bos.eurobet.betslip.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet
import com.melletor.mgp.bpt.dto.bet.system.response.ResponseSystemBet
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBet
import com.melletor.mobile.bos.eurobet.AppSession
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean
import com.melletor.mobile.bos.eurobet.betslip.manager.SistemiSupportBean
import com.melletor.mobile.bos.eurobet.betslip.ui.model.UiPlacedBetSharingEvent
import com.melletor.mobile.bos.eurobet.util.Adobe
import com.mibetia.android.sport.booking.util.Event
import com.melletor.mobile.bos.eurobet.util.Util

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Date

import javax.inject.Inject

class PlacedBetSharingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    state: SavedStateHandle
) : ViewModel() {
    /**
     * Each event is wrapped in Event before posting; only this read-only view is exposed to
     * observers.
     */
    private val _uiEventsLiveData = MutableLiveData<Event<OneTimeEvent>>()
    val uiEventsLiveData: LiveData<Event<OneTimeEvent>>
        get() = _uiEventsLiveData

    /**
     * Null when the key is absent, which leaves every flag below false and every value on its
     * fallback.
     */
    private val _responseBet: AbstractResponseBet? = state["response_bet_key"]

    private val _betNumbers = state.get<Int>("bet_numbers_key")

    private val _isSystemBet: Boolean = _responseBet is ResponseSystemBet

    /**
     * Example: with 3 bets and no system bet, this gives the capitalised multipla label followed
     * by the plural text for 3 events.
     */
    val betTypeEventsNumbers: String =
        "${getTicketTypeName()} ${_betNumbers?.let { context.resources.getQuantityString(R.plurals.placed_bet_number_of_events, it, it) } }"

    /**
     * Variation info is read only when the response is a ResponseBet, and is null otherwise.
     */
    private val oddVariationInfo = if (_responseBet is ResponseBet) _responseBet.oddsVariationInfo else null
    private val _isVariationOddsBet = oddVariationInfo?.isVariationOddsBet == true
    val isNoVariationSystemBet = !_isVariationOddsBet && _isSystemBet

    /**
     * The total odds are scaled by 100 and truncated before formatting, so 3.456 becomes 345.
     */
    private val fallbackTotalOdds = Util.formattaLongConVirgola((SchedinaSupportBean.getInstance().getQuotaTotale() * 100).toLong())
    private val fallbackGain = Util.getValuta(SchedinaSupportBean.getInstance().calcolaVincita().vincitaConBonus)
    /**
     * System bets take their stake from the system total cost; all other bets use the slip's stake
     * in cents.
     */
    private val fallbackStake = if (_isSystemBet) Util.getValuta(SistemiSupportBean.getInstance().calculateSystemTotalCost())
    else Util.getValuta(SchedinaSupportBean.getInstance().puntataCent.toInt())

    /**
     * A stake present in the response is ignored unless the variation flag is true.
     */
    val betStake = oddVariationInfo?.stake?.let { if (_isVariationOddsBet) Util.getValuta(it) else fallbackStake } ?: fallbackStake

    val totalOdds = oddVariationInfo?.acceptedTotalOdds?.let { if (_isVariationOddsBet) Util.formattaLongConVirgola(it) else fallbackTotalOdds } ?: fallbackTotalOdds

    /**
     * The enhanced flag is checked first, so the up arrow wins if both flags are set; null means
     * no arrow.
     */
    val oddsVariationImage =
        if (oddVariationInfo?.isEnhancedVariatonOdds == true) R.drawable.ico_arrows_up else if (oddVariationInfo?.isWorseVariatonOdds == true) R.drawable.ico_arrows_down else null

    val totalWinAmount = oddVariationInfo?.acceptedGain?.let { if (_isVariationOddsBet) Util.getValuta(it) else fallbackGain } ?: fallbackGain

    // Gain variation status: 2 = improved, 1 = worse
    val winAmountVariationImage = oddVariationInfo?.gainVariationOddsStatus?.let {
        when (it) {
            2 -> R.drawable.ico_arrows_up
            1 -> R.drawable.ico_arrows_down
            else -> null
        }
    }

    /**
     * Virtual bets turn off both sharing and opening the detail.
     */
    val isNormalBet = _responseBet !is ResponseVirtualBet

    val idAams = _responseBet?.ticketAams

    private val balanceValue = _responseBet?.balance?.let { Util.getValuta(it.amount) }
    /**
     * Wraps the formatted balance so that the balance text is shown in bold.
     */
    val currentBalance: SpannableStringBuilder = Util.getTextWithSpan(
        context.getString(R.string.placed_bet_current_balance, balanceValue),
        balanceValue,
        StyleSpan(Typeface.BOLD)
    )

    fun shareBet() {
        if (isNormalBet) {
            Adobe.getInstance().shareBet()
            // Returns without emitting anything when there is no AAMS id; both placeholders are
            // matched case-sensitively.
            val shareUrl = AppSession.getBetShareUrl()?.replace(
                "{BET_ID}",
                idAams ?: return,
                false
            )?.replace(
                "{BET_TYPE}",
                getTicketTypeCode().toString(),
                false
            )
            // No event is posted when the share URL template is null.
            shareUrl?.let { _uiEventsLiveData.value = Event(UiPlacedBetSharingEvent.ShareBetUrl(shareUrl)) }
        }
    }

    fun showBetDetail() {
        if (isNormalBet) {
            // The ticket date is the time of the tap, not a date read from the response.
            _uiEventsLiveData.value = Event(
                UiPlacedBetSharingEvent.OpenDetail(
                    ticketAams = _responseBet?.ticketAams,
                    ticketDate = Date().time,
                    ticketType = getTicketTypeCode(),
                    ticketBetUrl = AppSession.getBetShareUrl()
                )
            )
        }
    }

    /**
     * Exactly one bet gives the single label; any other count, including null, gives the system or
     * multipla label.
     */
    private fun getTicketTypeName(): String {
        return when (_betNumbers) {
            1 -> {
                val single = context.getString(R.string.cardinality_single).lowercase()
                single.replaceFirstChar { it.uppercase() }
            }

            else -> {
                val type = if (_isSystemBet) {
                    context.getString(R.string.betslip_system_section).lowercase()
                } else {
                    context.getString(R.string.betslip_multipla_section).lowercase()
                }
                type.replaceFirstChar { it.uppercase() }
            }
        }
    }

    /**
     * Code 1 marks a system bet and 0 any other; the same code goes into the share URL and the
     * detail event.
     */
    private fun getTicketTypeCode() = if (_isSystemBet) 1 else 0

    /**
     * Unlike sharing, closing emits its event for every bet type.
     */
    fun close() {
        _uiEventsLiveData.value = Event(UiPlacedBetSharingEvent.Close)
    }

}
