/*
 * Gson model of one emoji image, linked to its category through categoryId and carrying its image
 * URL, size in pixels, file size and view and download counters.
 */
package com.zenverex.mijiemojiapp.model

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay as raw strings; no date parsing happens here.
 */
data class EmojiItem(
    val id: Int,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("file_size")
    val fileSize: Int,
    val width: Int,
    val height: Int,
    @SerializedName("sort_order")
    val sortOrder: Int,
    @SerializedName("is_hot")
    val isHot: Boolean,
    @SerializedName("view_count")
    val viewCount: Int,
    @SerializedName("download_count")
    val downloadCount: Int,
    val status: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
)
