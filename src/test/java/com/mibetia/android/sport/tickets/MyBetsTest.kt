/*
 * Runs the my-bets module against a local BackendServer: setUp marks the network online, starts
 * the server, logs in for a token and places one multiple bet with it. View-model tests build
 * RicercaBigliettiViewModel and DettaglioMultiplaViewModel through their factories over
 * repository(), whose fake session and network managers read the token and base URL fields at each
 * call. Screen tests first call installScreens, then host the search_tickets navigation graph in a
 * HiltTestActivity and follow rows into the detail fragments. Other tests call TicketUtil directly
 * for a ticket state label and the cash-out success dialog.
 */
package com.mibetia.android.sport.tickets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.melletor.mgp.bpt.dto.bet.response.ResponseCashOut
import com.melletor.mgp.platform.account.CashableTicket
import com.melletor.mobile.bos.eurobet.live.ui.MainScreen
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.di.interfaces.BrowserManager
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.PromoManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.tickets.domain.dto.CustomResponseCashout
import com.mibetia.android.sport.tickets.presentation.ui.fragment.*
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioMultiplaViewModel_Factory
import com.mibetia.android.sport.tickets.presentation.viewmodel.DettaglioSistemaViewModel
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel
import com.mibetia.android.sport.tickets.presentation.viewmodel.RicercaBigliettiViewModel_Factory
import com.mibetia.featuretest.HiltTestActivity
import com.mibetia.featuretest.HiltTestApplication
import com.mibetia.featuretest.TestHilt
import com.mibetia.featuretest.backend
import com.mibetia.featuretest.fake
import com.mibetia.featuretest.latestDialog
import com.mibetia.featuretest.latestDialogTexts
import com.mibetia.featuretest.loginToken
import com.mibetia.featuretest.online
import com.mibetia.featuretest.waitUntil
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer

