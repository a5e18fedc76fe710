/*
 * Drives the app's screens under Robolectric against a local API server started for each test. The
 * tests cover the splash hand-off, bottom navigation, the drawer's links and logout, the language
 * dialog, the background music service and push-token logging. The main looper is advanced by
 * hand: idle runs due tasks, idleFor moves the clock, and runUntil waits where a server reply must
 * arrive first. Started activities are taken one at a time from the application's queue, so each
 * click can be matched to the intent it sent.
 */
package com.seldadex

import android.app.PendingIntent
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import com.seldadex.modules.jobs.JobTabFragment
import com.seldadex.modules.login.LoginActivity
import com.seldadex.modules.questionCheat.QuestionCheatFragment
import com.seldadex.modules.questionCheat.model.QuestionData
import com.seldadex.network.PushNotificationService
import com.seldadex.network.QuizBackgroundService
import com.seldadex.utils.PreferenceHelper
import com.seldadex.utils.PreferenceHelper.KeyValue
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * A new instance, and so a new server, is made for each test. startServer points the app's API
     * URLs at it, and tearDown stops it.
     */
    private val server = startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.stop()
        // Only the splash test sets this file, and clearing the property keeps later tests from
        // reading its values.
        System.clearProperty("seldadex.remoteconfig.file")
    }

    private fun pref(key: KeyValue) = PreferenceHelper.getValueFromPreference(app, key.name)
    private fun MainActivity.click(id: Int) = findViewById<View>(id).performClick()
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun MainActivity.hostFragment() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun appStartSavesRemoteConfigAndOpensMainAfterFourSeconds() {
        val config = File.createTempFile("remote-config", ".json").apply { deleteOnExit() }
        config.writeText("""{"Native_Ad_Id":"native-1","App_Open_Ad_Id":"open-1","deeplink_url":"https://example.com/q"}""")
        // The app is pointed at the temporary file through this property, and the file gives only
        // three keys.
        System.setProperty("seldadex.remoteconfig.file", config.path)
        // Creating the androidx startup provider runs its initializers as at process start, before
        // the splash is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.seldadex.androidx-startup")

        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        // idle runs tasks already due without moving the clock, so the 4-second hand-off stays
        // pending.
        shadowOf(getMainLooper()).idle()
        assertTrue(splash.findViewById<View>(R.id.nativeView).isShown)
        // Keys missing from the config are saved as empty strings, here the banner id and the
        // deep-link title.
        assertEquals(
            listOf("native-1", "", "open-1", "https://example.com/q", ""),
            listOf(KeyValue.NativeAdId, KeyValue.BannerAdId, KeyValue.AppOpenAdId, KeyValue.DeepLinkUrl, KeyValue.DeepLinkTitle).map(::pref)
        )
        // Score11 created the app-open helper, which asks for an ad as the app comes to the foreground.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").any { it.msg == "Can not show ad." })

        // After 3,900 ms nothing has started. The next 100 ms reach 4,000 ms, when MainActivity
        // starts and the splash finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3900))
        assertNull(nextStarted())
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)

        // A splash recreated (as on rotation) before the hand-off opens the main screen once.
        val rotated = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        rotated.recreate()
        // These 4 s pass the 4-second mark counted both from the first splash and from its
        // recreation at 1 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        // nextStarted removes the intent it returns, so this null shows there was no second start.
        assertNull(nextStarted())
        // Leaves the process in the background for later tests.
        rotated.pause().stop().destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun bottomNavigationBalanceAndHomeAction() {
        signIn(server, "9811100002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The balance arrives from the server off the main thread, so the looper runs until the
        // reply has been shown.
        runUntil { main.text(R.id.tvBalance).isNotEmpty() }
        assertEquals("50 C", main.text(R.id.tvBalance))
        main.click(R.id.llBalance)
        assertEquals("https://example.com/wallet", nextStarted()!!.dataString)

        main.click(R.id.navigation_job)
        shadowOf(getMainLooper()).idle()
        assertTrue(main.hostFragment() is JobTabFragment)
        main.click(R.id.navigation_question_cheat)
        shadowOf(getMainLooper()).idle()
        assertTrue(main.hostFragment() is QuestionCheatFragment)
        // The balance chip is hidden while the question cheat tab is shown.
        assertEquals(View.GONE, main.findViewById<View>(R.id.llBalance).visibility)
        main.click(R.id.navigation_home)
        // Back on home, the looper runs until the chip shows again, and the pager sits on page 0.
        runUntil { main.findViewById<View>(R.id.llBalance).isShown }
        assertEquals(0, main.findViewById<ViewPager2>(R.id.viewPager).currentItem)

        val home = Intent(app, MainActivity::class.java).putExtra("HOME_ACTION", true)
        val fromResult = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        // With the HOME_ACTION extra, the main screen opens on page 1 instead.
        assertEquals(1, fromResult.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }

    @Test
    fun drawerHeaderLinksAndLogout() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Drops the activities queued during setup, so the next one read comes from a click.
        shadowOf(app).clearNextStartedActivities()
        // When signed out, the header shows Welcome, offers sign-in and hides logout.
        assertEquals("Welcome", main.text(R.id.tvName))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvAuthenticate).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.llLogout).visibility)
        main.click(R.id.ivUser)
        // The drawer slides in as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Five 100 ms steps, each followed by a draw, give the drawer 500 ms of frames to finish
        // opening.
        repeat(5) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); main.window.decorView.draw(frame) }
        assertTrue(main.findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(GravityCompat.START))

        signIn(server, "9811100003", "Drawer User")
        // The profile saved by signIn reaches the header through this pause and resume.
        controller.pause().resume()
        assertEquals("Drawer User" to "9811100003", main.text(R.id.tvName) to main.text(R.id.tvNumber))
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvAuthenticate).visibility)
        // Empties the queue again so each link check reads only its own click's intent.
        shadowOf(app).clearNextStartedActivities()

        val store = "https://play.google.com/store/apps/details?id=com.seldadex"
        main.click(R.id.llRateUs)
        assertEquals(store, nextStarted()!!.dataString)
        main.click(R.id.llShare)
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text is the store link with https changed to http, wrapped in a chooser.
        assertEquals(store.replace("https", "http"),
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        main.click(R.id.llTelegram)
        assertEquals("https://telegram.me/examplechannel", nextStarted()!!.dataString)
        main.click(R.id.llInstagram)
        assertTrue(nextStarted()!!.dataString!!.startsWith("https://instagram.com/"))

        var tab: Intent? = null
        // Each legal page opens as a custom tab bound to Chrome. tab keeps the last one, the
        // contact page.
        for ((id, page) in listOf(R.id.llPrivacyPolicy to "/privacy-policy", R.id.termsAndConditions to "/terms-and-condition",
                R.id.communityGuidelines to "/content-policy", R.id.tvContactUs to "/contact")) {
            main.click(id)
            tab = nextStarted()!!
            assertTrue(tab.dataString!!.endsWith(page))
            assertEquals("com.android.chrome", tab.`package`)
        }
        // The tab's "Copy link" item is sent with the page's URL, as the browser does.
        val copy = tab!!.getParcelableArrayListExtra<Bundle>(CustomTabsIntent.EXTRA_MENU_ITEMS)!!
            .single { it.getString(CustomTabsIntent.KEY_MENU_ITEM_TITLE) == "Copy link" }
        copy.getParcelable<PendingIntent>(CustomTabsIntent.KEY_PENDING_INTENT)!!
            .send(app, 0, Intent().setData(Uri.parse(tab.dataString)))
        // Running the looper lets the sent intent be handled before the clipboard and the toast
        // are checked.
        shadowOf(getMainLooper()).idle()
        assertEquals(tab.dataString, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast())

        PreferenceHelper.saveLanguage(app, "en")
        main.click(R.id.llLogout)
        assertNull(PreferenceHelper.getProfileData(app))
        // Logout stores the language as an empty string, while getLanguage would still fall back
        // to Hindi.
        assertEquals("", pref(KeyValue.LanguageSelected))
        // Logout then opens the login screen and finishes the main one.
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun languageDialogPreselectsAndSavesTheLanguageRequestsSend() {
        signIn(server, "9811100004")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runUntil { main.text(R.id.tvBalance).isNotEmpty() }

        // Opens the language dialog, checks which button starts checked, picks another and
        // submits. The dialog must then be closed.
        fun choose(preselected: Int, pick: Int) {
            main.click(R.id.llChangeLanguage)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog.findViewById<RadioButton>(preselected).isChecked)
            dialog.findViewById<View>(pick).performClick()
            dialog.findViewById<View>(R.id.btSubmit).performClick()
            assertFalse(dialog.isShowing)
        }
        // A new user starts on Hindi.
        choose(R.id.rbHindi, R.id.rbEnglish)
        assertEquals("en", pref(KeyValue.LanguageSelected))

        main.click(R.id.navigation_question_cheat)
        shadowOf(getMainLooper()).idle()
        val practice = main.hostFragment() as QuestionCheatFragment
        // Waits until the question cheat list has arrived from the server before tapping start.
        runUntil { !practice.questionCheatList.isNullOrEmpty() }
        main.click(R.id.startNow)
        // The questions travel as a Parcelable list under CHEAT_DATA. The English text expected
        // follows the English choice made above.
        val questions = nextStarted()!!.getParcelableArrayListExtra<QuestionData>("CHEAT_DATA")!!
        assertEquals("Which is the smallest prime number?", questions[0].question)

        main.click(R.id.navigation_home)
        runUntil { main.findViewById<View>(R.id.llBalance).isShown }
        // English is now preselected, and switching back stores hi.
        choose(R.id.rbEnglish, R.id.rbHindi)
        assertEquals("hi", pref(KeyValue.LanguageSelected))
    }

    @Test
    fun backgroundTrackLoopsUntilStoppedAndPushTokenIsLogged() {
        // Every media source gets a 60,000 ms length and no preparation delay, so the service's
        // player can start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        val service = Robolectric.buildService(QuizBackgroundService::class.java).create().startCommand(0, 1)
        val player: MediaPlayer = service.get().player!!
        assertTrue(player.isPlaying && player.isLooping)
        service.destroy()
        // A MediaPlayer reaches END only through release, so destroying the service released it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)

        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("token-1")
        // single also checks that the token was logged exactly once.
        assertEquals("Refreshed firebase token: token-1", ShadowLog.getLogsForTag("PUSH_TOKEN").single().msg)
    }
}
