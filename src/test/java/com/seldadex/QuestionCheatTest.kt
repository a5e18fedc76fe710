/*
 * Tests the practice-question flow with the language set to Hindi. openPractice starts a server,
 * signs in, saves the language "hi", opens MainActivity and switches to the question-cheat tab.
 * The first test starts QuestionCheatActivity from start-now and steps through its five questions.
 * It also opens a web search and leaves from either end with RESULT_OK, after which MainActivity
 * returns home. The second test seeds an empty practice list and checks that start-now fetches
 * again instead of opening the screen.
 */
package com.seldadex

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import apiserver.ApiServer
import com.google.gson.JsonArray
import com.seldadex.modules.questionCheat.QuestionCheatActivity
import com.seldadex.utils.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionCheatTest {
    /**
     * Set by openPractice, which each test must call before tearDown stops the server.
     */
    private lateinit var server: ApiServer

    @After
    fun tearDown() = server.stop()

    private fun openPractice(data: ApiServer = ApiServer()): MainActivity {
        server = startServer(data)
        signIn(server, "9811100002")
        PreferenceHelper.saveLanguage(RuntimeEnvironment.getApplication(), "hi")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_question_cheat).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return main
    }

    @Test
    fun startNowStepsThroughPracticeQuestionsAndReturnsHome() {
        val main = openPractice()
        var cheat: Intent? = null
        // Start-now is tapped on each check until a tap starts an activity.
        runUntil {
            main.findViewById<View>(R.id.startNow).performClick()
            cheat = nextStarted()
            cheat != null
        }
        assertEquals(QuestionCheatActivity::class.java.name, cheat!!.component!!.className)

        val activity = Robolectric.buildActivity(QuestionCheatActivity::class.java, cheat).setup().get()
        fun shown() = activity.findViewById<TextView>(R.id.tvQuestionNumber).text.toString() + " " +
            activity.findViewById<TextView>(R.id.tvQuestion).text
        assertEquals("1/5 Q. सबसे छोटी अभाज्य संख्या कौन सी है?", shown())
        activity.findViewById<View>(R.id.ivNext).performClick()
        // ivNext and tvNextQuestion each move one question forward, so two taps go from 1/5 to
        // 3/5.
        activity.findViewById<View>(R.id.tvNextQuestion).performClick()
        assertEquals("3/5 Q. भारत के पहले प्रधानमंत्री कौन थे?", shown())
        activity.findViewById<View>(R.id.ivPrevious).performClick()
        assertEquals("2/5 Q. किस ग्रह को लाल ग्रह कहा जाता है?", shown())

        activity.findViewById<View>(R.id.searchAnswer).performClick()
        // The search query is the current question without the "Q. " prefix shown on screen.
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_WEB_SEARCH, search.action)
        assertEquals("किस ग्रह को लाल ग्रह कहा जाता है?", search.getStringExtra(SearchManager.QUERY))

        // Two taps go from question 2 back to 1 and then past it, which finishes the screen with
        // RESULT_OK.
        activity.findViewById<View>(R.id.ivPrevious).performClick()
        activity.findViewById<View>(R.id.ivPrevious).performClick()
        assertEquals(true to Activity.RESULT_OK, activity.isFinishing to shadowOf(activity).resultCode)
        val last = Robolectric.buildActivity(QuestionCheatActivity::class.java, cheat).setup().get()
        // Four forward taps reach 5/5, and one more finishes the screen with RESULT_OK.
        repeat(4) { last.findViewById<View>(R.id.tvNextQuestion).performClick() }
        assertEquals("5/5", last.findViewById<TextView>(R.id.tvQuestionNumber).text.toString())
        last.findViewById<View>(R.id.ivNext).performClick()
        assertEquals(true to Activity.RESULT_OK, last.isFinishing to shadowOf(last).resultCode)
        // Feeding the result back to MainActivity makes it navigate to the home destination.
        shadowOf(main).receiveResult(cheat, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(R.id.navigation_home, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination!!.id)
    }

    @Test
    fun emptyListFetchesAgainOnStartNow() {
        val main = openPractice(ApiServer(serverData().apply { add("practice", JsonArray()) }.toString()))
        // The empty list gives one toast when the tab opens and a second after start-now, and no
        // screen is started.
        runUntil { ShadowToast.shownToastCount() == 1 }
        assertEquals("No questions yet", ShadowToast.getTextOfLatestToast())
        main.findViewById<View>(R.id.startNow).performClick()
        runUntil { ShadowToast.shownToastCount() == 2 }
        assertNull(nextStarted())
    }
}
