// Stand-in for a device: starts the app from its launcher under Robolectric, against the backend
// stand-in started in the same run, and prints what the main screen shows. Run it with the README's
// start command; it is no test (mvn test leaves it out by its name).
package host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.mijiemojiapp.Backend
import com.zenverex.mijiemojiapp.MainActivity
import com.zenverex.mijiemojiapp.R
import com.zenverex.mijiemojiapp.ui.login.SplashActivity
import com.zenverex.mijiemojiapp.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppHost {

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val server = Backend.server
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val consent = ShadowDialog.getLatestDialog()
        println("Splash asks: " + consent.findViewById<TextView>(R.id.tv_privacy_content).text)
        println("Tapping 同意")
        consent.findViewById<View>(R.id.tv_privacy_agree).performClick()
        waitUntil("the splash to finish") { splash.isFinishing }

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val grid = main.findViewById<RecyclerView>(R.id.rv_emojis)
        waitUntil("the emojis") { (grid.adapter?.itemCount ?: 0) > 0 }
        println("Main screen shows: " + shownTexts(main.window.decorView).joinToString(" | "))
        server.stop()
    }
}
