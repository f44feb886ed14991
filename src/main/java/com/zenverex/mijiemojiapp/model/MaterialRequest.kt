/*
 * Request body carrying one oneLevelClassifyId, which Gson serializes under that key.
 */
package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

data class MaterialRequest(
    @SerializedName("oneLevelClassifyId")
    val oneLevelClassifyId: Int
)
