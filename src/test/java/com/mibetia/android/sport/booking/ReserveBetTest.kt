/*
 * Checks reservations made through MultipleReservationUseCase and SystemReservationUseCase against
 * a local backend. setUp goes online, builds the booking repository on the backend's base URL and
 * registers both use cases' entry points with one shared repository, AdobeManager fake and
 * ReservationManager. Because the test keeps that same manager, it can read back whatever a use
 * case stored.
 */
package com.mibetia.android.sport.booking

import com.melletor.mgp.bpt.dto.bet.BetGame
import com.melletor.mgp.bpt.dto.shop.ReservationBet
import com.mibetia.android.sport.booking.domain.usecase.MultipleReservationUseCase
import com.mibetia.android.sport.booking.domain.usecase.SystemReservationUseCase
import com.mibetia.android.sport.booking.util.ReservationSistemaRequest
import com.mibetia.android.sport.booking.util.SistemaReservationItem
import com.melletor.mgp.bpt.dto.bet.system.SystemBet
import com.melletor.mgp.bpt.dto.bet.system.SystemBetGame
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome
import com.melletor.mgp.bpt.dto.shop.ReservationSystemBet
import com.mibetia.android.sport.booking.util.ReservationManager
import com.mibetia.android.sport.booking.util.ReservationManager_Factory
import com.mibetia.android.sport.booking.util.ReservationMultiplaRequest
import com.mibetia.android.sport.booking.util.Resource
import com.mibetia.android.sport.booking.util.resolve
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservationBet
import com.mibetia.mobile.android.module.network.api.NetworkError
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.testing.SportFixtures
import com.mibetia.featuretest.Calls
import com.mibetia.featuretest.HiltTestApplication
import com.mibetia.featuretest.TestHilt
import com.mibetia.featuretest.backend
import com.mibetia.featuretest.fake
import com.mibetia.featuretest.online
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Reserve through the public use cases: a system bet is stored as a system reservation, a refused multiple is not stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class ReserveBetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Records the calls made on the AdobeManager fake; refusedBetIsNotStored reads them back by
     * method name.
     */
    private val adobe = Calls()
    private lateinit var reservations: ReservationManager

    @Before
    fun setUp() {
        online()
        val (_, baseUrl) = backend()
        reservations = ReservationManager_Factory.newInstance(app)
        // The NetworkManager fake answers getBaseUrl with the local server's address, so the
        // repository's requests reach that backend.
        val repository = BookingWiring.repository(app, fake<SessionManager>(), fake<NetworkManager>(answers = arrayOf("getBaseUrl" to { _ -> baseUrl })))
        val adobeManager = fake<AdobeManager>(adobe)
        // The use cases are constructed with no arguments, so these entry points are how they
        // obtain the repository, the manager and the analytics fake; they must be installed before
        // a test invokes a use case.
        TestHilt.installApplicationEntryPoints(mapOf(
            MultipleReservationUseCase.MultipleReservationUseCaseEntryPoint::class.java to
                object : MultipleReservationUseCase.MultipleReservationUseCaseEntryPoint {
                    override fun repository() = repository
                    override fun reservationManager() = reservations
                    override fun adobeManager() = adobeManager
                },
            SystemReservationUseCase.SystemReservationUseCaseEntryPoint::class.java to
                object : SystemReservationUseCase.SystemReservationUseCaseEntryPoint {
                    override fun repository() = repository
                    override fun reservationManager() = reservations
                    override fun adobeManager() = adobeManager
                },
        ))
    }

    /**
     * Sends a one-event multiple on Roma - Lazio outcome 1 at 2.10 with the given stake and
     * returns the use case's response, with runBlocking waiting for the suspending call.
     */
    private fun reserve(stake: Int) = runBlocking {
        val bet = ReservationBet().apply {
            this.stake = stake
            // Odds are in hundredths, so 210 is the 2.10 passed in the request; the codes are the
            // ones the system test sets by name.
            betGameList = arrayListOf(BetGame(30101, 101, 3, null, 1, 210, false))
        }
        val roma = SchedinaItem(SportFixtures.romaLazio1x2(), SportFixtures.romaLazio1x2().subGame.outcomeList[0])
        // The third argument is stake times 2.10 in whole numbers: 21L makes the product a Long
        // and dividing last keeps it exact, so a stake of 50 gives 50 * 21 / 10 = 105.
        MultipleReservationUseCase().invoke(app, bet, ReservationMultiplaRequest(stake, stake * 21L / 10, 2.10, arrayListOf(roma)))
    }

    @Test
    fun reservedSystemBetIsStoredAsASystemReservation() {
        // Roma-Lazio 1 at 2.10 and Milan-Inter 1 at 2.60, as the programme offers them, in one double of 2,00
        val events = listOf(101 to 210, 102 to 260).map { (code, odds) ->
            SystemEvent().apply {
                programCode = 30101; eventCode = code
                systemBetGameList = arrayListOf(SystemBetGame().apply {
                    gameCode = 3; subGameCodeList = arrayListOf()
                    outcomesList = arrayListOf(SystemOutcome().apply { outcomeCode = 1; outcomeOdds = odds })
                })
            }
        }
        val bet = ReservationSystemBet().apply {
            eventList = ArrayList(events)
            // Two events at cardinality 2 give exactly one combination, so this stake covers that
            // single double.
            systemCardinalityNList = arrayListOf(SystemCardinality().apply { cardinality = 2; stake = 200 })
        }
        val response = runBlocking {
            SystemReservationUseCase().invoke(app, bet, ReservationSistemaRequest(HashMap(), SystemBet().apply { eventList = ArrayList(events) }, emptyList()))
        }
        // Code 1 marks acceptance, and the returned reservationId is the key the manager stores
        // the item under.
        assertEquals(1, response.code)
        val stored = reservations.findReservationById(response.reservationId)
        // The is check also smart-casts stored, so betType can be read from the system item.
        assertTrue(stored is SistemaReservationItem)
        assertEquals(1, stored.betType)
    }

    @Test
    fun refusedBetIsNotStored() {
        // The backend answers this stake with code 0, and the use case must then store nothing,
        // track a failure action and keep a description.
        val response = reserve(50)
        assertEquals(0, response.code)
        assertTrue(reservations.getReservationItems().isEmpty())
        // Exactly one trackAction call is expected, whose first argument is the failure action
        // name.
        assertEquals(listOf("reservationBet_responseMultiple_Fail"), adobe.named("trackAction").map { it.second[0] })
        assertNotNull(response.codeDescription)
    }

    @Test
    fun failedCallResolvesToAnErrorResponse() {
        val response = Resource.Error<ResponseReservationBet>(NetworkError.IOError).resolve(app)
        // resolve returns a nullable response, hence the !!; a network IOError maps to code -1.
        assertEquals(-1, response!!.code)
    }
}
