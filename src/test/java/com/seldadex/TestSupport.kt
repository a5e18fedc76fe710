// Helpers for the tests: the API replacement on a free port, sign-in through it, and a main looper
// that runs while the server's replies arrive.
package com.seldadex

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apiserver.ApiServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.seldadex.utils.PreferenceHelper
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts a server for one test (data as in stubs/server unless given) and points the app at it. */
fun startServer(server: ApiServer = ApiServer()): ApiServer = server.start().also {
    System.setProperty("seldadex.api.url", it.quizUrl)
    System.setProperty("seldadex.job.url", it.jobUrl)
}

/** The server's data file, to be changed by a test before it starts its own server. */
fun serverData(): JsonObject =
    JsonParser.parseString(ApiServer::class.java.getResource("/apiserver/data.json")!!.readText()).asJsonObject

/** Runs the tasks due on the main looper, without moving its clock, until done() holds. */
fun runUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The next activity the app started, if any. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Waits, running the main looper, until the app starts an activity, and returns its intent. */
fun awaitStarted(): Intent {
    var next: Intent? = null
    runUntil { next = nextStarted(); next != null }
    return next!!
}

/** Posts to the quiz API as the app would and returns the reply's JSON. */
fun post(server: ApiServer, path: String, body: JsonObject, token: String = ""): JsonObject {
    val request = Request.Builder().url(server.quizUrl + path).header("token", token)
        .post(RequestBody.create(MediaType.get("application/json"), body.toString())).build()
    OkHttpClient().newCall(request).execute().use {
        return JsonParser.parseString(it.body()!!.string()).asJsonObject
    }
}

/** Signs a user in through the server's OTP endpoints, names them, and saves the profile as the app does. */
fun signIn(server: ApiServer, mobile: String, name: String = "Test User"): String {
    val number = JsonObject().apply { addProperty("mobile", mobile); addProperty("countryCode", "IN") }
    post(server, "sendOtp", number)
    number.addProperty("otp", server.otps[mobile])
    val token = post(server, "getverifyOtp", number)["data"].asJsonObject["token"].asString
    number.addProperty("name", name)
    val profile = post(server, "users_register", number, token)
    PreferenceHelper.saveProfileData(ApplicationProvider.getApplicationContext(), profile.toString())
    return token
}
