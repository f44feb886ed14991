/*
 * Shows one web page in a WebView built at runtime and takes the action bar title from the intent.
 * open() is how other screens start it: it puts in the url and title extras that onCreate reads.
 */
package com.zenverex.mijiemojiapp.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zenverex.mijiemojiapp.databinding.ActivityWebViewBinding

/**
 * 网页页面：extra "url" 为地址，"title" 显示在标题栏
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no action bar in the theme, supportActionBar is null and the title is skipped.
        supportActionBar?.title = intent.getStringExtra("title")
        webView = WebView(this)
        binding.webViewContainer.addView(webView)
        // Without a url extra, an empty string is loaded.
        webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown, releasing its resources.
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        // The same pages that the profile screen opens.
        const val USER_AGREEMENT_URL = "https://app.vendor.example/agreement/APP_ID/user"
        const val PRIVACY_POLICY_URL = "https://app.vendor.example/agreement/APP_ID/privacy"

        /**
         * Adds FLAG-free explicit intent extras matching the keys onCreate reads; callers include
         * LoginFragment and SpannableHelper.
         */
        fun open(context: Context, url: String, title: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
            )
        }
    }
}
