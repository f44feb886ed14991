package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

data class ApiResult<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null,
    @SerializedName("succ")
    val successFlag: Boolean? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null
) {
    /**
     * statusCode, when sent, overrides code.
     */
    val responseCode: Int
        get() = statusCode ?: code

    /**
     * An explicit succ flag wins; otherwise a response code of 1 or 200 means success.
     */
    val isSuccess: Boolean
        get() = successFlag ?: (
            responseCode == 1 || responseCode == 200
        )
}
