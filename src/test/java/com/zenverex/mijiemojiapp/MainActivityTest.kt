/*
 * Robolectric tests that drive MainActivity through its three bottom tabs and a few secondary
 * pages. They check which fragment the nav host shows and which background drawable each tab
 * carries. Each step clicks a view and then idles the main looper so the navigation transaction
 * has run before shown() or currentDestination is read.
 */
package com.zenverex.mijiemojiapp

import android.os.Looper
import android.view.View
import com.zenverex.mijiemojiapp.ui.create.CreateFragment
import com.zenverex.mijiemojiapp.ui.emoji.CategoryFragment
import com.zenverex.mijiemojiapp.ui.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Gives the resource id the view's background drawable was inflated from, as recorded by
     * Robolectric's shadow, so tabs are compared by drawable resource and not by drawable
     * instance.
     */
    private fun background(view: View) = shadowOf(view.background).createdFromResId

    @Test
    fun tabsSwitchPagesAndMarkTheSelectedOne() {
        val main = launchMain()
        val tabs = listOf(
            main.findViewById<View>(R.id.tab_recommend_bg),
            main.findViewById<View>(R.id.tab_create_bg),
            main.findViewById<View>(R.id.tab_profile_bg)
        )
        // launchMain leaves the first tab selected, so the category page and the selected
        // background are expected before any click.
        assertTrue(main.shown() is CategoryFragment)
        assertEquals(R.drawable.bg_tab_item_selected, background(tabs[0]))

        tabs[1].performClick()
        // The click only queues the navigation; without idling, shown() would still return the
        // category fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is CreateFragment)
        assertEquals(R.drawable.bg_tab_item_selected, background(tabs[1]))
        assertEquals(R.drawable.bg_tab_item, background(tabs[0]))

        tabs[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is MineFragment)
        assertEquals(R.id.profile, main.nav.currentDestination!!.id)
        // For the profile tab only inequality with the create tab is asserted, not which drawable
        // it uses.
        assertNotEquals(background(tabs[1]), background(tabs[2]))

        tabs[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.shown() is CategoryFragment)
    }

    @Test
    fun otherPagesShowTheirLayoutsAndGoBack() {
        val main = launchMain()
        // Profile is opened first so that myEmojis sits above it in the back stack.
        main.open(R.id.profile)
        val myEmojis = main.open(R.id.myEmojis).requireView()
        // A freshly launched app is expected to show the empty state, whose button leads to the
        // create destination.
        assertEquals(View.VISIBLE, myEmojis.findViewById<View>(R.id.layout_empty).visibility)
        myEmojis.findViewById<View>(R.id.tv_go_create).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.create, main.nav.currentDestination!!.id)

        main.open(R.id.profile)
        // The back arrow on the customer-service page is expected to pop back to profile, not to
        // any other destination.
        main.open(R.id.customerService).requireView().findViewById<View>(R.id.iv_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.profile, main.nav.currentDestination!!.id)

        assertTrue(main.open(R.id.settings).requireView().isShown)
    }
}
