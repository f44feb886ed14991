/*
 * Runs the splash screen around an ad session from SplashAdLauncher, with a privacy-consent step
 * and a progress bar. onCreate first lets the launcher consume the intent and closes at once if it
 * does; otherwise it syncs the agreed flag between two stores, inflates the layout and creates the
 * session with four lambdas. The lambdas drive the UI: a privacy dialog whose buttons call stop or
 * proceed on the session, a loading bar, swapping the content for the ad container, and a final
 * run to full progress. Lifecycle overrides reach the session only once splash is assigned, and
 * onDestroy releases the animator and dialog.
 */
package com.zenverex.mijiemojiapp.ui.login

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.wbyazta.sdk.core.splash.SplashAdLauncher
import com.zenverex.mijiemojiapp.R
import com.zenverex.mijiemojiapp.util.PrivacyPreferences
import com.zenverex.mijiemojiapp.util.StorageUtil

import common.ActivitySetup
import common.SpannableHelper

class SplashActivity : AppCompatActivity() {

    private lateinit var splash: SplashAdLauncher.SplashAdSession
    private var privacyDialog: AlertDialog? = null
    private var progressAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the launcher handles this intent, the activity finishes before any layout or
        // session exists, so splash stays unassigned; that is why every later override checks
        // isInitialized. overridePendingTransition(0, 0) removes the exit animation.
        if (SplashAdLauncher.handleIntent(this, intent)) {
            finish()
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
            return
        }

        StorageUtil.init(this)
        PrivacyPreferences.init(this)
        // Both stores must be initialised first. The sync only goes one way: an agreement recorded
        // in StorageUtil is copied into PrivacyPreferences, never the reverse.
        if (StorageUtil.isPrivacyAgreed() && !PrivacyPreferences.hasAgreed()) {
            PrivacyPreferences.setAgreed(true)
        }

        ActivitySetup.setup(this)

        setContentView(R.layout.activity_splash)

        splash = SplashAdLauncher.create(
            this,
            // privacy consent required
            {
                showPrivacyDialog()
            },
            // ad loading started
            {
                showLoadingAndStartProgress()
            },
            // ad ready to be shown
            {
                // The splash content is hidden so that the ad container is what remains visible.
                findViewById<View>(R.id.splash_content)?.visibility = View.GONE
                val container = findViewById<ViewGroup>(R.id.splash_ad_container)
                splash.show(container)
            },
            // splash finished
            {
                completeSplashProgress()
            }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one, so later reads of intent see the latest, before
        // it is forwarded to the session.
        this.intent = intent
        if (::splash.isInitialized) splash.handleNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if (::splash.isInitialized) splash.resume()
    }

    override fun onPause() {
        if (::splash.isInitialized) splash.pause()
        super.onPause()
    }

    override fun onUserLeaveHint() {
        // Leaving through the home key ends the session instead of only pausing it.
        if (::splash.isInitialized) splash.finish()
        super.onUserLeaveHint()
    }

    override fun onDestroy() {
        progressAnimator?.cancel()
        privacyDialog?.dismiss()
        privacyDialog = null
        if (::splash.isInitialized) splash.destroy()
        super.onDestroy()
    }

    private fun showLoadingAndStartProgress() {
        findViewById<View>(R.id.splash_loading_group)?.visibility = View.VISIBLE
        // With no progress bar, the loading group is still shown but no animation starts.
        val progressBar = findViewById<ProgressBar>(R.id.splash_progress) ?: return
        // Any earlier animator is cancelled so two animators don't write progress at once. The bar
        // then climbs linearly from 0 to 95 over 4500 ms, about 21 units a second; the last 5 are
        // left for completeSplashProgress.
        progressAnimator?.cancel()
        progressBar.progress = 0
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 95).apply {
            duration = 4500L
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun completeSplashProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.splash_progress) ?: return
        progressAnimator?.cancel()
        // Starts from wherever the bar stands, for example 60 to 100 in 200 ms, so it doesn't jump
        // back to 0.
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, 100).apply {
            duration = 200L
            start()
        }
    }

    private fun showPrivacyDialog() {
        // Repeated consent requests don't stack a second dialog.
        if (privacyDialog?.isShowing == true) return
        val dialogView = layoutInflater.inflate(R.layout.dialog_privacy_juhe, null)
        val tvContent = dialogView.findViewById<TextView>(R.id.tv_privacy_content)
        val template = R.string.privacy_dialog_content_splash
        val agreementText = getString(R.string.privacy_link_agreement)
        val privacyText = getString(R.string.privacy_link_privacy)
        SpannableHelper.applyPrivacyLinks(tvContent, this, template, agreementText, privacyText)

        dialogView.findViewById<View>(R.id.tv_privacy_refuse).setOnClickListener {
            privacyDialog?.dismiss()
            // Refusing records nothing, so the consent check can ask again on a later launch.
            splash.stop()
        }
        dialogView.findViewById<View>(R.id.tv_privacy_agree).setOnClickListener {
            // The flag is written to both stores, matching the sync in onCreate, before the
            // session continues.
            PrivacyPreferences.setAgreed(true)
            StorageUtil.setPrivacyAgreed(true)
            privacyDialog?.dismiss()
            splash.proceed()
        }
        privacyDialog = AlertDialog.Builder(this, R.style.PrivacyDialogTheme)
            .setView(dialogView)
            .setCancelable(false)
            .create()
        privacyDialog?.show()
        // Transparent background, bottom gravity and full width turn the dialog into a bottom
        // sheet; these are set after show().
        privacyDialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            decorView.setBackgroundColor(Color.TRANSPARENT)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
        }
    }
}
