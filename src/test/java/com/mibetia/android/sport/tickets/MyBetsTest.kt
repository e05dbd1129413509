package com.mibetia.android.sport.tickets

import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel_Factory
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel_Factory
import com.mibetia.featuretest.backend
import com.mibetia.featuretest.fake
import com.mibetia.featuretest.loginToken
import com.mibetia.featuretest.online
import com.mibetia.featuretest.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Jobs 16-18: my bets for a date range, ticket detail and cash-out, through the module's view models. */
@RunWith(RobolectricTestRunner::class)
class MyBetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var baseUrl: String
    private var token: String? = null
    private val today = SimpleDateFormat("yyyy-M-d", Locale.ITALY).format(Date())

    @Before
    fun setUp() {
        online()
        val (started, url) = backend()
        server = started
        baseUrl = url
        token = loginToken(server)
        // one multiple bet placed on the stand-in: Roma - Lazio, 1 at 2.10, 5 euro
        val bet = """{"stake":500,"betGameList":[{"programCode":30101,"eventCode":101,"gameCode":3,"outcomeCode":1,"outcomeOdds":210}]}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "betting/secure/bet").header("Token", token!!)
            .post(bet.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun repository() = TicketsWiring.repository(app,
        fake<SessionManager>(answers = arrayOf("getToken" to { _ -> token })),
        fake<NetworkManager>(answers = arrayOf("getBaseUrl" to { _ -> baseUrl })))

    private fun listToday(model: RicercaBigliettiViewModel) = model.run {
        makeCall(today, today, "scommesse")
        waitUntil { responseLiveDataPolyTickets.value != null }
        responseLiveDataPolyTickets.value!!
    }

    @Test
    fun todaysTicketOpensItsDetailAndCashesOut() {
        val model = RicercaBigliettiViewModel_Factory.newInstance(repository(), app)
        val list = listToday(model)
        assertEquals(1, list.code)
        val ticket = list.polyTicketList.single()
        assertEquals(500, ticket.stake)

        model.getTicketComplete(ticket.ticketAams, "scommesse", today)
        waitUntil { model.responseLiveDataGetTicketComplete.value != null }
        assertEquals(1, model.responseLiveDataGetTicketComplete.value!!.ticketComplete.gameResultList.size)

        model.cashOutTicketCall(ticket)
        waitUntil { model.responseLiveDataCashOutTicket.value != null }
        assertEquals(1, model.responseLiveDataCashOutTicket.value!!.res!!.code)
        assertTrue(listToday(RicercaBigliettiViewModel_Factory.newInstance(repository(), app)).polyTicketList.single().cashoutStatus == 1)
    }

    @Test
    fun changedCashOutAmountComesBackForNegotiation() {
        val ticket = listToday(RicercaBigliettiViewModel_Factory.newInstance(repository(), app)).polyTicketList.single()
        val offered = ticket.cashoutAmount
        ticket.cashoutAmount = offered - 10
        val detail = DettaglioMultiplaViewModel_Factory.newInstance(repository(), app)
        detail.cashOutTicketNCall(ticket)
        waitUntil { detail.getResponseLiveDataCashOutTicket().value != null }
        val answer = detail.getResponseLiveDataCashOutTicket().value!!.res!!
        assertEquals(-100, answer.code)
        assertEquals(offered, answer.cashoutAmount.toLong())
    }

    @Test
    fun loggedOutListAnswersNotAuthenticated() {
        token = null
        assertEquals(3, listToday(RicercaBigliettiViewModel_Factory.newInstance(repository(), app)).code)
    }
}
