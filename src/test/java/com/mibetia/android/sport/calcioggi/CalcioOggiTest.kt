/*
 * Drives today's football screens in Robolectric against a local backend with a logged-in user.
 * setUp logs in, builds the module repository and fakes the session, analytics, promo and betslip
 * managers. It then installs Hilt injectors, two view model factories and a per-type member
 * injection, and adds CalcioOggiHomeFragment to a test activity. The tests reach the shown screen
 * through the home fragment's NavHostFragment, wait for asynchronous loads with waitUntil, and lay
 * RecyclerViews out by hand so that their rows exist as child views. visiblePromos is shared
 * between the promo manager fake and the opt-in test, which reads the opt-in back from it.
 */
package com.mibetia.android.sport.calcioggi

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo
import com.mibetia.android.sport.calcioggi.presentation.adapter.EventListAdapter
import com.mibetia.android.sport.calcioggi.presentation.ui.*
import com.mibetia.android.sport.calcioggi.presentation.ui.dialog.PromoDialog
import com.mibetia.android.sport.calcioggi.presentation.ui.dialog.PromoDialog_GeneratedInjector
import com.mibetia.android.sport.calcioggi.presentation.ui.dialog.PromoDialog_MembersInjector
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.CalcioOggiEventsFragViewModel_Factory
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel
import com.mibetia.android.sport.calcioggi.presentation.viewmodel.PromoViewModel_Factory
import com.mibetia.android.sport.core.di.interfaces.AdobeManager
import com.mibetia.android.sport.core.di.interfaces.BetslipManager
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.PromoManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView
import com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView_GeneratedInjector
import com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView_MembersInjector
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView_GeneratedInjector
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView_MembersInjector
import com.mibetia.featuretest.Calls
import com.mibetia.featuretest.HiltTestActivity
import com.mibetia.featuretest.HiltTestApplication
import com.mibetia.featuretest.TestHilt
import com.mibetia.featuretest.backend
import com.mibetia.featuretest.fake
import com.mibetia.featuretest.loginToken
import com.mibetia.featuretest.online
import com.mibetia.featuretest.texts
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

