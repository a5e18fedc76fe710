/*
 * Checks the live quiz page of MainActivity, the play-now rules, the quiz screen it opens and the
 * waiting screen. Each check runs against a test server built from serverData with its first quiz
 * changed. open sets that quiz's start offset, active flag and lives, signs a user in, and can
 * submit an empty answer list for quiz 103 before building MainActivity and waiting for the lives
 * text. Every server started is kept in servers so tearDown stops all of them, while main and
 * token refer to the latest open call. opened clears earlier started activities before a tap, so
 * the intent it returns is the one that tap caused.
 */
package com.seldadex

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import apiserver.ApiServer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.seldadex.modules.home.HomeFragment
import com.seldadex.modules.home.LeaderBoardActivity
import com.seldadex.modules.home.PlayQuizActivity
import com.seldadex.modules.home.WaitingTimeActivity
import com.seldadex.modules.login.LoginActivity
import com.seldadex.utils.PreferenceHelper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LivePageTest {
    /**
     * Several tests call open more than once; each call adds a server here, and servers[0] or
     * servers.last() picks the first or the latest.
     */
    private val servers = mutableListOf<ApiServer>()
    private lateinit var token: String
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun tearDown() = servers.forEach { it.stop() }

    /** Signs in against a server whose live quiz starts [startsIn] s from now and opens the live page. */
    private fun open(startsIn: Long, lives: String = "2", played: Boolean = false, active: Boolean = true): View {
        // Seeds the server from the shared data with the lives value and the first quiz's
        // startsInSeconds and isActive replaced; a negative startsIn puts the start in the past.
        val server = startServer(ApiServer(serverData().apply {
            addProperty("lives", lives)
            getAsJsonArray("quizzes")[0].asJsonObject.addProperty("startsInSeconds", startsIn)
            getAsJsonArray("quizzes")[0].asJsonObject.addProperty("isActive", active)
        }.toString()))
        servers += server
        token = signIn(server, "9811100002")
        // Submitting an empty answer set for quiz 103 before the page loads is how the played case
        // is set up.
        if (played) post(server, "jackpost_quiz_submit", JsonObject().apply {
            addProperty("quiz_id", 103); add("answers", JsonArray())
        }, token)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = main.get().findViewById<View>(R.id.swipeRefreshLayout)
        // tvLives is filled once the page data arrives, so a non-empty value marks the page as
        // loaded.
        runUntil { text(page, R.id.tvLives).isNotEmpty() }
        return page
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun started() = shadowOf(RuntimeEnvironment.getApplication())

    private fun opened(v: View, id: Int): Intent {
        started().clearNextStartedActivities()
        v.findViewById<View>(id).performClick()
        return awaitStarted()
    }

    @Test
    fun livePageShowsGameCountdownAndLinks() {
        // 3725 s is 1 h 2 min 5 s, so the countdown reads 01:02:05 or a little less, which fits
        // the 01:mm:ss pattern checked in left.
        val page = open(startsIn = 3725)
        val game = post(servers[0], "getJackpotGame", JsonObject(), token)["data"].asJsonObject
        val fields = listOf(R.id.jackpotTitle, R.id.todayDate, R.id.todayTime, R.id.tvBalance, R.id.tvLives, R.id.livetotalQuestions)
        // Date and time are compared with the server's own getJackpotGame reply rather than with
        // fixed strings.
        assertEquals(listOf("Sunday Jackpot", game["date"].asString, game["time"].asString, "50", "2", "3"), fields.map { text(page, it) })
        val loader = ShadowDialog.getLatestDialog()
        assertFalse(loader.isShowing)

        // Turns hh:mm:ss into seconds: 01:02:05 folds as ((0*60+1)*60+2)*60+5 = 3725.
        fun left() = text(page, R.id.jackpotCountDown).also { assertTrue(it.matches(Regex("01:\\d\\d:\\d\\d"))) }
            .split(":").fold(0) { a, p -> a * 60 + p.toInt() }
        val before = left()
        // One minute of looper time must take exactly 60 s off the countdown.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(before - 60, left())

        // Blanking the title shows that the refresh below reloads it from the server.
        page.findViewById<TextView>(R.id.jackpotTitle).text = ""
        // A pull-down calls this listener when the spinner's animation ends, which Robolectric doesn't draw.
        val swipe = page as SwipeRefreshLayout
        // mListener is the layout's private refresh listener, read by reflection so that onRefresh
        // can be called directly.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        runUntil { !swipe.isRefreshing }
        assertEquals("Sunday Jackpot", text(page, R.id.jackpotTitle))
        // The refresh shows no new loading dialog; the latest dialog is still the hidden one from
        // the first load.
        assertSame(loader, ShadowDialog.getLatestDialog())

        assertEquals("https://example.com/how-to-play", opened(page, R.id.tvHowToPlay).dataString)
        assertEquals("https://telegram.me/examplechannel", opened(page, R.id.tvJoinTelegram).dataString)
        assertEquals("https://chat.whatsapp.com/ExampleGroup", opened(page, R.id.ivJoinWhatsApp).dataString)
        assertEquals("https://example.com/wallet", opened(page, R.id.llBalance).dataString)
        val board = opened(page, R.id.tvLeaderBoard)
        // The leaderboard intent carries quiz 103 as QUIZ_ID.
        assertEquals(LeaderBoardActivity::class.java.name to 103, board.component!!.className to board.getIntExtra("QUIZ_ID", 0))

        // An inactive quiz hides the jackpot box.
        assertEquals(View.GONE, open(startsIn = 3725, active = false).findViewById<View>(R.id.jackpot_background).visibility)

        // After a failed load the balance opens nothing.
        servers.last().stop()
        // With the latest server stopped, this activity's load fails; the wait ends once the
        // balance view exists and the loader dialog is not showing.
        val failed = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var balance: View? = null
        runUntil {
            balance = failed.findViewById<View>(R.id.swipeRefreshLayout)?.findViewById(R.id.llBalance)
            balance != null && !ShadowDialog.getLatestDialog().isShowing
        }
        started().clearNextStartedActivities()
        balance!!.performClick()
        // A tap on the balance after the failed load starts no activity.
        assertNull(nextStarted())
    }

    @Test
    fun playNowRules() {
        val howToPlay = "https://example.com/how-to-play"
        // With the start 3600 s away, play-now opens the how-to-play link.
        assertEquals(howToPlay, opened(open(startsIn = 3600), R.id.playNow).dataString)
        // A running quiz that was already submitted also leads to how-to-play.
        assertEquals(howToPlay, opened(open(startsIn = -30, played = true), R.id.playNow).dataString)

        // The two toasts differ in the case of "started": here the page is loaded after the start,
        // and below the page's countdown runs to zero while the page is shown.
        open(startsIn = -1).findViewById<View>(R.id.playNow).performClick()
        assertEquals("Game Already started, please refresh the page", ShadowToast.getTextOfLatestToast())

        val page = open(startsIn = 10)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10))
        page.findViewById<View>(R.id.playNow).performClick()
        assertEquals("Game Already Started, please refresh the page", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playNowWhileRunningOpensQuizThatEndsWhenLivesRunOut() {
        // With one life, the first wrong answer ends the quiz.
        val page = open(startsIn = -30, lives = "1")
        // Resetting the shared question list lets the wait below tell when play-now has stored the
        // fetched questions.
        HomeFragment.questionListForLiveQuiz = ArrayList()
        started().clearNextStartedActivities()
        page.findViewById<View>(R.id.playNow).performClick()
        runUntil { HomeFragment.questionListForLiveQuiz.isNotEmpty() }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The intent that play-now started is used to build PlayQuizActivity, three seconds after
        // the questions arrived.
        val play = Robolectric.buildActivity(PlayQuizActivity::class.java, started().nextStartedActivity).setup().get()
        val root = play.window.decorView

        val q = HomeFragment.questionListForLiveQuiz
        val options = listOf(R.id.tvOptionOne, R.id.tvOptionTwo, R.id.tvOptionThree, R.id.tvOptionFour)
        // Picks an option that is not the second question's answer: "2" if that answer is "1",
        // otherwise "1".
        val wrong = if (q[1].answer == "1") "2" else "1"
        // Answers are 1-based option numbers, so answer n taps options[n - 1].
        root.findViewById<View>(options[q[0].answer!!.toInt() - 1]).performClick()
        assertEquals("2/3" to "1", text(root, R.id.tvQuestionNumber) to text(root, R.id.tvLives))
        root.findViewById<View>(options[wrong.toInt() - 1]).performClick()
        // The wrong answer takes the only life, and the question number stays at 2/3.
        assertEquals("2/3" to "0", text(root, R.id.tvQuestionNumber) to text(root, R.id.tvLives))
        assertEquals(WaitingTimeActivity::class.java.name, awaitStarted().component!!.className)

        val quiz = JsonObject().apply { addProperty("quiz_id", 103); addProperty("language", "en") }
        val key = post(servers[0], "getJackpotAnswerKey", quiz, token)["data"].asJsonArray
        // The stored key holds the right first answer, the wrong second one and an empty entry for
        // the unanswered third question.
        assertEquals(listOf(q[0].answer, wrong, ""), key.map { it.asJsonObject["selectedAns"].asString })
    }

    @Test
    fun quizScreenOpensOnlyWithItsQuestionsWhileTheUserStays() {
        // Clears earlier started activities, then taps play-now.
        fun play(page: View) {
            started().clearNextStartedActivities()
            page.findViewById<View>(R.id.playNow).performClick()
        }
        // Without a token login opens instead.
        var page = open(startsIn = -30)
        // Clearing the preferences removes the stored token before the tap.
        PreferenceHelper.clearPreferenceData(RuntimeEnvironment.getApplication())
        play(page)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Exactly one activity is started: the login screen.
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(nextStarted())

        // A failed request shows a message.
        page = open(startsIn = -30)
        // Stopping the server after the page has loaded makes the question request fail.
        servers.last().stop()
        play(page)
        runUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong!" }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        // No quiz screen follows the failed request, even once the delay has passed.
        assertNull(nextStarted())

        // Leaving the screen before the quiz opens drops it.
        page = open(startsIn = -30)
        HomeFragment.questionListForLiveQuiz = ArrayList()
        play(page)
        // The activity is paused, stopped and destroyed right after the tap; the questions still
        // arrive, but nothing is started once the delay has passed.
        main.pause().stop().destroy()
        runUntil { HomeFragment.questionListForLiveQuiz.isNotEmpty() }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(nextStarted())
    }

    @Test
    fun waitingScreenCountsDownToResultThenGoesHome() {
        open(startsIn = -90)
        val waiting = Robolectric.buildActivity(WaitingTimeActivity::class.java).setup().get()
        val root = waiting.window.decorView
        // tvMessage shows the seconds left as a plain number, which drops by 5 after 5 s of looper
        // time.
        val left = text(root, R.id.tvMessage).toInt()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(left - 5, text(root, R.id.tvMessage).toInt())
        // The result button stays disabled while the count runs.
        assertFalse(root.findViewById<View>(R.id.tvShowResult).isEnabled)
        // After 35 s in total, the count has finished in this setup and the title reports the
        // result.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("Result is Live", text(root, R.id.tvTitle))
        // Both the result button and the close icon start MainActivity with HOME_ACTION set to
        // true.
        for (id in listOf(R.id.tvShowResult, R.id.ivClose)) {
            val home = opened(root, id)
            assertEquals(MainActivity::class.java.name, home.component!!.className)
            assertTrue(home.getBooleanExtra("HOME_ACTION", false))
        }
        // The waiting screen finishes itself after these taps.
        assertTrue(waiting.isFinishing)
    }
}
