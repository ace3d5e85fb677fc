/*
 * Opens a page in a WebView from two intent extras, with a back icon that finishes the activity.
 * Because a plain WebViewClient is set, links followed in the page load in this WebView rather
 * than in another app.
 */
package com.example.jizhangdog.my.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.NotificationStatusBarActivity

/**
 * 协议页：标题取自 AGREEMENT，加载 AGREEMENT_URL
 */
class WebViewActivity : NotificationStatusBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_activity_web_view)
        findViewById<TextView>(R.id.tvTitleCenter).text = intent.getStringExtra("AGREEMENT")
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.webView)
        webView.webViewClient = WebViewClient()
        // A missing address extra becomes an empty string rather than null.
        webView.loadUrl(intent.getStringExtra("AGREEMENT_URL") ?: "")
    }
}