/** My bets for a date range, ticket detail (multiple and system) and cash-out, through the screens and the module's view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class MyBetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer
    private lateinit var baseUrl: String
    private var token: String? = null
    /**
     * Month and day are not zero padded; the same string is sent as both ends of the listing
     * range.
     */
    private val today = SimpleDateFormat("yyyy-M-d", Locale.ITALY).format(Date())

    @Before
    fun setUp() {
        online()
        val (started, url) = backend()
        server = started
        baseUrl = url
        // The token must be set before place, which sends it with token!!.
        token = loginToken(server)
        // one multiple bet placed on the stand-in: Roma - Lazio, 1 at 2.10, 5 euro
        place("betting/secure/bet", """{"stake":500,"betGameList":[{"programCode":30101,"eventCode":101,"gameCode":3,"outcomeCode":1,"outcomeOdds":210}]}""")
    }

    /**
     * Posts the JSON body with the token in a Token header and closes the response without reading
     * it; the path is appended to the server's base URL as is, so it carries no leading slash.
     */
    private fun place(path: String, bet: String) =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path).header("Token", token!!)
            .post(bet.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /**
     * The fakes' lambdas read token and baseUrl when called, not when built, so a test that sets
     * token to null before listing sends no token.
     */
    private fun repository() = TicketsWiring.repository(app,
        fake<SessionManager>(answers = arrayOf("getToken" to { _ -> token })),
        fake<NetworkManager>(answers = arrayOf("getBaseUrl" to { _ -> baseUrl })))

    /**
     * Lists today's tickets of type "scommesse", blocks until the live data holds a reply and
     * returns it; a reply carrying an error code also ends the wait.
     */
    private fun listToday(model: RicercaBigliettiViewModel) = model.run {
        makeCall(today, today, "scommesse")
        waitUntil { responseLiveDataPolyTickets.value != null }
        responseLiveDataPolyTickets.value!!
    }

    @Test
    fun changedCashOutAmountComesBackForNegotiation() {
        // single() requires exactly the one bet placed in setUp to be listed.
        val ticket = listToday(RicercaBigliettiViewModel_Factory.newInstance(repository(), app)).polyTicketList.single()
        val offered = ticket.cashoutAmount
        // Lowering the amount by 10 makes the request ask for less than the server's offer; the
        // reply must carry code -100 and the offer itself back.
        ticket.cashoutAmount = offered - 10
        val detail = DettaglioMultiplaViewModel_Factory.newInstance(repository(), app)
        detail.cashOutTicketNCall(ticket)
        waitUntil { detail.getResponseLiveDataCashOutTicket().value != null }
        val answer = detail.getResponseLiveDataCashOutTicket().value!!.res!!
        assertEquals(-100, answer.code)
        assertEquals(offered, answer.cashoutAmount.toLong())
    }

    @Test
    fun cashedOutTicketShowsTheAmountCashed() {
        val label = TextView(app)
        // 1050 is in hundredths, so the label must read "10,50", with a comma, inside the
        // ticket_gain text.
        TicketUtil.setupTicketStateView(app, label, CashableTicket().apply { statusId = 5; cashoutAmount = 1050 }, true)
        assertEquals(app.getString(R.string.ticket_gain, "10,50"), label.text.toString())
    }

    @Test
    fun acceptedCashOutWhoseReplyLacksTheAmountIsStillShownAsDone() {
        // The reply has code 1 and an old amount of 1050 but no current amount; adapting it must
        // keep code 1, and the dialog built from it must still show the success message.
        val reply = CustomResponseCashout().apply { res = ResponseCashOut().apply { code = 1; oldCashoutAmount = 1050 } }
        reply.adaptCashoutNegotiation(app.resources)
        assertEquals(1, reply.res!!.code)
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        TicketUtil.showCashOutSuccessfullCustomDialog(activity, fake<ICashoutDialog>(), fake<SessionManager>(), reply)
        assertTrue(latestDialogTexts().contains(app.getString(R.string.cashout_succesfull_message)))
    }

    @Test
    fun loggedOutListAnswersNotAuthenticated() {
        token = null
        // With token null the fake session gives no token, and the listing's reply must carry code
        // 3.
        assertEquals(3, listToday(RicercaBigliettiViewModel_Factory.newInstance(repository(), app)).code)
    }

    /**
     * Measures the tree at exactly 1080 by 1920 and lays it out at the origin, so later height and
     * bottom checks compare against that page.
     */
    private fun View.layOut() = run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }

    /** The my-bets screens' injections, as the app's Hilt component gives them. */
    private fun installScreens() {
        // One session, repository and AdobeManager fake are shared by all three fragments and both
        // view models.
        val session = fake<SessionManager>(answers = arrayOf("getToken" to { _ -> token }, "isAuthenticated" to { _ -> true }))
        val repo = repository()
        val adobe = fake<AdobeManager>()
        // The injector interfaces let each fragment's cast to its generated injector succeed; the
        // inject lambda then sets its fields through the generated members injectors, and any
        // other fragment gets nothing.
        TestHilt.install(
            injectors = listOf(HomeTicketsFragment_GeneratedInjector::class.java, MultipleDetailsFragment_GeneratedInjector::class.java,
                SystemDetailFragment_GeneratedInjector::class.java),
            viewModels = mapOf(
                RicercaBigliettiViewModel::class.java to { _ -> RicercaBigliettiViewModel_Factory.newInstance(repo, app) },
                DettaglioMultiplaViewModel::class.java to { _ -> DettaglioMultiplaViewModel_Factory.newInstance(repo, app) },
                DettaglioSistemaViewModel::class.java to { _ -> DettaglioSistemaViewModel() },
            ),
            inject = { f ->
                when (f) {
                    is HomeTicketsFragment -> {
                        HomeTicketsFragment_MembersInjector.injectSessionManager(f, session)
                        HomeTicketsFragment_MembersInjector.injectPromoManager(f, fake<PromoManager>())
                        HomeTicketsFragment_MembersInjector.injectBrowserManager(f, fake<BrowserManager>())
                        HomeTicketsFragment_MembersInjector.injectAdobeManager(f, adobe)
                    }
                    is MultipleDetailsFragment -> {
                        MultipleDetailsFragment_MembersInjector.injectSessionManager(f, session)
                        MultipleDetailsFragment_MembersInjector.injectAdobeManager(f, adobe)
                    }
                    is SystemDetailFragment -> SystemDetailFragment_MembersInjector.injectAdobeManager(f, adobe)
                }
            },
        )
    }

    /** The my-bets screen as the app hosts it (its navigation graph), once it lists today's tickets. */
    private fun listScreen(): Pair<NavHostFragment, ListView> {
        installScreens()
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.search_tickets)
        // commitNow attaches the host synchronously, so its start destination is already the child
        // primary fragment when it is cast on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val list = host.childFragmentManager.primaryNavigationFragment as HomeTicketsFragment
        val rows = list.requireView().findViewById<ListView>(R.id.scommesseList)
        // Rows arrive after the network reply, so this wait comes before layout.
        waitUntil { rows.adapter.count > 0 }
        list.requireView().layOut()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the list's double-tap guard
        return host to rows
    }

    @Test
    fun listScreenShowsTodaysTicketAndItsRowOpensTheDetail() {
        val (host, rows) = listScreen()
        // The first row's ticket id is kept to match it against the detail's
        // ticket_detail_ticket_aams text.
        val aams = rows.getChildAt(0).findViewById<TextView>(R.id.ticketId).text.toString()
        assertTrue(aams.isNotBlank())
        // a finger's tap on the cash-out-able ticket's row (its cash-out button shown) opens it, once the row's press is shown
        assertTrue(rows.getChildAt(0).findViewById<View>(R.id.cashoutButton).isShown)
        MainScreen.tap(rows, rows.getChildAt(0).findViewById(R.id.ticketId))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitUntil { host.childFragmentManager.primaryNavigationFragment is MultipleDetailsFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        assertEquals(aams, detail.findViewById<TextView>(R.id.ticket_detail_ticket_aams).text.toString())
        // The multiple holds one event, so its list has one row.
        assertEquals(1, detail.findViewById<ListView>(R.id.giocateSchedinaListView).adapter.count)
        // its amounts, and the cash-out button laid out within the page
        detail.layOut()
        // A stake of 500 in hundredths shows as € 5,00; the win is 500 × 2.10 = 1050, shown as €
        // 10,50.
        assertEquals("€ 5,00", detail.findViewById<TextView>(R.id.ticket_detail_importo_giocato).text.toString())
        assertEquals("€ 10,50", detail.findViewById<TextView>(R.id.ticket_detail_vincita).text.toString())
        val cashOut = detail.findViewById<View>(R.id.cashoutDetailButtonContainer)
        // Shown, with real height and a bottom no lower than 1920, the page height layOut set.
        assertTrue(cashOut.isShown && cashOut.height > 0 && cashOut.bottom <= 1920)

        // its cash-out: the offer confirmed, the server's acceptance shown with the amount cashed
        cashOut.performClick()
        // The first dialog is the offer confirmation; the wait then holds until a later dialog
        // with textViewCashOut, the server's answer, appears.
        latestDialog()!!.findViewById<View>(R.id.confirmInput).performClick()
        waitUntil { latestDialog()?.findViewById<View>(R.id.textViewCashOut) != null }
        assertTrue(latestDialogTexts().contains(app.getString(R.string.cashout_succesfull_message)))
    }

    @Test
    fun systemTicketsRowOpensItsDetailWithAmountsEventsAndCombinations() {
        // a system too: Roma - Lazio and Milan - Inter, the singles and the double at 2 euro each
        val game = """"gameCode":3,"subGameCodeList":[],"outcomesList":[{"outcomeCode":1"""
        place("betting/secure/system/bet", """{"eventList":[{"programCode":30101,"eventCode":101,"systemBetGameList":[{$game,"outcomeOdds":210}]}]},
            {"programCode":30101,"eventCode":102,"systemBetGameList":[{$game,"outcomeOdds":260}]}]}],
            "systemCardinalityNList":[{"cardinality":1,"stake":200},{"cardinality":2,"stake":200}]}""")
        val (host, rows) = listScreen()
        // single() requires exactly one row labelled with the system type, the bet placed just
        // above.
        val system = (0 until rows.childCount).single {
            rows.getChildAt(it).findViewById<TextView>(R.id.ticketTypeLabel)?.text?.contains(app.getString(R.string.ticket_system_type)) == true
        }
        // Unlike the tap on the multiple, this goes straight through performItemClick with the
        // row's view, position and id.
        rows.performItemClick(rows.getChildAt(system), system, rows.adapter.getItemId(system))
        waitUntil { host.childFragmentManager.primaryNavigationFragment is SystemDetailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val events = detail.findViewById<ListView>(R.id.giocateSchedinaListView)
        // The events adapter is set after the detail loads, so it is awaited before layout.
        waitUntil { events.adapter != null }
        detail.layOut()
        // The singles cost 2 × 200 and the double 1 × 200, so the stake is 600, shown as € 6,00.
        assertEquals("€ 6,00", detail.findViewById<TextView>(R.id.ticket_detail_importo_giocato).text.toString())
        // Footers are subtracted so only the two events are counted.
        assertEquals(2, events.adapter.count - events.footerViewsCount)
        // the combinations below the events: the singles and the double
        assertEquals(2, (events.adapter.getView(events.adapter.count - 1, null, events) as ViewGroup).childCount)
    }

    @Test
    fun previewedTicketIsNotOpenedAgainWhenTheListIsRecreated() {
        val aams = listToday(RicercaBigliettiViewModel_Factory.newInstance(repository(), app)).polyTicketList.single().ticketAams
        installScreens()
        // opened from a placed bet's preview, as the app's search activity hands it on
        val controller = Robolectric.buildActivity(HiltTestActivity::class.java).setup()
        // These arguments make the graph open straight on MultipleDetailsFragment, as the wait
        // below checks.
        val preview = NavHostFragment.create(R.navigation.search_tickets,
            bundleOf("ticket.idaams" to aams, "ticket.date" to System.currentTimeMillis(), "ticket.preview.type" to 0))
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, preview).setPrimaryNavigationFragment(preview).commitNow()
        waitUntil { preview.childFragmentManager.primaryNavigationFragment is MultipleDetailsFragment }
        // back to the list, which then lists today's tickets, and the device turned
        preview.navController.popBackStack()
        // Gives null until a HomeTicketsFragment is the host's primary child and has a view; the
        // waits treat null as zero rows.
        val rows = { host: NavHostFragment -> (host.childFragmentManager.primaryNavigationFragment as? HomeTicketsFragment)?.view?.findViewById<ListView>(R.id.scommesseList) }
        waitUntil { (rows(preview)?.adapter?.count ?: 0) > 0 }
        controller.recreate()
        // Recreation replaces the host, so the restored NavHostFragment is looked up again instead
        // of reusing preview.
        val host = controller.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        // The wait also ends if the detail comes back, so a reopened detail fails the assertion
        // below instead of timing out.
        waitUntil { (rows(host)?.adapter?.count ?: 0) > 0 || host.childFragmentManager.primaryNavigationFragment is MultipleDetailsFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeTicketsFragment)
    }
}
