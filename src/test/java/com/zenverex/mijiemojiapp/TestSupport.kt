package com.zenverex.mijiemojiapp

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.mijiemojiapp.util.StorageUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/** One backend stand-in for the run; HttpClient reads its address when it is first used. */
object Backend {
    val server: BackendServer by lazy {
        BackendServer(0).also { System.setProperty("mijiemoji.api", "http://localhost:${it.port}/") }
    }
}

/** Runs the main looper, with the clock, until the condition holds (network and Glide work on other threads). */
fun waitUntil(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

/** MainActivity as the splash leaves it: storage ready, the stand-in up. */
fun launchMain(): MainActivity {
    Backend.server
    StorageUtil.init(RuntimeEnvironment.getApplication())
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

val MainActivity.navHost: NavHostFragment
    get() = supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment

val MainActivity.nav: NavController get() = navHost.navController

/** Navigates and returns the fragment shown once the transaction has run. */
fun MainActivity.open(destination: Int, args: android.os.Bundle? = null): Fragment {
    nav.navigate(destination, args)
    shadowOf(Looper.getMainLooper()).idle()
    return shown()
}

fun MainActivity.shown(): Fragment = navHost.childFragmentManager.primaryNavigationFragment!!

fun RecyclerView.itemAt(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
