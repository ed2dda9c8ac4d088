package com.dorvetix.front.auxviews.aviso.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the Street View panorama at the point given by the double extras LATITUDE and LONGITUDE,
 * in a web view of Google Maps' panorama page.
 */
class StreetViewActivityHTML : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val latitude = intent.getDoubleExtra("LATITUDE", 0.0)
        val longitude = intent.getDoubleExtra("LONGITUDE", 0.0)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl("https://www.google.com/maps/@?api=1&map_action=pano&viewpoint=$latitude,$longitude")
    }
}
