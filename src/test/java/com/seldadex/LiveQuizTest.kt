/*
 * Follows one live quiz from the countdown to the submitted answers. The server's first quiz
 * starts 30 s out, a user signs in and MainActivity counts down until the quiz screen opens by
 * itself. The test answers question 1 correctly and question 2 wrongly, and lets question 3 run
 * out. It then reads the server's answer key and result board to check what was stored.
 */
package com.seldadex

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import apiserver.ApiServer
import com.google.gson.JsonObject
import com.seldadex.modules.home.HomeFragment
import com.seldadex.modules.home.PlayQuizActivity
import com.seldadex.modules.home.WaitingTimeActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveQuizTest {
    /**
     * A server per test instance, stopped by tearDown.
     */
    private val server = startServer(ApiServer(serverData().apply {
        getAsJsonArray("quizzes")[0].asJsonObject.addProperty("startsInSeconds", 30)
    }.toString()))

    @After
    fun tearDown() = server.stop()

    @Test
    fun countdownOpensQuizWhoseAnswersAreSubmitted() {
        val token = signIn(server, "9811100001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runUntil { main.findViewById<TextView>(R.id.jackpotCountDown).text.isNotEmpty() }

        // Under five seconds before the start the live questions are fetched and, 3 s later, the
        // quiz screen opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(27))
        // runCatching lets the wait pass once reading questionListForLiveQuiz no longer throws.
        runUntil { runCatching { HomeFragment.questionListForLiveQuiz }.isSuccess }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        val quizIntent = nextStarted()!!
        assertEquals(PlayQuizActivity::class.java.name, quizIntent.component!!.className)

        val play = Robolectric.buildActivity(PlayQuizActivity::class.java, quizIntent).setup().get()
        val questions = HomeFragment.questionListForLiveQuiz
        val options = listOf(R.id.tvOptionOne, R.id.tvOptionTwo, R.id.tvOptionThree, R.id.tvOptionFour)
        // An option that differs from question 2's answer.
        val wrong = if (questions[1].answer == "1") "2" else "1"
        assertEquals("1/3", play.findViewById<TextView>(R.id.tvQuestionNumber).text.toString())
        play.findViewById<TextView>(options[questions[0].answer!!.toInt() - 1]).performClick()
        play.findViewById<TextView>(options[wrong.toInt() - 1]).performClick()
        // Two answers move the screen from 1/3 to 3/3.
        assertEquals("3/3", play.findViewById<TextView>(R.id.tvQuestionNumber).text.toString())
        // The last question has three options.
        assertEquals(View.GONE, play.findViewById<View>(R.id.tvOptionFour).visibility)
        // After 11 s with no answer on the last question, the lives text reads 0 and the waiting
        // screen is started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals("0", play.findViewById<TextView>(R.id.tvLives).text.toString())

        assertEquals(WaitingTimeActivity::class.java.name, awaitStarted().component!!.className)

        val quiz = JsonObject().apply { addProperty("quiz_id", 103); addProperty("language", "en"); addProperty("page", "1") }
        val key = post(server, "getJackpotAnswerKey", quiz, token)["data"].asJsonArray
        // The key holds the right first answer, the wrong second one and an empty third entry.
        assertEquals(listOf(questions[0].answer, wrong, ""), key.map { it.asJsonObject["selectedAns"].asString })
        val board = post(server, "getJackpotResult", quiz, token)["data"].asJsonArray.single().asJsonObject
        // One right answer gives the signed-in user a score of 1, the only row on the board.
        assertEquals("Test User" to 1, board["name"].asString to board["score"].asInt)
    }
}
