/*
 * Holds the access token read from the accessToken JSON key.
 */
package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

data class HuaweiOAuthResult(
    @SerializedName("accessToken")
    val accessToken: String
)
