/*
 * Tests the sign-in screens against a test server: LoginActivity's country pickers, terms links
 * and number checks, OtpActivity's resend timer and code checks, and CreateProfileActivity's name
 * check. The server's otps map records each code it sends, keyed by mobile number, so tests read
 * the right code from it. After a code is verified, a new number leads to profile creation and a
 * number that has a name leads to MainActivity. profile reads the saved profile and throws if none
 * is stored.
 */
package com.seldadex

import android.content.Intent
import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.seldadex.modules.login.CreateProfileActivity
import com.seldadex.modules.login.LoginActivity
import com.seldadex.modules.login.OtpActivity
import com.seldadex.utils.PreferenceHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = startServer()

    @After
    fun tearDown() = server.stop()

    private fun profile() = PreferenceHelper.getProfileData(ApplicationProvider.getApplicationContext())!!.data!!

    /**
     * The country code is passed with its leading spaces, as the code spinner shows it.
     */
    private fun otpScreen(mobile: String) = Robolectric.buildActivity(OtpActivity::class.java,
        Intent().putExtra("MOBILE_NUMBER", mobile).putExtra("COUNTRY_CODE", "   +91")).setup().get()

    private fun verify(otp: OtpActivity, code: String?) {
        otp.findViewById<TextView>(R.id.etOtp).text = code
        otp.findViewById<View>(R.id.btVerifyOtp).performClick()
    }

    /**
     * Asks the server to send a code and returns the code it recorded for the number, or null if
     * there is none.
     */
    private fun requestOtp(mobile: String) =
        post(server, "sendOtp", JsonObject().apply { addProperty("mobile", mobile) }).let { server.otps[mobile] }

    private fun getOtp(login: LoginActivity, mobile: String) {
        login.findViewById<TextView>(R.id.etMobileNumber).text = mobile
        login.findViewById<View>(R.id.btGetOtp).performClick()
    }

    @Test
    fun mobileNumberGetsOtpAndOpensOtpScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val country = login.findViewById<Spinner>(R.id.spinnerCountry)
        val code = login.findViewById<Spinner>(R.id.spinnerCountryCode)
        // Both spinners start on India and its code.
        assertEquals("India" to "   +91", country.selectedItem to code.selectedItem)
        // Country index 32 moves the code spinner to "   +1", and code index 79 moves the country
        // back to India, so each spinner follows the other.
        country.setSelection(32)
        shadowOf(getMainLooper()).idle()
        assertEquals("   +1", code.selectedItem)
        code.setSelection(79)
        shadowOf(getMainLooper()).idle()
        assertEquals("India", country.selectedItem)

        val tnc = login.findViewById<TextView>(R.id.tvTnc)
        tnc.performClick()
        // Pairs every clickable span in the terms text with that text, in span order.
        val links = (tnc.text as Spanned).let { t -> t.getSpans(0, t.length, ClickableSpan::class.java).map { t to it } }
        assertEquals(listOf("Terms of Use", "Privacy Policy"),
            links.map { (t, s) -> t.subSequence(t.getSpanStart(s), t.getSpanEnd(s)).toString() })
        // The second span opens the privacy policy link.
        links[1].second.onClick(tnc)
        assertEquals("https://sportsapp.example/privacy-policy", nextStarted()!!.dataString)

        // The alternative login button is shown, but tapping it starts nothing.
        assertTrue(login.findViewById<View>(R.id.tvTrueCallerLogin).isShown)
        login.findViewById<View>(R.id.tvTrueCallerLogin).performClick()
        assertNull(nextStarted())

        getOtp(login, "9811100005")
        val otp = awaitStarted()
        assertEquals(OtpActivity::class.java.name, otp.component!!.className)
        assertEquals("9811100005" to "   +91", otp.getStringExtra("MOBILE_NUMBER") to otp.getStringExtra("COUNTRY_CODE"))
        // A recorded code shows that the request reached the server.
        assertTrue(server.otps.containsKey("9811100005"))
    }

    @Test
    fun numberChecksRefuseBeforeAskingServer() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Each number fails a different local check: a leading country code, an empty field and
        // nine digits.
        for ((number, message) in listOf(
            "+919811100005" to "Enter only 10 digit mobile number",
            "" to "Enter mobile number!",
            "981110000" to "Invalid mobile number!"
        )) {
            getOtp(login, number)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        shadowOf(getMainLooper()).idle()
        // Once idle, the server holds no code and nothing was started, so none of these checks
        // reached the server.
        assertTrue(server.otps.isEmpty())
        assertNull(nextStarted())
    }

    @Test
    fun resentOtpSignsNewNumberInAndOpensProfileCreation() {
        val otp = otpScreen("9811100006")
        val resend = otp.findViewById<View>(R.id.tvResendOtp)
        // The text joins the country code, spaces included, with the number.
        assertEquals("OTP sent to   +91 9811100006", otp.findViewById<TextView>(R.id.tvMobileNumber).text.toString())
        // The resend link stays hidden for 19 s and appears at 20 s; tapping it hides it again
        // once the new code has been sent.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(19))
        assertEquals(View.GONE, resend.visibility)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, resend.visibility)
        resend.performClick()
        runUntil { ShadowToast.getTextOfLatestToast() == "OTP has been sent successfully!" }
        assertEquals(View.GONE, resend.visibility)

        // Uses the latest code the server recorded for the number.
        verify(otp, server.otps["9811100006"])
        val next = awaitStarted()
        assertEquals(CreateProfileActivity::class.java.name, next.component!!.className)
        assertEquals("9811100006", next.getStringExtra("MOBILE_NUMBER"))
        // A new number is saved with its mobile and an empty name.
        assertEquals("9811100006" to "", profile().mobile to profile().name)

        // Tapping the mobile number view finishes the OTP screen.
        otp.findViewById<View>(R.id.mobileNumer).performClick()
        assertTrue(otp.isFinishing)
    }

    @Test
    fun otpChecksAndRoutingByName() {
        val otp = otpScreen("9000000001")
        // A null code and a three-digit code are refused locally, each with its own message.
        for ((code, message) in listOf(null to "Enter OTP!", "123" to "Invalid Otp!")) {
            verify(otp, code)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        val right = requestOtp("9000000001")!!
        // Any four-digit code other than the right one; the server's refusal arrives as a toast
        // and no profile is saved.
        verify(otp, if (right == "0000") "1111" else "0000")
        runUntil { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertNull(PreferenceHelper.getProfileData(otp))

        verify(otp, right)
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
        // This number already has a name on the server, so MainActivity opens instead of profile
        // creation.
        assertEquals("Asha Verma", profile().name)
        assertTrue(otp.isFinishing)
    }

    @Test
    fun nameRegistersUserAndOpensMainScreen() {
        val mobile = JsonObject().apply { addProperty("mobile", "9811100007") }
        mobile.addProperty("otp", requestOtp("9811100007"))
        // Saves the verify reply as the profile, as after a new user's sign-in, so
        // CreateProfileActivity can read the token.
        PreferenceHelper.saveProfileData(ApplicationProvider.getApplicationContext(), post(server, "getverifyOtp", mobile).toString())
        val token = profile().token
        val create = Robolectric.buildActivity(CreateProfileActivity::class.java,
            Intent().putExtra("MOBILE_NUMBER", "9811100007")).setup().get()
        create.findViewById<View>(R.id.btSubmit).performClick()
        // An empty name is refused before any request is made.
        assertEquals("Enter full name!", ShadowToast.getTextOfLatestToast())

        create.findViewById<TextView>(R.id.etFullName).text = "Meera Das"
        create.findViewById<View>(R.id.btSubmit).performClick()
        assertEquals(MainActivity::class.java.name, awaitStarted().component!!.className)
        // Registration keeps the token and mobile and saves the entered name.
        assertEquals(Triple("Meera Das", token, "9811100007"), Triple(profile().name, profile().token, profile().mobile))
        assertTrue(create.isFinishing)
    }
}
