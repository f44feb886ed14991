package com.zenverex.mijiemojiapp.util

import android.content.Context
import android.os.Environment
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

object DownloadUtil {

    /**
     * Saves the image's bytes to the pictures folder under the URL's file name. True only when
     * they were written.
     */
    suspend fun downloadImage(context: Context, url: String): Boolean {
        val saved = withContext(Dispatchers.IO) {
            try {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                val name = url.substringAfterLast("/").substringBefore("?")
                File(dir, name).writeBytes(URL(url).readBytes())
                true
            } catch (e: Exception) {
                false
            }
        }
        Toast.makeText(context, if (saved) "已保存到相册" else "下载失败", Toast.LENGTH_SHORT).show()
        return saved
    }
}
