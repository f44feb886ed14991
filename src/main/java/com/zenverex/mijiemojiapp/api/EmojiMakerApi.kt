package com.zenverex.mijiemojiapp.api

import com.zenverex.mijiemojiapp.model.ApiResult
import com.zenverex.mijiemojiapp.model.MaterialData

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EmojiMakerApi {

    @POST("emoji-maker/materials")
    suspend fun getMaterials(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<List<MaterialData>>>

    @GET("emoji-maker/templates/{id}/materials")
    suspend fun getTemplateMaterials(@Path("id") templateId: Int): Response<ApiResult<List<String>>>

    @POST("emoji-maker/templates/{id}/use")
    suspend fun incrementUse(@Path("id") templateId: Int, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<ApiResult<Any>>
}
