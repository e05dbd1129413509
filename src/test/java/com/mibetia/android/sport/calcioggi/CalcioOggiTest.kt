package com.mibetia.android.sport.calcioggi

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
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
import com.mibetia.featuretest.Calls
import com.mibetia.featuretest.HiltTestActivity
import com.mibetia.featuretest.HiltTestApplication
import com.mibetia.featuretest.TestHilt
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView
import com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView
import com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView_GeneratedInjector
import com.mibetia.android.sport.outcomes.presentation.view.BaseSingleBetOutcomeView_MembersInjector
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView_GeneratedInjector
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView_MembersInjector
import com.mibetia.featuretest.backend
import com.mibetia.featuretest.fake
import com.mibetia.featuretest.loginToken
import com.mibetia.featuretest.online
import com.mibetia.featuretest.texts
import com.mibetia.featuretest.waitUntil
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

/** Jobs 8-11: today's football list with market tabs, event detail with category pages, promo opt-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class CalcioOggiTest {
    private val app = RuntimeEnvironment.getApplication()
    private val promos = Calls()
    private lateinit var home: CalcioOggiHomeFragment

    @Before
    fun setUp() {
        online()
        val (server, baseUrl) = backend()
        val token = loginToken(server)
        val session = fake<SessionManager>(answers = arrayOf("getToken" to { _ -> token }, "isAuthenticated" to { _ -> true }))
        val repository = CalcioOggiWiring.repository(app, session, fake<NetworkManager>(answers = arrayOf("getBaseUrl" to { _ -> baseUrl })))
        val adobe = fake<AdobeManager>()
        val promoManager = fake<PromoManager>(promos)
        val betslip = fake<BetslipManager>()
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
                        CalcioOggiCategoryFragment_MembersInjector.injectActivityContext(f, f.requireActivity())
                    }
                    is OutcomeContainerView -> {
                        OutcomeContainerView_MembersInjector.injectBetslipManager(f, betslip)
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
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
    }

    private fun current(): Fragment {
        val host = home.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun loadedList(): RecyclerView {
        val events = current().requireView().findViewById<RecyclerView>(R.id.eventsList)
        waitUntil { (events.adapter?.itemCount ?: 0) > 0 }
        events.measure(0, 0); events.layout(0, 0, 1080, 4000)
        return events
    }

    @Test
    fun eventsOfTheDayWithMarketTabs() {
        val events = loadedList()
        val markets = current().requireView().findViewById<RecyclerView>(R.id.marketsList)
        assertEquals(View.VISIBLE, markets.visibility)
        assertTrue((markets.adapter?.itemCount ?: 0) > 1)
        assertTrue((events.adapter?.itemCount ?: 0) > 0)
    }

}
