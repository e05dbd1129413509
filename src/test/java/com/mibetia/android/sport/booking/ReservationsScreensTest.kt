/*
 * Drives the booking module's reservation screens under Robolectric with a hand-wired Hilt graph.
 * setUp seeds a ReservationManager with two multiple-bet reservations and fakes the session and
 * betslip managers; the betslip fake records its calls in a Calls log. It then registers
 * injectors, view-model factories and member injection for each fragment with TestHilt. open adds
 * BookingHomeFragment to a fresh test activity and drains the main looper, and current reads the
 * screen shown by the home's nested NavHostFragment. The cases cover list order, opening and
 * restoring a detail, undoable removal, the empty state, a system-bet detail, barcode and link
 * sharing, and the multiple-bet row adapter.
 */
package com.mibetia.android.sport.booking

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mibetia.android.sport.booking.presentation.ui.*
import com.mibetia.android.sport.booking.presentation.adapter.BookingMultiplaAdapter
import com.mibetia.android.sport.core.betslip.dto.MultiplaSingleBet
import com.mibetia.android.sport.core.betslip.dto.QuotaStatus
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingBetSharingDialogViewModel_Factory
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel
import com.mibetia.android.sport.booking.presentation.viewmodel.BookingListViewModel_Factory
import com.mibetia.android.sport.booking.util.MultiplaReservationItem
import com.mibetia.android.sport.booking.util.ReservationSystem
import com.mibetia.android.sport.booking.util.SistemaReservationItem
import com.melletor.mgp.bpt.dto.bet.system.SystemBet
import com.mibetia.android.sport.booking.util.ReservationManager
import com.mibetia.android.sport.booking.util.ReservationManager_Factory
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.core.testing.SportFixtures
import com.mibetia.android.sport.core.util.BarcodeUtils
import com.mibetia.featuretest.Calls
import com.mibetia.featuretest.HiltTestActivity
import com.mibetia.featuretest.HiltTestApplication
import com.mibetia.featuretest.TestHilt
import com.mibetia.featuretest.fake
import com.mibetia.featuretest.texts
import com.mibetia.featuretest.latestDialog
import androidx.lifecycle.SavedStateHandle
import com.mibetia.android.sport.booking.presentation.ui.model.UiBetSharingEvent
import com.mibetia.featuretest.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Reservations home, list (newest first, removal with undo), multiple-bet detail, sharing (link and barcode). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class ReservationsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Records every call made on the fake BetslipManager, which the restore check reads back by
     * method name.
     */
    private val betslip = Calls()
    /**
     * Rebuilt in each setUp, so list changes made in one case never reach the next.
     */
    private lateinit var reservations: ReservationManager

    /**
     * Each reservation is a one-game multiple at odds 2.10, with a win of stake times 21 / 10 in
     * whole numbers: 500 gives 1050 and 700 gives 1470.
     */
    private fun reservation(id: String, time: Long, stake: Int) = MultiplaReservationItem().apply {
        idPrenotazione = id
        reservationTime = time
        betType = 0
        multiplaStake = stake
        totalOdds = 2.10
        winAmount = stake * 21L / 10
        val game = SportFixtures.romaLazio1x2()
        setbetGameList(arrayListOf(SchedinaItem(game, game.subGame.outcomeList[0])))
    }

    @Before
    fun setUp() {
        reservations = ReservationManager_Factory.newInstance(app)
        // With times 1000 and 2000, reservation 1002 is the newer one, and the list shows it
        // first.
        reservations.addReservation(reservation("1001", 1_000L, 500))
        reservations.addReservation(reservation("1002", 2_000L, 700))
        // Answers the two session calls the screens make: the barcode format for drawing, and the
        // file provider authority used when sharing the picture.
        val session = fake<SessionManager>(answers = arrayOf(
            "getBarcodeEncoding" to { _ -> BarcodeUtils.BarcodeFormat.CODE_128 },
            "getFileProvider" to { _ -> app.getString(R.string.provider) }, // as the app's session answers
        ))
        // The two bet contexts are answered with the same strings the cases pass to
        // BookingHomeFragment.newInstance, which then open the matching detail.
        val betslipManager = fake<BetslipManager>(betslip, "getBetContextMultipla" to { _ -> "multipla" }, "getBetContextSistema" to { _ -> "sistema" })
        // Each fragment's injector is registered, and the inject lambda fills its fields by type;
        // view models come from their factories with the shared reservations and session, and the
        // sharing view model also gets its SavedStateHandle.
        TestHilt.install(
            injectors = listOf(
                BookingHomeFragment_GeneratedInjector::class.java, BookingListFragment_GeneratedInjector::class.java,
                BookingMultiplaFragment_GeneratedInjector::class.java, BookingSistemaFragment_GeneratedInjector::class.java,
                BookingBetSharingDialogFragment_GeneratedInjector::class.java,
            ),
            viewModels = mapOf(
                BookingListViewModel::class.java to { _ -> BookingListViewModel_Factory.newInstance(reservations) },
                BookingBetSharingDialogViewModel::class.java to { h -> BookingBetSharingDialogViewModel_Factory.newInstance(h, session) },
            ),
            inject = { f ->
                when (f) {
                    is BookingHomeFragment -> BookingHomeFragment_MembersInjector.injectBetslipManager(f, betslipManager)
                    is BookingMultiplaFragment -> {
                        // Both detail fragments get the same reservations, betslip fake and
                        // session as the rest of the graph, so a change made on one screen is seen
                        // by the others.
                        BookingMultiplaFragment_MembersInjector.injectReservationManager(f, reservations)
                        BookingMultiplaFragment_MembersInjector.injectBetslipManager(f, betslipManager)
                        BookingMultiplaFragment_MembersInjector.injectSessionManager(f, session)
                    }
                    is BookingSistemaFragment -> {
                        BookingSistemaFragment_MembersInjector.injectReservationManager(f, reservations)
                        BookingSistemaFragment_MembersInjector.injectBetslipManager(f, betslipManager)
                        BookingSistemaFragment_MembersInjector.injectSessionManager(f, session)
                    }
                    is BookingBetSharingDialogFragment -> BookingBetSharingDialogFragment_MembersInjector.injectSessionManager(f, session)
                }
            },
        )
    }

    /**
     * setup() takes the activity to resumed, commitNow attaches the home synchronously, and idle
     * runs the navigation posted to the main looper so that current() finds a screen.
     */
    private fun open(home: Fragment): Fragment {
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home, "booking_frag").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun current(home: Fragment): Fragment {
        // The home hosts a NavHostFragment among its children; the screen shown is that host's
        // primary navigation fragment, which must exist when this is called.
        val host = home.childFragmentManager.fragments.first { it is NavHostFragment }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun rows(list: Fragment): RecyclerView = list.requireView().findViewById(R.id.rv_booking_list)

    @Test
    fun listShowsNewestFirstAndOpensTheMultipleDetail() {
        val home = open(BookingHomeFragment.newInstance(null, null, null))
        val list = current(home) as BookingListFragment
        val rv = rows(list)
        // The list is measured and laid out at 1080×1920 so its visible rows exist as children
        // before they are read.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // Row texts are gathered and only those starting with 100 are kept, which leaves the
        // reservation ids in on-screen order.
        val ids = (0 until rv.childCount).flatMap { texts(rv.getChildAt(it)) }.filter { it.startsWith("100") }
        assertEquals(listOf("1002", "1001"), ids)

        // Tapping the first row, the newer reservation, navigates to its multiple detail once the
        // looper runs.
        rv.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = current(home) as BookingMultiplaFragment
        assertEquals("1002", detail.requireView().findViewById<TextView>(R.id.tv_idvalue_booking_detail_header).text.toString())

        // restoring into an empty betslip adds the reserved game and links the reservation
        detail.requireView().findViewById<View>(R.id.btn_betslip_booking_multipla_detail).performClick()
        // One reserved game means one addSchedinaItem call, and setReservationBetReference
        // receives the reservation id as its only argument.
        assertEquals(1, betslip.named("addSchedinaItem").size)
        assertEquals(listOf<Any?>("1002"), betslip.named("setReservationBetReference").single().second)
    }

    @Test
    fun multipleRowWithoutAnOutcomeShowsNoneOfTheRowBefore() {
        val game = SportFixtures.romaLazio1x2()
        // The second bet has no outcome, which is the case a recycled row must clear.
        val adapter = BookingMultiplaAdapter(app, listOf(MultiplaSingleBet(game, game.subGame.outcomeList[0], null), MultiplaSingleBet(game, null, null)))
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(row, 0)
        assertTrue(row.odd.text.isNotEmpty())
        adapter.onBindViewHolder(row, 1) // the same row recycled for a bet with no outcome
        // The odd, game and outcome texts must all be emptied, not left over from the first bind.
        assertEquals(listOf("", "", ""), listOf(row.odd.text.toString(), row.game.text.toString(), row.outcome.text.toString()))
    }

    @Test
    fun multipleRowItemKeepsItsOddChangeUntilItsOutcomeIsRemoved() {
        val game = SportFixtures.romaLazio1x2()
        val outcome = game.subGame.outcomeList[0]
        // The odd increase on the reserved outcome must carry over into the generated betslip
        // item.
        val item = MultiplaSingleBet(game, outcome, QuotaStatus(200, QuotaStatus.ODD_VARIATION.QUOTA_AUMENTATA)).generateSchedinaItem()
        assertEquals(QuotaStatus.ODD_VARIATION.QUOTA_AUMENTATA, item.unwrapSchedinaItem().single().outcomeStatus.oddVariation)
        // Once its only outcome is removed, the item reports no odds change.
        item.removeOutcome(game, outcome)
        assertFalse(item.areOddsChangedForEvent())
    }

    @Test
    fun detailOpenedWithTheBarcodeShowsItOnlyOnce() {
        // Opening with a reservation id makes the detail show the barcode dialog at once; shown
        // holds the dialog count at that point.
        val home = open(BookingHomeFragment.newInstance("multipla", "1001", null))
        val detail = current(home) as BookingMultiplaFragment
        val shown = ShadowDialog.getShownDialogs().size
        assertEquals("1001", latestDialog()!!.window!!.decorView.findViewById<TextView>(R.id.idAamsText).text.toString())
        latestDialog()!!.dismiss()
        // the view is built again, as on coming back to the detail
        detail.parentFragmentManager.beginTransaction().detach(detail).commitNow()
        detail.parentFragmentManager.beginTransaction().attach(detail).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Rebuilding the view must not show the dialog again, so the count of shown dialogs is
        // unchanged.
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun removalWaitingForUndoIsStillDoneWhenTheListCloses() {
        val home = open(BookingHomeFragment.newInstance(null, null, null))
        val rv = rows(current(home))
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // The bin on the first row, reservation 1002, removes it pending undo.
        rv.getChildAt(0).findViewById<View>(R.id.iv_bin_booking_list_row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the user leaves the reservations before the undo bar goes
        home.parentFragmentManager.beginTransaction().remove(home).commitNow()
        // Removing the home before the undo delay ends must still complete the removal; up to 6
        // seconds are allowed, after which only 1001 is left.
        waitUntil(6_000) { reservations.getReservationItems().size == 1 }
        assertEquals("1001", reservations.getReservationItems().single().idPrenotazione)
    }

    @Test
    fun emptyListShowsItsIconAndText() {
        // Clearing the store before opening means the list starts empty.
        reservations.getReservationItems().clear()
        val page = current(open(BookingHomeFragment.newInstance(null, null, null))).requireView()
        val icon = page.findViewById<View>(R.id.iv_no_res_booking_list)
        val text = page.findViewById<TextView>(R.id.tv_no_res_booking_list)
        // The icon and the text must both be visible and laid out with a height, not merely
        // present in the layout.
        assertTrue(icon.isShown && icon.height > 0 && text.isShown && text.height > 0)
        assertEquals(app.getString(R.string.booking_no_reservations), text.text.toString())
    }

    @Test
    fun removedReservationComesBackWithUndoAndGoesAfterTheDelay() {
        val home = open(BookingHomeFragment.newInstance(null, null, null))
        val list = current(home) as BookingListFragment
        val rv = rows(list)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(0).findViewById<View>(R.id.iv_bin_booking_list_row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val undo = list.requireView().findViewById<View>(R.id.rl_undo_remove_booking_list)
        // The bin tap shows the undo bar, and the removal waits on it.
        assertEquals(View.VISIBLE, undo.visibility)
        list.requireView().findViewById<View>(R.id.tv_undo_cta).performClick()
        // After undo, the adapter's count returns to 3 and the store still holds both
        // reservations.
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertEquals(2, reservations.getReservationItems().size)

        // The list is laid out again after the undo; this time undo is not tapped, so the removal
        // goes through after the delay, within 6 seconds.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(0).findViewById<View>(R.id.iv_bin_booking_list_row).performClick()
        waitUntil(6_000) { reservations.getReservationItems().size == 1 }
        assertEquals("1001", reservations.getReservationItems().single().idPrenotazione)
    }

    @Test
    fun systemReservationDetailTotalsItsSystems() {
        // A system reservation with two systems: 3 combinations of 2 costing 300, and 1
        // combination of 3 costing 100.
        reservations.addReservation(SistemaReservationItem().apply {
            idPrenotazione = "2001"; reservationTime = 3_000L; betType = 1
            systemBet = SystemBet().apply { eventList = arrayListOf() }
            systemCardinalityNList = arrayListOf(
                ReservationSystem().apply { cardinality = 2; numeroSviluppi = 3; importoTotale = 300; maxTotalWinAmount = 1200 },
                ReservationSystem().apply { cardinality = 3; numeroSviluppi = 1; importoTotale = 100; maxTotalWinAmount = 900 },
            )
        })
        // The system bet context opens the system detail for reservation 2001.
        val home = open(BookingHomeFragment.newInstance("sistema", "2001", null))
        val detail = current(home) as BookingSistemaFragment
        val view = detail.requireView()
        assertEquals("2001", view.findViewById<TextView>(R.id.tv_idvalue_booking_detail_header).text.toString())
        // Header totals: 3 + 1 = 4 combinations, and 300 + 100 = 400 cents shown as € 4,00 in the
        // Italian format.
        assertEquals("4", view.findViewById<TextView>(R.id.tv_num_combinations_value_booking_detail_header).text.toString())
        assertEquals("€ 4,00", view.findViewById<TextView>(R.id.tv_total_stake_value_booking_detail_header).text.toString())
    }

    @Test
    fun detailWithoutAUniversalLinkShowsTheBarcodeDialog() {
        val home = open(BookingHomeFragment.newInstance("multipla", "1001", null))
        val detail = current(home) as BookingMultiplaFragment
        // With no universal link, the third argument being null, the barcode button shows the
        // dialog with the id and a drawn barcode.
        detail.requireView().findViewById<View>(R.id.btn_barcode_booking_multipla_detail).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialogView = latestDialog()!!.window!!.decorView
        assertEquals("1001", dialogView.findViewById<TextView>(R.id.idAamsText).text.toString())
        assertTrue(dialogView.findViewById<android.widget.ImageView>(R.id.barcodeImage).drawable != null)

        // shared as a picture through the app's file provider
        dialogView.findViewById<View>(R.id.shareReservationButton).performClick()
        // Sharing starts a chooser wrapping an intent whose stream Uri uses the app's file
        // provider authority, so the picture is served through that provider.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.provider), shared.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun sharingDialogModelDrawsTheBarcodeAndFillsTheReservationIntoTheLink() {
        // The view model reads the id and the link from its SavedStateHandle, and building it
        // draws the barcode bitmap at once.
        val model = BookingBetSharingDialogViewModel_Factory.newInstance(
            SavedStateHandle(mapOf("idReservation" to "1001", "universalLink" to "https://shop.example/r/{RESERVATION_ID}")),
            fake<SessionManager>(answers = arrayOf("getBarcodeEncoding" to { _ -> BarcodeUtils.BarcodeFormat.CODE_128 })),
        )
        assertTrue(model.imageBitmap.value!!.width > 0)
        // shareUniversalLink emits a one-shot event whose link has the {RESERVATION_ID}
        // placeholder replaced by 1001.
        model.shareUniversalLink()
        val event = model.uiEventsLiveData.value!!.getContentIfNotHandled() as UiBetSharingEvent.ShareUniversalLink
        assertEquals("https://shop.example/r/1001", event.universalLink)
    }
}
