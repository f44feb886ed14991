/*
 * Request body for paging through categories, using snake_case JSON keys.
 */
package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

/**
 * isHot defaults to null, so callers may leave it unset.
 */
data class CategoryListRequest(
    val page: Int,
    @SerializedName("page_size")
    val pageSize: Int,
    @SerializedName("is_hot")
    val isHot: Boolean? = null
)
