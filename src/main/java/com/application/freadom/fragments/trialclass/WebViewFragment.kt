/*
 * Loads the address from its arguments into a WebView with JavaScript and DOM storage enabled, and
 * shows pgLoader while each page loads. onViewCreated does all the wiring before its single
 * loadUrl call. onBackPressed serves both the ivBack arrow and any other caller of this public
 * method. The webView field is set only in onViewCreated, so code outside it checks isInitialized
 * first.
 */
package com.application.freadom.fragments.trialclass

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment

/**
 * Shows the page at "webview_url" inside the app; back steps back through the page history before
 * leaving the screen.
 */
class WebViewFragment : BaseFragment() {

    companion object {
        /**
         * The bundle is attached as given; without a non-empty webview_url in it, the screen
         * closes itself as soon as its view is created.
         */
        fun newInstance(args: Bundle?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var webView: WebView
    private lateinit var pgLoader: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webView)
        pgLoader = view.findViewById(R.id.pgLoader)
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = object : WebViewClient() {
            // The loader follows every navigation, including page-history steps, because these
            // callbacks fire for each page load.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pgLoader.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                pgLoader.visibility = View.GONE
            }
        }
        val url = arguments?.getString("webview_url")
        // Null or empty address: there is nothing to load, so the screen leaves instead of staying
        // blank.
        if (url.isNullOrEmpty()) {
            navigateBack()
        } else {
            webView.loadUrl(url)
        }
    }

    fun onBackPressed() {
        // Steps back one page while the history allows it. A back press before the view exists, or
        // on the first page, leaves the screen.
        if (this::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
        } else {
            navigateBack()
        }
    }
}
