/*
 * Holds the app's shared preferences file, the privacy flag stored in it, and a storage-permission
 * gate. init must run first; UserStore writes its login keys through the same prefs.
 */
package com.zenverex.mijiemojiapp.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 应用本地存储：隐私同意状态和登录信息都保存在这里的偏好设置中
 */
object StorageUtil {

    private const val KEY_PRIVACY_AGREED = "privacy_agreed"

    /**
     * Readable by others but set only by init, so every user shares the one file.
     */
    lateinit var prefs: SharedPreferences
        private set

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("app_storage", Context.MODE_PRIVATE)
    }

    fun isPrivacyAgreed(): Boolean = prefs.getBoolean(KEY_PRIVACY_AGREED, false)

    fun setPrivacyAgreed(agreed: Boolean) {
        prefs.edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply()
    }

    /**
     * Runs the block when the app may write pictures: always from Android 11 on, before that only
     * with the storage permission, which is asked for otherwise.
     */
    fun requestStoragePermission(context: Context, onGranted: () -> Unit) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // From Android 11 the write permission isn't needed, so the block runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ||
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted()
        } else if (context is Activity) {
            // Request code 0. This method doesn't run onGranted after asking; the answer arrives
            // in the activity's permission callback. With a context that is not an Activity,
            // nothing happens.
            ActivityCompat.requestPermissions(context, arrayOf(permission), 0)
        }
    }
}
