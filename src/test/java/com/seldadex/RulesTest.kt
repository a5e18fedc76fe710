/*
 * Pins down helper rules: the text Utility makes from dates, times and millisecond counts, which
 * saved preferences survive a logout, and that four Parcelable models come back equal from a
 * Parcel.
 */
package com.seldadex

import android.os.Parcel
import android.os.Parcelable
import com.seldadex.modules.home.model.LeaderBoardData
import com.seldadex.modules.home.model.PastQuizData
import com.seldadex.modules.questionCheat.model.QuestionData
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.Utility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun timeFormats() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val today = day.format(Date())
        // Yesterday is taken as exactly 86,400,000 ms, one day, before now.
        val yesterday = day.format(Date(System.currentTimeMillis() - 86_400_000))
        assertEquals("Today - 01:05 PM", Utility.getEmptyCustomTime("$today 13:05:00"))
        // Minutes after midnight are expected as hour 00 with AM.
        assertEquals("Today - 00:07 AM", Utility.getEmptyCustomTime("$today 00:07:00"))
        assertEquals("Yesterday - 12:30 PM", Utility.getEmptyCustomTime("$yesterday 12:30:00"))
        // Dates other than today or yesterday give day-month-year and a 12-hour clock, so 23:59
        // becomes 11:59 PM.
        assertEquals("05-03-2024 11:59 PM", Utility.getEmptyCustomTime("2024-03-05 23:59:00"))
        assertEquals("28-11-2023 09:15 AM", Utility.getEmptyCustomTime("2023-11-28 09:15:00"))
        assertEquals("28-11-2023 09:15 AM", Utility.getCustomTimeForQuiz("2023-11-28 09:15:00"))
        // 125,007 ms is 2 min 5 s 7 ms. Below, 90,061,000 ms is 25 h 1 min 1 s, so hours do not
        // wrap at 24.
        assertEquals("02:05:007", Utility.updateCountDownText(125_007))
        assertEquals("25:01:01", Utility.convertDate(90_061_000))
    }

    @Test
    fun languageFallsBackToHindiAndLogoutKeepsAdIdsAndDeepLink() {
        assertEquals("hi", PreferenceHelper.getLanguage(app))
        PreferenceHelper.saveLanguage(app, "en")
        assertEquals("en", PreferenceHelper.getLanguage(app))
        PreferenceHelper.saveProfileData(app, """{"data":{"token":"t1","mobile":"9811100009"}}""")
        PreferenceHelper.saveDeepLinkData(app, "title", "url", "description", "image")
        PreferenceHelper.saveAdMobAdId(app, "native", "interstitial", "banner", "open")

        // Clearing drops the profile and the language, so Hindi comes back, but keeps the
        // deep-link and ad-id values.
        PreferenceHelper.clearPreferenceData(app)
        assertNull(PreferenceHelper.getProfileData(app))
        assertEquals("hi", PreferenceHelper.getLanguage(app))
        // Relies on KeyValue's order: after its first two entries come exactly these eight keys,
        // read back by name.
        assertEquals(
            listOf("title", "url", "description", "image", "native", "interstitial", "banner", "open"),
            PreferenceHelper.KeyValue.values().drop(2).map { PreferenceHelper.getValueFromPreference(app, it.name) }
        )
    }

    private fun <T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        // Reading must start from position 0, where writeParcelable put the class name ahead of
        // the fields.
        parcel.setDataPosition(0)
        return parcel.readParcelable<T>(value.javaClass.classLoader)!!.also { parcel.recycle() }
    }

    @Test
    fun parcelsRoundTrip() {
        val past = PastQuizData(102, "1300", "Free", "5", "5", "100", "500", "2026-01-01 09:00:00", "2026-01-01 09:10:00")
        val leader = LeaderBoardData("7", 2, "9800", 3, "Asha Verma", "9000000001")
        val question = QuestionData("10201", 1, "102", "Q?", "a", "b", "c", "d", "2", "4", null, null, "3")
        // Nulls in every nullable slot check that absent values survive the round trip.
        val bare = QuestionData(null, null, null, "Q?", null, null, null, null, null, null, null, 10, null)
        for (value in listOf(past, leader, question, bare)) assertEquals(value, roundTrip(value))
    }
}
