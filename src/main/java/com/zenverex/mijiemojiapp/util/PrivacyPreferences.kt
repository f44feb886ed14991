/*
 * Keeps a single privacy-consent flag in its own preferences file. init must run before hasAgreed
 * or setAgreed; otherwise the lateinit prefs throws.
 */
package com.zenverex.mijiemojiapp.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 隐私同意状态的独立存储，与 StorageUtil 分开保存
 */
object PrivacyPreferences {

    private const val KEY_AGREED = "agreed"

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("privacy", Context.MODE_PRIVATE)
    }

    /**
     * False until setAgreed(true) has been called.
     */
    fun hasAgreed(): Boolean = prefs.getBoolean(KEY_AGREED, false)

    fun setAgreed(agreed: Boolean) {
        prefs.edit().putBoolean(KEY_AGREED, agreed).apply()
    }
}
