/*
 * Opens the emoji preview page directly with arguments and checks its buttons. Favourite goes to
 * login when no one is logged in and shows a toast once logged in. Download raises the server's
 * count, share sends the name and URL, and tapping the image opens a dialog built from the
 * arguments. A second test shows that an empty image URL is refused before any activity starts.
 */
package com.zenverex.mijiemojiapp

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenverex.mijiemojiapp.model.UserInfo
import com.zenverex.mijiemojiapp.repository.EmojiRepository
import com.zenverex.mijiemojiapp.repository.RepoResult
import com.zenverex.mijiemojiapp.util.UserStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmojiPreviewFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Arguments for emoji 2; the counts 7 and 3 are what the dialog must show, whatever the server
     * holds.
     */
    private fun args(url: String) = Bundle().apply {
        putInt("emojiId", 2)
        putString("imageUrl", url)
        putString("emojiName", "开心")
        putInt("viewCount", 7)
        putInt("downloadCount", 3)
    }

    /**
     * Fails the test if the call doesn't succeed or emoji 2 isn't on category 1's first page.
     */
    private fun downloads() =
        (runBlocking { EmojiRepository.getItems(1, 1, 50) } as RepoResult.SuccessResult).data.first { it.id == 2 }.downloadCount

    @Test
    fun pageFavouritesBehindLoginDownloadsSharesAndPreviews() {
        val main = launchMain()
        // The image is served by the local server, whose port comes from Backend.
        val url = "http://localhost:${Backend.server.port}/images/cat_1_2.png"
        var page = main.open(R.id.emojiPreview, args(url)).requireView()
        page.findViewById<View>(R.id.btn_favorite).performClick()
        idle()
        // With no token stored, the favourite tap must leave the page for login.
        assertEquals(R.id.login, main.nav.currentDestination!!.id)

        // A non-empty token makes UserStore report a login, so the reopened page lets the
        // favourite through.
        UserStore.login("token", UserInfo(1, "13812345678", "米叽", true, "", "", null))
        page = main.open(R.id.emojiPreview, args(url)).requireView()
        page.findViewById<View>(R.id.btn_favorite).performClick()
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast())

        // Taking the count before the tap lets the wait expect exactly one more.
        val before = downloads()
        page.findViewById<View>(R.id.btn_download).performClick()
        waitUntil("the download to be counted") { downloads() == before + 1 }

        page.findViewById<View>(R.id.btn_share).performClick()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must carry both the emoji name and its URL.
        assertTrue(shared.contains("开心") && shared.contains(url))

        page.findViewById<View>(R.id.iv_emoji).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("开心", dialog.findViewById<TextView>(R.id.tv_title).text)
        // The counts shown come from the arguments, 7 and 3, not from the server.
        assertEquals("7", dialog.findViewById<TextView>(R.id.tv_view_count).text)
        assertEquals("3", dialog.findViewById<TextView>(R.id.tv_download_count).text)
    }

    @Test
    fun anEmptyImageUrlIsRefused() {
        val main = launchMain()
        val page = main.open(R.id.emojiPreview, args("")).requireView()
        // With an empty URL, share shows 图片地址无效 and no chooser is started.
        page.findViewById<View>(R.id.btn_share).performClick()
        assertEquals("图片地址无效", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
