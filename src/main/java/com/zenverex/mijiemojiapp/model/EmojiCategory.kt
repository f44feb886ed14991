/*
 * Gson model of one emoji category, mapping snake_case JSON keys such as category_name and
 * emoji_count onto camelCase properties.
 */
package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so direct construction must supply every value.
 */
data class EmojiCategory(
    val id: Int,
    @SerializedName("category_name")
    val categoryName: String,
    @SerializedName("cover_image")
    val coverImage: String,
    @SerializedName("emoji_count")
    val emojiCount: Int,
    @SerializedName("sort_order")
    val sortOrder: Int,
    @SerializedName("is_hot")
    val isHot: Boolean,
    val status: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
