/*
 * Drives the jobs section of MainActivity under Robolectric against a local test server. It checks
 * that the box texts, the home lists and the category tabs match the server's "jobs" data, and
 * that taps start the expected intents. openJobs taps the jobs navigation item, idles the looper
 * and clears activities started during setup, so later checks see only what the test's own taps
 * start. Expected rows come from the server JSON through titles and urls, and marked adds the " -
 * New" suffix to the first two. holders binds every adapter position into a fresh view holder, so
 * rows are read without a layout pass.
 */
package com.seldadex

import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.seldadex.modules.jobs.JobTabFragment
import com.seldadex.modules.jobs.adapter.LinksDataAdapter
import com.seldadex.modules.jobs.model.JobData
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own server, which
     * tearDown stops afterwards.
     */
    private val server = startServer()
    private val jobs = serverData()["jobs"].asJsonObject

    @After
    fun tearDown() = server.stop()

    /**
     * Each entry of a jobs array is itself an array whose index 0 is the title and index 1 the
     * link, so an entry [t, u] gives t here and u in urls.
     */
    private fun titles(key: String) = jobs[key].asJsonArray.map { it.asJsonArray[0].asString }
    private fun urls(key: String) = jobs[key].asJsonArray.map { it.asJsonArray[1].asString }

    /**
     * Creates one holder per adapter position with view type 0 and binds it directly, so every row
     * is produced, not only those a layout would attach.
     */
    private fun holders(rv: RecyclerView) = (rv.adapter as LinksDataAdapter).let { a ->
        (0 until a.itemCount).map { a.createViewHolder(rv, 0).apply { a.bindViewHolder(this, it) } }
    }

    private fun rows(rv: RecyclerView) = holders(rv).map { it.tvTitle.text.toString() }

    /**
     * Mirrors the adapter's marking: [a, b, c] becomes [a - New, b - New, c].
     */
    private fun marked(titles: List<String>) = titles.mapIndexed { i, t -> if (i < 2) "$t - New" else t }

    private fun openJobs(): MainActivity {
        // setup() takes the activity through create, start and resume; the later idle lets the
        // jobs navigation finish before views are looked up.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.navigation_job).performClick()
        shadowOf(getMainLooper()).idle()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return main
    }

    /**
     * Reads which drawable resource the custom icon of the given tab was created from; the tab and
     * its custom view must both exist or the !! throws.
     */
    private fun icon(tab: Int) =
        shadowOf(JobTabFragment.tabLayout.getTabAt(tab)!!.customView!!.findViewById<ImageView>(R.id.tabImageView).drawable).createdFromResId

    private fun assertOpened(url: String) {
        assertEquals(url, awaitStarted().dataString)
    }

    @Test
    fun jobsHomeShowsServerListsAndLinks() {
        val main = openJobs()
        // The boxes fill in only after the server reply, so the test waits for the third box
        // before reading any of them.
        runUntil { main.findViewById<TextView>(R.id.tvThirdJob).text.isNotEmpty() }
        val boxes = listOf(R.id.tvThirdJob, R.id.tvFourthJob, R.id.tvFifthJob, R.id.tvSixthJob)
        assertEquals(titles("box_value"), boxes.map { main.findViewById<TextView>(it).text.toString() })
        val lists = mapOf(
            R.id.recyclerViewNewUpdate to "hot_job", R.id.recyclerViewAdmitCard to "admit_card",
            R.id.recyclerViewOnlineForm to "top_online_form", R.id.recyclerViewResult to "exam_result"
        )
        // Each home list shows only the first six server rows, with the first two marked.
        for ((id, key) in lists) assertEquals(marked(titles(key).take(6)), rows(main.findViewById(id)))

        main.findViewById<View>(R.id.tvFifthJob).performClick()
        // The fifth-job box is the third of the four boxes, so its link is index 2 of the box
        // links.
        assertOpened(urls("box_value")[2])
        holders(main.findViewById(R.id.recyclerViewResult))[3].itemView.performClick()
        // A list row opens its link in an intent aimed at the Chrome package.
        val tab = nextStarted()!!
        assertEquals(urls("exam_result")[3] to "com.android.chrome", tab.dataString to tab.`package`)
        main.findViewById<View>(R.id.ivJoinWhatsApp).performClick()
        assertOpened(serverData()["whatsappUrl"].asString)

        assertEquals(R.drawable.new_selected, icon(0))
        val views = listOf(R.id.tvViewOnlineForm, R.id.tvViewResult, R.id.tvViewAdmitCard).map { main.findViewById<View>(it) }
        val selected = listOf(R.drawable.online_form_selected, R.drawable.result_selected, R.drawable.admit_card_selected)
        for ((i, view) in views.withIndex()) {
            // Each shortcut selects tab i + 1 and shows the ad loader; three seconds of looper
            // time hide the loader and leave that tab with its selected icon.
            view.performClick()
            assertEquals(i + 1, JobTabFragment.tabLayout.selectedTabPosition)
            assertEquals(View.VISIBLE, main.findViewById<View>(R.id.adLoader).visibility)
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertEquals(View.GONE, main.findViewById<View>(R.id.adLoader).visibility)
            assertEquals(selected[i], icon(i + 1))
        }
        // The loop ends on tab 3, so tabs 0 to 2 show their unselected icons.
        assertEquals(listOf(R.drawable.ic_newunselected_black, R.drawable.ic_onlineformblack, R.drawable.ic_result_black), (0..2).map { icon(it) })

        // Leaving the jobs screen within a tab switch's delay.
        views[0].performClick()
        main.findViewById<View>(R.id.tvPlayQuiz).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After the delayed tab switch has run, the host must still be on the home destination.
        assertEquals(R.id.navigation_home, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination!!.id)
    }

    @Test
    fun categoryTabsListEveryRowOfTheirCategory() {
        val main = openJobs()
        // labels and keys line up with tab positions 1 to 9: tab i shows labels[i - 1] and the
        // rows of keys[i - 1].
        val labels = listOf("Online Form", "Result", "Admit Card", "B.Tech / M.Tech Jobs", "Admission Form", "Offline Form", "Syllabus", "Diploma / ITI", "Answer Key")
        val keys = listOf("top_online_form", "exam_result", "admit_card", "b_tech_m_tech", "admission_form", "offline_form", "syllabus", "diploma_iti", "answer_keys")
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        // The pager's pages are children of the fragment shown in the nav host, so that fragment's
        // child manager holds them.
        val tabs = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
        for (i in 1..9) {
            JobTabFragment.tabLayout.getTabAt(i)!!.view.performClick()
            var page: View? = null
            runUntil {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
                // Pages are tagged "f" plus their position; the wait advances the looper in 50 ms
                // steps until the page exists and its list has an adapter.
                page = tabs.findFragmentByTag("f$i")?.view
                page?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter != null
            }
            assertEquals(labels[i - 1], page!!.findViewById<TextView>(R.id.tvLabel).text.toString())
            // Category tabs list every row, unlike the six-row home lists, and still mark the
            // first two.
            assertEquals(marked(titles(keys[i - 1])), rows(page!!.findViewById(R.id.recyclerView)))
            // Only the last tab's second row is tapped, so the one expected intent carries
            // answer_keys[1].
            if (i == 9) holders(page!!.findViewById(R.id.recyclerView))[1].itemView.performClick()
        }
        assertOpened(urls("answer_keys")[1])
    }

    @Test
    fun linksAdapterCapsHomeListsAtSixAndMarksTheFirstTwoRowsNew() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val ten = (1..10).map { JobData("Job $it", "https://example.org/$it") }
        val listener = object : LinksDataAdapter.ItemListener {
            override fun onClick(position: Int) {}
        }
        // The pairs are (type, list): type 1 caps ten rows at 6 and leaves four rows at 4, while
        // type 2 keeps all 10.
        val lists = listOf(1 to ten, 1 to ten.take(4), 2 to ten).map { (type, list) ->
            RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = LinksDataAdapter(context, type, list, listener)
            }
        }
        assertEquals(listOf(6, 4, 10), lists.map { it.adapter!!.itemCount })
        // Type 2 also marks the first two of its ten rows.
        assertEquals(marked(ten.map { it.postTitle!! }), rows(lists[2]))
    }
}
