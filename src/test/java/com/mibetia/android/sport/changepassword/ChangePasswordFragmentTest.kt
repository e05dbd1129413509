/*
 * Drives the change-password screen under Robolectric against a local backend started for each
 * test. setUp starts the backend, logs in to get a token, and fakes the session (token, password
 * regex, authenticated) and the network manager (base URL) by method name. TestHilt then builds
 * the fragment's view model over the real repository chain from ChangePasswordWiring and sets the
 * session into the fragment. Three tests type into the screen's three fields and read the latest
 * dialog's texts; the fourth skips the screen and calls the Retrofit service directly to inspect
 * the request it sends.
 */
package com.mibetia.android.sport.changepassword

import android.app.Application
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.mibetia.android.sport.changepassword.data.remote.service.ChangePasswordService
import com.mibetia.android.sport.changepassword.presentation.ui.ChangePasswordFragment
import com.mibetia.android.sport.changepassword.presentation.ui.ChangePasswordFragment_GeneratedInjector
import com.mibetia.android.sport.changepassword.presentation.ui.ChangePasswordFragment_MembersInjector
import com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel
import com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel_Factory
import com.mibetia.android.sport.core.di.interfaces.NetworkManager
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.featuretest.HiltTestActivity
import com.mibetia.featuretest.TestHilt
import com.mibetia.featuretest.backend
import com.mibetia.featuretest.fake
import com.mibetia.featuretest.latestDialogTexts
import com.mibetia.featuretest.loginToken
import com.mibetia.featuretest.online
import com.mibetia.featuretest.waitUntil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.mibetia.featuretest.HiltTestApplication
import server.BackendServer

/** Change password's field rules against the session's regex and the server's refusal (the whole flow through the app: ChangePasswordActivityTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class ChangePasswordFragmentTest {
    /**
     * Robolectric's application: the context for the view model and repository, and the source of
     * the expected error strings.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var fragment: ChangePasswordFragment
    private lateinit var baseUrl: String
    private lateinit var token: String
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        online()
        // backend() returns the started server and its base URL; the URL feeds both the faked
        // NetworkManager and the direct Retrofit client of the last test.
        val (started, url) = backend()
        server = started
        baseUrl = url
        token = loginToken(server)
        // The regex needs at least one digit, at least one uppercase letter and 8 to 10 characters
        // in all: "Nuova2024" (9 characters, an N, digits) passes. The lambdas read token and
        // baseUrl when they are called, after both are set.
        val session = fake<SessionManager>(
            answers = arrayOf(
                "getToken" to { _ -> token },
                "getChangePasswordRegex" to { _ -> "^(?=.*[0-9])(?=.*[A-Z]).{8,10}\$" },
                "isAuthenticated" to { _ -> true },
            )
        )
        val network = fake<NetworkManager>(answers = arrayOf("getBaseUrl" to { _ -> baseUrl }))
        // Registers how the fragment's injector is satisfied: the view model comes from its
        // factory over the real repository chain, and the session goes straight into the
        // fragment's field.
        TestHilt.install(
            injectors = listOf(ChangePasswordFragment_GeneratedInjector::class.java),
            viewModels = mapOf(ChangePasswordViewModel::class.java to { _ ->
                ChangePasswordViewModel_Factory.newInstance(app, ChangePasswordWiring.repository(app, session, network), session)
            }),
            inject = { f -> ChangePasswordFragment_MembersInjector.injectSessionManager(f as ChangePasswordFragment, session) },
        )
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        fragment = ChangePasswordFragment()
        // commitNow adds the fragment synchronously, so its view exists when a test calls submit;
        // requireView throws otherwise.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Fills the old password, the new one and its repeat in that order, then presses the button as
     * a user would; the outcome shows up as dialog texts.
     */
    private fun submit(old: String, new1: String, new2: String) {
        val root = fragment.requireView()
        root.findViewById<EditText>(R.id.oldPassword).setText(old)
        root.findViewById<EditText>(R.id.newPasswordFirst).setText(new1)
        root.findViewById<EditText>(R.id.newPasswordSecond).setText(new2)
        root.findViewById<android.view.View>(R.id.cambiaPasswordButton).performClick()
    }

    @Test
    fun newPasswordOutsideTheSessionRegexIsRefusedBeforeAnyCall() {
        // "nouppercase1" fails the regex twice over, with no uppercase letter and 12 characters
        // against a maximum of 10, so the dialog carries the length error string.
        submit("Password1!", "nouppercase1", "nouppercase1")
        assertEquals(true, latestDialogTexts().contains(app.getString(R.string.modifica_password_errore_lunghezza)))
    }

    @Test
    fun differentNewPasswordsAreRefused() {
        // Both new values pass the regex and differ only in the last digit, so only the match
        // check can refuse them.
        submit("Password1!", "Nuova2024", "Nuova2025")
        assertTrue(latestDialogTexts().contains(app.getString(R.string.modifica_password_errore_password_diverse)))
    }

    @Test
    fun wrongCurrentPasswordShowsTheServerError() {
        submit("Sbagliata1", "Nuova2024", "Nuova2024")
        // The old password is checked on the server, so the dialog appears asynchronously;
        // waitUntil polls until the generic error label is shown before the message is read.
        waitUntil { latestDialogTexts().contains(app.getString(R.string.error_label)) }
        // the server's message, the screen still open, the password unchanged
        assertTrue(latestDialogTexts().contains("La password attuale non e' corretta"))
        assertFalse(fragment.requireActivity().isFinishing)
        // A fresh login on the same server still yields a token.
        assertTrue(loginToken(server).isNotEmpty())
    }

    @Test
    fun passwordsTravelInTheRequestBodyNotInTheUrl() {
        // Records every request the interceptor forwards, with the Token header already added.
        val sent = mutableListOf<okhttp3.Request>()
        // Retrofit needs a base URL that ends in a slash, hence the appended one.
        val api = Retrofit.Builder().baseUrl("$baseUrl/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("Token", token).build().also { sent += it })
            }.build())
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ChangePasswordService::class.java)
        val response = runBlocking { api.changePassword("Password1!", "Nuova2024", "Nuova2024") }
        // single() also fails the test if the call sent no request or more than one.
        val url = sent.single().url.toString()
        assertFalse(url, "Password1" in url || "Nuova2024" in url)
        assertEquals(1, response.body()!!.code)
    }
}