/** Today's football (its list with market tabs: PalinsestoActivityTest), event detail with category pages, promo opt-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class CalcioOggiTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Records every call on the promo manager fake, so the opt-in test can wait until
     * refreshPromoUser has been called.
     */
    private val promos = Calls()
    /** What the logged-in user's promo manager holds: promo 1 (Roma - Lazio's) visible, not opted in. */
    private var visiblePromos: List<ResponsePromo> = listOf(ResponsePromo().apply { promoId = 1; isOptin = false })
    private lateinit var home: CalcioOggiHomeFragment

    @Before
    fun setUp() {
        online()
        val (server, baseUrl) = backend()
        // The token comes from a real login on the local server and is handed out by the session
        // fake below.
        val token = loginToken(server)
        // With isAuthenticated always true, the screens take the logged-in paths, including promo
        // handling.
        val session = fake<SessionManager>(answers = arrayOf("getToken" to { _ -> token }, "isAuthenticated" to { _ -> true }))
        val repository = CalcioOggiWiring.repository(app, session, fake<NetworkManager>(answers = arrayOf("getBaseUrl" to { _ -> baseUrl })))
        val adobe = fake<AdobeManager>()
        // getUserVisiblePromos returns whatever visiblePromos holds now, and refreshPromoUser
        // replaces it with its first argument and returns null, so each later read sees the
        // refreshed list.
        val promoManager = fake<PromoManager>(promos,
            "getUserVisiblePromos" to { _ -> visiblePromos },
            "refreshPromoUser" to { a -> visiblePromos = a[0] as List<ResponsePromo>; null })
        val betslip = fake<BetslipManager>()
        // Only the types listed in injectors get injected; the when below fills each one's members
        // by its runtime type, and any other type falls through with nothing injected.
        TestHilt.install(
            injectors = listOf(
                CalcioOggiHomeFragment_GeneratedInjector::class.java, CalcioOggiListFragment_GeneratedInjector::class.java,
                CalcioOggiEventDetail_GeneratedInjector::class.java, CalcioOggiCategoryFragment_GeneratedInjector::class.java,
                PromoDialog_GeneratedInjector::class.java, OutcomeContainerView_GeneratedInjector::class.java,
                BaseSingleBetOutcomeView_GeneratedInjector::class.java,
            ),
            viewModels = mapOf(
                CalcioOggiEventsFragViewModel::class.java to { _ -> CalcioOggiEventsFragViewModel_Factory.newInstance(app, repository) },
                PromoViewModel::class.java to { _ -> PromoViewModel_Factory.newInstance(app, repository) },
            ),
            inject = { f ->
                when (f) {
                    is CalcioOggiListFragment -> {
                        CalcioOggiListFragment_MembersInjector.injectSessionManager(f, session)
                        CalcioOggiListFragment_MembersInjector.injectAdobeManager(f, adobe)
                        CalcioOggiListFragment_MembersInjector.injectPromoManager(f, promoManager)
                    }
                    is CalcioOggiEventDetail -> {
                        CalcioOggiEventDetail_MembersInjector.injectSessionManager(f, session)
                        CalcioOggiEventDetail_MembersInjector.injectAdobeManager(f, adobe)
                        CalcioOggiEventDetail_MembersInjector.injectPromoManager(f, promoManager)
                    }
                    is CalcioOggiCategoryFragment -> {
                        CalcioOggiCategoryFragment_MembersInjector.injectBetslipManager(f, betslip)
                        // requireActivity works here only because the category fragment is already
                        // attached when it is injected.
                        CalcioOggiCategoryFragment_MembersInjector.injectActivityContext(f, f.requireActivity())
                    }
                    is OutcomeContainerView -> {
                        OutcomeContainerView_MembersInjector.injectBetslipManager(f, betslip)
                        // A view has no activity accessor, so its own context is injected as the
                        // activity context.
                        OutcomeContainerView_MembersInjector.injectActivityContext(f, f.context)
                    }
                    is BaseSingleBetOutcomeView -> BaseSingleBetOutcomeView_MembersInjector.injectBetslipManager(f, betslip)
                    is PromoDialog -> {
                        PromoDialog_MembersInjector.injectPromoManager(f, promoManager)
                        PromoDialog_MembersInjector.injectSessionManager(f, session)
                        PromoDialog_MembersInjector.injectAdobeManager(f, adobe)
                    }
                }
            },
        )
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        home = CalcioOggiHomeFragment.newInstance(1L)
        // commitNow runs the transaction at once, so the home view and its nav host exist before
        // any test starts.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
    }

    /**
     * The nav host lives in the home fragment's child manager, not in the activity's.
     */
    private fun host() = home.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The primary navigation fragment is the destination currently shown; the !! fails the test if
     * navigation left none.
     */
    private fun current(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    private fun loadedList(): RecyclerView {
        val events = current().requireView().findViewById<RecyclerView>(R.id.eventsList)
        // Rows arrive asynchronously, so the helper waits until the adapter has items before
        // laying anything out.
        waitUntil { (events.adapter?.itemCount ?: 0) > 0 }
        // Measuring with 0 means an unspecified size, and the 4000-pixel-high layout lets the list
        // create child views for its rows, which childCount and eventRow rely on.
        events.measure(0, 0); events.layout(0, 0, 1080, 4000)
        return events
    }

    /** The list row of [event] (its event line, as the adapter shows it). */
    private fun eventRow(events: RecyclerView, event: String): View =
        (0 until events.childCount).map { events.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.eventItemDescription)?.text?.toString() == event }

    @Test
    fun eventRowOpensTheDetailWithItsCategoryPages() {
        // The click runs navigation work posted to the main looper, so idling that looper lets the
        // detail become the current destination.
        eventRow(loadedList(), "ROMA - LAZIO").findViewById<View>(R.id.betForEvent).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the click did not lead to the event detail.
        val detail = current() as CalcioOggiEventDetail
        val tabs = detail.requireView().findViewById<TabLayout>(R.id.categoryTabLayout)
        waitUntil { tabs.tabCount > 0 }
        // one page per category of the event, the first one lists the event's markets with their outcomes
        detail.requireView().run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // The category pages exist only once the detail has been given its exact size, so the test
        // waits for one to have a view.
        waitUntil { detail.childFragmentManager.fragments.any { it is CalcioOggiCategoryFragment && it.view != null } }
        // The first category page is the one expected to list the event's markets.
        val page = detail.childFragmentManager.fragments.first { it is CalcioOggiCategoryFragment }
        val markets = page.requireView().findViewById<RecyclerView>(R.id.detailCategoryList)
        waitUntil { (markets.adapter?.itemCount ?: 0) > 0 }
        markets.measure(0, 0); markets.layout(0, 0, 1080, 4000)
        assertTrue(markets.childCount > 0)
        // A row holding an OutcomeContainerView shows a market together with its outcomes.
        assertTrue((0 until markets.childCount).any { markets.getChildAt(it).findViewById<OutcomeContainerView>(R.id.outcomesContainer) != null })
    }

    @Test
    fun refreshWithNoGamesClearsTheShownRows() {
        val events = loadedList()
        assertTrue(events.childCount > 0)
        (events.adapter as EventListAdapter).refresh(emptyList())
        // Refreshing with an empty list must bring the item count down to zero.
        waitUntil { events.adapter!!.itemCount == 0 }
        // A fresh layout is needed before childCount can drop to match the empty adapter.
        events.measure(0, 0); events.layout(0, 0, 1080, 4000)
        assertEquals(0, events.childCount)
    }

    @Test
    fun promoIconOpensThePromoAndOptsTheUserIn() {
        // The promo icon sits on the same Roma - Lazio row, whose promo 1 starts out not opted in.
        eventRow(loadedList(), "ROMA - LAZIO").findViewById<View>(R.id.promo_light).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is added to the nav host's child manager, and single fails if none or several
        // are shown.
        val dialog = host().childFragmentManager.fragments.filterIsInstance<PromoDialog>().single()
        val view = dialog.requireView()
        // The title appears only after the promo's details have loaded, so the test waits for the
        // expected text.
        waitUntil { view.findViewById<TextView>(R.id.notificationDialogTile).text.toString() == "Bonus Serie A" }
        val apply = view.findViewById<View>(R.id.promolightApplyDialogButton)
        // The apply button is shown while the user has not yet opted in.
        assertTrue(apply.isShown)

        apply.performClick()
        // Opting in ends with a refreshPromoUser call, which the fake turns into the new
        // visiblePromos list.
        waitUntil { promos.named("refreshPromoUser").isNotEmpty() }
        assertTrue(visiblePromos.single { it.promoId == 1 }.isOptin)
        // Once the user is opted in, the apply button must no longer be visible.
        assertFalse(apply.isShown)
    }
}
