/*
 * Shows a quiz web page in a WebView whose URL is built from the stored auth token, the signed-in
 * child's profile and CleverTap UTM values. On view creation the WebView is configured, and view
 * models are taken from the host activity. Under NewMainActivity nothing loads until the
 * child-switch event fires, while any other host loads at once. Loading runs as observeUserDetail,
 * then extractUTMParams on first use, then loadURL, with isUTMParamsFetched and utmParamsData as
 * the state that links these steps. Back presses step through the WebView's history before leaving
 * the screen.
 */
package com.application.freadom.fragments.trialclass

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProvider

import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.TrialClassActivity
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.databinding.FragmentFliveTabBinding
import com.application.freadom.extensions.getUser
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.response.CTUTMParamsData
import com.application.freadom.utils.AppLog
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.home.MainViewModel
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.clevertap.android.sdk.CTWebInterface
import com.clevertap.android.sdk.CleverTapAPI

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FliveTabFragment : BaseFragment(), OnBackPressedCallBack {

    companion object {
        private val TAG = FliveTabFragment::class.simpleName

        /**
         * Hands the given bundle, which may be null, to the new fragment as its arguments.
         */
        fun newInstance(args: Bundle?) = FliveTabFragment().apply {
            arguments = args
        }
    }

    private lateinit var binding: FragmentFliveTabBinding

    private lateinit var mainViewModel: MainViewModel

    private lateinit var userViewModel: UserViewModel

    /**
     * Set only after a successful UTM fetch, and loadURL checks isInitialized before it reads
     * this.
     */
    private lateinit var utmParamsData: CTUTMParamsData

    /**
     * Decides whether the next user emission fetches UTM data first or goes straight to loading
     * the page.
     */
    private var isUTMParamsFetched: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFliveTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebViewComponents()
        // Any host that is not NewMainActivity is cast to TrialClassActivity, shows the header and
        // loads right away.
        if (requireActivity() is NewMainActivity) {
            mainViewModel = ViewModelProvider(activity as NewMainActivity)[MainViewModel::class.java]
            userViewModel = ViewModelProvider(activity as NewMainActivity)[UserViewModel::class.java]
            binding.isHeaderVisible = false
            observeChildDetails()
        } else {
            mainViewModel = ViewModelProvider(activity as TrialClassActivity)[MainViewModel::class.java]
            userViewModel = ViewModelProvider(activity as TrialClassActivity)[UserViewModel::class.java]
            binding.isHeaderVisible = true
            observeUserDetail()
        }
    }

    private fun observeChildDetails() {
        // A null or false value does nothing. Only true wipes the web state and starts a fresh
        // load for the switched child.
        mainViewModel.childSwitchedLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it) {
                    clearWebViewCookies()
                    // Resetting the flag makes the next user emission fetch UTM data again rather
                    // than reuse the old values.
                    isUTMParamsFetched = false
                    observeUserDetail()
                }
            }
        }
    }

    private fun observeUserDetail() {
        val userId = Prefs.getPrefsString("userId")
        compositeDisposable.add(
            userViewModel.getUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The first non-null user goes through the UTM fetch. If the source emits
                    // again after that, the page is rebuilt straight from the new user.
                    if (it != null && !isUTMParamsFetched) {
                        extractUTMParams(it)
                        isUTMParamsFetched = true
                    } else if (it != null) {
                        loadURL(it)
                    }
                }, {
                    handleError(it)
                })
        )
    }

    private fun extractUTMParams(user: User) {
        compositeDisposable.add(
            userViewModel.getCTUTMParams()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isUTMParamsFetched = true
                    utmParamsData = it
                    loadURL(user)
                }, {
                    // Clearing the flag on failure lets a later user emission try the UTM fetch
                    // again.
                    isUTMParamsFetched = false
                    handleError(it)
                })
        )
    }

    private fun loadURL(user: User) {
        if (this::utmParamsData.isInitialized) {
            // Strips the scheme prefix, so a stored "JWT abc" is sent as token=abc.
            val privateToken = Prefs.getAuthToken().replace("JWT ", "")
            // A missing user id leaves childId empty rather than dropping the parameter.
            val userId = requireContext().getUser()?.id ?: ""
            val utmSource = utmParamsData.source
            val utmCampaign = utmParamsData.campaign
            val utmMedium = utmParamsData.medium
            val userPhone = user.contactNo
            val childName = Uri.encode(requireContext().getUser()?.name ?: "")
            val schoolName = Uri.encode(requireContext().getUser()?.school)
            val gradeLevel = requireContext().getUser()?.gradeLevel
            // Only the child name, school name and email are percent-encoded here. The other
            // values go into the query as they are, apart from the space replacement below.
            val targetURL =
                "https://web.readingclub.example/quiz/?token=${privateToken}&childId=${userId}&specialflag=InApp_Android&utm_source=${utmSource}&utm_campaign=${utmCampaign}&utm_medium=${utmMedium}&mobile=${userPhone}&child_name=${childName}&school_name=${schoolName}&level=${
                    gradeLevel ?: ""
                }&email=${Uri.encode(user.email)}&session_id=${Prefs.getPrefsString("session_id")}"
            //if url have spaces char in url, need to replace it
            AppLog.d(
                "Flive Web View",
                "Target URL is :- ${targetURL.replace(" ", "%20").replace("token=$privateToken", "token=***")}"
            )
            binding.wbFlive.webViewClient = webViewClient
            // Spaces become %20 before loading, so "Grade 2" is sent as "Grade%202".
            binding.wbFlive.loadUrl(targetURL.replace(" ", "%20"))
        } else {
            // With no UTM data yet, this fetches it first. The success path then calls loadURL
            // again with the same user.
            isUTMParamsFetched = false
            extractUTMParams(user)
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView, request: WebResourceRequest
        ): Boolean {
            AppLog.e(TAG, "Clicked")
            val uri = request.url
            // If the link has no authority, or matches neither host, the WebView's default
            // handling applies.
            uri.authority?.let {
                // A Zoom link opens in an outside app only when something can handle it. If
                // nothing resolves, the default handling applies.
                if (it.contains("zoom.us")) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    if (intent.resolveActivity(activity?.packageManager!!) != null) {
                        startActivity(intent)
                        return true
                    }
                } else if (it.contains("app.readingclub.example")) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.putExtra("branch_force_new_session", true)
                    startActivity(intent)
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun clearWebViewCookies() {
        // Web storage, cookies, cache, form data, history and SSL choices are all cleared, so the
        // next child's page does not pick up the last child's session.
        WebStorage.getInstance().deleteAllData()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }
        binding.wbFlive.clearCache(true)
        binding.wbFlive.clearFormData()
        binding.wbFlive.clearHistory()

        binding.wbFlive.clearSslPreferences()
    }

    private fun initWebViewComponents() {
        binding.handler = this@FliveTabFragment

        binding.wbFlive.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Toggles the progress flag from page start to page finish.
        binding.wbFlive.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.isProgressVisible = true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.isProgressVisible = false
            }

            // Every request that has a URL is sent to an ACTION_VIEW intent and kept out of the
            // WebView. A request with no URL returns false and loads in place.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.let { webResourceRequest ->
                    webResourceRequest.url?.let { url ->
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                        return true
                    }
                }
                return false
            }

            // Turns the primary error code into a readable message and lets the user choose
            // whether the handler proceeds or cancels.
            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler, error: SslError
            ) {
                val builder = AlertDialog.Builder(requireContext())
                var message =
                    when (error.primaryError) {
                        SslError.SSL_UNTRUSTED -> "The certificate authority is not trusted."
                        SslError.SSL_EXPIRED -> "The certificate has expired."
                        SslError.SSL_IDMISMATCH -> "The certificate Hostname mismatch."
                        SslError.SSL_NOTYETVALID -> "The certificate is not yet valid."
                        else -> "SSL Certificate error."
                    }
                message += " Do you want to continue anyway?"
                builder.setTitle("SSL Certificate Error")
                builder.setMessage(message)
                builder.setPositiveButton("continue") { _, _ -> handler.proceed() }
                builder.setNegativeButton("cancel") { _, _ -> handler.cancel() }

                // Don't show the dialog on a finishing activity
                if (!requireActivity().isFinishing) {
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                }
            }
        }

        // Pages here run scripts and use DOM storage, and they can be zoomed with pinch gestures
        // and built-in controls.
        binding.wbFlive.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            setSupportZoom(true)
            loadWithOverviewMode = true
            builtInZoomControls = true
            domStorageEnabled = true
        }
        binding.wbFlive.setInitialScale(1)
        binding.wbFlive.settings.loadsImagesAutomatically = true
        binding.wbFlive.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // Exposes the CleverTap web interface to the page's scripts
        binding.wbFlive.addJavascriptInterface(
            CTWebInterface(CleverTapAPI.getDefaultInstance(requireContext())), "CleverTap"
        )
    }

    /**
     * Starts an intent with the given action and the parsed URL as its data, such as a dial action
     * with a tel: URI.
     */
    private fun contactIntent(intentType: String, url: String) {
        val intent = Intent(intentType)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    //Checks whether the given package is installed on the device
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = requireActivity().packageManager
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    override fun onBackPressed() {
        // Steps back through the page history, and leaves the screen only when there is no earlier
        // page.
        if (binding.wbFlive.canGoBack()) {
            binding.wbFlive.goBack()
        } else {
            super.navigateBack()
        }
    }
}
