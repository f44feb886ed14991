/*
 * Gson-mapped user record; snake_case JSON keys map to camelCase fields, and nickname and last
 * login time may be null.
 */
package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

data class UserInfo(
    val id: Int,
    val phone: String,
    val nickname: String?,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("last_login_at")
    val lastLoginAt: String?
)
