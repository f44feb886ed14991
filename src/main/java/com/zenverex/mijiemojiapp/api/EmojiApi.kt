package com.zenverex.mijiemojiapp.api

import com.zenverex.mijiemojiapp.model.ApiResult
import com.zenverex.mijiemojiapp.model.EmojiCategory
import com.zenverex.mijiemojiapp.model.EmojiItem

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface EmojiApi {

    @POST("emoji/categories")
    suspend fun getCategories(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<EmojiCategory>>>

    @POST("emoji/items")
    suspend fun getItems(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<EmojiItem>>>

    @POST("emoji/items/{id}/view")
    suspend fun incrementView(@Path("id") itemId: Int, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<Any>>

    @POST("emoji/items/{id}/download")
    suspend fun incrementDownload(@Path("id") itemId: Int, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<Any>>
}
