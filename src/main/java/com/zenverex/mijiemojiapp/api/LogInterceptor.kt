package com.zenverex.mijiemojiapp.api

import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer

class LogInterceptor : Interceptor {

    private val TAG = "NETWORK_LOG"

    private fun printParams(body: RequestBody?) {
        if (body == null) {
            return
        }
        val buffer = Buffer()
        try {
            body.writeTo(buffer)
            var charset: Charset? = Charset.forName("UTF-8")
            val contentType = body.contentType()
            if (contentType != null) {
                charset = contentType.charset(charset)
            }
            val msg = buffer.readString(charset!!)
            i(msg)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun i(msg: String) {
        val maxLength: Int = 3072
        if (msg.length > maxLength) {
            var restMsg = msg
            // 对过长内容按固定长度逐段截取。
            while (restMsg.length > maxLength) {
                val chunk = restMsg.substring(0, maxLength)
                // 删除已截取的内容，使循环结束。
                restMsg = restMsg.replace(chunk, "")
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        i("START--------------------")
        i("${request.headers}")
        i(request.method)
        val t1 = System.nanoTime() //请求发起的时间
        val response: Response = chain.proceed(chain.request())
        val t2 = System.nanoTime() //收到响应的时间
        val msg = String.format(
            Locale.getDefault(), "请求URL、耗时、头内容： %s in %.1fms%n%s",
            response.request.url, (t2 - t1) / 1e6, response.headers
        )
        i(msg)
        printParams(request.body)

        val mediaType: MediaType? = response.body!!.contentType()
        val content = response.body!!.string()
        i(content)
        i("END--------------------")

        return response.newBuilder()
            .body(ResponseBody.create(mediaType, content))
            .build()
    }
}
