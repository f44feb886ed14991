/*
 * Robolectric tests of SplashActivity's launch paths. On a first start the consent dialog with two
 * links appears, and agreeing records consent in StorageUtil and PrivacyPreferences, shows the
 * loading group and the ad container, and then starts MainActivity. Refusing closes the splash and
 * records nothing, and a launcher intent that reaches a splash which is not the task root closes
 * it without starting anything.
 */
package com.zenverex.mijiemojiapp

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenverex.mijiemojiapp.ui.login.SplashActivity
import com.zenverex.mijiemojiapp.ui.web.WebViewActivity
import com.zenverex.mijiemojiapp.util.PrivacyPreferences
import com.zenverex.mijiemojiapp.util.StorageUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Starts the server and publishes its address before anything the splash triggers uses
        // HttpClient.
        Backend.server
    }

    private fun start(): SplashActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // The ad session's callbacks are posted, so the consent dialog exists only after the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    @Test
    fun firstStartAsksConsentThenOpensMainAndLaterStartsDoNotAsk() {
        val splash = start()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val content = dialog.findViewById<TextView>(R.id.tv_privacy_content)
        val links = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)
        // Two clickable links are expected, and the second one opens the privacy policy.
        assertEquals(2, links.size)
        links[1].onClick(content)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://app.vendor.example/agreement/APP_ID/privacy", web.getStringExtra("url"))

        dialog.findViewById<View>(R.id.tv_privacy_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(StorageUtil.isPrivacyAgreed() && PrivacyPreferences.hasAgreed())
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.splash_loading_group).visibility)
        // The one child is the placeholder view added when the ad is shown.
        assertEquals(1, splash.findViewById<ViewGroup>(R.id.splash_ad_container).childCount)

        // The finish is posted 1500 ms ahead, so waitUntil's 50 ms clock steps reach it after
        // about 30 rounds.
        waitUntil("the splash to finish") { splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val again = start()
        // The latest dialog is the one already dismissed by agreeing, so it is not showing when
        // the second start asks for no consent.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        waitUntil("the second splash to finish") { again.isFinishing }
    }

    @Test
    fun launcherIntentIntoTheRunningAppClosesTheSplashQuietly() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launcher)
        // The shadow is marked as not task root before setup, as when the launcher is tapped while
        // the app is already running.
        shadowOf(controller.get()).setIsTaskRoot(false)
        // The whole lifecycle through destroy is run to show that tearing down the quietly closed
        // splash starts nothing.
        controller.setup().pause().stop().destroy()
        assertTrue(controller.get().isFinishing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun refusingConsentClosesTheAppAndRecordsNothing() {
        val splash = start()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_privacy_refuse).performClick()
        // No looper idle is needed here, because refusing is expected to finish the activity at
        // once.
        assertTrue(splash.isFinishing)
        assertFalse(StorageUtil.isPrivacyAgreed() || PrivacyPreferences.hasAgreed())
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
