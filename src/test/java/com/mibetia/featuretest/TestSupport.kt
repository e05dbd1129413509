package com.mibetia.featuretest

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadow.api.Shadow
import server.BackendServer

/** The backend stand-in, fresh data, and its base URL without the trailing slash (the code adds it). */
fun backend(): Pair<BackendServer, String> {
    val server = BackendServer.shared()
    server.reset()
    return server to server.baseUrl().removeSuffix("/")
}

/** Logs the stand-in's test account in and answers its session token. */
fun loginToken(server: BackendServer, user: String = "testuser", password: String = "Password1!"): String {
    val body = """{"username":"$user","password":"$password"}""".toRequestBody("application/json".toMediaType())
    OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "account/secure/v7/login").post(body).build())
        .execute().use { return it.header("Token") ?: error("login failed: ${it.body?.string()}") }
}

/**
 * The device is on a validated network (what the modules' NetworkConnectionInterceptor asks).
 */
fun online() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = ShadowNetworkCapabilities.newInstance()
    Shadow.extract<ShadowNetworkCapabilities>(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    Shadow.extract<ShadowNetworkCapabilities>(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    Shadow.extract<ShadowConnectivityManager>(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Runs the main looper until [done] holds (network answers arrive on other threads). */
fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    check(done()) { "condition not met in $timeoutMs ms" }
}

/** Every text shown in a view tree. */
fun texts(view: View?): List<String> = when (view) {
    null -> emptyList()
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

fun latestDialogTexts(): List<String> = texts(latestDialog()?.window?.decorView)
