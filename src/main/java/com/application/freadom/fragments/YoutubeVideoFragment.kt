/*
 * Builds an embed url from the "media_url" argument and loads it into a WebView with scripts and
 * autoplay on. The WebView is kept in a field so that setVideoOrientation and the lifecycle
 * forwarders can reach it until onDestroyView releases it.
 */
package com.application.freadom.fragments

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.application.freadom.R

/**
 * Plays a YouTube video ("media_url": a watch, short or embed link) in the embedded web player.
 * setVideoOrientation(true) lets the player fill its container, as after a rotation.
 */
class YoutubeVideoFragment : BaseFragment() {

    private var webView: WebView? = null

    companion object {
        fun newInstance(args: Bundle): YoutubeVideoFragment {
            val fragment = YoutubeVideoFragment()
            fragment.arguments = args
            return fragment
        }

        /** The video id of a youtube.com/watch?v=, youtu.be/ or /embed/ link; else the link itself. */
        fun videoId(url: String): String {
            // The v query parameter wins, so watch?v=abc&t=10 gives abc. Otherwise the last path
            // segment is used, so youtu.be/abc gives abc.
            val uri = Uri.parse(url)
            uri.getQueryParameter("v")?.let { return it }
            return uri.lastPathSegment ?: url
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_youtube_video, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val player = view.findViewById<WebView>(R.id.wv_youtube)
        webView = player
        // The embedded player is a script page, and autoplay needs playback to start without a
        // tap.
        player.settings.javaScriptEnabled = true
        player.settings.mediaPlaybackRequiresUserGesture = false
        player.webChromeClient = WebChromeClient()
        val url = arguments?.getString("media_url").orEmpty()
        // With no url nothing is loaded, and the view stays blank.
        if (url.isNotEmpty()) {
            player.loadUrl("https://www.youtube.com/embed/" + videoId(url) + "?autoplay=1&playsinline=1")
        }
    }

    fun setVideoOrientation(isFullScreen: Boolean) {
        // Does nothing before the view exists and after onDestroyView.
        val player = webView ?: return
        val params = player.layoutParams
        params.height = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT
        else ViewGroup.LayoutParams.WRAP_CONTENT
        player.layoutParams = params
    }

    override fun onPause() {
        super.onPause()
        // Forwarded so that the page pauses and resumes with the fragment.
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun onDestroyView() {
        // Destroyed before super and then nulled, so later calls to setVideoOrientation or the
        // lifecycle forwarders find nothing and return.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
