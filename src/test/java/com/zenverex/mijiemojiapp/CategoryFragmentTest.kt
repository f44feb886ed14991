/*
 * Drives the category screen shown by launchMain against the server and checks the results through
 * views and through EmojiRepository. One test pages through the category tabs and their emoji
 * lists. Another checks the toast for an error answer. A third walks an emoji preview through view
 * counting, download, share and closing. Counters are read back from the repository, so those
 * waits end only once the server has recorded the change.
 */
package com.zenverex.mijiemojiapp

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.mijiemojiapp.repository.EmojiRepository
import com.zenverex.mijiemojiapp.repository.RepoResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CategoryFragmentTest {

    /**
     * Runs the main looper's queued tasks, so posted work finishes before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A hidden row counts as 0, so a page whose tabs fit in one row would read [n, 0].
     */
    private fun View.rows() = listOf(R.id.rv_category_row1, R.id.rv_category_row2).map {
        val row = findViewById<RecyclerView>(it)
        if (row.visibility == View.VISIBLE) row.adapter!!.itemCount else 0
    }

    private fun View.tabName(row: Int, position: Int) =
        findViewById<RecyclerView>(row).itemAt(position).findViewById<TextView>(R.id.tv_name)

    /**
     * Reads straight from the repository: the first page, up to 50 items. The cast fails the test
     * if the call didn't succeed.
     */
    private fun item(categoryId: Int, position: Int) =
        (runBlocking { EmojiRepository.getItems(categoryId, 1, 50) } as RepoResult.SuccessResult).data[position]

    @Test
    fun categoriesPageInTwoRowsAndTabsLoadTheirEmojis() {
        val main = launchMain()
        val view = main.shown().requireView()
        val grid = view.findViewById<RecyclerView>(R.id.rv_emojis)
        waitUntil("the first category's emojis") { (grid.adapter?.itemCount ?: 0) > 0 }
        // Twelve categories on the first page, split six per row.
        assertEquals(listOf(6, 6), view.rows())
        // The tab whose emojis load at start and its neighbour differ in text colour.
        assertEquals(0xFFFFD54F.toInt(), view.tabName(R.id.rv_category_row1, 0).currentTextColor)
        assertEquals(0xFFF5F0E8.toInt(), view.tabName(R.id.rv_category_row1, 1).currentTextColor)
        val first = item(1, 0)
        // Category 1 holds three emojis, and the first cell's label matches the view count the
        // repository reports.
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals("浏览 ${first.viewCount}", grid.itemAt(0).findViewById<TextView>(R.id.tv_view_count).text)

        val shuffle = view.findViewById<View>(R.id.tv_shuffle)
        // After a shuffle the rows hold 2 and 1, so the next page has three categories.
        shuffle.performClick()
        assertEquals(listOf(2, 1), view.rows())
        // 生气 (id 14) is the second tab of page 2 and has no emojis.
        view.findViewById<RecyclerView>(R.id.rv_category_row1).itemAt(1).performClick()
        waitUntil("the empty state") { view.findViewById<View>(R.id.layout_empty).visibility == View.VISIBLE }
        assertEquals(0, grid.adapter!!.itemCount)
        // Shuffling again from that page brings back the first page's 6 and 6.
        shuffle.performClick()
        assertEquals(listOf(6, 6), view.rows())

        // With six tabs in row 1, the first tab of row 2 is category 7; loading its emojis hides
        // the empty state again.
        view.findViewById<RecyclerView>(R.id.rv_category_row2).itemAt(0).performClick()
        waitUntil("category 7's emojis") { grid.adapter!!.itemCount > 0 }
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_empty).visibility)
    }

    @Test
    fun anErrorAnswerShowsItsToast() {
        val main = launchMain()
        // A collectionId of 99 makes the load fail, which must surface as the 加载失败 toast.
        main.open(R.id.category, Bundle().apply { putInt("collectionId", 99) })
        waitUntil("the failure toast") { ShadowToast.getTextOfLatestToast() == "加载失败" }
    }

    @Test
    fun previewCountsAViewDownloadsSharesAndCloses() {
        val main = launchMain()
        val view = main.shown().requireView()
        val grid = view.findViewById<RecyclerView>(R.id.rv_emojis)
        waitUntil("the emojis") { (grid.adapter?.itemCount ?: 0) > 0 }
        val before = item(1, 0)

        // Tapping the first cell opens the preview overlay, titled with the last path segment of
        // the image URL.
        grid.itemAt(0).performClick()
        val preview = view.findViewById<View>(R.id.layout_preview)
        assertEquals(View.VISIBLE, preview.visibility)
        assertEquals(before.imageUrl.substringAfterLast("/"), view.findViewById<TextView>(R.id.tv_preview_title).text)
        // Opening the preview counts exactly one view for that emoji.
        waitUntil("the view to be counted") { item(1, 0).viewCount == before.viewCount + 1 }

        view.findViewById<View>(R.id.btn_preview_download).performClick()
        waitUntil("the download to be counted") { item(1, 0).downloadCount == before.downloadCount + 1 }
        // The saved picture must hold exactly the bytes the image URL serves.
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cat_1_1.png")
        assertArrayEquals(URL(before.imageUrl).readBytes(), saved.readBytes())

        view.findViewById<View>(R.id.btn_preview_share).performClick()
        // Share starts a chooser; the text of the send intent wrapped inside must contain the
        // image URL.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The one-argument getParcelableExtra is deprecated on newer API levels, hence the
        // suppression.
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.contains(before.imageUrl))

        // Both the close button and a tap on the overlay itself hide the preview.
        view.findViewById<View>(R.id.btn_close_preview).performClick()
        assertEquals(View.GONE, preview.visibility)
        grid.itemAt(1).performClick()
        preview.performClick()
        assertEquals(View.GONE, preview.visibility)
        // Flushes main-looper work left by the last clicks before the test ends.
        idle()
    }
}
