/*
 * Gson-mapped material group: an id, a classify name and string items.
 */
package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

data class MaterialData(
    val id: Int,
    @SerializedName("classifyName")
    val classifyName: String,
    val data: List<String>
)
