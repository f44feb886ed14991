package com.zenverex.mijiemojiapp.api

import com.zenverex.mijiemojiapp.model.LoginResponse
import com.zenverex.mijiemojiapp.model.SendCodeResult
import com.zenverex.mijiemojiapp.model.UserInfo

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {

    @POST("auth/send_code")
    suspend fun sendCode(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<SendCodeResult>

    @POST("auth/login")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any>): Response<LoginResponse>

    @GET("auth/me")
    suspend fun getMe(@Header("Authorization") token: String): Response<UserInfo>
}
