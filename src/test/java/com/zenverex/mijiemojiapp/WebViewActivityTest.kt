/*
 * Checks that WebViewActivity takes its url and title extras, showing the title in the action bar
 * and loading the url into a WebView.
 */
package com.zenverex.mijiemojiapp

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.zenverex.mijiemojiapp.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun loadsTheUrlAndShowsTheTitle() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("url", "https://example.org/terms")
            .putExtra("title", "用户协议")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals("用户协议", activity.supportActionBar!!.title)
        // The WebView is expected as the first child of the root view set by setContentView, which
        // is the first child of android.R.id.content.
        val container = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // lastLoadedUrl, taken from Robolectric's WebView shadow, is the last URL passed to
        // loadUrl.
        assertEquals("https://example.org/terms", shadowOf(container.getChildAt(0) as WebView).lastLoadedUrl)
    }
}
