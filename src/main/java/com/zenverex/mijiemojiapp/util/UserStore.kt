/*
 * Persists the login token and the user, as JSON, in StorageUtil's prefs, so StorageUtil.init must
 * run first. Being logged in means holding a non-empty token, and logout removes both keys
 * together.
 */
package com.zenverex.mijiemojiapp.util

import com.google.gson.Gson
import com.zenverex.mijiemojiapp.model.UserInfo

/**
 * 登录用户信息，保存在 StorageUtil 的偏好设置中，重启后仍在
 */
object UserStore {

    private const val KEY_TOKEN = "token"
    private const val KEY_USER = "user"
    private val gson = Gson()

    /**
     * apply writes to disk later, but reads in this process see the new values immediately.
     */
    fun login(token: String, user: UserInfo) {
        StorageUtil.prefs.edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_USER, gson.toJson(user))
            .apply()
    }

    /**
     * An empty-string token counts as logged out.
     */
    fun isLoggedIn(): Boolean = !StorageUtil.prefs.getString(KEY_TOKEN, null).isNullOrEmpty()

    fun getUserInfo(): UserInfo? =
        StorageUtil.prefs.getString(KEY_USER, null)?.let { gson.fromJson(it, UserInfo::class.java) }

    // 13812345678 shows as 138****5678; a phone of another length shows as it is.
    fun getMaskedPhone(): String {
        val phone = getUserInfo()?.phone ?: return ""
        return if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone
    }

    fun logout() {
        StorageUtil.prefs.edit().remove(KEY_TOKEN).remove(KEY_USER).apply()
    }
}
