/*
 * Tests the leaderboard, past results, quiz details and answer key screens against a server whose
 * quizzes 103 and 102 share a seven-entry prize list. merged is the prize table these screens must
 * show, with each run of equal neighbouring amounts folded into one rank range. launch builds an
 * activity from an explicit intent with optional extras. rows waits until the list has the wanted
 * number of children, then reads the chosen text views of each. opened clears earlier started
 * activities, taps a view and returns the intent that tap started.
 */
package com.seldadex

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.seldadex.modules.home.CheckAnswerActivity
import com.seldadex.modules.home.LeaderBoardActivity
import com.seldadex.modules.home.QuizDetailsActivity
import com.seldadex.modules.home.model.PastQuizData
import com.seldadex.utils.PreferenceHelper
import java.time.Duration
import java.util.concurrent.CountDownLatch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    // Quizzes 103 (live, in an hour) and 102 (past) get prizes with equal neighbours, first and later.
    private val server = startServer(ApiServer(serverData().apply {
        val quizzes = getAsJsonArray("quizzes")
        quizzes[0].asJsonObject.addProperty("startsInSeconds", 3600)
        // Prizes 300, 300, 100, 50, 50, 50, 300 fold into ranks 1-2, 3, 4-6 and 7; the last 300
        // stays on its own because its neighbour is 50.
        for (i in 0..1) quizzes[i].asJsonObject.add("prizes", Gson().toJsonTree(listOf("300", "300", "100", "50", "50", "50", "300")))
    }.toString()))
    private val merged = listOf(listOf("# 1 - 2", "300"), listOf("# 3", "100"), listOf("# 4 - 6", "50"), listOf("# 7", "300"))
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.stop()

    private fun <T : Activity> launch(type: Class<T>, extras: Intent.() -> Unit = {}) =
        Robolectric.buildActivity(type, Intent(app, type).apply(extras)).setup().get()

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The texts of [ids] in each shown row of the list under [root], once it has [count] rows. */
    private fun rows(root: View, count: Int, vararg ids: Int): List<List<String>> {
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        // Only attached children are read, so count must not exceed what the list lays out.
        runUntil { list.childCount == count }
        return (0 until count).map { i -> ids.map { text(list.getChildAt(i), it) } }
    }

    private fun opened(v: View): Intent {
        shadowOf(app).clearNextStartedActivities()
        v.performClick()
        return nextStarted()!!
    }

    @Test
    fun prizeTableMergesNeighboursWithEqualAmounts() {
        signIn(server, "9811100003")
        val board = launch(LeaderBoardActivity::class.java) { putExtra("QUIZ_ID", 103) }
        assertEquals(merged, rows(board.window.decorView, 4, R.id.tvRankName, R.id.tvWinningValue))
    }

    @Test
    fun resultPageListsPastQuizzesAndOpensOne() {
        signIn(server, "9811100003")
        val main = launch(MainActivity::class.java)
        // The second tab lists past quizzes, and one second of looper time lets it load.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = rows(main.window.decorView, 1, R.id.tvQuizTime, R.id.btEntryFee, R.id.tvWinningValue, R.id.tvTotalSpot,
            R.id.firstPrize, R.id.allPercentSpots, R.id.allUpToPosition).single()
        // The time is Today or Yesterday plus a dash, or a 2-2-4 digit date, followed by a 12-hour
        // clock.
        assertTrue(shown[0].matches(Regex("((Today|Yesterday) - |\\d\\d-\\d\\d-\\d{4} )\\d\\d:\\d\\d [AP]M")))
        // Free entry, a total of 1150 (300+300+100+50+50+50+300), 100 spots, a first prize of 300,
        // and 7 paid ranks, which is 7% of 100 spots.
        assertEquals(listOf("Free", "1150", "100", "300", "7%", "7"), shown.drop(1))
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, list.adapter!!.itemCount)

        val before = list.adapter
        main.findViewById<View>(R.id.llRefresh).performClick()
        // A refresh replaces the adapter with a new instance.
        runUntil { list.adapter !== before }

        val details = opened(list.getChildAt(0).findViewById(R.id.view))
        assertEquals(QuizDetailsActivity::class.java.name, details.component!!.className)
        // The first row is quiz 102, passed whole as a parcelable.
        assertEquals(102, details.getParcelableExtra<PastQuizData>("QUIZ_DATA")!!.id)
    }

    @Test
    fun quizDetailsShowWinnersPrizesAndLeaders() {
        signIn(server, "9000000001", "Asha Verma")
        val details = launch(QuizDetailsActivity::class.java) {
            // Only quiz 102's id is given; the other fields are empty.
            putExtra("QUIZ_DATA", PastQuizData(102, "", "", "", "", "", "", "", ""))
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val top = listOf(R.id.tvMyName, R.id.tvMyNameCoin, R.id.tvWinnerOne, R.id.tvWinnerOneCoin, R.id.tvWinnerTwo, R.id.tvWinnerTwoCoin)
        runUntil { text(details.window.decorView, R.id.tvWinnerTwo).isNotEmpty() }
        // The signed-in user's own name and coin come first, then the two top winners.
        assertEquals(listOf("Asha Verma", "3", "Neha Singh", "3", "Asha Verma", "3"), top.map { text(details.window.decorView, it) })

        val leaders = details.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        val columns = intArrayOf(R.id.tvPlayerName, R.id.tvPlayerPhoneNumber, R.id.tvCoin, R.id.tvPosition, R.id.tvTime)
        val rest = rows(leaders, 2, *columns)
        // The first leader sits in layoutItem above the list, and the list holds the remaining
        // two.
        assertEquals(listOf("Neha Singh", "9000000003", "1", "3", "00:06:600"), columns.map { text(leaders.findViewById(R.id.layoutItem), it) })
        assertEquals(listOf(listOf("Asha Verma", "9000000001", "2", "3", "00:09:800"), listOf("Ravi Kumar", "9000000002", "3", "2", "00:11:200")), rest)

        details.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        val winning = details.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        // The winnings tab shows the same merged table as the leaderboard.
        assertEquals(merged, rows(winning, 4, R.id.tvRankName, R.id.tvWinningValue))

        val check = opened(details.findViewById(R.id.tvCheckAnswer))
        assertEquals(CheckAnswerActivity::class.java.name to 102, check.component!!.className to check.getIntExtra("QUIZ_ID", 0))

        // Leaving before the lists arrive: their replies find the tabs gone.
        server.hold = CountDownLatch(1)
        val left = Robolectric.buildActivity(QuizDetailsActivity::class.java, details.intent).setup()
        val tabs = left.get().supportFragmentManager
        assertTrue(tabs.findFragmentByTag("f0") != null && tabs.findFragmentByTag("f1") != null)
        left.pause().stop().destroy()
        server.hold!!.countDown()
        // Keeps the loop running for one second of wall time so the released replies get handled;
        // the test passes if none of them throws.
        val end = System.currentTimeMillis() + 1000
        runUntil { System.currentTimeMillis() > end }
    }

    @Test
    fun answerKeyMarksRightOptionAndWrongChoice() {
        signIn(server, "9000000002", "Ravi Kumar")
        PreferenceHelper.saveLanguage(app, "en")
        fun open() = launch(CheckAnswerActivity::class.java) { putExtra("QUIZ_ID", 102) }.also { a ->
            runUntil { text(a.window.decorView, R.id.tvQuestionNumber) == "1/3" }
        }
        // o, r and w are the plain, right and wrong option backgrounds.
        val (o, r, w) = listOf(R.drawable.quiz_options_background, R.drawable.quiz_correct_options_background, R.drawable.quiz_error_options_background)
        var check = open()
        fun screen() = listOf(text(check.window.decorView, R.id.tvQuestionNumber)) +
            listOf(R.id.tvOptionOne, R.id.tvOptionTwo, R.id.tvOptionThree, R.id.tvOptionFour)
                .map { shadowOf(check.findViewById<View>(it).background).createdFromResId.toString() }
        fun tap(id: Int) = check.findViewById<View>(id).performClick()

        assertEquals("Q. Which is the longest river in India?", text(check.window.decorView, R.id.tvQuestion))
        // Question 1 marks only option 2 as right, while question 2 marks option 3 as right and
        // option 4 as this user's wrong choice.
        assertEquals(listOf("1/3", "$o", "$r", "$o", "$o"), screen())
        tap(R.id.ivNext)
        assertEquals(listOf("2/3", "$o", "$o", "$r", "$w"), screen())
        tap(R.id.tvNextQuestion)
        assertEquals(listOf("3/3", "$r", "$o", "$o", "$o"), screen())
        // Next on the last question finishes the screen, as does previous on the first.
        tap(R.id.ivNext)
        assertTrue(check.isFinishing)

        check = open()
        tap(R.id.ivNext)
        tap(R.id.ivPrevious)
        assertEquals(listOf("1/3", "$o", "$r", "$o", "$o"), screen())
        assertFalse(check.isFinishing)
        tap(R.id.ivPrevious)
        assertTrue(check.isFinishing)
    }
}
