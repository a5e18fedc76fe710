// The app's start on this machine, as its host would do it: starts the API replacement
// (stubs/server), points ApiClient and Remote Config at it, creates the Application and the
// providers Android would, launches the manifest's launcher activity under Robolectric and runs the
// main looper, following each activity it opens. Saves a PNG of each screen under target/screens
// and prints its texts. Not one of the tests: it taps and types nothing.
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import apiserver.ApiServer
import com.seldadex.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {

    @Test
    fun start() {
        val server = ApiServer().start()
        System.setProperty("seldadex.api.url", server.quizUrl)
        System.setProperty("seldadex.job.url", server.jobUrl)
        System.setProperty("seldadex.remoteconfig.file", "stubs/remote-config.json")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.seldadex.androidx-startup")

        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var step = 0
        while (true) {
            // Five seconds of the app's time, with room for the server's replies to arrive.
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            show(activity, ++step)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        server.stop()
    }

    private fun show(activity: Activity, step: Int) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$step-${activity.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName} ($file)")
        texts(root).forEach { println("   $it") }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
