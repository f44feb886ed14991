package com.zenverex.mijiemojiapp.api

import java.net.URLEncoder

import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor : Interceptor {

    private fun encodeHeaderValue(value: String): String {
        val hasNonAscii = value.any { it.code < 0x20 || it.code > 0x7E }
        return if (hasNonAscii) URLEncoder.encode(value, "UTF-8") else value
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.header("X-Package-Name", "")
        builder.header("X-App-Name", encodeHeaderValue(""))
        builder.header("Content-Type", "application/json")
        return chain.proceed(builder.build())
    }
}
