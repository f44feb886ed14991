package com.zenverex.mijiemojiapp.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object HttpClient {

    /**
     * The backend's address is a setting (system property "mijiemoji.api"); by default it is the
     * backend stand-in on this machine.
     */
    private val baseUrl: String = System.getProperty("mijiemoji.api") ?: "http://localhost:8080/"

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(ApiInterceptor())
                .addInterceptor(LogInterceptor())
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    val authApi: AuthApi = retrofit.create(AuthApi::class.java)
    val emojiApi: EmojiApi = retrofit.create(EmojiApi::class.java)
    val emojiMakerApi: EmojiMakerApi = retrofit.create(EmojiMakerApi::class.java)
}
