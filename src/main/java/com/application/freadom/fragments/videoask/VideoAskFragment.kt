/*
 * Decodes a VideoAsk from the arg1 JSON and loads its url in a WebView that may start media by
 * itself. It also bridges the page's camera and microphone requests to Android runtime
 * permissions. When the page asks for media, onPermissionRequest grants at once if both
 * permissions are held. Otherwise it parks the request in pendingPermissionRequest and asks the
 * user, and onRequestPermissionsResult later grants or denies that parked request. The WebView's
 * pause, resume and destroy follow the fragment's lifecycle, each guarded by isInitialized because
 * the view may not have been created.
 */
package com.application.freadom.fragments.videoask

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.application.freadom.R
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.videoask.VideoAsk
import com.application.freadom.utils.JsonUtils

/**
 * Plays a VideoAsk (arg1, as JSON) in a web view; the child can answer with camera and
 * microphone, which the page gets only when the app holds those permissions.
 */
class VideoAskFragment : BaseFragment() {

    companion object {
        /**
         * Tells this screen's permission result apart from any other result delivered to
         * onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_MEDIA = 2600

        fun newInstance(args: Bundle?): VideoAskFragment {
            val fragment = VideoAskFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var webView: WebView
    private lateinit var pgLoader: ProgressBar
    /**
     * Holds at most one web permission request awaiting the user's answer. A newer request
     * arriving meanwhile replaces it, and it is cleared once answered.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_view, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webView)
        pgLoader = view.findViewById(R.id.pgLoader)
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { navigateBack() }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Lets the VideoAsk media start without a tap on the page.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pgLoader.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                pgLoader.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                if (hasMediaPermissions()) {
                    // Grants every resource the page asked for, since camera and microphone are
                    // both already held.
                    request.grant(request.resources)
                } else {
                    pendingPermissionRequest = request
                    // Both permissions are asked for together, even if only one is missing. The
                    // answer returns through onRequestPermissionsResult with REQUEST_CODE_MEDIA.
                    requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), REQUEST_CODE_MEDIA)
                }
            }
        }
        val json = arguments?.getString("arg1")
        // Missing or empty JSON yields null, so the url check below closes the screen.
        val videoAsk = if (json.isNullOrEmpty()) null else JsonUtils.objectify(json, VideoAsk::class.java)
        val url = videoAsk?.url
        if (url.isNullOrEmpty()) {
            navigateBack()
        } else {
            webView.loadUrl(url)
        }
    }

    /**
     * True only when camera and record-audio are both granted; holding just one counts as not
     * granted.
     */
    private fun hasMediaPermissions() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CODE_MEDIA) return
        // Nothing parked means no web request is waiting, so the result is ignored.
        val request = pendingPermissionRequest ?: return
        // Cleared before answering, so the same request is never answered twice.
        pendingPermissionRequest = null
        // Checks the live permission state rather than grantResults. A partial grant (camera
        // allowed, microphone refused) therefore denies the whole request.
        if (hasMediaPermissions()) request.grant(request.resources) else request.deny()
    }

    override fun onPause() {
        super.onPause()
        if (this::webView.isInitialized) webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (this::webView.isInitialized) webView.onResume()
    }

    override fun onDestroyView() {
        // Releases the WebView together with the fragment's view; onViewCreated assigns a fresh
        // one if the view is rebuilt.
        if (this::webView.isInitialized) webView.destroy()
        super.onDestroyView()
    }
}
