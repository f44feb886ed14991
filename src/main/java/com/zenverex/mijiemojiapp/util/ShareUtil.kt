/*
 * Sends plain text through the system share chooser, which shows the given title.
 */
package com.zenverex.mijiemojiapp.util

import android.content.Context
import android.content.Intent

object ShareUtil {

    fun shareText(context: Context, text: String, title: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(intent, title))
    }
}
