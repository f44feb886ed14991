// Stand-in for the splash-ad SDK, which isn't served here: no ads are fetched or shown. It keeps the
// SDK's flow for SplashActivity: consent until proceed() was called once, then loading, a plain
// placeholder for the ad, a short wait that pause/resume hold, and then the screen that the manifest
// names under "splash_next_activity" on the splash activity.
package com.wbyazta.sdk.core.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object SplashAdLauncher {

    private const val KEY_CONSENTED = "consented"
    private const val NEXT_ACTIVITY = "splash_next_activity"
    private const val AD_MILLIS = 1500L

    private fun prefs(context: Context) = context.getSharedPreferences("splash_ad_stand_in", Context.MODE_PRIVATE)

    // A launcher intent that reaches a splash which isn't the task's root: the app is already running.
    fun handleIntent(activity: Activity, intent: Intent): Boolean =
        !activity.isTaskRoot && intent.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_LAUNCHER)

    fun create(
        activity: Activity,
        onConsentNeeded: () -> Unit,
        onLoading: () -> Unit,
        onReady: () -> Unit,
        onFinished: () -> Unit
    ): SplashAdSession {
        val session = SplashAdSession(activity, onLoading, onReady, onFinished)
        val consented = prefs(activity).getBoolean(KEY_CONSENTED, false)
        // Posted, so the caller holds the session before any callback runs.
        session.handler.post { if (consented) session.start() else onConsentNeeded() }
        return session
    }

    class SplashAdSession internal constructor(
        private val activity: Activity,
        private val onLoading: () -> Unit,
        private val onReady: () -> Unit,
        private val onFinished: () -> Unit
    ) {
        internal val handler = Handler(Looper.getMainLooper())
        private val finishTask = Runnable { complete() }
        private var ready = false
        private var paused = false
        private var counting = false
        private var ended = false
        private var millisLeft = AD_MILLIS
        private var countingSince = 0L

        fun proceed() {
            prefs(activity).edit().putBoolean(KEY_CONSENTED, true).apply()
            start()
        }

        internal fun start() {
            onLoading()
            handler.post {
                if (ended) return@post
                ready = true
                onReady()
                count()
            }
        }

        fun show(container: ViewGroup) {
            val placeholder = TextView(activity).apply {
                text = "广告"
                textSize = 32f
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F))
            }
            container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        fun pause() {
            paused = true
            if (counting) {
                handler.removeCallbacks(finishTask)
                millisLeft -= SystemClock.uptimeMillis() - countingSince
                counting = false
            }
        }

        fun resume() {
            paused = false
            count()
        }

        // Refused consent: the splash closes and nothing is remembered.
        fun stop() {
            end()
            activity.finish()
        }

        fun finish() = end()

        fun destroy() = end()

        // The stand-in has no ad state that a new intent could change.
        fun handleNewIntent(intent: Intent) = Unit

        private fun count() {
            if (!ready || paused || counting || ended) return
            counting = true
            countingSince = SystemClock.uptimeMillis()
            handler.postDelayed(finishTask, millisLeft)
        }

        private fun end() {
            ended = true
            handler.removeCallbacksAndMessages(null)
        }

        private fun complete() {
            end()
            onFinished()
            val info = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
            val next = info.metaData?.getString(NEXT_ACTIVITY) ?: return
            activity.startActivity(Intent().setClassName(activity, next))
            activity.finish()
        }
    }
}
