/*
 * Request for one page of the emoji items in a single category.
 */
package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

data class ItemListRequest(
    @SerializedName("category_id")
    val categoryId: Int,
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
