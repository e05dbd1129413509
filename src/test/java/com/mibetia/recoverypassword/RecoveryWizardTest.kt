/*
 * Drives the password and username recovery wizards end to end against the local backend through
 * RecoveryTestHost. For each test, setUp fixes the default time zone, marks the device online,
 * resets the server and builds a new host; tearDown puts the previous zone back. verifiedUser,
 * otpScreen and typeOtp walk the shared first steps and wait for each next screen, so each test
 * starts from the step it checks. The tests cover a full password reset ending in a login with the
 * new password, wrong and edited OTPs, an unknown user, username recovery, tax code validation and
 * the SMS consent flow.
 */
package com.mibetia.recoverypassword

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.goodiebag.pinview.Pinview
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.mibetia.featuretest.HiltTestApplication
import com.mibetia.featuretest.backend
import com.mibetia.featuretest.loginToken
import com.mibetia.featuretest.online
import com.mibetia.featuretest.texts
import com.mibetia.featuretest.waitUntil
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassInputFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoverPassOtpOptionFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryPasswordFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.RecoveryUsernameFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassConfirmFragment
import com.mibetia.recoverypassword.presentation.ui.fragments.ResetPassFragment
import androidx.fragment.app.Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.util.TimeZone

/** The password and username recovery wizards against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class RecoveryWizardTest {
    private lateinit var server: BackendServer
    private lateinit var host: RecoveryTestHost
    /**
     * Read when the test instance is created, before setUp changes it, so tearDown restores the
     * zone the run started with.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // Fixed so that date handling does not depend on the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Rome"))
        online()
        // backend resets the shared server, so every test starts from the same account data.
        val (started, baseUrl) = backend()
        server = started
        host = RecoveryTestHost(baseUrl)
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /** Username, e-mail and date of birth of the stand-in's account, checked by the server. */
    private fun verifiedUser(wizard: Fragment) {
        val input = host.step(wizard) as RecoverPassInputFragment
        host.type(input, R.id.edt_username, "testuser")
        host.type(input, R.id.edt_email, "mario.rossi@example.com")
        // Tapping the date field opens a DatePickerDialog; the date is set and confirmed there,
        // and the looper is idled so the choice reaches the field before Continue.
        host.click(input, R.id.edt_dob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1990, 0, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        host.click(input, R.id.btn_continue)
        // The server answers on another thread, and reaching the option screen shows that the
        // details were accepted.
        waitUntil { host.step(wizard) is RecoverPassOtpOptionFragment }
    }

    /** Asks the OTP by e-mail and waits for the OTP screen. */
    private fun otpScreen(wizard: Fragment, sms: Boolean = false): RecoverPassOtpFragment {
        val option = host.step(wizard)
        // With sms left false, the e-mail option is chosen before Continue.
        host.click(option, if (sms) R.id.sms_layout else R.id.email_layout)
        host.click(option, R.id.btn_continue)
        waitUntil { host.step(wizard) is RecoverPassOtpFragment }
        return host.step(wizard) as RecoverPassOtpFragment
    }

    private fun typeOtp(otpScreen: Fragment, otp: String) {
        val pin = otpScreen.requireView().findViewById<Pinview>(R.id.otp_view)
        // Each digit goes into the EditText child at its position in the Pinview.
        otp.forEachIndexed { i, c -> (pin.getChildAt(i) as EditText).setText(c.toString()) }
    }

    @Test
    fun passwordRecoverySetsANewPassword() {
        val wizard = host.start(RecoveryPasswordFragment())
        verifiedUser(wizard)
        val otp = otpScreen(wizard)
        // The tests show 123456 being accepted here, while 999999 in the next test is refused.
        typeOtp(otp, "123456")
        host.click(otp, R.id.btn_continue)
        waitUntil { host.step(wizard) is ResetPassFragment }
        val reset = host.step(wizard)
        host.type(reset, R.id.edt_pass, "Nuova2024")
        host.type(reset, R.id.edt_confirm_pass, "Nuova2024")
        host.click(reset, R.id.btn_continue)
        waitUntil { host.step(wizard) is ResetPassConfirmFragment }
        // Logging in with the new password shows that the server stored it, not just that the
        // screen changed.
        assertTrue(loginToken(server, password = "Nuova2024").isNotEmpty())
    }

    @Test
    fun wrongOtpShowsTheInvalidOtpError() {
        val wizard = host.start(RecoveryPasswordFragment())
        verifiedUser(wizard)
        val otp = otpScreen(wizard)
        typeOtp(otp, "999999")
        host.click(otp, R.id.btn_continue)
        val error = otp.requireView().findViewById<TextView>(R.id.error_tv)
        // The text is compared with the app's own string resource, so the check follows its
        // translation.
        waitUntil { error.text.toString() == host.app.getString(R.string.rm_error_invalid_otp) }
        assertTrue(host.step(wizard) is RecoverPassOtpFragment)
    }

    @Test
    fun otpEditedAfterCompletingItCanNotBeSentUntilCompleteAgain() {
        val wizard = host.start(RecoveryPasswordFragment())
        verifiedUser(wizard)
        val otp = otpScreen(wizard)
        typeOtp(otp, "123456")
        val button = otp.requireView().findViewById<android.view.View>(R.id.btn_continue)
        assertTrue(button.isEnabled)
        // its last digit deleted: the code that was complete is no longer the one on screen
        (otp.requireView().findViewById<Pinview>(R.id.otp_view).getChildAt(5) as EditText).setText("")
        // Continue turns off at once, with no looper run between the edit and the check.
        assertFalse(button.isEnabled)
    }

    @Test
    fun unknownUserStaysOnTheFirstStepWithTheServerMessage() {
        val wizard = host.start(RecoveryPasswordFragment())
        val input = host.step(wizard)
        host.type(input, R.id.edt_username, "nessuno")
        host.type(input, R.id.edt_email, "nessuno@example.com")
        host.click(input, R.id.edt_dob)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        host.click(input, R.id.btn_continue)
        val error = input.requireView().findViewById<TextView>(R.id.error_tv)
        // This message comes from the server and is compared verbatim, not through a string
        // resource.
        waitUntil { error.text.toString() == "Dati non corretti" }
        assertTrue(host.step(wizard) is RecoverPassInputFragment)
    }

    @Test
    fun usernameRecoveryShowsTheOutcomeScreen() {
        val wizard = host.start(RecoveryUsernameFragment())
        val input = host.step(wizard)
        host.type(input, R.id.edt_codicefiscale, "RSSMRA90A01H501U")
        host.type(input, R.id.edt_email, "mario.rossi@example.com")
        host.click(input, R.id.btn_continue)
        // Waits for any screen other than the input one, then looks for the confirmation
        // description among its texts.
        waitUntil { host.step(wizard) !== input }
        // the server took the tax code and e-mail: the outcome screen says the username is on its way
        assertTrue(texts(host.step(wizard).view).contains(host.app.getString(R.string.ui_ru_confirm_desc)))
    }

    @Test
    fun malformedTaxCodeIsRefusedBeforeAnyCall() {
        val wizard = host.start(RecoveryUsernameFragment())
        val input = host.step(wizard)
        host.type(input, R.id.edt_codicefiscale, "ABC")
        host.type(input, R.id.edt_email, "mario.rossi@example.com")
        host.click(input, R.id.btn_continue)
        // There is no wait: the tax code is checked on the click itself, so the error is already
        // set when the click returns.
        assertEquals(host.app.getString(R.string.rm_fiscale_code_invalid),
            input.requireView().findViewById<TextView>(R.id.error_tv).text.toString())
    }

    @Test
    fun smsConsentBroadcastFillsTheOtp() {
        val wizard = host.start(RecoveryPasswordFragment())
        verifiedUser(wizard)
        val otp = otpScreen(wizard, sms = true)
        // The consent intent carries its own action so the test can pick it out among started
        // activities.
        val consent = Intent("test.SMS_CONSENT")
        // the stand-in for Play services' SMS Retriever, which holds the permission its broadcasts need
        shadowOf(host.app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        // A success broadcast carrying the consent intent; the test then waits for the activity to
        // start that intent for a result.
        otp.requireActivity().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent))
        waitUntil { shadowOf(otp.requireActivity()).peekNextStartedActivityForResult() != null }
        val started = shadowOf(otp.requireActivity()).nextStartedActivityForResult
        assertEquals("test.SMS_CONSENT", started.intent.action)
        // Returning RESULT_OK with the message text lets the fragment fill the six digits into the
        // Pinview, which also enables Continue.
        shadowOf(otp.requireActivity()).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Il tuo codice OTP è 123456."))
        waitUntil { otp.requireView().findViewById<Pinview>(R.id.otp_view).value == "123456" }
        assertTrue(otp.requireView().findViewById<android.view.View>(R.id.btn_continue).isEnabled)
    }
}
