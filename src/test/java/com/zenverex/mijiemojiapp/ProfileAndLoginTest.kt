/*
 * Robolectric tests of the profile page in its logged-out and logged-in states, and of the
 * phone-and-code login flow against the local BackendServer. Login state lives in UserStore, which
 * a test either sets directly or reaches through the login page. WebViewActivity launches are read
 * back from the application shadow's queue of started intents. Server replies arrive on other
 * threads, so waitUntil polls while advancing the main looper in 50 ms steps, for up to 15
 * seconds.
 */
package com.zenverex.mijiemojiapp

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenverex.mijiemojiapp.model.UserInfo
import com.zenverex.mijiemojiapp.ui.login.LoginViewModel
import com.zenverex.mijiemojiapp.ui.login.LoginState
import com.zenverex.mijiemojiapp.ui.web.WebViewActivity
import com.zenverex.mijiemojiapp.util.UserStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileAndLoginTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles after every click, so navigation, dialogs and posted UI updates are done before the
     * caller asserts.
     */
    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun profileShowsLoggedOutOrInAndOpensItsPages() {
        val main = launchMain()
        var profile = main.open(R.id.profile).requireView()
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.layout_not_logged).visibility)
        // While logged out, the favorites row is expected to send the user to login instead of to
        // their emojis.
        profile.click(R.id.row_favorites)
        assertEquals(R.id.login, main.nav.currentDestination!!.id)

        // Every click above navigated away, so profile is opened again and its new view is taken
        // before the next row is clicked.
        profile = main.open(R.id.profile).requireView()
        profile.click(R.id.row_custom)
        assertEquals(R.id.customerService, main.nav.currentDestination!!.id)
        profile = main.open(R.id.profile).requireView()
        profile.click(R.id.row_agreement)
        // nextStartedActivity removes and returns the most recent started intent, so each read
        // sees only the launch made just before it.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("用户协议", web.getStringExtra("title"))

        // The user is seeded straight into UserStore with no server call. The 11-digit phone is
        // expected back masked, keeping the first three and last four digits: 13812345678 gives
        // 138****5678.
        UserStore.login("token", UserInfo(1, "13812345678", null, true, "", "", null))
        profile = main.open(R.id.profile).requireView()
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.layout_logged_in).visibility)
        assertEquals("138****5678", profile.text(R.id.tv_nickname))
        profile.click(R.id.row_favorites)
        assertEquals(R.id.myEmojis, main.nav.currentDestination!!.id)

        profile = main.open(R.id.profile).requireView()
        profile.click(R.id.tv_logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(UserStore.isLoggedIn())
        // The old view reference is checked, so the same profile view is expected to switch to the
        // logged-out layout without navigating.
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.layout_not_logged).visibility)
    }

    @Test
    fun loginWithCodeFromTheStandInReturnsToTheProfile() {
        val main = launchMain()
        main.open(R.id.profile).requireView().click(R.id.tv_login)
        val login = main.shown().requireView()
        val phone = login.findViewById<EditText>(R.id.et_phone)
        login.click(R.id.tv_privacy_policy)
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity.PRIVACY_POLICY_URL, web.getStringExtra("url"))

        // Ten digits are one short, so the phone check fails before any request is made.
        phone.setText("1381234567")
        login.click(R.id.tv_send_code)
        assertEquals("请输入正确的手机号", login.text(R.id.tv_error))

        phone.setText("13812345678")
        login.click(R.id.tv_send_code)
        // BackendServer.sendCode stores a random code from 100000 to 999999 for the phone, and the
        // test reads it through the read-only codes map as a user would read a message.
        waitUntil("the code to be sent") { Backend.server.codes.containsKey("13812345678") }
        // While the countdown runs, the button's label ends in "s" and the button stays disabled.
        waitUntil("the countdown") { login.text(R.id.tv_send_code).endsWith("s") }
        assertFalse(login.findViewById<View>(R.id.tv_send_code).isEnabled)

        login.findViewById<EditText>(R.id.et_code).setText(Backend.server.codes["13812345678"])
        login.click(R.id.tv_login)
        // Even with the correct code, an unchecked agreement box stops the login locally, so the
        // server's code is not consumed.
        assertEquals("请先阅读并同意用户协议和隐私政策", login.text(R.id.tv_error))
        assertFalse(UserStore.isLoggedIn())

        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.click(R.id.tv_login)
        // On a match the server deletes the code and returns a token, and the app is expected to
        // navigate back to profile.
        waitUntil("the profile after login") { main.nav.currentDestination!!.id == R.id.profile }
        assertTrue(UserStore.isLoggedIn())
        assertEquals("138****5678", main.shown().requireView().text(R.id.tv_phone))
    }

    @Test
    fun loginChecksPhoneAndCodeBeforeCallingTheServer() {
        // launchMain is needed only for its side effects: storage initialised and the server
        // started with its address published.
        launchMain()
        val model = LoginViewModel()
        model.login("1381234567", "123456")
        assertEquals(LoginState.Error("请输入正确的手机号"), model.loginState.value)
        model.login("13812345678", "123")
        // A three-digit code fails the local check with an empty error message, unlike the phone
        // check, which sets text.
        assertEquals(LoginState.Error(""), model.loginState.value)
        // Past both checks the server answers: no code was sent to this phone.
        model.login("13900000000", "000000")
        // This phone never got a code, so BackendServer.login answers 400 "wrong or expired code".
        // The test waits for any non-empty message, not for that exact text.
        waitUntil("the server's refusal") { (model.loginState.value as? LoginState.Error)?.message?.isNotEmpty() == true }
        assertFalse(UserStore.isLoggedIn())
    }
}
