/*
 * Gson-mapped login reply holding the user plus the access_token and token_type fields.
 */
package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val user: UserInfo,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String
)
